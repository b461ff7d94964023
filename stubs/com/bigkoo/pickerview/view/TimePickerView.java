package com.bigkoo.pickerview.view;

/**
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView 4.1.x (not served):
 * the picker that TimePickerBuilder.build() makes. show() opens it.
 */
public class TimePickerView {

    private final Runnable opener;

    public TimePickerView(Runnable opener) {
        this.opener = opener;
    }

    public void show() {
        opener.run();
    }
}
