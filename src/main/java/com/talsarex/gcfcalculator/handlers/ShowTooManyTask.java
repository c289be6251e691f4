package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowTooManyTask implements Runnable {
    private final LinearLayout layout;
    private final TextView tooManyView;

    public ShowTooManyTask(LinearLayout layout, TextView tooManyView) {
        this.layout = layout;
        this.tooManyView = tooManyView;
    }

    @Override
    public void run() {
        layout.addView(tooManyView);
    }
}
