package com.bigkoo.pickerview.builder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder of Android-PickerView 4.1.x (not
 * served). Only the members the app calls. build() makes the TimePickerView whose show() opens the
 * picker.
 * <p>
 * The wheel view is replaced by Android's own dialogs: a DatePickerDialog when setType shows year,
 * month or day (limited to setRangDate), then a TimePickerDialog (24 h) when it shows hour or
 * minute. Fields not picked keep their value from setDate (now by default), as hidden wheels do;
 * the result is kept within the range and goes to OnTimeSelectListener. Title, button texts and
 * setOutSideCancelable apply to the dialogs; the remaining setters style the wheel view and have
 * nothing to act on here.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private String titleText;
    private String submitText;
    private String cancelText;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleSize(int textSizeTitle) {
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setTitleColor(int textColorTitle) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int bgColorTitle) {
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColorWheel) {
        return this;
    }

    public TimePickerBuilder setLabel(String label_year, String label_month, String label_day,
                                      String label_hours, String label_mins, String label_seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    /**
     * Opens the picker, starting at setDate (now by default) within the range.
     */
    private void open() {
        final Calendar picked = Calendar.getInstance();
        if (date != null) {
            picked.setTimeInMillis(date.getTimeInMillis());
        }
        clamp(picked);
        if (type[0] || type[1] || type[2]) {
            pickDate(picked);
        } else if (type[3] || type[4]) {
            // Only hours and minutes are ever asked for here. A seconds flag (type[5]) opens
            // nothing, and the seconds keep setDate's value, where the library would show a
            // seconds wheel. A type that shows hours alone still asks for minutes too, since the
            // TimePickerDialog always has both.
            pickTime(picked);
        } else {
            deliver(picked);
        }
    }

    private void pickDate(final Calendar picked) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.set(year, month, dayOfMonth);
                if (type[3] || type[4]) {
                    pickTime(picked);
                } else {
                    deliver(picked);
                }
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        decorate(dialog, dialog);
        dialog.show();
    }

    private void pickTime(final Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                deliver(picked);
            }
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        decorate(dialog, dialog);
        dialog.show();
    }

    private void decorate(AlertDialog alert, DialogInterface.OnClickListener buttons) {
        if (titleText != null) {
            alert.setTitle(titleText);
        }
        if (submitText != null) {
            alert.setButton(DialogInterface.BUTTON_POSITIVE, submitText, buttons);
        }
        if (cancelText != null) {
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, buttons);
        }
        alert.setCanceledOnTouchOutside(outSideCancelable);
    }

    private void deliver(Calendar picked) {
        clamp(picked);
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), null);
        }
    }

    private void clamp(Calendar value) {
        if (startDate != null && value.before(startDate)) {
            value.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && value.after(endDate)) {
            value.setTimeInMillis(endDate.getTimeInMillis());
        }
    }
}
