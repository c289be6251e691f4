package com.talsarex.gcfcalculator.handlers;

import android.view.View;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class InsertTextListener implements View.OnClickListener {
    private final LCMActivity activity;
    private final String text;

    public InsertTextListener(LCMActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        activity.insertAtCursor(text);
    }
}
