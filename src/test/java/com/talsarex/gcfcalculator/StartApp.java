package com.talsarex.gcfcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsarex.gcfcalculator.lcm.LCMActivity;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import lcmservice.LcmService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: -Dkeys on the keypad, the method at -Dtype, Calculate; prints the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LcmService.start();
        LCMActivity entry = Robolectric.buildActivity(LCMActivity.class).setup().get();
        enter(entry, System.getProperty("keys", "12,18"), Integer.getInteger("type", 1));
        save(entry, "target/entry.png");
        LCMResultActivity result = calculate(entry);
        System.out.println(print(result.getWindow().getDecorView()));
        save(result, "target/result.png");
    }

    public static void enter(LCMActivity entry, String keys, int type) {
        View[] keyViews = {entry.digitZeroView, entry.digitOneView, entry.digitTwoView, entry.digitThreeView,
                entry.digitFourView, entry.digitFiveView, entry.digitSixView, entry.digitSevenView,
                entry.digitEightView, entry.digitNineView, entry.commaView, entry.pointView};
        for (char key : keys.toCharArray()) {
            keyViews["0123456789,.".indexOf(key)].performClick();
        }
        entry.typeSpinner.setSelection(type);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LCMResultActivity calculate(LCMActivity entry) throws InterruptedException {
        entry.calculateButton.performClick();
        LCMResultActivity result = Robolectric.buildActivity(LCMResultActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        await(() -> result.progressBar.getVisibility() != View.VISIBLE);
        return result;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String print(View view) {
        if (view instanceof TextView text && view.isShown()) {
            return text.getText() + "\n";
        }
        StringBuilder lines = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            lines.append(print(group.getChildAt(i)));
        }
        return view instanceof android.widget.TableRow ? lines.toString().replaceFirst("\n", " | ") : lines.toString();
    }

    private static void save(Activity activity, String file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
