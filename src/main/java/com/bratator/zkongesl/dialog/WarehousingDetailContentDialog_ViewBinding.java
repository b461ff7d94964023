/*
 * Fills the rvView and tvCancel fields of WarehousingDetailContentDialog from its window and makes
 * a tap on the cancel view call onViewClicked, which dismisses the dialog. Each lookup throws if
 * the id is missing or the view has the wrong type.
 */
package com.bratator.zkongesl.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class WarehousingDetailContentDialog_ViewBinding implements Unbinder {
  private WarehousingDetailContentDialog target;

  private View tvCancelView;

  public WarehousingDetailContentDialog_ViewBinding(WarehousingDetailContentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarehousingDetailContentDialog_ViewBinding(final WarehousingDetailContentDialog target,
      View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    // The cancel view is kept in tvCancelView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WarehousingDetailContentDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.tvCancel = null;

    // Clearing the listener releases the anonymous listener that holds the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
