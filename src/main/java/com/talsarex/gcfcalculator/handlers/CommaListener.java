package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class CommaListener extends InsertTextListener {

    public CommaListener(LCMActivity activity) {
        super(activity, ",");
    }
}
