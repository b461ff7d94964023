/*
 * Shows two date pickers for a start and an end date, each limited to optional bounds, and reports
 * the chosen pair as yyyy-MM-dd strings. The constructor stores the bounds and opening dates as
 * text. onCreate builds the views, and initPicker parses that text to set each picker's limits and
 * first date. On confirm, format turns both pickers back into text, the pair is checked for order,
 * and the listener gets it before the dialog closes; cancel closes without reporting.
 */
package com.bratator.zkongesl.doubledatepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.dialog.BaseDialog;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date range: a start picker and an end picker, both limited to the allowed bounds. Dates
 * go in and come out as yyyy-MM-dd; confirming with the start after the end is refused.
 */
public class DoubleDateSelectDialog extends BaseDialog {

    /**
     * Bounds and opening dates use the yyyy-MM-dd form. An empty or unparsable bound sets no
     * limit, and an empty or unparsable date opens on today.
     */
    private final String allowedSmallestTime;
    private final String allowedBiggestTime;
    private final String defaultStartDate;
    private final String defaultEndDate;

    /**
     * Created in onCreate and read by the confirm handler.
     */
    private DatePicker dpStart;
    private DatePicker dpEnd;
    private OnDateSelectFinished onDateSelectFinished;

    /**
     * Both pickers open on defaultChooseDate.
     */
    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        // Delegates with the single date as both the start and the end.
        this(context, allowedSmallestTime, allowedBiggestTime, defaultChooseDate, defaultChooseDate);
    }

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String startDate, String endDate) {
        super(context, R.style.myDialogFloating);
        this.allowedSmallestTime = allowedSmallestTime;
        this.allowedBiggestTime = allowedBiggestTime;
        this.defaultStartDate = startDate;
        this.defaultEndDate = endDate;
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_double_date_select, null);
        // Dialog width is nine tenths of the screen: a 1080 px screen gives 972 px.
        int width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvBeginAt = (TextView) view.findViewById(R.id.tv_double_date_begin);
        TextView tvEndAt = (TextView) view.findViewById(R.id.tv_double_date_end);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_double_date_cancel);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_double_date_ok);
        dpStart = (DatePicker) view.findViewById(R.id.dp_double_date_start);
        dpEnd = (DatePicker) view.findViewById(R.id.dp_double_date_end);

        MessageCodeManager messages = MessageCodeManager.getInstance();
        // Empty messages leave the layout text in place.
        setTextIfPresent(tvBeginAt, messages.getBeginAt());
        setTextIfPresent(tvEndAt, messages.getEndAt());
        setTextIfPresent(tvCancel, messages.getCancel());
        setTextIfPresent(tvOk, messages.getEnsure());

        // Pickers are set up after the views exist, each with its own opening date but the same
        // bounds.
        initPicker(dpStart, defaultStartDate);
        initPicker(dpEnd, defaultEndDate);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without calling the listener.
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = format(dpStart);
                String end = format(dpEnd);
                // Same-length yyyy-MM-dd strings order like the dates they name.
                if (start.compareTo(end) > 0) {
                    showToast(messages.getTimeStartLargerEndNotAllowed());
                    return;
                }
                // The listener is optional; with none set, a valid pair just closes the dialog.
                if (onDateSelectFinished != null) {
                    onDateSelectFinished.onSelectFinished(start, end);
                }
                dismiss();
            }
        });
    }

    /**
     * Bounds are set before the date, so a date outside them is pulled to the nearest bound.
     */
    private void initPicker(DatePicker picker, String date) {
        Date min = parse(allowedSmallestTime);
        Date max = parse(allowedBiggestTime);
        if (max != null) {
            picker.setMaxDate(max.getTime());
        }
        if (min != null) {
            picker.setMinDate(min.getTime());
        }
        // Falls back to the current date when the given date is empty or unparsable.
        Calendar calendar = Calendar.getInstance();
        Date selected = parse(date);
        if (selected != null) {
            calendar.setTime(selected);
        }
        // Calendar.MONTH and updateDate both count months from 0, so the value passes through
        // unchanged.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns null for empty or malformed text. SimpleDateFormat is lenient by default, so an
     * impossible day such as 2024-02-30 rolls over to 2024-03-01 instead of failing.
     */
    private static Date parse(String date) {
        if (StringUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(TimeUtil.DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(DatePicker picker) {
        // getMonth counts from 0, hence the +1. Zero padding gives fixed-width text, which the
        // order check relies on: year 2024, month index 2 and day 5 give 2024-03-05.
        return String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    private static void setTextIfPresent(TextView textView, String text) {
        if (!StringUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Receives the start and end dates, with the start not after the end.
     */
    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }
}
