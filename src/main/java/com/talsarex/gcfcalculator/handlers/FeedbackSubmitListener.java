package com.talsarex.gcfcalculator.handlers;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talsarex.gcfcalculator.lcm.LCMActivity;

import java.util.Collections;
import java.util.Map;

public class FeedbackSubmitListener implements DialogInterface.OnDismissListener {
    private final LCMActivity activity;

    public FeedbackSubmitListener(LCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        String feedback = activity.pendingText;
        if (feedback == null) {
            return;
        }
        activity.pendingText = null;
        StringRequest request = new StringRequest(Request.Method.POST, LCMActivity.GET_LCM_FEEDBACK_F_N_L(),
                response -> activity.prefs.preferences.edit().putBoolean("dont_show_again", true).apply(), null) {
            @Override
            protected Map<String, String> getParams() {
                return Collections.singletonMap("feedback", feedback);
            }
        };
        Volley.newRequestQueue(activity).add(request);
    }
}
