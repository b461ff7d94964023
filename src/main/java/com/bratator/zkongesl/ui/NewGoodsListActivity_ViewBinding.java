/*
 * Connects NewGoodsListActivity's view fields to the views of a layout and attaches a debouncing
 * click listener to eight of them. The constructor looks up each id under the given root, casts it
 * to the field's type and stores it on the target. The eight clickable views are also kept here,
 * so that unbind can detach their listeners. unbind is meant to be called once: it clears the
 * target's fields and these references, and a second call throws.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.refreshlayout.SmartRefreshLayout;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.widget.EmptyView;

/**
 * Binds NewGoodsListActivity's views. Every click target routes to onClick(View), which switches
 * on the view id.
 */
public class NewGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which also marks the bindings as cleared.
     */
    private NewGoodsListActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from exactly the views that got
     * them.
     */
    private View ivBackView;
    private View llSearchItemView;
    private View btnAllGoodView;
    private View btnAddItemView;
    private View btnSetTemplateView;
    private View ivSelectLabelNameView;
    private View btnLabelClassificationView;
    private View tvPasswordPromptView;

    public NewGoodsListActivity_ViewBinding(NewGoodsListActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // content; the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewGoodsListActivity_ViewBinding(final NewGoodsListActivity target, View source) {
        // Each required lookup throws at once, with a message naming the field, if the id is
        // missing from the layout or the view has another type.
        this.target = target;

        View view;
        // The description string is used only in the error message of a failed lookup.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener runs doClick once and ignores further clicks until the main
        // thread has moved on, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSearchItem, "field 'llSearchItem' and method 'onClick'");
        target.llSearchItem = Utils.castView(view, R.id.llSearchItem, "field 'llSearchItem'", LinearLayout.class);
        llSearchItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_good, "field 'btnAllGood' and method 'onClick'");
        target.btnAllGood = Utils.castView(view, R.id.btn_all_good, "field 'btnAllGood'", Button.class);
        btnAllGoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'onClick'");
        target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", Button.class);
        btnAddItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSetTemplate, "field 'btnSetTemplate' and method 'onClick'");
        target.btnSetTemplate = Utils.castView(view, R.id.btnSetTemplate, "field 'btnSetTemplate'", Button.class);
        btnSetTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lin_check = Utils.findRequiredViewAsType(source, R.id.lin_check, "field 'lin_check'", LinearLayout.class);
        target.numberProduct = Utils.findRequiredViewAsType(source, R.id.number_product, "field 'numberProduct'", TextView.class);
        target.rlLabelLayout = Utils.findRequiredViewAsType(source, R.id.rlLabelLayout, "field 'rlLabelLayout'", RelativeLayout.class);
        target.etLabelName = Utils.findRequiredViewAsType(source, R.id.etLabelName, "field 'etLabelName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSelectLabelName, "field 'ivSelectLabelName' and method 'onClick'");
        target.ivSelectLabelName = Utils.castView(view, R.id.ivSelectLabelName, "field 'ivSelectLabelName'", ImageView.class);
        ivSelectLabelNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_label_classification, "field 'btnLabelClassification' and method 'onClick'");
        target.btnLabelClassification = Utils.castView(view, R.id.btn_label_classification, "field 'btnLabelClassification'", Button.class);
        btnLabelClassificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
        // The empty view sits under the id R.id.empty although the field is named rvEmpty.
        target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onClick'");
        target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
        tvPasswordPromptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewGoodsListActivity target = this.target;
        // A second unbind fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first; the local copy is used for the rest of the method.
        this.target = null;

        // Every field set in the constructor is nulled, including the eight clickable ones.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvSearchTip = null;
        target.llSearchItem = null;
        target.btnAllGood = null;
        target.btnAddItem = null;
        target.btnSetTemplate = null;
        target.lin_check = null;
        target.numberProduct = null;
        target.rlLabelLayout = null;
        target.etLabelName = null;
        target.ivSelectLabelName = null;
        target.btnLabelClassification = null;
        target.smartRefreshLayout = null;
        target.rvGoodsList = null;
        target.rvEmpty = null;
        target.tvPasswordPrompt = null;

        // Removing the listeners drops the anonymous classes, each of which holds the final target
        // passed to the constructor.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llSearchItemView.setOnClickListener(null);
        llSearchItemView = null;
        btnAllGoodView.setOnClickListener(null);
        btnAllGoodView = null;
        btnAddItemView.setOnClickListener(null);
        btnAddItemView = null;
        btnSetTemplateView.setOnClickListener(null);
        btnSetTemplateView = null;
        ivSelectLabelNameView.setOnClickListener(null);
        ivSelectLabelNameView = null;
        btnLabelClassificationView.setOnClickListener(null);
        btnLabelClassificationView = null;
        tvPasswordPromptView.setOnClickListener(null);
        tvPasswordPromptView = null;
    }
}
