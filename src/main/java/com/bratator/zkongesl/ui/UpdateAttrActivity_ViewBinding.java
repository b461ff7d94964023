/*
 * Looks up UpdateAttrActivity's views from a root view and fills the activity's fields. Four of
 * the views also get click listeners: back, the category and attribute-name dropdown rows, and
 * save, each calling its own handler. unbind nulls every field and then detaches those four
 * listeners. Every lookup is required, so building the binding before the layout is inflated, or
 * with a layout missing any of these ids or giving one a different view type, makes ButterKnife
 * throw IllegalStateException.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds UpdateAttrActivity's views. Back, save and the two template dropdown rows each call their
 * own handler.
 */
public class UpdateAttrActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here to detect a second call.
     */
    private UpdateAttrActivity target;

    /**
     * The four clickable views are held separately because unbind nulls the activity's fields
     * before it removes the listeners.
     */
    private View ivBackView;
    private View rlAttrCategoryLayoutView;
    private View rlAttrNameLayoutView;
    private View btnUpdateItemView;

    public UpdateAttrActivity_ViewBinding(UpdateAttrActivity target) {
        // The window's decor view is used as the root so lookups reach every view in the activity.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateAttrActivity_ViewBinding(final UpdateAttrActivity target, View source) {
        this.target = target;

        View view;
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Finding and casting are separate steps because this view is stored and also given a
        // listener; the description names both for the exception message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so a double tap on back calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.ivSelectCategory = Utils.findRequiredViewAsType(source, R.id.ivSelectCategory, "field 'ivSelectCategory'", ImageView.class);
        target.ivSelectAttrName = Utils.findRequiredViewAsType(source, R.id.ivSelectAttrName, "field 'ivSelectAttrName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout' and method 'onSelectAttrCategoryClick'");
        target.rlAttrCategoryLayout = Utils.castView(view, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout'", RelativeLayout.class);
        rlAttrCategoryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAttrCategoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout' and method 'onSelectAttrNameClick'");
        target.rlAttrNameLayout = Utils.castView(view, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout'", RelativeLayout.class);
        rlAttrNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAttrNameClick();
            }
        });
        // The save button is debounced like the other listeners, so one burst of taps reaches
        // onSaveItemInfoClick once.
        view = Utils.findRequiredView(source, R.id.btnUpdateItem, "field 'btnUpdateItem' and method 'onSaveItemInfoClick'");
        target.btnUpdateItem = Utils.castView(view, R.id.btnUpdateItem, "field 'btnUpdateItem'", Button.class);
        btnUpdateItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveItemInfoClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvItemNameTitle = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle, "field 'tvItemNameTitle'", TextView.class);
        target.tvGoodCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodCodeTitle, "field 'tvGoodCodeTitle'", TextView.class);
        // The field names attrCatecory and attrname_te must match the activity's fields exactly,
        // since the binding assigns them directly.
        target.attrCatecory = Utils.findRequiredViewAsType(source, R.id.attrCatecory, "field 'attrCatecory'", TextView.class);
        target.attrname_te = Utils.findRequiredViewAsType(source, R.id.attrname_te, "field 'attrname_te'", TextView.class);
        target.etItemBarCode = Utils.findRequiredViewAsType(source, R.id.etItemBarCode, "field 'etItemBarCode'", EditText.class);
        target.etItemName = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etItemName'", EditText.class);
        target.etAttrCategory = Utils.findRequiredViewAsType(source, R.id.etAttrCategory, "field 'etAttrCategory'", EditText.class);
        target.etAttrName = Utils.findRequiredViewAsType(source, R.id.etAttrName, "field 'etAttrName'", EditText.class);
        // The preview button gets its listener in initWidget, so only the field is bound here.
        target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", Button.class);
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
        target.attrNot = Utils.findRequiredViewAsType(source, R.id.attrNot, "field 'attrNot'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateAttrActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind fails without touching
        // the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRight = null;
        target.ivBack = null;
        target.ivSelectCategory = null;
        target.ivSelectAttrName = null;
        target.rlAttrCategoryLayout = null;
        target.rlAttrNameLayout = null;
        target.btnUpdateItem = null;
        target.tvTitle = null;
        target.tvItemNameTitle = null;
        target.tvGoodCodeTitle = null;
        target.attrCatecory = null;
        target.attrname_te = null;
        target.etItemBarCode = null;
        target.etItemName = null;
        target.etAttrCategory = null;
        target.etAttrName = null;
        target.preview = null;
        target.ivProductImage = null;
        target.attrNot = null;

        // Removing each listener releases its anonymous class, which captured the final target and
        // would otherwise keep the activity reachable from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlAttrCategoryLayoutView.setOnClickListener(null);
        rlAttrCategoryLayoutView = null;
        rlAttrNameLayoutView.setOnClickListener(null);
        rlAttrNameLayoutView = null;
        btnUpdateItemView.setOnClickListener(null);
        btnUpdateItemView = null;
    }
}
