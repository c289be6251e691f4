package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitFourListener extends InsertTextListener {

    public DigitFourListener(LCMActivity activity) {
        super(activity, "4");
    }
}
