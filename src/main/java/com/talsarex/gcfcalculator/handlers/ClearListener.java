package com.talsarex.gcfcalculator.handlers;

import android.view.View;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class ClearListener implements View.OnClickListener {
    private final LCMActivity activity;

    public ClearListener(LCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputEditText.setText("");
    }
}
