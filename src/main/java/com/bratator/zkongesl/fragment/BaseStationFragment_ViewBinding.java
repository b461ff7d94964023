/*
 * Binds the fragment's four view fields by id from the inflated layout. Clicks on both icon views
 * are routed to onViewClicked through debouncing listeners. unbind reverses this by nulling the
 * fields and removing the listeners; it may run only once, and a second call throws.
 */
package com.bratator.zkongesl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class BaseStationFragment_ViewBinding implements Unbinder {
  private BaseStationFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's own field has been
   * cleared.
   */
  private View viewScanItemCode;

  private View viewSubmitEslCode;

  @UiThread
  public BaseStationFragment_ViewBinding(final BaseStationFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the layout or if the view has a different type.
    target.etEslCode = Utils.findRequiredViewAsType(source, R.id.et_eslCode, "field 'etEslCode'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "field 'ivScanItemCode' and method 'onViewClicked'");
    target.ivScanItemCode = Utils.castView(view, R.id.ivScanItemCode, "field 'ivScanItemCode'", ImageView.class);
    viewScanItemCode = view;
    // Both icons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "field 'ivSubmitEslCode' and method 'onViewClicked'");
    target.ivSubmitEslCode = Utils.castView(view, R.id.ivSubmitEslCode, "field 'ivSubmitEslCode'", ImageView.class);
    viewSubmitEslCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseStationFragment target = this.target;
    // target is nulled on the first call, which makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEslCode = null;
    target.ivScanItemCode = null;
    target.ivSubmitEslCode = null;
    target.rvList = null;

    viewScanItemCode.setOnClickListener(null);
    viewScanItemCode = null;
    viewSubmitEslCode.setOnClickListener(null);
    viewSubmitEslCode = null;
  }
}
