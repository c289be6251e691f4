package com.talsarex.gcfcalculator.handlers;

import android.view.View;

import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

public class HideLoaderTask implements Runnable {
    private final LCMResultActivity activity;

    public HideLoaderTask(LCMResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
