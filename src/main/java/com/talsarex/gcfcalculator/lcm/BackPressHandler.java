package com.talsarex.gcfcalculator.lcm;

import android.util.Log;

public final class BackPressHandler {

    public static void onBackPressed() {
        Log.d("ResultActivity", "back pressed");
    }
}
