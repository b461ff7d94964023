package org.angmarch.views;

import android.view.View;

/**
 * Stand-in for org.angmarch.views.OnSpinnerItemSelectedListener of nice-spinner (served only by
 * JitPack). Called with the index the user picked in the drop-down list.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
