/*
 * Attaches the views of a SetLabelActivity layout to fields on the activity and sends every click
 * to target.onQuerryNameClick. The constructor looks up each required view by id under a source
 * root and assigns most of them to target fields. Each clickable view also gets a saved private
 * reference and a debouncing listener. Three views (ivScanItemCode, ivQuerryName, iv_help) are
 * bound only for clicks and are never stored on the target. unbind may run once and clears both
 * the fields and the listeners.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class SetLabelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind throw.
   */
  private SetLabelActivity target;

  /**
   * Each saved View lets unbind detach that view's listener. There is one for every
   * setOnClickListener call in the constructor, twelve in all.
   */
  private View view2131230817;

  private View view2131230876;

  private View view2131230872;

  private View view2131231002;

  private View view2131230869;

  private View view2131230803;

  private View view2131230801;

  private View view2131230805;

  private View view2131230802;

  private View view2131230871;

  private View view2131230874;

  private View view2131230867;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first.
   */
  public SetLabelActivity_ViewBinding(SetLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class throws IllegalStateException with the quoted description,
   * so binding either completes or fails at the first bad view.
   */
  public SetLabelActivity_ViewBinding(final SetLabelActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The back icon calls the same onQuerryNameClick as the query, scan and help views. The
    // handler can tell them apart only through the View argument v.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onQuerryNameClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230817 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    // etGoodCode and tvGoodName are bound without listeners, so unbind only nulls their fields.
    target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.etGoodCode, "field 'etGoodCode'", EditText.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClearItemCode, "field 'ivClearItemCode' and method 'onQuerryNameClick'");
    target.ivClearItemCode = Utils.castView(view, R.id.ivClearItemCode, "field 'ivClearItemCode'", ImageView.class);
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    // The two title TextViews and rlLabelLayout are bound for display only and get no listener.
    target.tvGoodCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodCodeTitle, "field 'tvGoodCodeTitle'", TextView.class);
    target.tvGoodNameTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodNameTitle, "field 'tvGoodNameTitle'", TextView.class);
    target.rlLabelLayout = Utils.findRequiredViewAsType(source, R.id.rlLabelLayout, "field 'rlLabelLayout'", RelativeLayout.class);
    // Taps on this EditText also go to onQuerryNameClick.
    view = Utils.findRequiredView(source, R.id.etLabelName, "field 'etLabelName' and method 'onQuerryNameClick'");
    target.etLabelName = Utils.castView(view, R.id.etLabelName, "field 'etLabelName'", EditText.class);
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectLabelName, "field 'ivSelectLabelName' and method 'onQuerryNameClick'");
    target.ivSelectLabelName = Utils.castView(view, R.id.ivSelectLabelName, "field 'ivSelectLabelName'", ImageView.class);
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    // A TextView that is clickable as well; its taps go to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onQuerryNameClick'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    // The product-type and search-product-type pairs each bind an EditText and its LinearLayout,
    // and both halves of each pair send taps to onQuerryNameClick.
    view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onQuerryNameClick'");
    target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onQuerryNameClick'");
    target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onQuerryNameClick'");
    target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onQuerryNameClick'");
    target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    // This lookup and the next two bind a view for its click only. The description names just the
    // method, no target field is assigned, and the saved reference is the only handle unbind has
    // on the view.
    view = Utils.findRequiredView(source, R.id.ivScanItemCode, "method 'onQuerryNameClick'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQuerryName, "method 'onQuerryNameClick'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onQuerryNameClick'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuerryNameClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the fields can still be cleared after this.target is nulled.
    SetLabelActivity target = this.target;
    // A repeated call throws here before anything is modified.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fields assigned in the constructor. The three click-only views never had
    // fields, so they appear only among the listener removals below.
    target.tv_title = null;
    target.ivRight = null;
    target.ivBack = null;
    target.etGoodCode = null;
    target.tvGoodName = null;
    target.ivClearItemCode = null;
    target.tvGoodCodeTitle = null;
    target.tvGoodNameTitle = null;
    target.rlLabelLayout = null;
    target.etLabelName = null;
    target.ivSelectLabelName = null;
    target.tvPasswordPrompt = null;
    target.etProductType = null;
    target.productType = null;
    target.etSearchProductType = null;
    target.searchProductType = null;

    // Detaches each listener through its saved reference. Every listener holds the activity, so
    // leaving one attached would keep the activity reachable from its view.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
  }
}
