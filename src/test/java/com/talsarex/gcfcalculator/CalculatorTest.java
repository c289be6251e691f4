package com.talsarex.gcfcalculator;

import static com.talsarex.gcfcalculator.StartApp.calculate;
import static com.talsarex.gcfcalculator.StartApp.enter;
import static com.talsarex.gcfcalculator.StartApp.print;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talsarex.gcfcalculator.lcm.LCMActivity;
import com.talsarex.gcfcalculator.lcm.LCMResultActivity;

import lcmservice.LcmService;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private final ActivityController<LCMActivity> controller = Robolectric.buildActivity(LCMActivity.class).setup();
    private final LCMActivity entry = controller.get();

    @BeforeClass
    public static void startService() throws Exception {
        LcmService.start();
    }

    private LCMResultActivity result(String keys, int type) throws Exception {
        entry.clearView.performClick();
        enter(entry, keys, type);
        return calculate(entry);
    }

    @Test
    public void keypadEditsAtTheCursor() {
        enter(entry, "1234567890,.", 0);
        entry.inputEditText.setSelection(1);
        entry.digitFiveView.performClick();
        assertEquals("15234567890,.", entry.inputEditText.getText().toString());
        entry.backspaceView.performClick();
        entry.backspaceView.performClick();
        entry.backspaceView.performClick();
        assertEquals("234567890,.", entry.inputEditText.getText().toString());
        entry.clearView.performClick();
        assertEquals(0, entry.inputEditText.length());
    }

    @Test
    public void calculateWithAnEmptyFieldStartsNothing() {
        entry.calculateButton.performClick();
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void resultsOfEachMethod() throws Exception {
        LCMResultActivity prime = result("12,18", 0);
        assertEquals("LCM(12,18) = 36", prime.resultsView.getText().toString());
        assertEquals("12 : 2 x 2 x 3\n18 : 2 x 3 x 3\n\n12 : 2^2 x 3\n18 : 2 x 3^2\n\n2 x 2 x 3 x 3\n",
                print(prime.primeFactorView));
        assertEquals("2 | 12   18   \n2 | 6   9   \n3 | 3   9   \n3 | 1   3   \n | 1   1   \n2 x 2 x 3 x 3\n",
                print(result("12,18", 1).divisionView));
        assertEquals("Multiples of 12\n12\n24\n36\nMultiples of 18\n18\n36\n", print(result("12,18", 2).listOfMultiplesView));
        assertEquals("Too many multiples to list here.\n", print(result("3,22", 2).listOfMultiplesView));
    }

    @Test
    public void failureAndBack() throws Exception {
        LCMResultActivity result = result("12,0", 0);
        assertEquals(View.GONE, result.progressBar.getVisibility());
        assertTrue(result.resultsView.getText().toString().startsWith("Enter two or more whole numbers"));
        result.findViewById(R.id.imgBack).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void menuDrawerItemOpensTheDialog() {
        ViewGroup drawer = entry.findViewById(R.id.navMenu);
        entry.findViewById(R.id.menuImg).performClick();
        assertTrue(drawer.isShown());
        entry.findViewById(R.id.menuImg).performClick();
        assertFalse(drawer.isShown());
        drawer.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void promptFollowsTheNinthResult() throws Exception {
        for (int i = 0; i < 9; i++) {
            controller.pause().resume();
            assertNull(ShadowDialog.getLatestDialog());
            result("4,6", 0);
        }
        controller.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, entry.prefs.preferences.getInt("feedback_count", -1));
    }

    @Test
    public void sendFeedbackOrMarkAnEmptyField() throws Exception {
        entry.showFeedbackDialog();
        var dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.fd_feedback_et);
        dialog.findViewById(R.id.fd_sendFeedback_tv).performClick();
        assertNotNull(field.getError());
        assertTrue(dialog.isShowing());
        field.setText("Clear steps");
        dialog.findViewById(R.id.fd_sendFeedback_tv).performClick();
        assertFalse(dialog.isShowing());
        StartApp.await(() -> entry.prefs.preferences.getBoolean("dont_show_again", false));
        assertTrue(LcmService.feedback.contains("Clear steps"));
        entry.prefs.addCount(9);
        controller.pause().resume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
