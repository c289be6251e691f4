package com.talsarex.gcfcalculator.data;

import android.content.Context;
import android.content.SharedPreferences;

public class FeedbackPrefs {
    public final SharedPreferences preferences;

    public FeedbackPrefs(Context context) {
        preferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
    }

    public void addCount(int count) {
        preferences.edit().putInt("feedback_count", preferences.getInt("feedback_count", 0) + count).apply();
    }

    public void resetCount() {
        preferences.edit().putInt("feedback_count", 0).apply();
    }
}
