package com.talsarex.gcfcalculator.handlers;

import android.view.View;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class BackspaceListener implements View.OnClickListener {
    private final LCMActivity activity;

    public BackspaceListener(LCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int cursorPosition = activity.inputEditText.getSelectionStart();
        if (cursorPosition > 0) {
            activity.inputEditText.getText().delete(cursorPosition - 1, cursorPosition);
        }
    }
}
