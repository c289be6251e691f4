package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitEightListener extends InsertTextListener {

    public DigitEightListener(LCMActivity activity) {
        super(activity, "8");
    }
}
