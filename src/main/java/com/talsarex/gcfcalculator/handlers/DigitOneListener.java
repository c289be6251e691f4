package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitOneListener extends InsertTextListener {

    public DigitOneListener(LCMActivity activity) {
        super(activity, "1");
    }
}
