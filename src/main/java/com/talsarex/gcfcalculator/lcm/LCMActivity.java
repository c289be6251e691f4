/*
 * Hosts the LCM input screen by wiring the on-screen keypad, the method spinner, the calculate
 * button and the navigation drawer to listener objects from the handlers package, most of them
 * built with this activity so they can reach its public fields. The native library is loaded once,
 * when the class is initialized, before either native method can run. On every resume it reads the
 * stored feedback preferences. Once the count passes eight it shows a custom feedback dialog and
 * resets the count. insertAtCursor splices text into the input field at the caret and moves the
 * caret past it.
 */
package com.talsarex.gcfcalculator.lcm;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talsarex.gcfcalculator.data.FeedbackPrefs;

import com.talsarex.gcfcalculator.handlers.BackspaceListener;
import com.talsarex.gcfcalculator.handlers.ClearListener;
import com.talsarex.gcfcalculator.handlers.CalculateListener;
import com.talsarex.gcfcalculator.handlers.CommaListener;
import com.talsarex.gcfcalculator.handlers.DigitEightListener;
import com.talsarex.gcfcalculator.handlers.DigitFiveListener;
import com.talsarex.gcfcalculator.handlers.DigitFourListener;
import com.talsarex.gcfcalculator.handlers.DigitNineListener;
import com.talsarex.gcfcalculator.handlers.DigitOneListener;
import com.talsarex.gcfcalculator.handlers.DigitSevenListener;
import com.talsarex.gcfcalculator.handlers.DigitSixListener;
import com.talsarex.gcfcalculator.handlers.DigitThreeListener;
import com.talsarex.gcfcalculator.handlers.DigitTwoListener;
import com.talsarex.gcfcalculator.handlers.DigitZeroListener;
import com.talsarex.gcfcalculator.handlers.FeedbackSubmitListener;
import com.talsarex.gcfcalculator.handlers.MenuToggleListener;
import com.talsarex.gcfcalculator.handlers.NavigationItemListener;
import com.talsarex.gcfcalculator.handlers.PointListener;
import com.talsarex.gcfcalculator.handlers.SendFeedbackListener;
import com.talsarex.gcfcalculator.handlers.SpinnerSelectionListener;

import com.google.android.material.navigation.NavigationView;
import com.talsarex.gcfcalculator.R;

public class LCMActivity extends AppCompatActivity {

    /**
     * Public so the handler listeners built with this activity can reach these views; all are
     * assigned in onCreate, so they are null until then.
     */
    public TextView commaView, digitOneView, digitTwoView, digitThreeView, digitFourView,
            digitFiveView, digitSixView, digitSevenView, digitEightView, digitNineView,
            digitZeroView, pointView, clearView;
    public TextView calculateButton;
    public EditText inputEditText;
    public ImageView backspaceView;
    public Spinner typeSpinner;
    /**
     * Labels shown by typeSpinner in this order, so spinner position 0 is the first label; final
     * fixes the array reference, not its entries.
     */
    public final String[] menuItems = {"Prime Factorization LCM", "Division Method", "Lists of Multiples"};
    public String resultText;
    public String pendingText;
    public FeedbackPrefs prefs;

