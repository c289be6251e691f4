package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitNineListener extends InsertTextListener {

    public DigitNineListener(LCMActivity activity) {
        super(activity, "9");
    }
}
