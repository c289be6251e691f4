package com.talsarex.gcfcalculator.data;

import java.util.List;

public class StepModel {
    public final String divisor;
    public final List<String> numbers;

    public StepModel(String divisor, List<String> numbers) {
        this.divisor = divisor;
        this.numbers = numbers;
    }
}
