package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitSevenListener extends InsertTextListener {

    public DigitSevenListener(LCMActivity activity) {
        super(activity, "7");
    }
}
