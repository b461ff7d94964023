/*
 * Looks up the views of an item-editing screen by resource id, stores each in a field of the given
 * activity, and sends taps on nine of those views to the activity's single onClick handler. The
 * constructor does all lookups and listener wiring in one pass over the layout, and unbind later
 * reverses it by clearing the activity's view fields and detaching every listener. The two calls
 * must come in that order and unbind may run only once, because the held target reference is the
 * only marker of whether bindings are live. Each lookup is required, so a layout lacking any
 * listed id makes construction fail rather than leaving a field null.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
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
import com.bratator.zkongesl.util.HorizontalListView;
import com.bratator.zkongesl.widget.ClearEditText;

/**
 * Implements the Butter Knife Unbinder contract, so the activity can keep this object and call
 * unbind during teardown to drop every view reference set here.
 */
public class NewUpdateItemInfoMbActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value means the bindings were already
     * cleared, which unbind checks before doing any work.
     */
    private NewUpdateItemInfoMbActivity target;

    /**
     * These nine fields keep the views that got click listeners, separately from the activity's
     * typed fields, so unbind can still reach each view to remove its listener after it has nulled
     * the activity's fields.
     */
    private View ivBackView;
    private View ivClearStartTimeView;
    private View ivClearEndTimeView;
    private View ivSelectAttrNameView;
    private View ivSelectCategoryView;
    private View ivSelectLabelNameView;
    private View selectImageView;
    private View selectVideoView;
    private View btnUpdateItemView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have its
     * content view set before this runs; otherwise none of the required ids can be found and the
     * first lookup throws.
     */
    public NewUpdateItemInfoMbActivity_ViewBinding(NewUpdateItemInfoMbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, which lets the same bindings run against any view tree
     * that contains all the ids below. The target is final because the anonymous click listeners
     * capture it.
     */
    public NewUpdateItemInfoMbActivity_ViewBinding(final NewUpdateItemInfoMbActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class. The quoted text names the field in that error message, so a
        // failure points straight at the offending field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // One local is reused for every clickable view: it is first fetched untyped, then cast for
        // the activity's field, and the same untyped reference is kept for listener cleanup.
        View view;
        // The description mentions both the field and onClick because this view feeds both; a
        // missing id is reported with that combined text.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeated taps that arrive while an earlier tap is still
        // being handled, which keeps a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view itself, so the one shared handler can tell which of the
                // nine views was pressed.
                target.onClick(clickedView);
            }
        });
        target.etItemName = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etItemName'", EditText.class);
        // The class literal must match the declared type of the activity field: this field expects
        // the library's ClearEditText, while etItemName above is a plain EditText. A layout using
        // a different widget type for this id fails the cast.
        target.etShortItemName = Utils.findRequiredViewAsType(source, R.id.etItemShortName, "field 'etShortItemName'", ClearEditText.class);
        target.etProductCode = Utils.findRequiredViewAsType(source, R.id.etProductCode, "field 'etProductCode'", ClearEditText.class);
        target.etItemBarCode = Utils.findRequiredViewAsType(source, R.id.etItemBarCode, "field 'etItemBarCode'", EditText.class);
        target.etItemPlace = Utils.findRequiredViewAsType(source, R.id.etItemPlace, "field 'etItemPlace'", ClearEditText.class);
        target.etSalesUnit = Utils.findRequiredViewAsType(source, R.id.etSalesUnit, "field 'etSalesUnit'", ClearEditText.class);
        target.etItemLevel = Utils.findRequiredViewAsType(source, R.id.etItemLevel, "field 'etItemLevel'", ClearEditText.class);
        target.tvSingleSpec = Utils.findRequiredViewAsType(source, R.id.tvSingleSpec, "field 'tvSingleSpec'", TextView.class);
        target.etStock1 = Utils.findRequiredViewAsType(source, R.id.etStock1, "field 'etStock1'", ClearEditText.class);
        target.etStock2 = Utils.findRequiredViewAsType(source, R.id.etStock2, "field 'etStock2'", ClearEditText.class);
        target.etStock3 = Utils.findRequiredViewAsType(source, R.id.etStock3, "field 'etStock3'", ClearEditText.class);
        target.etItemSpec = Utils.findRequiredViewAsType(source, R.id.etItemSpec, "field 'etItemSpec'", ClearEditText.class);
        target.etItemSelfCode = Utils.findRequiredViewAsType(source, R.id.etItemSelfCode, "field 'etItemSelfCode'", ClearEditText.class);
        target.etPromPrice = Utils.findRequiredViewAsType(source, R.id.etPromPrice, "field 'etPromPrice'", ClearEditText.class);
        target.etOrigPrice = Utils.findRequiredViewAsType(source, R.id.etOrigPrice, "field 'etOrigPrice'", ClearEditText.class);
        target.etVipPrice = Utils.findRequiredViewAsType(source, R.id.etVipPrice, "field 'etVipPrice'", ClearEditText.class);
        target.tvItemPromStartTime = Utils.findRequiredViewAsType(source, R.id.tvItemPromStartTime, "field 'tvItemPromStartTime'", TextView.class);
        // Same untyped lookup, cast, keep and listen sequence as the back button; every clickable
        // view in this constructor follows that four-step pattern.
        view = Utils.findRequiredView(source, R.id.ivClearStartTime, "field 'ivClearStartTime' and method 'onClick'");
        target.ivClearStartTime = Utils.castView(view, R.id.ivClearStartTime, "field 'ivClearStartTime'", ImageView.class);
        ivClearStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The end-time text and its clear icon are bound like the start-time pair, each icon
        // having its own kept view so unbind can detach it.
        target.tvItemPromEndTime = Utils.findRequiredViewAsType(source, R.id.tvItemPromEndTime, "field 'tvItemPromEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClearEndTime, "field 'ivClearEndTime' and method 'onClick'");
        target.ivClearEndTime = Utils.castView(view, R.id.ivClearEndTime, "field 'ivClearEndTime'", ImageView.class);
        ivClearEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etQrLink = Utils.findRequiredViewAsType(source, R.id.etQrLink, "field 'etQrLink'", ClearEditText.class);
        target.etNfcLink = Utils.findRequiredViewAsType(source, R.id.etNfcLink, "field 'etNfcLink'", ClearEditText.class);
        target.etItemPromText = Utils.findRequiredViewAsType(source, R.id.etItemPromText, "field 'etItemPromText'", ClearEditText.class);
        target.etAttrName = Utils.findRequiredViewAsType(source, R.id.etAttrName, "field 'etAttrName'", EditText.class);
        // The attribute-name selector is wired to the same onClick as every other clickable view
        // here; there is no separate handler per view.
        view = Utils.findRequiredView(source, R.id.ivSelectAttrName, "field 'ivSelectAttrName' and method 'onClick'");
        target.ivSelectAttrName = Utils.castView(view, R.id.ivSelectAttrName, "field 'ivSelectAttrName'", ImageView.class);
        ivSelectAttrNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etAttrCategory = Utils.findRequiredViewAsType(source, R.id.etAttrCategory, "field 'etAttrCategory'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSelectCategory, "field 'ivSelectCategory' and method 'onClick'");
        target.ivSelectCategory = Utils.castView(view, R.id.ivSelectCategory, "field 'ivSelectCategory'", ImageView.class);
        ivSelectCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The two surrounding layouts are bound only as fields, without listeners, so nothing for
        // them is kept for cleanup.
        target.rlAttrCategoryLayout = Utils.findRequiredViewAsType(source, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout'", RelativeLayout.class);
        target.rlAttrNameLayout = Utils.findRequiredViewAsType(source, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout'", RelativeLayout.class);
        target.etLabelName = Utils.findRequiredViewAsType(source, R.id.etLabelName, "field 'etLabelName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSelectLabelName, "field 'ivSelectLabelName' and method 'onClick'");
        target.ivSelectLabelName = Utils.castView(view, R.id.ivSelectLabelName, "field 'ivSelectLabelName'", ImageView.class);
        ivSelectLabelNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rlLabelLayout = Utils.findRequiredViewAsType(source, R.id.rlLabelLayout, "field 'rlLabelLayout'", RelativeLayout.class);
        // Bound as the support-library RecyclerView; the layout must use that class, not the
        // framework one, or the cast fails.
        target.rvCustFeatureList = Utils.findRequiredViewAsType(source, R.id.rvCustFeatureList, "field 'rvCustFeatureList'", RecyclerView.class);
        target.itemShortLabelText = Utils.findRequiredViewAsType(source, R.id.item_short_label_text, "field 'itemShortLabelText'", TextView.class);
        // The image picker icon uses the layout id select_image while the field is named
        // selectImage; the lookup relies only on the id, and the field name appears only in error
        // text.
        view = Utils.findRequiredView(source, R.id.select_image, "field 'selectImage' and method 'onClick'");
        target.selectImage = Utils.castView(view, R.id.select_image, "field 'selectImage'", ImageView.class);
        selectImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Both material lists use the app's own HorizontalListView class, so the layout has to
        // declare that exact widget for these ids.
        target.imageMaterials = Utils.findRequiredViewAsType(source, R.id.imageMaterials, "field 'imageMaterials'", HorizontalListView.class);
        target.videoMaterials = Utils.findRequiredViewAsType(source, R.id.videoMaterials, "field 'videoMaterials'", HorizontalListView.class);
        view = Utils.findRequiredView(source, R.id.select_video, "field 'selectVideo' and method 'onClick'");
        target.selectVideo = Utils.castView(view, R.id.select_video, "field 'selectVideo'", ImageView.class);
        selectVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The title labels from here to tvExtraTitle are bound as plain TextView fields with no
        // listeners, so unbind only nulls them.
        target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvItemVideoTitle, "field 'tvItemVideoTitle'", TextView.class);
        target.tvItemNameTitle = Utils.findRequiredViewAsType(source, R.id.tvItemNameTitle, "field 'tvItemNameTitle'", TextView.class);
        target.tvProductCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvProductCodeTitle, "field 'tvProductCodeTitle'", TextView.class);
        target.tvItemCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvItemCodeTitle, "field 'tvItemCodeTitle'", TextView.class);
        target.tvItemShortNameTitle = Utils.findRequiredViewAsType(source, R.id.tvItemShortNameTitle, "field 'tvItemShortNameTitle'", TextView.class);
        target.tvTemplateCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvTemplateCategoryTitle, "field 'tvTemplateCategoryTitle'", TextView.class);
        target.tvTemplateAttrTitle = Utils.findRequiredViewAsType(source, R.id.tvTemplateAttrTitle, "field 'tvTemplateAttrTitle'", TextView.class);
        target.tvItemPlaceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemPlaceTitle, "field 'tvItemPlaceTitle'", TextView.class);
        target.tvSaleUnitTitle = Utils.findRequiredViewAsType(source, R.id.tvSaleUnitTitle, "field 'tvSaleUnitTitle'", TextView.class);
        target.tvItemLevelTitle = Utils.findRequiredViewAsType(source, R.id.tvItemLevelTitle, "field 'tvItemLevelTitle'", TextView.class);
        target.tvSelfCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvSelfCodeTitle, "field 'tvSelfCodeTitle'", TextView.class);
        target.tvQrCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvQrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
        target.tvNfcLinkTitle = Utils.findRequiredViewAsType(source, R.id.tvNfcLinkTitle, "field 'tvNfcLinkTitle'", TextView.class);
        target.tvSpecInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecInfoTitle, "field 'tvSpecInfoTitle'", TextView.class);
        target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecTitle, "field 'tvSpecTitle'", TextView.class);
        target.tvItemSalePriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemSalePriceTitle, "field 'tvItemSalePriceTitle'", TextView.class);
        target.tvItemOriginalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemOriginalPriceTitle, "field 'tvItemOriginalPriceTitle'", TextView.class);
        target.tvVipPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvVipPriceTitle, "field 'tvVipPriceTitle'", TextView.class);
        target.tvStock1Title = Utils.findRequiredViewAsType(source, R.id.tvStock1Title, "field 'tvStock1Title'", TextView.class);
        target.tvStock2Title = Utils.findRequiredViewAsType(source, R.id.tvStock2Title, "field 'tvStock2Title'", TextView.class);
        target.tvStock3Title = Utils.findRequiredViewAsType(source, R.id.tvStock3Title, "field 'tvStock3Title'", TextView.class);
        target.tvPromInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvPromInfoTitle, "field 'tvPromInfoTitle'", TextView.class);
        target.tvPromStartTitle = Utils.findRequiredViewAsType(source, R.id.tvPromStartTitle, "field 'tvPromStartTitle'", TextView.class);
        target.tvPromEndTitle = Utils.findRequiredViewAsType(source, R.id.tvPromEndTitle, "field 'tvPromEndTitle'", TextView.class);
        target.tvPromTextTitle = Utils.findRequiredViewAsType(source, R.id.tvPromTextTitle, "field 'tvPromTextTitle'", TextView.class);
        target.tvExtraTitle = Utils.findRequiredViewAsType(source, R.id.tvExtraTitle, "field 'tvExtraTitle'", TextView.class);
        // The layout id btnSaveItemInfo is bound to the field btnUpdateItem; changing either name
        // requires keeping the id here and the field name in the activity in step.
        view = Utils.findRequiredView(source, R.id.btnSaveItemInfo, "field 'btnUpdateItem' and method 'onClick'");
        target.btnUpdateItem = Utils.castView(view, R.id.btnSaveItemInfo, "field 'btnUpdateItem'", Button.class);
        btnUpdateItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last lookup of the constructor; if any earlier lookup throws, this and all later fields
        // stay unassigned and no kept views exist for unbind.
        target.tvAddMarkTip = Utils.findRequiredViewAsType(source, R.id.tvAddMarkTip, "field 'tvAddMarkTip'", TextView.class);
    }

    /**
     * Releases everything the constructor set. It assumes the constructor completed, since every
     * kept view field is used without a null check.
     */
    @Override
    public void unbind() {
        // Works from a local copy so the field can be cleared before the per-view steps run.
        NewUpdateItemInfoMbActivity target = this.target;
        // A second call finds target already null and throws, so callers must call this exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, a repeat call still reports the bindings
        // as cleared rather than running partly again.
        this.target = null;

        // Nulls every view field on the activity, so the activity no longer holds the old view
        // tree; code that reads any of these fields after unbind gets null.
        target.tvTitle = null;
        target.ivRight = null;
        target.ivBack = null;
        target.etItemName = null;
        target.etShortItemName = null;
        target.etProductCode = null;
        target.etItemBarCode = null;
        target.etItemPlace = null;
        target.etSalesUnit = null;
        target.etItemLevel = null;
        target.tvSingleSpec = null;
        target.etStock1 = null;
        target.etStock2 = null;
        target.etStock3 = null;
        target.etItemSpec = null;
        target.etItemSelfCode = null;
        target.etPromPrice = null;
        target.etOrigPrice = null;
        target.etVipPrice = null;
        target.tvItemPromStartTime = null;
        target.ivClearStartTime = null;
        target.tvItemPromEndTime = null;
        target.ivClearEndTime = null;
        target.etQrLink = null;
        target.etNfcLink = null;
        target.etItemPromText = null;
        target.etAttrName = null;
        target.ivSelectAttrName = null;
        target.etAttrCategory = null;
        target.ivSelectCategory = null;
        target.rlAttrCategoryLayout = null;
        target.rlAttrNameLayout = null;
        target.etLabelName = null;
        target.ivSelectLabelName = null;
        target.rlLabelLayout = null;
        target.rvCustFeatureList = null;
        target.itemShortLabelText = null;
        target.selectImage = null;
        target.imageMaterials = null;
        target.videoMaterials = null;
        target.selectVideo = null;
        target.tvItemVideoTitle = null;
        target.tvItemNameTitle = null;
        target.tvProductCodeTitle = null;
        target.tvItemCodeTitle = null;
        target.tvItemShortNameTitle = null;
        target.tvTemplateCategoryTitle = null;
        target.tvTemplateAttrTitle = null;
        target.tvItemPlaceTitle = null;
        target.tvSaleUnitTitle = null;
        target.tvItemLevelTitle = null;
        target.tvSelfCodeTitle = null;
        target.tvQrCodeTitle = null;
        target.tvNfcLinkTitle = null;
        target.tvSpecInfoTitle = null;
        target.tvSpecTitle = null;
        target.tvItemSalePriceTitle = null;
        target.tvItemOriginalPriceTitle = null;
        target.tvVipPriceTitle = null;
        target.tvStock1Title = null;
        target.tvStock2Title = null;
        target.tvStock3Title = null;
        target.tvPromInfoTitle = null;
        target.tvPromStartTitle = null;
        target.tvPromEndTitle = null;
        target.tvPromTextTitle = null;
        target.tvExtraTitle = null;
        target.btnUpdateItem = null;
        target.tvAddMarkTip = null;

        // Each anonymous listener captures the target, so removing listeners breaks the path from
        // these views back to the activity. A view that outlives the screen then keeps no
        // reference to it.
        ivBackView.setOnClickListener(null);
        // Dropping the kept view after detaching its listener means this binder itself no longer
        // holds any part of the layout once unbind returns.
        ivBackView = null;
        ivClearStartTimeView.setOnClickListener(null);
        ivClearStartTimeView = null;
        ivClearEndTimeView.setOnClickListener(null);
        ivClearEndTimeView = null;
        ivSelectAttrNameView.setOnClickListener(null);
        ivSelectAttrNameView = null;
        ivSelectCategoryView.setOnClickListener(null);
        ivSelectCategoryView = null;
        ivSelectLabelNameView.setOnClickListener(null);
        ivSelectLabelNameView = null;
        selectImageView.setOnClickListener(null);
        selectImageView = null;
        selectVideoView.setOnClickListener(null);
        selectVideoView = null;
        // The save button is handled last, matching the order its listener was attached in the
        // constructor; order does not matter for correctness here, only that all nine are covered.
        btnUpdateItemView.setOnClickListener(null);
        btnUpdateItemView = null;
    }
}
