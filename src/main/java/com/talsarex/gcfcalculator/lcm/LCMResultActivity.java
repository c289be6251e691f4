/*
 * Shows the worked result for one LCM method. It reads the method type and the entered numbers
 * from the launching intent, shows the numbers and a loader, and queues a Volley POST whose URL
 * comes from the native GET_LCM_U_F_N_L, with LcmResponseListener and LcmErrorListener as
 * callbacks. The type also decides which of three included step panels is visible. The show and
 * render methods turn JSON arrays into text, table rows or chips and hand the built views to
 * runOnUiThread tasks in order, so they can be called from any thread. Each creation adds one to
 * the feedback count that LCMActivity checks on resume.
 */
package com.talsarex.gcfcalculator.lcm;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.talsarex.gcfcalculator.data.FeedbackPrefs;
import com.talsarex.gcfcalculator.data.StepModel;

import com.talsarex.gcfcalculator.handlers.AddChipGroupTask;
import com.talsarex.gcfcalculator.handlers.HideLoaderTask;
import com.talsarex.gcfcalculator.handlers.LcmErrorListener;
import com.talsarex.gcfcalculator.handlers.LcmRequest;
import com.talsarex.gcfcalculator.handlers.LcmResponseListener;
import com.talsarex.gcfcalculator.handlers.RenderStepTask;
import com.talsarex.gcfcalculator.handlers.SetTitleStepsTask;
import com.talsarex.gcfcalculator.handlers.ShowDivisionStepTwoTask;
import com.talsarex.gcfcalculator.handlers.ShowFactorStepOneTask;
import com.talsarex.gcfcalculator.handlers.ShowFactorStepThreeTask;
import com.talsarex.gcfcalculator.handlers.ShowFactorStepTwoTask;
import com.talsarex.gcfcalculator.handlers.ShowStepTask;
import com.talsarex.gcfcalculator.handlers.ShowTooManyTask;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.talsarex.gcfcalculator.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LCMResultActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public TextView resultsView;
    public ProgressBar progressBar;

    /**
     * The three included panels, one per method; onCreate makes at most one of them visible.
     */
    public View divisionView, primeFactorView, listOfMultiplesView;
    public TextView typeTitleView;

    public TableLayout divisionStepsTable;
    public FeedbackPrefs prefs;

    /**
     * Copied from the launching intent; lcmType picks the panel and is also passed to LcmRequest.
     */
    public String lcmType;
    public String numbersText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lcm_result);
        prefs = new FeedbackPrefs(this);
        // Initialize UI components
        divisionStepsTable = findViewById(R.id.dmStepOneLL);
        listOfMultiplesView = findViewById(R.id.include_listOfMultiple);
        primeFactorView = findViewById(R.id.include_pf);
        divisionView = findViewById(R.id.includeDM);
        typeTitleView = findViewById(R.id.result_lcmType_tv);

        View backImageView = findViewById(R.id.imgBack);
        backImageView.setOnClickListener(this);

        resultsView = findViewById(R.id.tvResults);
        progressBar = findViewById(R.id.loader);

        // Both extras are read without a default, and lcmType must be non-null because equals is
        // called on it below.
        lcmType = getIntent().getStringExtra("lcm_type");
        numbersText = getIntent().getStringExtra("lcm_numbers");
        resultsView.setText(numbersText);

        // Shown before the request is queued; renderSteps and the error paths of
        // showListOfMultiples post HideLoaderTask.
        progressBar.setVisibility(View.VISIBLE);

        // Send the calculation request (method 1) for the chosen LCM type
        LcmRequest request = new LcmRequest(this, Request.Method.POST, GET_LCM_U_F_N_L(),
                new LcmResponseListener(this), new LcmErrorListener(this), lcmType);

        // The request is queued asynchronously, so onCreate goes on to the panel setup below
        // without waiting for a response.
        Volley.newRequestQueue(this).add(request);

        // Three independent checks rather than else-if; a type that matches none leaves the title
        // and panel visibility as the layout defines them.
        if (lcmType.equals("prime_factorization_lcm")) {
            typeTitleView.setText("Prime Factorization LCM");
            primeFactorView.setVisibility(View.VISIBLE);
            listOfMultiplesView.setVisibility(View.GONE);
            divisionView.setVisibility(View.GONE);
        }
        if (lcmType.equals("division_method")) {
            typeTitleView.setText("Division Method");
            primeFactorView.setVisibility(View.GONE);
            listOfMultiplesView.setVisibility(View.GONE);
            divisionView.setVisibility(View.VISIBLE);
        }
        if (lcmType.equals("list_of_multiples")) {
            typeTitleView.setText("List of Multiple");
            primeFactorView.setVisibility(View.GONE);
            listOfMultiplesView.setVisibility(View.VISIBLE);
            divisionView.setVisibility(View.GONE);
        }
        // Counted once per creation, whatever the request outcome; LCMActivity shows its feedback
        // dialog once the count exceeds 8.
        prefs.addCount(1);
    }

    static {
        // Loads native-lib at class initialization, so GET_LCM_U_F_N_L, called in onCreate,
        // already has its native implementation.
        System.loadLibrary("native-lib");
    }

    public native static String GET_LCM_U_F_N_L();

    @Override
    public void onBackPressed() {
        // The base onBackPressed is not called; finish() alone closes this screen after
        // BackPressHandler.onBackPressed() returns.
        BackPressHandler.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this activity as its click listener, so clicks with other
        // ids are ignored.
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    /**
     * Entries that getString cannot read are logged and skipped, so the list can be shorter than
     * the array.
     */
    public final List<String> toStringList(JSONArray jsonArray) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                items.add(jsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Each element is read with getInt and stored as its decimal string, so [4, 8, 12] gives ["4",
     * "8", "12"]; unreadable elements are skipped.
     */
    public final List<String> toIntList(JSONArray jsonArray) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                items.add(String.valueOf(jsonArray.getInt(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Pairs array i with numbers.get(i), so that list needs at least as many entries as
     * there are arrays. Example: "12" with ["2","2","3"] adds the line "12 : 2 x 2 x 3".
     */
    public final void showFactorStepTwo(List<JSONArray> factorStepTwoJsonList, List<String> numbers) {
        LinearLayout stepTwoLayout = findViewById(R.id.lopfStep2_ll);
        TextView stepTwoView = createResultTextView(120, 10, 0, 15);
        StringBuilder stepTwoResult = new StringBuilder();
        for (int i = 0; i < factorStepTwoJsonList.size(); i++) {
            List<String> factorStepTwoList = toStringList(factorStepTwoJsonList.get(i));
            // Each line starts with the number at the same index, followed by that array's
            // factors.
            stepTwoResult.append(numbers.get(i)).append(" : ");
            for (int j = 0; j < factorStepTwoList.size(); j++) {
                stepTwoResult.append(factorStepTwoList.get(j));
                // The separator goes only between factors, never after the last one.
                if (j != (factorStepTwoList.size() - 1)) {
                    stepTwoResult.append(" x ");
                }
            }
            // Every line, the last one included, ends with a newline.
            stepTwoResult.append("\n");
        }
        runOnUiThread(new ShowFactorStepTwoTask(stepTwoLayout, stepTwoView, stepTwoResult));
    }

    /**
     * Formats like showFactorStepTwo but fills lopfStep1_ll with a top padding of 15; array i is
     * labelled with numbers.get(i), so numbers needs at least as many entries as there are arrays.
     * Example: "18" with ["2", "3", "3"] gives "18 : 2 x 3 x 3".
     */
    public final void showFactorStepOne(List<JSONArray> factorStepOneJsonList, List<String> numbers) {
        LinearLayout stepOneLayout = findViewById(R.id.lopfStep1_ll);
        TextView stepOneView = createResultTextView(120, 15, 0, 15);
        StringBuilder stepOneResult = new StringBuilder();
        for (int i = 0; i < factorStepOneJsonList.size(); i++) {
            List<String> factorStepOneIndexList = toStringList(factorStepOneJsonList.get(i));
            stepOneResult.append(numbers.get(i)).append(" : ");
            for (int j = 0; j < factorStepOneIndexList.size(); j++) {
                stepOneResult.append(factorStepOneIndexList.get(j));
                if (j != (factorStepOneIndexList.size() - 1)) {
                    stepOneResult.append(" x ");
                }
            }
            stepOneResult.append("\n");
        }
        runOnUiThread(new ShowFactorStepOneTask(stepOneLayout, stepOneView, stepOneResult));
    }


    /**
     * Joins one array with " x ", with no number label and no newline, so ["2", "2", "3", "5"]
     * gives "2 x 2 x 3 x 5" and an empty array gives empty text.
     */
    public final void showFactorStepThree(JSONArray factorStepThreeJson) {
        LinearLayout stepThreeLayout = findViewById(R.id.lopfStep3_ll);
        List<String> factorStepThreeList = toStringList(factorStepThreeJson);
        TextView stepThreeView = createResultTextView(120, 10, 0, 15);
        StringBuilder stepThreeResult = new StringBuilder();
        for (int i = 0; i < factorStepThreeList.size(); i++) {
            stepThreeResult.append(factorStepThreeList.get(i));
            if (i != (factorStepThreeList.size() - 1)) {
                stepThreeResult.append(" x ");
            }
        }
        runOnUiThread(new ShowFactorStepThreeTask(stepThreeLayout, stepThreeView, stepThreeResult));
    }

    /**
     * Formats like showFactorStepThree, but fills the division panel's dMStepTwoLL and pads only
     * 120 on the left and 10 on the right.
     */
    public final void showDivisionStepTwo(JSONArray dmFactorStepTwoJson) {
        LinearLayout stepTwoLayout = findViewById(R.id.dMStepTwoLL);
        List<String> factorStepTwoList = toStringList(dmFactorStepTwoJson);
        TextView stepTwoView = createResultTextView(120, 0, 10, 0);
        StringBuilder stepTwoResult = new StringBuilder();
        for (int i = 0; i < factorStepTwoList.size(); i++) {
            stepTwoResult.append(factorStepTwoList.get(i));
            if (i != (factorStepTwoList.size() - 1)) {
                stepTwoResult.append(" x ");
            }
        }
        runOnUiThread(new ShowDivisionStepTwoTask(stepTwoLayout, stepTwoView, stepTwoResult));
    }

    /**
     * Builds steps.size() + 1 rows; the extra last index holds the title taken from remaining.
     * Example: 3 steps give indices 0 to 2 for steps and 3 for the title, and no steps give the
     * title row alone. The tasks are posted in index order, so rows appear in that order.
     */
    public final void renderSteps(List<StepModel> steps, List<String> remaining) {
        int listSize = steps.size() + 1;
        // Posted before any row task, so the loader is hidden before the first row is added.
        runOnUiThread(new HideLoaderTask(this));
        // Loop to create a table row and add labels and counts; the last row holds the title
        for (int i = 0; i < listSize; i++) {
            LinearLayout divider = new LinearLayout(this);
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 2
            );
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(getResources().getColor(R.color.steps_color));
            divider.setPadding(0, 10, 0, 0);

            // Create a new table row
            TableRow tableRow = new TableRow(this);
            TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tableRow.setLayoutParams(tableRowParams);

            // Create and style labels and counts TextView
            TextView labels = new TextView(this);
            labels.setPadding(0, 10, 50, 0);
            labels.setTextSize(16);
            labels.setTextColor(getResources().getColor(R.color.steps_color));
            labels.setTypeface(null, Typeface.BOLD);

            TextView counts = new TextView(this);
            counts.setPadding(0, 20, 0, 0);
            counts.setTextColor(getResources().getColor(R.color.steps_color));
            counts.setTextSize(16);

            // Update title text
            if (i + 1 == listSize) {
                StringBuilder titleString = new StringBuilder();
                for (String item : remaining) {
                    titleString.append(item).append("   ");
                }
                // Setting the text on the UI thread
                runOnUiThread(new SetTitleStepsTask(labels, counts, titleString));
            }

            // Only fill in a step if the index is valid for steps
            if (i < steps.size()) {
                StepModel model = steps.get(i);
                Log.d("ResultActivity", "setTableLayout: is is less the model size:" + i);
                StringBuilder mainString = new StringBuilder();
                for (String item : model.numbers) {
                    mainString.append(item).append("   ");
                }
                runOnUiThread(new ShowStepTask(labels, model, counts, mainString));
            }

            // Add TextViews to the table row and row to the table layout
            runOnUiThread(new RenderStepTask(this, tableRow, labels, counts, i, listSize, divider));
        }
    }


    /**
     * padding needs at least four values: left, top, right and bottom padding in pixels.
     */
    public final TextView createResultTextView(int... padding) {
        // Text size 16 is in scaled pixels, the default unit of setTextSize, while the padding
        // values are raw pixels rather than dp.
        TextView textView = new TextView(this);
        WindowManager.LayoutParams textViewLayout = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textViewLayout);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.steps_color));
        textView.setPadding(padding[0], padding[1], padding[2], padding[3]);
        return textView;
    }


    public void showListOfMultiples(JSONArray lopmJson) {
        LinearLayout mainLayout = findViewById(R.id.listOfMultiple_ll);
        // Posted ahead of every task below, so the old content is removed before any new view is
        // added.
        runOnUiThread(mainLayout::removeAllViews);
        try {
            // An empty array makes get(0) throw, which leads to the catch below: the loader is
            // hidden and nothing is shown.
            Object object = lopmJson.get(0);
            // A first element equal to this message replaces the whole list with the
            // too_many_multiples text; equals matches only when that element is a String.
            if (object.equals("Too many multiples to list here.")) {
                TextView tooManyView = createResultTextView(10, 10, 10, 10);
                tooManyView.setText(R.string.too_many_multiples);
                // Setting the text on the UI thread
                runOnUiThread(new ShowTooManyTask(mainLayout, tooManyView));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            runOnUiThread(new HideLoaderTask(this));
            return;
        }
        // Each entry must be an object with a "number" and a "factors" array; example: {"number":
        // "4", "factors": [4, 8, 12]} gives a label made of the multiple_of string followed by
        // "4", plus three chips reading 4, 8 and 12.
        for (int i = 0; i < lopmJson.length(); i++) {
            // A new ChipGroup for each entry keeps each number's multiples in their own group.
            ChipGroup group = new ChipGroup(this, null);
            try {
                JSONObject entry = lopmJson.getJSONObject(i);
                List<String> multiples = toIntList(entry.getJSONArray("factors"));
                String number = entry.getString("number");
                TextView numberTextView = createResultTextView(10, 10, 10, 10);
                numberTextView.setText(getString(R.string.multiple_of) + number);
                for (int j = 0; j < multiples.size(); j++) {
                    // Create a new chip and set its text
                    Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_category, null, false);
                    chip.setText(multiples.get(j));
                    // Add padding to the chip
                    int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                    chip.setPadding(paddingDp, 0, paddingDp, 0);
                    // Add the chip to the chip group
                    group.addView(chip);
                }
                // Setting the text on the UI thread
                runOnUiThread(new AddChipGroupTask(mainLayout, numberTextView, group));
            } catch (JSONException e) {
                // A broken entry is skipped; the remaining entries are still shown
                e.printStackTrace();
                // Also hides the loader before the loop moves on to the next entry.
                runOnUiThread(new HideLoaderTask(this));
            }
        }
    }

}
