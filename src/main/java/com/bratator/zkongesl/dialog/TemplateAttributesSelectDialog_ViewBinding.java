/*
 * Binds the select dialog's RecyclerView field and clears it on unbind. A missing rv_list id
 * throws during binding, and a second unbind throws because target is already null.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class TemplateAttributesSelectDialog_ViewBinding implements Unbinder {
  private TemplateAttributesSelectDialog target;

  public TemplateAttributesSelectDialog_ViewBinding(TemplateAttributesSelectDialog target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateAttributesSelectDialog_ViewBinding(TemplateAttributesSelectDialog target,
      View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TemplateAttributesSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
