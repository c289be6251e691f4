package com.talsarex.gcfcalculator.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talsarex.gcfcalculator.lcm.LCMActivity;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

public class CalculateListener implements View.OnClickListener {
    private final LCMActivity activity;

    public CalculateListener(LCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String numbers = activity.inputEditText.getText().toString();
        if (numbers.isEmpty()) {
            Toast.makeText(activity, "Please enter the numbers", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(new Intent(activity, LCMResultActivity.class)
                .putExtra("lcm_type", activity.resultText).putExtra("lcm_numbers", numbers));
    }
}
