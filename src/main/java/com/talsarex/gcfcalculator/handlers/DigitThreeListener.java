package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitThreeListener extends InsertTextListener {

    public DigitThreeListener(LCMActivity activity) {
        super(activity, "3");
    }
}
