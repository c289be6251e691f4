package com.talsarex.gcfcalculator.handlers;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.talsarex.gcfcalculator.lcm.LCMActivity;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    private final LCMActivity activity;
    private final DrawerLayout drawerLayout;

    public NavigationItemListener(LCMActivity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.showFeedbackDialog();
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
