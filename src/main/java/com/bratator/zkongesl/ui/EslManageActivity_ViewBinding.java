/*
 * Binds the views of the EslManageActivity layout to the activity's fields and sends clicks on
 * seventeen of them to the activity's one onViewClicked method. The constructor looks up each view
 * by resource id and checks its type. It stores the view on the target, and for each clickable
 * view it also keeps a private reference and attaches a debouncing listener. unbind undoes this:
 * it clears all twenty-four target fields, then removes each listener through the kept references.
 * It can succeed only once for each binding.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Holds the two-way link between one activity instance and the views found for it, so that the
 * listeners can later be detached without going back through the activity's fields.
 */
public class EslManageActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind, and unbind relies on
   * that to refuse a second call.
   */
  private EslManageActivity target;

  /**
   * Each of these seventeen fields keeps a view that got a click listener. unbind reads them after
   * the target's own fields are already null, so they are the only remaining route to each
   * listener.
   */
  private View ivBackClick;
  private View tvEslAutomaticInventoryClick;
  private View tvEslInventoryTextClick;
  private View ivAutomaticInventoryClick;
  private View tvEslRepairRegistrationClick;
  private View tvEslRepairRegistrationTextClick;
  private View ivRepairRegistrationClick;
  private View tvEslReturnFactoryRegistrationClick;
  private View tvEslReturnFactoryRegistrationTextClick;
  private View ivReturnFactoryRegistrationClick;
  private View tvEslReceiptAndWarehousingClick;
  private View tvEslReceiptAndWarehousingTextClick;
  private View ivReceiptAndWarehousingClick;
  private View tvEslInventoryAbnormalClick;
  private View tvEslInventoryAbnormalTextClick;
  private View ivInventoryAbnormalClick;
  private View tvPasswordPromptClick;

  /**
   * Searches from the window's decor view. The activity's content must already be set, or the
   * required lookups below throw because the ids are not found.
   */
  public EslManageActivity_ViewBinding(EslManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView throws if an id
   * is absent under source, and castView throws if the view is not of the named class. The quoted
   * description names the field and method, so the error message shows which binding failed.
   */
  public EslManageActivity_ViewBinding(final EslManageActivity target, View source) {
    this.target = target;

    // One scratch variable serves each clickable view in turn; it is copied into the matching
    // ...Click field before it is reused.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a double tap
    // does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so onViewClicked must tell the views apart
        // by the one it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    // tvTitle and ivRight are fetched and type-checked in a single call because no listener needs
    // the untyped view. They get no click handling, so unbind needs no reference for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Each menu entry below binds three clickable views, a label, a text and an icon, and all
    // three route to the same handler. A tap anywhere on the entry therefore reaches onViewClicked
    // with whichever of the three was touched.
    view = Utils.findRequiredView(source, R.id.tv_esl_automatic_inventory, "field 'tvEslAutomaticInventory' and method 'onViewClicked'");
    target.tvEslAutomaticInventory = Utils.castView(view, R.id.tv_esl_automatic_inventory, "field 'tvEslAutomaticInventory'", TextView.class);
    tvEslAutomaticInventoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esl_inventory_text, "field 'tvEslInventoryText' and method 'onViewClicked'");
    target.tvEslInventoryText = Utils.castView(view, R.id.tv_esl_inventory_text, "field 'tvEslInventoryText'", TextView.class);
    tvEslInventoryTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_automatic_inventory, "field 'ivAutomaticInventory' and method 'onViewClicked'");
    target.ivAutomaticInventory = Utils.castView(view, R.id.iv_automatic_inventory, "field 'ivAutomaticInventory'", ImageView.class);
    ivAutomaticInventoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Divider-style views such as vView1 are stored as plain View with no cast and no listener.
    // Only the lookup can fail for them.
    target.vView1 = Utils.findRequiredView(source, R.id.v_view1, "field 'vView1'");
    view = Utils.findRequiredView(source, R.id.tv_esl_repair_registration, "field 'tvEslRepairRegistration' and method 'onViewClicked'");
    target.tvEslRepairRegistration = Utils.castView(view, R.id.tv_esl_repair_registration, "field 'tvEslRepairRegistration'", TextView.class);
    tvEslRepairRegistrationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esl_repair_registration_text, "field 'tvEslRepairRegistrationText' and method 'onViewClicked'");
    target.tvEslRepairRegistrationText = Utils.castView(view, R.id.tv_esl_repair_registration_text, "field 'tvEslRepairRegistrationText'", TextView.class);
    tvEslRepairRegistrationTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The target field is ivRepairegistration, spelled as written. The kept click reference is
    // ivRepairRegistrationClick, and both refer to the same iv_repair_registration view.
    view = Utils.findRequiredView(source, R.id.iv_repair_registration, "field 'ivRepairegistration' and method 'onViewClicked'");
    target.ivRepairegistration = Utils.castView(view, R.id.iv_repair_registration, "field 'ivRepairegistration'", ImageView.class);
    ivRepairRegistrationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vView2 to vView5 follow the same rule as vView1: required, untyped, not clickable.
    target.vView2 = Utils.findRequiredView(source, R.id.v_view2, "field 'vView2'");
    view = Utils.findRequiredView(source, R.id.tv_esl_return_factory_registration, "field 'tvEslReturnFactoryRegistration' and method 'onViewClicked'");
    target.tvEslReturnFactoryRegistration = Utils.castView(view, R.id.tv_esl_return_factory_registration, "field 'tvEslReturnFactoryRegistration'", TextView.class);
    tvEslReturnFactoryRegistrationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esl_return_factory_registration_text, "field 'tvEslReturnFactoryRegistrationText' and method 'onViewClicked'");
    target.tvEslReturnFactoryRegistrationText = Utils.castView(view, R.id.tv_esl_return_factory_registration_text, "field 'tvEslReturnFactoryRegistrationText'", TextView.class);
    tvEslReturnFactoryRegistrationTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_factory_registration, "field 'ivReturnFactoryRegistration' and method 'onViewClicked'");
    target.ivReturnFactoryRegistration = Utils.castView(view, R.id.iv_return_factory_registration, "field 'ivReturnFactoryRegistration'", ImageView.class);
    ivReturnFactoryRegistrationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vView3 = Utils.findRequiredView(source, R.id.v_view3, "field 'vView3'");
    view = Utils.findRequiredView(source, R.id.tv_esl_receipt_and_warehousing, "field 'tvEslReceiptAndWarehousing' and method 'onViewClicked'");
    target.tvEslReceiptAndWarehousing = Utils.castView(view, R.id.tv_esl_receipt_and_warehousing, "field 'tvEslReceiptAndWarehousing'", TextView.class);
    tvEslReceiptAndWarehousingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esl_receipt_and_warehousing_text, "field 'tvEslReceiptAndWarehousingText' and method 'onViewClicked'");
    target.tvEslReceiptAndWarehousingText = Utils.castView(view, R.id.tv_esl_receipt_and_warehousing_text, "field 'tvEslReceiptAndWarehousingText'", TextView.class);
    tvEslReceiptAndWarehousingTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_receipt_and_warehousing, "field 'ivReceiptAndWarehousing' and method 'onViewClicked'");
    target.ivReceiptAndWarehousing = Utils.castView(view, R.id.iv_receipt_and_warehousing, "field 'ivReceiptAndWarehousing'", ImageView.class);
    ivReceiptAndWarehousingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vView4 = Utils.findRequiredView(source, R.id.v_view4, "field 'vView4'");
    view = Utils.findRequiredView(source, R.id.tv_esl_inventory_abnormal, "field 'tvEslInventoryAbnormal' and method 'onViewClicked'");
    target.tvEslInventoryAbnormal = Utils.castView(view, R.id.tv_esl_inventory_abnormal, "field 'tvEslInventoryAbnormal'", TextView.class);
    tvEslInventoryAbnormalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_esl_inventory_abnormal_text, "field 'tvEslInventoryAbnormalText' and method 'onViewClicked'");
    target.tvEslInventoryAbnormalText = Utils.castView(view, R.id.tv_esl_inventory_abnormal_text, "field 'tvEslInventoryAbnormalText'", TextView.class);
    tvEslInventoryAbnormalTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inventory_abnormal, "field 'ivInventoryAbnormal' and method 'onViewClicked'");
    target.ivInventoryAbnormal = Utils.castView(view, R.id.iv_inventory_abnormal, "field 'ivInventoryAbnormal'", ImageView.class);
    ivInventoryAbnormalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vView5 is the last separator before the password prompt, which is the final clickable view
    // to be bound.
    target.vView5 = Utils.findRequiredView(source, R.id.v_view5, "field 'vView5'");
    // The password prompt follows the same find, cast, store and listen pattern as the entries
    // above, so it too reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
    target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
    tvPasswordPromptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished; a second call throws instead
   * of silently doing nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. From this
    // point the binding counts as released, even if a later step throws.
    EslManageActivity target = this.target;
    // A null target means unbind has already run, so the second call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-four view fields means the activity no longer references the view tree
    // through them. Any later use of these fields in the activity will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvEslAutomaticInventory = null;
    target.tvEslInventoryText = null;
    target.ivAutomaticInventory = null;
    target.vView1 = null;
    target.tvEslRepairRegistration = null;
    target.tvEslRepairRegistrationText = null;
    target.ivRepairegistration = null;
    target.vView2 = null;
    target.tvEslReturnFactoryRegistration = null;
    target.tvEslReturnFactoryRegistrationText = null;
    target.ivReturnFactoryRegistration = null;
    target.vView3 = null;
    target.tvEslReceiptAndWarehousing = null;
    target.tvEslReceiptAndWarehousingText = null;
    target.ivReceiptAndWarehousing = null;
    target.vView4 = null;
    target.tvEslInventoryAbnormal = null;
    target.tvEslInventoryAbnormalText = null;
    target.ivInventoryAbnormal = null;
    target.vView5 = null;
    target.tvPasswordPrompt = null;

    // Each anonymous listener captured the target activity. Clearing the listener on the view
    // breaks that link, and then nulling the kept reference lets this binding drop the view as
    // well. The same two steps are repeated for all seventeen clickable views.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvEslAutomaticInventoryClick.setOnClickListener(null);
    tvEslAutomaticInventoryClick = null;
    tvEslInventoryTextClick.setOnClickListener(null);
    tvEslInventoryTextClick = null;
    ivAutomaticInventoryClick.setOnClickListener(null);
    ivAutomaticInventoryClick = null;
    tvEslRepairRegistrationClick.setOnClickListener(null);
    tvEslRepairRegistrationClick = null;
    tvEslRepairRegistrationTextClick.setOnClickListener(null);
    tvEslRepairRegistrationTextClick = null;
    ivRepairRegistrationClick.setOnClickListener(null);
    ivRepairRegistrationClick = null;
    tvEslReturnFactoryRegistrationClick.setOnClickListener(null);
    tvEslReturnFactoryRegistrationClick = null;
    tvEslReturnFactoryRegistrationTextClick.setOnClickListener(null);
    tvEslReturnFactoryRegistrationTextClick = null;
    ivReturnFactoryRegistrationClick.setOnClickListener(null);
    ivReturnFactoryRegistrationClick = null;
    tvEslReceiptAndWarehousingClick.setOnClickListener(null);
    tvEslReceiptAndWarehousingClick = null;
    tvEslReceiptAndWarehousingTextClick.setOnClickListener(null);
    tvEslReceiptAndWarehousingTextClick = null;
    ivReceiptAndWarehousingClick.setOnClickListener(null);
    ivReceiptAndWarehousingClick = null;
    tvEslInventoryAbnormalClick.setOnClickListener(null);
    tvEslInventoryAbnormalClick = null;
    tvEslInventoryAbnormalTextClick.setOnClickListener(null);
    tvEslInventoryAbnormalTextClick = null;
    ivInventoryAbnormalClick.setOnClickListener(null);
    ivInventoryAbnormalClick = null;
    // The password prompt is released last, matching the order in which the constructor bound it.
    tvPasswordPromptClick.setOnClickListener(null);
    tvPasswordPromptClick = null;
  }
}
