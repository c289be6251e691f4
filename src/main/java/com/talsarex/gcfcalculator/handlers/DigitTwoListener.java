package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitTwoListener extends InsertTextListener {

    public DigitTwoListener(LCMActivity activity) {
        super(activity, "2");
    }
}
