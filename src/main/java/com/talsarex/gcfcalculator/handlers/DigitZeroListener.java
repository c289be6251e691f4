package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitZeroListener extends InsertTextListener {

    public DigitZeroListener(LCMActivity activity) {
        super(activity, "0");
    }
}
