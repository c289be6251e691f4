package com.talsarex.gcfcalculator.handlers;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class PointListener extends InsertTextListener {

    public PointListener(LCMActivity activity) {
        super(activity, ".");
    }
}
