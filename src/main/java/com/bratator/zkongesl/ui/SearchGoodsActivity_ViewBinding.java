/*
 * Looks up SearchGoodsActivity's views inside a root view, stores them in the activity's fields
 * and hangs debounced click listeners on five of them, each passing the clicked view to the
 * activity. The binding keeps its own reference to the activity and to each clickable view, so
 * unbind() can later null the activity's fields and detach every listener it set. The constructor
 * must run after the layout is inflated, since every lookup is required, and unbind() may run only
 * once.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds SearchGoodsActivity's views. Every click target routes to onQuerryNameClick(View), which
 * switches on the view id.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null here is what makes a second unbind()
   * call throw.
   */
  private SearchGoodsActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind() can remove their
   * listeners; two of them have no activity field at all.
   */
  private View ivBackView;

  private View ivClearItemCodeView;

  private View btnSaveItemInfoView;

  private View ivScanItemCodeView;

  private View ivSubmitEslCodeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this runs.
   */
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id, or a view of another type in castView, stops binding with
    // an IllegalStateException whose message carries the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onQuerryNameClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops any click, on this or any other debouncing listener, that
    // arrives before the main thread has run the re-enable posted after the previous click, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvGoodNameTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodNameTitle, "field 'tvGoodNameTitle'", TextView.class);
    target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.etGoodCode, "field 'etGoodCode'", EditText.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvGoodCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodCodeTitle, "field 'tvGoodCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClearItemCode, "field 'ivClearItemCode' and method 'onQuerryNameClick'");
    target.ivClearItemCode = Utils.castView(view, R.id.ivClearItemCode, "field 'ivClearItemCode'", ImageView.class);
    ivClearItemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveItemInfo, "field 'btnSaveItemInfo' and method 'onQuerryNameClick'");
    target.btnSaveItemInfo = Utils.castView(view, R.id.btnSaveItemInfo, "field 'btnSaveItemInfo'", Button.class);
    btnSaveItemInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    // The scan and submit icons are click targets only; the activity gets no field for them, yet
    // unbind() still detaches their listeners.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "method 'onQuerryNameClick'");
    ivScanItemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSubmitEslCode, "method 'onQuerryNameClick'");
    ivSubmitEslCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuerryNameClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the binding's reference first, so a second call fails at once instead of
    // touching the views twice.
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of these views after unbind.
    target.ivBack = null;
    target.tv_title = null;
    target.ivRight = null;
    target.tvGoodNameTitle = null;
    target.etGoodCode = null;
    target.tvGoodName = null;
    target.tvGoodCodeTitle = null;
    target.ivClearItemCode = null;
    target.btnSaveItemInfo = null;

    // Each anonymous listener captures the activity, so detaching them keeps the views from
    // holding it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearItemCodeView.setOnClickListener(null);
    ivClearItemCodeView = null;
    btnSaveItemInfoView.setOnClickListener(null);
    btnSaveItemInfoView = null;
    ivScanItemCodeView.setOnClickListener(null);
    ivScanItemCodeView = null;
    ivSubmitEslCodeView.setOnClickListener(null);
    ivSubmitEslCodeView = null;
  }
}
