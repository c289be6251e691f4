package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's DrawerLayout: the content, and over it the drawer (its second child). */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openDrawer(int gravity) {
        getChildAt(1).setVisibility(View.VISIBLE);
    }

    public void closeDrawer(int gravity) {
        getChildAt(1).setVisibility(View.GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }
}
