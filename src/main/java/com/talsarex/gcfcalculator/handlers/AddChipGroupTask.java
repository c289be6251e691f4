package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

public class AddChipGroupTask implements Runnable {
    private final LinearLayout layout;
    private final TextView numberTextView;
    private final ChipGroup group;

    public AddChipGroupTask(LinearLayout layout, TextView numberTextView, ChipGroup group) {
        this.layout = layout;
        this.numberTextView = numberTextView;
        this.group = group;
    }

    @Override
    public void run() {
        layout.addView(numberTextView);
        layout.addView(group);
    }
}
