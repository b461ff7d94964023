package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView 4.1.x
 * (not served). Called with the picked date and time; v is the view the picker was shown for
 * (null here, as the app shows it without one).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