    /**
     * Fallback for the stored feedback count when nothing has been saved, so a first launch reads
     * 0 and shows no dialog.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Runs once when the class is initialized, so native-lib is loaded before
        // GET_LCM_FEEDBACK_F_N_L can be called; without it the native call would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which only find views in the layout set
        // here.
        setContentView(R.layout.activity_lcm_main);

        // Created in onCreate because onResume, which always follows onCreate, reads prefs.
        prefs = new FeedbackPrefs(this);

        calculateButton = findViewById(R.id.btnCalculate);
        typeSpinner = findViewById(R.id.spinerChoose);
        commaView = findViewById(R.id.tvComma);
        backspaceView = findViewById(R.id.imgBackSpaceArrow);
        inputEditText = findViewById(R.id.etEnterValues);
        digitOneView = findViewById(R.id.tvOne);
        digitTwoView = findViewById(R.id.tvTwo);
        digitThreeView = findViewById(R.id.tvThree);
        digitFourView = findViewById(R.id.tvFour);
        digitFiveView = findViewById(R.id.tvFive);
        digitSixView = findViewById(R.id.tvSix);
        digitSevenView = findViewById(R.id.tvSeven);
        digitEightView = findViewById(R.id.tvEight);
        digitNineView = findViewById(R.id.tvNine);
        digitZeroView = findViewById(R.id.tvZero);
        pointView = findViewById(R.id.tvPoint);
        clearView = findViewById(R.id.tvClear);

        // Listeners are attached only after every view above has been looked up, since a null view
        // would fail here.
        digitOneView.setOnClickListener(new DigitOneListener(this));
        digitTwoView.setOnClickListener(new DigitTwoListener(this));
        digitThreeView.setOnClickListener(new DigitThreeListener(this));
        digitFourView.setOnClickListener(new DigitFourListener(this));
        digitFiveView.setOnClickListener(new DigitFiveListener(this));
        digitSixView.setOnClickListener(new DigitSixListener(this));
        digitSevenView.setOnClickListener(new DigitSevenListener(this));
        digitEightView.setOnClickListener(new DigitEightListener(this));
        digitNineView.setOnClickListener(new DigitNineListener(this));
        digitZeroView.setOnClickListener(new DigitZeroListener(this));
        commaView.setOnClickListener(new CommaListener(this));
        backspaceView.setOnClickListener(new BackspaceListener(this));
        pointView.setOnClickListener(new PointListener(this));
        clearView.setOnClickListener(new ClearListener(this));

        // Create an ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, menuItems);
        // Open dropdown rows use the platform dropdown layout, while the closed spinner uses
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

        // Handle calculation button click
        calculateButton.setOnClickListener(new CalculateListener(this));

        ImageView menuImg = findViewById(R.id.menuImg);
        NavigationView navigationView = findViewById(R.id.navMenu);
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);

        // MenuToggleListener receives only the drawer, unlike the other listeners, which get this
        // activity.
        menuImg.setOnClickListener(new MenuToggleListener(drawerLayout));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this, drawerLayout));

        // Disable the default soft keyboard
        inputEditText.setShowSoftInputOnFocus(false);
        // Tint the spinner background
        Drawable spinnerBackground = typeSpinner.getBackground();
        // The tint is applied to the spinner's own background drawable, which must not be null
        // here.
        spinnerBackground.setTint(Color.parseColor("#080A41"));
    }

    /**
     * Implemented in native-lib rather than Java; it can be called only after the static block has
     * loaded the library.
     */
    public native static String GET_LCM_FEEDBACK_F_N_L();

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is never shown while dont_show_again is true; a missing key counts as false.
        if (!prefs.preferences.getBoolean("dont_show_again", false)) {
            int feedbackCount = prefs.preferences.getInt("feedback_count", DEFAULT_VALUE);
            // Strictly greater than 8, so the dialog first appears at a count of 9;
            // LCMResultActivity calls prefs.addCount(1) on each creation, and resetting right
            // after showing keeps the dialog from returning on the next resume.
            if (feedbackCount > 8) {
                showFeedbackDialog();
                prefs.resetCount();
            }
        }
    }


    public final void showFeedbackDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Inflated with a null root, so the root layout params in the layout file are not applied
        // and the dialog sizes the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.cust_feedback_layout, null);
        alertDialogBuilder.setView(dialogView);
        // The dismiss listener runs however the dialog closes, including after a submit.
        alertDialogBuilder.setOnDismissListener(new FeedbackSubmitListener(this));
        EditText feedbackEditText = dialogView.findViewById(R.id.fd_feedback_et);
        TextView submitButton = dialogView.findViewById(R.id.fd_sendFeedback_tv);
        AlertDialog feedbackDialog = alertDialogBuilder.create();
        // getWindow is non-null only once create() has run; the transparent background lets the
        // custom layout's own shape show instead of the default dialog frame.
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // SendFeedbackListener needs the built dialog instance, so it is attached only after create()
        // has created it.
        submitButton.setOnClickListener(new SendFeedbackListener(this, feedbackEditText, feedbackDialog));
        feedbackDialog.show();
    }

    // insert text at the cursor position
    public final void insertAtCursor(String text) {
        String originalText = inputEditText.getText().toString();
        int cursorPosition = inputEditText.getSelectionStart();
        String beforeCursor = originalText.substring(0, cursorPosition);
        String afterCursor = originalText.substring(cursorPosition);
        String newText = String.format("%s%s%s", beforeCursor, text, afterCursor);
        inputEditText.setText(newText);
        // setText moves the caret, so it is put back just after the inserted text; example: "12,8"
        // with the caret at 2 and text "4" becomes "124,8" with the caret at 3.
        inputEditText.setSelection(cursorPosition + text.length());
    }
}
