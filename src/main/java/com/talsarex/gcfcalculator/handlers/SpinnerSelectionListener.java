package com.talsarex.gcfcalculator.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    private static final String[] TYPES = {"prime_factorization_lcm", "division_method", "list_of_multiples"};
    private final LCMActivity activity;

    public SpinnerSelectionListener(LCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.resultText = TYPES[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
