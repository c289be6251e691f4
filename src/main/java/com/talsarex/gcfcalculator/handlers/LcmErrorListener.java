package com.talsarex.gcfcalculator.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

public class LcmErrorListener implements Response.ErrorListener {
    private final LCMResultActivity activity;

    public LcmErrorListener(LCMResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.runOnUiThread(new HideLoaderTask(activity));
        activity.resultsView.setText(error.networkResponse == null
                ? "The LCM service can't be reached."
                : new String(error.networkResponse.data));
    }
}
