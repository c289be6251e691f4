package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitFiveListener extends InsertTextListener {

    public DigitFiveListener(LCMActivity activity) {
        super(activity, "5");
    }
}
