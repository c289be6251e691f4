package com.talsarex.gcfcalculator.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class SendFeedbackListener implements View.OnClickListener {
    private final LCMActivity activity;
    private final EditText feedbackEditText;
    private final Dialog dialog;

    public SendFeedbackListener(LCMActivity activity, EditText feedbackEditText, Dialog dialog) {
        this.activity = activity;
        this.feedbackEditText = feedbackEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = feedbackEditText.getText().toString().trim();
        if (text.isEmpty()) {
            feedbackEditText.setError("Please write your feedback");
            return;
        }
        activity.pendingText = text;
        dialog.dismiss();
    }
}
