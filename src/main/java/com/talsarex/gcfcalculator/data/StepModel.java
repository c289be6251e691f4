package com.talsarex.gcfcalculator.data;

import java.util.List;

public class StepModel {
    public final String divisor;
    public final List<String> labels;

    public StepModel(String divisor, List<String> labels) {
        this.divisor = divisor;
        this.labels = labels;
    }
}
