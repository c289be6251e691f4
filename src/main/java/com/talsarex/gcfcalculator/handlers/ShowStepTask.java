package com.talsarex.gcfcalculator.handlers;

import android.widget.TextView;

import com.talsarex.gcfcalculator.data.StepModel;

public class ShowStepTask implements Runnable {
    private final TextView labels;
    private final StepModel model;
    private final TextView counts;
    private final StringBuilder mainString;

    public ShowStepTask(TextView labels, StepModel model, TextView counts, StringBuilder mainString) {
        this.labels = labels;
        this.model = model;
        this.counts = counts;
        this.mainString = mainString;
    }

    @Override
    public void run() {
        labels.setText(model.divisor);
        counts.setText(mainString);
    }
}
