package com.talsarex.gcfcalculator.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

import java.util.HashMap;
import java.util.Map;

public class LcmRequest extends StringRequest {
    private final LCMResultActivity activity;
    private final String lcmType;

    public LcmRequest(LCMResultActivity activity, int method, String url, Response.Listener<String> listener,
                      Response.ErrorListener errorListener, String lcmType) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.lcmType = lcmType;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("lcm_type", lcmType);
        params.put("lcm_numbers", activity.numbersText);
        return params;
    }
}
