package com.talsarex.gcfcalculator.handlers;

import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

public class RenderStepTask implements Runnable {
    private final LCMResultActivity activity;
    private final TableRow tableRow;
    private final TextView labels;
    private final TextView counts;
    private final int index;
    private final int listSize;
    private final LinearLayout divider;

    public RenderStepTask(LCMResultActivity activity, TableRow tableRow, TextView labels, TextView counts,
                          int index, int listSize, LinearLayout divider) {
        this.activity = activity;
        this.tableRow = tableRow;
        this.labels = labels;
        this.counts = counts;
        this.index = index;
        this.listSize = listSize;
        this.divider = divider;
    }

    @Override
    public void run() {
        tableRow.addView(labels);
        tableRow.addView(counts);
        activity.divisionStepsTable.addView(tableRow);
        if (index + 1 < listSize) {
            activity.divisionStepsTable.addView(divider);
        }
    }
}
