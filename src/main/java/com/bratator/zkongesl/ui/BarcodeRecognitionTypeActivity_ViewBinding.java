/*
 * Binds BarcodeRecognitionTypeActivity's views to its fields, routes clicks from twenty-one views
 * to its onViewClicked, and undoes both in unbind. The constructor looks up each id under the
 * source view. Ids backed by a field are cast to TextView or ImageView and stored on the target,
 * and each clickable view is also kept in a field here so unbind can clear its listener. Every id
 * must already be in the view tree when the constructor runs, because a missing one makes the
 * lookup throw. unbind may run only once; after it, the target's bound fields are null and this
 * object holds no views.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class BarcodeRecognitionTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null and uses that to reject a second
   * call.
   */
  private BarcodeRecognitionTypeActivity target;

  /**
   * Each xxxView field keeps a clickable view independently of the target's fields. unbind nulls
   * the target fields first but still needs these views to remove their listeners. Click-only
   * views such as iv_back exist only here.
   */
  private View tvFullBarcodeView;

  private View tvIcon1View;

  private View tvRemoveLeadingZerosView;

  private View tvIcon2View;

  private View tvAddLeadingZerosView;

  private View tvIcon3View;

  private View tvBarcodeReplaceZeroView;

  private View tvIcon4View;

  private View tvBarcodeReplaceCheckcodeView;

  private View tvIcon5View;

  private View ivBackView;

  private View ivHelp1View;

  private View ivHelp2View;

  private View ivHelp3View;

  private View ivHelp4View;

  private View ivHelp5View;

  private View clView1View;

  private View clView2View;

  private View clView3View;

  private View clView4View;

  private View clView5View;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's window content are
   * found.
   */
  public BarcodeRecognitionTypeActivity_ViewBinding(BarcodeRecognitionTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarcodeRecognitionTypeActivity_ViewBinding(final BarcodeRecognitionTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_title and iv_right are bound to fields only and get no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView. The description string names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_full_barcode, "field 'tvFullBarcode' and method 'onViewClicked'");
    target.tvFullBarcode = Utils.castView(view, R.id.tv_full_barcode, "field 'tvFullBarcode'", TextView.class);
    tvFullBarcodeView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous click from any such listener, which guards against rapid double taps. It passes
    // the clicked view on, so onViewClicked dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icons get both a field, for selectIconN to toggle, and a click route, so tapping an icon
    // selects it just like tapping its row.
    view = Utils.findRequiredView(source, R.id.tv_icon1, "field 'tvIcon1' and method 'onViewClicked'");
    target.tvIcon1 = Utils.castView(view, R.id.tv_icon1, "field 'tvIcon1'", TextView.class);
    tvIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_leading_zeros, "field 'tvRemoveLeadingZeros' and method 'onViewClicked'");
    target.tvRemoveLeadingZeros = Utils.castView(view, R.id.tv_remove_leading_zeros, "field 'tvRemoveLeadingZeros'", TextView.class);
    tvRemoveLeadingZerosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon2, "field 'tvIcon2' and method 'onViewClicked'");
    target.tvIcon2 = Utils.castView(view, R.id.tv_icon2, "field 'tvIcon2'", TextView.class);
    tvIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_leading_zeros, "field 'tvAddLeadingZeros' and method 'onViewClicked'");
    target.tvAddLeadingZeros = Utils.castView(view, R.id.tv_add_leading_zeros, "field 'tvAddLeadingZeros'", TextView.class);
    tvAddLeadingZerosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon3, "field 'tvIcon3' and method 'onViewClicked'");
    target.tvIcon3 = Utils.castView(view, R.id.tv_icon3, "field 'tvIcon3'", TextView.class);
    tvIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_barcode_replace_zero, "field 'tvBarcodeReplaceZero' and method 'onViewClicked'");
    target.tvBarcodeReplaceZero = Utils.castView(view, R.id.tv_barcode_replace_zero, "field 'tvBarcodeReplaceZero'", TextView.class);
    tvBarcodeReplaceZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon4, "field 'tvIcon4' and method 'onViewClicked'");
    target.tvIcon4 = Utils.castView(view, R.id.tv_icon4, "field 'tvIcon4'", TextView.class);
    tvIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_barcode_replace_checkcode, "field 'tvBarcodeReplaceCheckcode' and method 'onViewClicked'");
    target.tvBarcodeReplaceCheckcode = Utils.castView(view, R.id.tv_barcode_replace_checkcode, "field 'tvBarcodeReplaceCheckcode'", TextView.class);
    tvBarcodeReplaceCheckcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon5, "field 'tvIcon5' and method 'onViewClicked'");
    target.tvIcon5 = Utils.castView(view, R.id.tv_icon5, "field 'tvIcon5'", TextView.class);
    tvIcon5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back, the help buttons and the row containers have no field in the activity; only their
    // clicks are bound, which is why the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help1, "method 'onViewClicked'");
    ivHelp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help2, "method 'onViewClicked'");
    ivHelp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help3, "method 'onViewClicked'");
    ivHelp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help4, "method 'onViewClicked'");
    ivHelp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help5, "method 'onViewClicked'");
    ivHelp5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row containers call the same onViewClicked as their icons, and share a case with them in
    // its switch.
    view = Utils.findRequiredView(source, R.id.cl_view1, "method 'onViewClicked'");
    clView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_view2, "method 'onViewClicked'");
    clView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_view3, "method 'onViewClicked'");
    clView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_view4, "method 'onViewClicked'");
    clView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_view5, "method 'onViewClicked'");
    clView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local variable and nulling the field first means a second call
    // throws IllegalStateException("Bindings already cleared.") instead of clearing again.
    BarcodeRecognitionTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields, for example selectIcon1 or
    // initTranslateData, throws NullPointerException.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvFullBarcode = null;
    target.tvIcon1 = null;
    target.tvRemoveLeadingZeros = null;
    target.tvIcon2 = null;
    target.tvAddLeadingZeros = null;
    target.tvIcon3 = null;
    target.tvBarcodeReplaceZero = null;
    target.tvIcon4 = null;
    target.tvBarcodeReplaceCheckcode = null;
    target.tvIcon5 = null;

    // Removing each listener drops the anonymous listener that holds the target. Nulling the field
    // then releases the view, so neither this object nor the views keep the activity reachable
    // through these bindings.
    tvFullBarcodeView.setOnClickListener(null);
    tvFullBarcodeView = null;
    tvIcon1View.setOnClickListener(null);
    tvIcon1View = null;
    tvRemoveLeadingZerosView.setOnClickListener(null);
    tvRemoveLeadingZerosView = null;
    tvIcon2View.setOnClickListener(null);
    tvIcon2View = null;
    tvAddLeadingZerosView.setOnClickListener(null);
    tvAddLeadingZerosView = null;
    tvIcon3View.setOnClickListener(null);
    tvIcon3View = null;
    tvBarcodeReplaceZeroView.setOnClickListener(null);
    tvBarcodeReplaceZeroView = null;
    tvIcon4View.setOnClickListener(null);
    tvIcon4View = null;
    tvBarcodeReplaceCheckcodeView.setOnClickListener(null);
    tvBarcodeReplaceCheckcodeView = null;
    tvIcon5View.setOnClickListener(null);
    tvIcon5View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHelp1View.setOnClickListener(null);
    ivHelp1View = null;
    ivHelp2View.setOnClickListener(null);
    ivHelp2View = null;
    ivHelp3View.setOnClickListener(null);
    ivHelp3View = null;
    ivHelp4View.setOnClickListener(null);
    ivHelp4View = null;
    ivHelp5View.setOnClickListener(null);
    ivHelp5View = null;
    clView1View.setOnClickListener(null);
    clView1View = null;
    clView2View.setOnClickListener(null);
    clView2View = null;
    clView3View.setOnClickListener(null);
    clView3View = null;
    clView4View.setOnClickListener(null);
    clView4View = null;
    clView5View.setOnClickListener(null);
    clView5View = null;
  }
}
