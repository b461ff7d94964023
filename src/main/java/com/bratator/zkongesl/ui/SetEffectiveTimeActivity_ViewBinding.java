/*
 * Attaches the views of a SetEffectiveTimeActivity layout to fields on the activity and sends
 * their clicks to it. The constructor looks up each required view by id under a source root and
 * stores it in a field on the target. For each clickable view it also saves a private reference
 * and installs a debouncing listener that calls target.onBackClick with the tapped view. unbind
 * may run only once: it clears the target's view fields and removes every listener it installed,
 * so the views and the activity stop referring to each other.
 */
package com.bratator.zkongesl.ui;

import android.support.constraint.ConstraintLayout;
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

public class SetEffectiveTimeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SetEffectiveTimeActivity target;

  /**
   * Each private View field holds one clickable view found in the constructor. unbind uses it to
   * detach that view's listener, because by then the matching field on the target has already been
   * nulled.
   */
  private View view2131230817;

  private View view2131230794;

  private View view2131230793;

  private View view2131230746;

  private View view2131230747;

  private View view2131231064;

  private View view2131230895;

  private View view2131231065;

  private View view2131230896;

  private View view2131231066;

  private View view2131230897;

  private View view2131231067;

  private View view2131230898;

  private View view2131231068;

  private View view2131230899;

  /**
   * Binds against the window's decor view. The content view must already be set when this runs, or
   * the required lookups below find nothing and throw.
   */
  public SetEffectiveTimeActivity_ViewBinding(SetEffectiveTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
   * IllegalStateException, quoting the description string. Binding therefore stops at the first
   * bad view instead of leaving a field null.
   */
  public SetEffectiveTimeActivity_ViewBinding(final SetEffectiveTimeActivity target,
      View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a listener. Each value
    // is copied into its own saved field before the variable is overwritten.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The description names both the field and the method, so an error message says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved for unbind, which has to reach this view after target.ivBack has been cleared.
    view2131230817 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.mainCl = Utils.findRequiredViewAsType(source, R.id.main_cl, "field 'mainCl'", ConstraintLayout.class);
    target.effectiveTypeText = Utils.findRequiredViewAsType(source, R.id.effective_type_text, "field 'effectiveTypeText'", TextView.class);
    // This layout calls the same onBackClick as the back icon, and so does every other clickable
    // view below. The handler can tell the taps apart only through the View argument v.
    view = Utils.findRequiredView(source, R.id.publish_type, "field 'publishType' and method 'onBackClick'");
    target.publishType = Utils.castView(view, R.id.publish_type, "field 'publishType'", RelativeLayout.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Taps on this EditText also reach onBackClick through the listener.
    view = Utils.findRequiredView(source, R.id.et_publish_type, "field 'etPublishType' and method 'onBackClick'");
    target.etPublishType = Utils.castView(view, R.id.et_publish_type, "field 'etPublishType'", EditText.class);
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Bound without a listener, so it has no saved View reference and unbind only nulls the field.
    target.timingUpdateLin = Utils.findRequiredViewAsType(source, R.id.timing_update_lin, "field 'timingUpdateLin'", LinearLayout.class);
    // The add and delete icons below follow the same pattern: required lookup, cast, saved
    // reference, debouncing listener.
    view = Utils.findRequiredView(source, R.id.timing_add_im, "field 'timingAddIm' and method 'onBackClick'");
    target.timingAddIm = Utils.castView(view, R.id.timing_add_im, "field 'timingAddIm'", ImageView.class);
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing_dele_im, "field 'timingDeleIm' and method 'onBackClick'");
    target.timingDeleIm = Utils.castView(view, R.id.timing_dele_im, "field 'timingDeleIm'", ImageView.class);
    view2131230747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Five timing rows follow, numbered 1 to 5. Each row's LinearLayout and its start EditText
    // both get a saved reference and a listener that calls onBackClick. That adds ten more views
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.timing1_lin, "field 'timing1Lin' and method 'onBackClick'");
    target.timing1Lin = Utils.castView(view, R.id.timing1_lin, "field 'timing1Lin'", LinearLayout.class);
    view2131231064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_timing1_start, "field 'etTiming1Start' and method 'onBackClick'");
    target.etTiming1Start = Utils.castView(view, R.id.et_timing1_start, "field 'etTiming1Start'", EditText.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing2_lin, "field 'timing2Lin' and method 'onBackClick'");
    target.timing2Lin = Utils.castView(view, R.id.timing2_lin, "field 'timing2Lin'", LinearLayout.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_timing2_start, "field 'etTiming2Start' and method 'onBackClick'");
    target.etTiming2Start = Utils.castView(view, R.id.et_timing2_start, "field 'etTiming2Start'", EditText.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing3_lin, "field 'timing3Lin' and method 'onBackClick'");
    target.timing3Lin = Utils.castView(view, R.id.timing3_lin, "field 'timing3Lin'", LinearLayout.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_timing3_start, "field 'etTiming3Start' and method 'onBackClick'");
    target.etTiming3Start = Utils.castView(view, R.id.et_timing3_start, "field 'etTiming3Start'", EditText.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing4_lin, "field 'timing4Lin' and method 'onBackClick'");
    target.timing4Lin = Utils.castView(view, R.id.timing4_lin, "field 'timing4Lin'", LinearLayout.class);
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_timing4_start, "field 'etTiming4Start' and method 'onBackClick'");
    target.etTiming4Start = Utils.castView(view, R.id.et_timing4_start, "field 'etTiming4Start'", EditText.class);
    view2131230898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timing5_lin, "field 'timing5Lin' and method 'onBackClick'");
    target.timing5Lin = Utils.castView(view, R.id.timing5_lin, "field 'timing5Lin'", LinearLayout.class);
    view2131231068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_timing5_start, "field 'etTiming5Start' and method 'onBackClick'");
    target.etTiming5Start = Utils.castView(view, R.id.et_timing5_start, "field 'etTiming5Start'", EditText.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Bound as a TextView with no listener; it is the last lookup and the only one after the
    // timing rows.
    target.thePreviewImage = Utils.findRequiredViewAsType(source, R.id.the_preview_image, "field 'thePreviewImage'", TextView.class);
  }

  @Override
  public void unbind() {
    SetEffectiveTimeActivity target = this.target;
    // A second call throws here before anything is changed, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, including the ones that have no listener, such
    // as tvTitle, mainCl and thePreviewImage.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivBack = null;
    target.mainCl = null;
    target.effectiveTypeText = null;
    target.publishType = null;
    target.etPublishType = null;
    target.timingUpdateLin = null;
    target.timingAddIm = null;
    target.timingDeleIm = null;
    target.timing1Lin = null;
    target.etTiming1Start = null;
    target.timing2Lin = null;
    target.etTiming2Start = null;
    target.timing3Lin = null;
    target.etTiming3Start = null;
    target.timing4Lin = null;
    target.etTiming4Start = null;
    target.timing5Lin = null;
    target.etTiming5Start = null;
    target.thePreviewImage = null;

    // Listeners are removed through the saved private references because the target's fields were
    // just nulled. Each anonymous listener captures target, so a listener left in place would keep
    // the activity reachable from its views.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131230747.setOnClickListener(null);
    view2131230747 = null;
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131230898.setOnClickListener(null);
    view2131230898 = null;
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
  }
}
