/*
 * Shows a bottom-sheet dialog with up to four number wheels, whose chosen values callers read back
 * through the np1–np4 fields or their getters. The constructor sets the given layout, sets each
 * picker's range and start value, and wires listeners in init() so each wheel writes its new value
 * into the matching field. It then hides rows according to type. setmBottomSheetCallback must be
 * called with the sheet view before the expand-locking callback can act, since bottomSheetBehavior
 * stays null until then.
 */
package com.bratator.zkongesl.util;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bratator.zkongesl.R;

import java.lang.reflect.Field;

public class NumberChoiceWindow extends BottomSheetDialog {


    private LinearLayout np_1_lin, np_4_lin;
    private NumberPicker np_1, np_2, np_3, np_4;
    /**
     * Each starts as the constructor's n1–n4 as passed, unchecked against the picker ranges.
     * Afterwards it holds the last value its picker reported; a hidden picker's field keeps its
     * start value.
     */
    public int np1 = 0, np2 = 0, np3 = 0, np4 = 0;
    BottomSheetBehavior bottomSheetBehavior;
    Context context;
    int type;// 0: pickers 1-3 ; 1: pickers 2-4 ; 2: pickers 2-3

    /**
     * @param type    0: pickers 1-3 ; 1: pickers 2-4 ; 2: pickers 2-3
     */
    public NumberChoiceWindow(Context context, View layout, int type, int n1, int n2, int n3, int n4) {
        super(context);
        this.context = context;
        this.type = type;
        setContentView(layout);


        np_1_lin = findViewById(R.id.np_1_lin);
        np_1 = findViewById(R.id.np_1);
        setNumberPickerDivider(np_1);
        // Ranges are 0–100 for picker 1, 0–23 for picker 2, 0–59 for picker 3 and 0–60 for picker
        // 4, so type 0 shows 0–100, 0–23 and 0–59.
        np_1.setMaxValue(100);
        np_1.setMinValue(0);
        np1 = n1;
        np_1.setValue(n1);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling. Turning wrapping off stops 0 rolling over to the maximum.
        np_1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_1.setWrapSelectorWheel(false);


        np_2 = findViewById(R.id.np_2);
        setNumberPickerDivider(np_2);
        np_2.setMaxValue(23);
        np_2.setMinValue(0);
        np2 = n2;
        np_2.setValue(n2);
        np_2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_2.setWrapSelectorWheel(false);

        np_3 = findViewById(R.id.np_3);
        setNumberPickerDivider(np_3);
        np_3.setMaxValue(59);
        np_3.setMinValue(0);
        np3 = n3;
        np_3.setValue(n3);
        np_3.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_3.setWrapSelectorWheel(false);


        np_4_lin = findViewById(R.id.np_4_lin);
        np_4 = findViewById(R.id.np_4);
        setNumberPickerDivider(np_4);
        np_4.setMaxValue(60);
        np_4.setMinValue(0);
        np4 = n4;
        np_4.setValue(n4);
        np_4.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_4.setWrapSelectorWheel(false);

        // Listeners are attached only after the setValue calls above, so the fields start from
        // n1–n4 rather than from a listener.
        init();

        // Only the rows for pickers 1 and 4 are toggled, so pickers 2 and 3 stay as the layout
        // declares them. A type outside 0–2 leaves both rows as the layout sets them.
        if (type == 0) {
            np_1_lin.setVisibility(View.VISIBLE);
            np_4_lin.setVisibility(View.GONE);
        }
        if (type == 1) {
            np_1_lin.setVisibility(View.GONE);
            np_4_lin.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            np_1_lin.setVisibility(View.GONE);
            np_4_lin.setVisibility(View.GONE);
        }

        initData();
    }

    // Thins the picker's selection divider through reflection
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field field : fields) {
            // The field is matched by name, and the first match ends the loop. If NumberPicker has
            // no such field, the loop finishes without changing anything.
            if (field.getName().equals("mSelectionDividerHeight")) {
                field.setAccessible(true);
                try {
                    field.set(numberPicker, 1);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;

            }
        }
    }


    private void initData() {

    }

    private void init() {
        np_1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // i1 is the new value; the old value i is ignored, and the same holds for the
                // three listeners below.
                setNp1(i1);
            }
        });

        np_2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                setNp2(i1);
            }
        });

        np_3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                setNp3(i1);
            }
        });

        np_4.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                setNp4(i1);
            }
        });

    }


    public int getNp1() {
        return np1;
    }

    public void setNp1(int np1) {
        this.np1 = np1;
    }

    public int getNp2() {
        return np2;
    }

    public void setNp2(int np2) {
        this.np2 = np2;
    }

    public int getNp3() {
        return np3;
    }

    public void setNp3(int np3) {
        this.np3 = np3;
    }

    public int getNp4() {
        return np4;
    }

    public void setNp4(int np4) {
        this.np4 = np4;
    }

    public void setmBottomSheetCallback(View view) {
        // The behavior is looked up only on the first call. Later calls reuse it even when given
        // another view, and only replace its callback.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    // Keeps the sheet expanded whatever state it moves to
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Each state value from 1 to 5 is pushed back to expanded, so whenever the sheet
            // starts moving to another state it is sent back to expanded. Any other value is
            // ignored.
            if (newState == 1) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (newState == 2) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (newState == 3) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (newState == 4) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            if (newState == 5) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
}
