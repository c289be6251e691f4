package com.talsarex.gcfcalculator.handlers;

import com.android.volley.Response;
import com.talsarex.gcfcalculator.data.StepModel;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LcmResponseListener implements Response.Listener<String> {
    private final LCMResultActivity activity;

    public LcmResponseListener(LCMResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.runOnUiThread(new HideLoaderTask(activity));
        try {
            JSONObject answer = new JSONObject(response);
            activity.resultsView.setText("LCM(" + activity.numbersText + ") = " + answer.getString("lcm"));
            if (answer.has("numbers")) {
                List<String> numbers = activity.toStringList(answer.getJSONArray("numbers"));
                activity.showFactorStepOne(arrays(answer.getJSONArray("factors")), numbers);
                activity.showFactorStepTwo(arrays(answer.getJSONArray("powers")), numbers);
                activity.showFactorStepThree(answer.getJSONArray("lcm_factors"));
            } else if (answer.has("steps")) {
                List<StepModel> steps = new ArrayList<>();
                for (JSONArray step : arrays(answer.getJSONArray("steps"))) {
                    steps.add(new StepModel(step.getString(0), activity.toStringList(step.getJSONArray(1))));
                }
                activity.renderSteps(steps, activity.toStringList(answer.getJSONArray("remaining")));
                activity.showDivisionStepTwo(answer.getJSONArray("divisors"));
            } else {
                activity.showListOfMultiples(answer.getJSONArray("multiples"));
            }
        } catch (JSONException e) {
            activity.resultsView.setText("The answer could not be read.");
        }
    }

    private static List<JSONArray> arrays(JSONArray json) throws JSONException {
        List<JSONArray> arrays = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            arrays.add(json.getJSONArray(i));
        }
        return arrays;
    }
}
