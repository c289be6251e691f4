package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/** Stand-in for Material's ChipGroup: lays its chips out in rows of five. */
public class ChipGroup extends GridLayout {

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(5);
        setUseDefaultMargins(true);
    }
}
