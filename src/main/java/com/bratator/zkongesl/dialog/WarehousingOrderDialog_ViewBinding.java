/*
 * Finds the RecyclerView and ClearEditText of WarehousingOrderDialog in its window and stores them
 * in the dialog's fields; no click listeners are attached here. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class WarehousingOrderDialog_ViewBinding implements Unbinder {
  private WarehousingOrderDialog target;

  public WarehousingOrderDialog_ViewBinding(WarehousingOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarehousingOrderDialog_ViewBinding(WarehousingOrderDialog target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.edEslOrder = Utils.findRequiredViewAsType(source, R.id.ed_esl_order, "field 'edEslOrder'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    WarehousingOrderDialog target = this.target;
    // unbind nulls both fields and throws if it is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.edEslOrder = null;
  }
}
