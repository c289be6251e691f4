package com.talsarex.gcfcalculator.handlers;

import android.widget.TextView;

public class SetTitleStepsTask implements Runnable {
    private final TextView labels;
    private final TextView counts;
    private final StringBuilder titleString;

    public SetTitleStepsTask(TextView labels, TextView counts, StringBuilder titleString) {
        this.labels = labels;
        this.counts = counts;
        this.titleString = titleString;
    }

    @Override
    public void run() {
        labels.setText("");
        counts.setText(titleString);
    }
}
