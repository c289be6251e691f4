package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ShowFactorStepThreeTask extends ShowFactorStepOneTask {

    public ShowFactorStepThreeTask(LinearLayout layout, TextView textView, StringBuilder text) {
        super(layout, textView, text);
    }
}
