package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowFactorStepTwoTask extends ShowFactorStepOneTask {

    public ShowFactorStepTwoTask(LinearLayout layout, TextView textView, StringBuilder text) {
        super(layout, textView, text);
    }
}
