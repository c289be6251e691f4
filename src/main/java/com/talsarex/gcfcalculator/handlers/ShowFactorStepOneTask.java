package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

/** Adds a step's text to its layout; the other step tasks extend it. */
public class ShowFactorStepOneTask implements Runnable {
    private final LinearLayout layout;
    private final TextView textView;
    private final StringBuilder text;

    public ShowFactorStepOneTask(LinearLayout layout, TextView textView, StringBuilder text) {
        this.layout = layout;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        textView.setText(text);
        layout.addView(textView);
    }
}
