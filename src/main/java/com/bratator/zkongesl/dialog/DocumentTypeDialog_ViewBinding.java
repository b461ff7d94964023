/*
 * Wires a DocumentTypeDialog's list and cancel view. The constructor looks up rv_view and
 * tv_cancel, fails if either is missing or of the wrong type, and gives tv_cancel a click listener
 * that calls onViewClicked. unbind clears the fields and the listener, and may run only once.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds the list and the cancel view of a DocumentTypeDialog, whose fields carry no annotations,
 * and routes the cancel view's clicks to onViewClicked.
 */
public class DocumentTypeDialog_ViewBinding implements Unbinder {
  private DocumentTypeDialog target;

  private View tvCancelClickView;

  public DocumentTypeDialog_ViewBinding(DocumentTypeDialog target) {
    // The search starts at the window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentTypeDialog_ViewBinding(final DocumentTypeDialog target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // The debouncing listener keeps quick repeat taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentTypeDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvCancel = null;

    // Removing the listener means the view no longer reaches the dialog through it.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
