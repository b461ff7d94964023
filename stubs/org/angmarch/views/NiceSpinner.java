package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for org.angmarch.views.NiceSpinner of nice-spinner (served only by JitPack). Only the
 * members the app calls: a TextView showing the selected entry that opens its entries in a
 * drop-down list on click; picking one shows it and reports its index to the
 * OnSpinnerItemSelectedListener. A click listener set on the view still runs as well.
 */
public class NiceSpinner extends android.support.v7.widget.AppCompatTextView {

    private final List<Object> items = new ArrayList<>();
    private final ListPopupWindow popupWindow;
    private int selectedIndex;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAnchorView(this);
        popupWindow.setModal(true);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                dismissDropDown();
                if (onSpinnerItemSelectedListener != null) {
                    onSpinnerItemSelectedListener.onItemSelected(NiceSpinner.this, view, position, id);
                }
            }
        });
    }

    /**
     * Shows these entries (their toString) and selects the first.
     */
    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        // Every entry is listed, the selected one too; the library's NiceSpinner leaves the
        // selected entry out of its drop-down.
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            throw new IllegalArgumentException("Position must be lower than adapter count!");
        }
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    public void dismissDropDown() {
        popupWindow.dismiss();
    }

    @Override
    public boolean performClick() {
        if (isEnabled()) {
            if (popupWindow.isShowing()) {
                dismissDropDown();
            } else if (!items.isEmpty()) {
                popupWindow.show();
                popupWindow.setSelection(selectedIndex);
            }
        }
        return super.performClick();
    }
}
