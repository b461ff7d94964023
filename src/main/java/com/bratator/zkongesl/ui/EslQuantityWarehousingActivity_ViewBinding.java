/*
 * Connects an EslQuantityWarehousingActivity to its layout and implements ButterKnife's Unbinder.
 * The constructor looks up each required view by resource id, casts it and stores it in the
 * activity's fields. Nine of those views also get debounced click listeners that all call the
 * activity's single onViewClicked handler. unbind undoes this: it nulls the activity's fields and
 * detaches those listeners, which drops the listeners' captured references to the activity. It may
 * run only once per binding, and the activity's fields hold views only between construction and
 * unbind.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.ClearEditText;

public class EslQuantityWarehousingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as released. A second unbind call
     * checks it and throws.
     */
    private EslQuantityWarehousingActivity target;

    /**
     * Each of these nine fields keeps the raw view that received a click listener, so unbind can
     * detach it later. Views bound without a handler need no such field.
     */
    private View ivBackView;
    private View tvStoreNameView;
    private View ivSelectShopView;
    private View tvSeleteOrderView;
    private View ivScanGoodCodeView;
    private View tvEslModelView;
    private View tvAddView;
    private View tvCancelRepairView;
    private View tvRepairView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * window. The activity's content must already be set, or the lookups fail.
     */
    public EslQuantityWarehousingActivity_ViewBinding(EslQuantityWarehousingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root for the lookups. findRequiredView throws if an id is not found under
     * source, and castView throws if the view is not the stated class. The quoted strings only
     * name the field and method in those error messages.
     */
    public EslQuantityWarehousingActivity_ViewBinding(final EslQuantityWarehousingActivity target, View source) {
        this.target = target;

        // This local is reused for each clickable view: look it up once, cast it into the activity
        // field, keep it in the matching View field, then attach its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has been re-enabled on the main thread, then calls doClick. All nine clickable views
        // call the same onViewClicked and pass the clicked view, so it can tell which one fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitle and ivRight are bound without a listener, so no View field is kept for them and
        // unbind only nulls them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
        target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        tvStoreNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSelectShop, "field 'ivSelectShop' and method 'onViewClicked'");
        target.ivSelectShop = Utils.castView(view, R.id.ivSelectShop, "field 'ivSelectShop'", ImageView.class);
        ivSelectShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast checks the inflated view against the app's ClearEditText class, so the layout
        // must declare that widget at this id.
        target.etElsOddNumbers = Utils.findRequiredViewAsType(source, R.id.et_els_odd_numbers, "field 'etElsOddNumbers'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_selete_order, "field 'tvSeleteOrder' and method 'onViewClicked'");
        target.tvSeleteOrder = Utils.castView(view, R.id.tv_selete_order, "field 'tvSeleteOrder'", TextView.class);
        tvSeleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivScanGoodCode, "field 'ivScanGoodCode' and method 'onViewClicked'");
        target.ivScanGoodCode = Utils.castView(view, R.id.ivScanGoodCode, "field 'ivScanGoodCode'", ImageView.class);
        ivScanGoodCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_esl_model, "field 'tvEslModel' and method 'onViewClicked'");
        target.tvEslModel = Utils.castView(view, R.id.tv_esl_model, "field 'tvEslModel'", TextView.class);
        tvEslModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etEslNumber = Utils.findRequiredViewAsType(source, R.id.et_esl_number, "field 'etEslNumber'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEslInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_esl_input_number, "field 'tvEslInputNumber'", TextView.class);
        // The layout must use the support-library RecyclerView at this id, or the cast throws.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_repair, "field 'tvCancelRepair' and method 'onViewClicked'");
        target.tvCancelRepair = Utils.castView(view, R.id.tv_cancel_repair, "field 'tvCancelRepair'", TextView.class);
        tvCancelRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repair, "field 'tvRepair' and method 'onViewClicked'");
        target.tvRepair = Utils.castView(view, R.id.tv_repair, "field 'tvRepair'", TextView.class);
        tvRepairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup is independent, so the order of these assignments has no effect.
        target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
        target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
        target.tvView5 = Utils.findRequiredViewAsType(source, R.id.tv_view5, "field 'tvView5'", TextView.class);
        target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
        target.tvView6 = Utils.findRequiredViewAsType(source, R.id.tv_view6, "field 'tvView6'", TextView.class);
        target.tvView7 = Utils.findRequiredViewAsType(source, R.id.tv_view7, "field 'tvView7'", TextView.class);
        target.tvView8 = Utils.findRequiredViewAsType(source, R.id.tv_view8, "field 'tvView8'", TextView.class);
        target.tvView9 = Utils.findRequiredViewAsType(source, R.id.tv_view9, "field 'tvView9'", TextView.class);
    }

    @Override
    public void unbind() {
        EslQuantityWarehousingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so the binding counts as released even if a
        // later line throws.
        this.target = null;

        // From here on the activity sees null in these fields rather than a view, so code that
        // uses them after unbind must check for null.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvStoreName = null;
        target.ivSelectShop = null;
        target.etElsOddNumbers = null;
        target.tvSeleteOrder = null;
        target.ivScanGoodCode = null;
        target.tvEslModel = null;
        target.etEslNumber = null;
        target.tvAdd = null;
        target.tvEslInputNumber = null;
        target.rvList = null;
        target.tvCancelRepair = null;
        target.tvRepair = null;
        target.tvView1 = null;
        target.tvView2 = null;
        target.tvView5 = null;
        target.tvView4 = null;
        target.tvView6 = null;
        target.tvView7 = null;
        target.tvView8 = null;
        target.tvView9 = null;

        // Removing each listener drops the captured activity reference, then the stored view is
        // cleared too. This relies on the constructor having filled all nine fields, which it does
        // whenever it returns normally.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvStoreNameView.setOnClickListener(null);
        tvStoreNameView = null;
        ivSelectShopView.setOnClickListener(null);
        ivSelectShopView = null;
        tvSeleteOrderView.setOnClickListener(null);
        tvSeleteOrderView = null;
        ivScanGoodCodeView.setOnClickListener(null);
        ivScanGoodCodeView = null;
        tvEslModelView.setOnClickListener(null);
        tvEslModelView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvCancelRepairView.setOnClickListener(null);
        tvCancelRepairView = null;
        tvRepairView.setOnClickListener(null);
        tvRepairView = null;
    }
}
