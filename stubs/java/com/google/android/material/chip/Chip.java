package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for Material's Chip: a TextView. */
public class Chip extends TextView {

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
