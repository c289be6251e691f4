package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class DigitSixListener extends InsertTextListener {

    public DigitSixListener(LCMActivity activity) {
        super(activity, "6");
    }
}
