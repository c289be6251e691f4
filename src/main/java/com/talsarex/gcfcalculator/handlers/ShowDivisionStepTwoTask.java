package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowDivisionStepTwoTask extends ShowFactorStepOneTask {

    public ShowDivisionStepTwoTask(LinearLayout layout, TextView textView, StringBuilder text) {
        super(layout, textView, text);
    }
}
