/*
 * Wires the views of an item-details screen into fields of a NewItemDetailsActivity and sends its
 * three clickable views to the activity's single onClick handler. The constructor looks up every
 * view by resource id under one root view and stores each one on the activity. It also keeps its
 * own references to the three clickable views and attaches debouncing click listeners to them. The
 * object holds its target until unbind runs once, which clears every field it set and detaches the
 * listeners, so the activity stops pointing at views that are being torn down.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Butter Knife Unbinder for NewItemDetailsActivity: it binds in the constructor and releases in
 * unbind, and the two must stay in step, so every field assigned below needs a matching null
 * assignment in unbind and every listener set needs a matching removal.
 */
public class NewItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, so it doubles as the "already unbound"
     * flag that makes a second unbind call throw.
     */
    private NewItemDetailsActivity target;

    /**
     * Kept apart from the activity's own ivBack field so unbind can still detach this view's
     * listener after the activity fields are nulled; the next two fields follow the same rule for
     * their views.
     */
    private View ivBackView;
    private View tvSlideOpenView;
    private View btnUpdateItemView;

    /**
     * Convenience entry point that searches the whole window, so the activity's content view must
     * already be set when it is called; otherwise each required lookup fails and throws.
     */
    public NewItemDetailsActivity_ViewBinding(NewItemDetailsActivity activity) {
        // Delegates to the two-argument constructor with the decor view as the search root, which
        // contains the inflated content layout.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The target is final so the anonymous click listeners below can capture it; they hold the
     * activity directly rather than reading this.target.
     */
    public NewItemDetailsActivity_ViewBinding(final NewItemDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not of the given class; the quoted text only names the field in that error
        // message, so a missing or mistyped view in the layout fails at bind time rather than
        // later as a NullPointerException.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.llEditLayout, "field 'llEditLayout'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Scratch variable reused for each view that needs both a field and a click listener.
        View view;
        // Clickable views take two steps: an untyped lookup first, so the same View object can be
        // cast into the field, remembered in this binding, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // castView checks the type and throws with the given description if the view found under
        // iv_back is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Stored so unbind can clear the listener on this exact view.
        ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap reaches the
        // activity's handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view through, so the activity's single onClick serves all
                // three clickable views and must tell them apart itself.
                target.onClick(v);
            }
        });
        // From here the plain bindings follow; each view is looked up only once, and an assignment
        // must be deleted together with its counterpart in unbind if the field is removed from the
        // activity.
        target.tvItemName  = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
        target.tvShortName  = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", TextView.class);
        target.tvProductCode  = Utils.findRequiredViewAsType(source, R.id.tvProductCode, "field 'tvProductCode'", TextView.class);
        target.tvItemBarCode  = Utils.findRequiredViewAsType(source, R.id.tvItemBarCode, "field 'tvItemBarCode'", TextView.class);
        target.tvAttrGategory = Utils.findRequiredViewAsType(source, R.id.tvAttrGategory, "field 'tvAttrGategory'", TextView.class);
        target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tvAttr, "field 'tvAttr'", TextView.class);
        target.tvItemPlace = Utils.findRequiredViewAsType(source, R.id.tvItemPlace, "field 'tvItemPlace'", TextView.class);
        target.tvSalesUnit = Utils.findRequiredViewAsType(source, R.id.tvSalesUnit, "field 'tvSalesUnit'", TextView.class);
        target.tvItemLevel = Utils.findRequiredViewAsType(source, R.id.tvItemLevel, "field 'tvItemLevel'", TextView.class);
        target.tvItemSpec = Utils.findRequiredViewAsType(source, R.id.tvItemSpec, "field 'tvItemSpec'", TextView.class);
        target.tvItemSelfCode = Utils.findRequiredViewAsType(source, R.id.tvItemSelfCode, "field 'tvItemSelfCode'", TextView.class);
        target.rvItemImgInfoList = Utils.findRequiredViewAsType(source, R.id.rvItemImgInfoList, "field 'rvItemImgInfoList'", RecyclerView.class);
        target.rvItemVideoInfoList = Utils.findRequiredViewAsType(source, R.id.rvItemVideoInfoList, "field 'rvItemVideoInfoList'", RecyclerView.class);
        // The single-spec and multi-spec containers are both bound unconditionally, so both ids
        // must exist in the layout even if only one is shown at a time.
        target.singleSpecLinearLayout = Utils.findRequiredViewAsType(source, R.id.singleSpecLinearLayout, "field 'singleSpecLinearLayout'", LinearLayout.class);
        target.multiSpecLinearLayout = Utils.findRequiredViewAsType(source, R.id.multiSpecLinearLayout, "field 'multiSpecLinearLayout'", LinearLayout.class);
        target.tvShowSpce = Utils.findRequiredViewAsType(source, R.id.tvShowSpce, "field 'tvShowSpce'", TextView.class);

        // The three stock views are bound as separate fields, not as a list, so adding a fourth
        // means a new field, a lookup here and a matching null in unbind.
        target.tvStock1 = Utils.findRequiredViewAsType(source, R.id.tvStock1, "field 'tvStock1'", TextView.class);
        target.tvStock2 = Utils.findRequiredViewAsType(source, R.id.tvStock2, "field 'tvStock2'", TextView.class);
        target.tvStock3 = Utils.findRequiredViewAsType(source, R.id.tvStock3, "field 'tvStock3'", TextView.class);

        target.tvPromPrice = Utils.findRequiredViewAsType(source, R.id.tvPromPrice, "field 'tvPromPrice'", TextView.class);
        target.tvOrigPrice = Utils.findRequiredViewAsType(source, R.id.tvOrigPrice, "field 'tvOrigPrice'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tvVipPrice, "field 'tvVipPrice'", TextView.class);
        target.tvItemPromStartTime = Utils.findRequiredViewAsType(source, R.id.tvItemPromStartTime, "field 'tvItemPromStartTime'", TextView.class);
        target.tvItemPromEndTime = Utils.findRequiredViewAsType(source, R.id.tvItemPromEndTime, "field 'tvItemPromEndTime'", TextView.class);
        target.tvQrLink = Utils.findRequiredViewAsType(source, R.id.tvQrLink, "field 'tvQrLink'", TextView.class);
        target.tvNfcLink = Utils.findRequiredViewAsType(source, R.id.tvNfcLink, "field 'tvNfcLink'", TextView.class);
        target.tvItemPromText = Utils.findRequiredViewAsType(source, R.id.tvItemPromText, "field 'tvItemPromText'", TextView.class);
        target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tvItemLabel, "field 'tvItemLabel'", TextView.class);
        target.rvCustFeatureList = Utils.findRequiredViewAsType(source, R.id.rvCustFeatureList, "field 'rvCustFeatureList'", RecyclerView.class);
        // Second clickable view, handled in the same three steps as the back icon: lookup, typed
        // cast into the field, and a stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.tvSlideOpen, "field 'tvSlideOpen' and method 'onClick'");
        target.tvSlideOpen = Utils.castView(view, R.id.tvSlideOpen, "field 'tvSlideOpen'", TextView.class);
        tvSlideOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both spec lists are required; a layout variant that omits either one makes construction
        // throw.
        target.rvSpec1 = Utils.findRequiredViewAsType(source, R.id.rvSpec1, "field 'rvSpec1'", RecyclerView.class);
        target.rvSpec2 = Utils.findRequiredViewAsType(source, R.id.rvSpec2, "field 'rvSpec2'", RecyclerView.class);

        // The child views for item code, prices and stock below pair with the parent-level views
        // above and are bound the same way.
        target.tvChildItemCode = Utils.findRequiredViewAsType(source, R.id.tvChildItemCode, "field 'tvChildItemCode'", TextView.class);

        target.tvChildOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvChildOriginPrice, "field 'tvChildOriginPrice'", TextView.class);
        target.tvChildMemberPrice = Utils.findRequiredViewAsType(source, R.id.tvChildMemberPrice, "field 'tvChildMemberPrice'", TextView.class);
        target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tvChildPrice, "field 'tvChildPrice'", TextView.class);

        target.tvChildStock1 = Utils.findRequiredViewAsType(source, R.id.tvChildStock1, "field 'tvChildStock1'", TextView.class);
        target.tvChildStock2 = Utils.findRequiredViewAsType(source, R.id.tvChildStock2, "field 'tvChildStock2'", TextView.class);
        target.tvChildStock3 = Utils.findRequiredViewAsType(source, R.id.tvChildStock3, "field 'tvChildStock3'", TextView.class);

        // The title labels from here to tvExtraTitle are bound separately from the value views
        // they head, so each label can be changed on its own; every one of them is still required
        // to exist.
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
        target.tvItemPicTitle = Utils.findRequiredViewAsType(source, R.id.tvItemPicTitle, "field 'tvItemPicTitle'", TextView.class);
        target.tvItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvItemVideoTitle, "field 'tvItemVideoTitle'", TextView.class);
        target.tvSpecInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecInfoTitle, "field 'tvSpecInfoTitle'", TextView.class);
        target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tvSpecTitle, "field 'tvSpecTitle'", TextView.class);
        target.tvItemSalePriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemSalePriceTitle, "field 'tvItemSalePriceTitle'", TextView.class);
        target.tvItemOriginalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvItemOriginalPriceTitle, "field 'tvItemOriginalPriceTitle'", TextView.class);
        target.tvVipPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvVipPriceTitle, "field 'tvVipPriceTitle'", TextView.class);
        target.tvStock1Title = Utils.findRequiredViewAsType(source, R.id.tvStock1Title, "field 'tvStock1Title'", TextView.class);
        target.tvStock2Title = Utils.findRequiredViewAsType(source, R.id.tvStock2Title, "field 'tvStock2Title'", TextView.class);
        target.tvStock3Title = Utils.findRequiredViewAsType(source, R.id.tvStock3Title, "field 'tvStock3Title'", TextView.class);
        target.tvItemSubCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvItemSubCodeTitle, "field 'tvItemSubCodeTitle'", TextView.class);
        target.tvSubOriginalTitle = Utils.findRequiredViewAsType(source, R.id.tvSubOriginalTitle, "field 'tvSubOriginalTitle'", TextView.class);
        target.tvSubVipPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvSubVipPriceTitle, "field 'tvSubVipPriceTitle'", TextView.class);
        target.tvSubPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvSubPriceTitle, "field 'tvSubPriceTitle'", TextView.class);
        target.tvSubStock1Title = Utils.findRequiredViewAsType(source, R.id.tvSubStock1Title, "field 'tvSubStock1Title'", TextView.class);
        target.tvSubStock2Title = Utils.findRequiredViewAsType(source, R.id.tvSubStock2Title, "field 'tvSubStock2Title'", TextView.class);
        target.tvSubStock3Title = Utils.findRequiredViewAsType(source, R.id.tvSubStock3Title, "field 'tvSubStock3Title'", TextView.class);
        target.tvPromInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvPromInfoTitle, "field 'tvPromInfoTitle'", TextView.class);
        target.tvPromStartTitle = Utils.findRequiredViewAsType(source, R.id.tvPromStartTitle, "field 'tvPromStartTitle'", TextView.class);
        target.tvPromEndTitle = Utils.findRequiredViewAsType(source, R.id.tvPromEndTitle, "field 'tvPromEndTitle'", TextView.class);
        target.tvPromTextTitle = Utils.findRequiredViewAsType(source, R.id.tvPromTextTitle, "field 'tvPromTextTitle'", TextView.class);
        target.tvExtraTitle = Utils.findRequiredViewAsType(source, R.id.tvExtraTitle, "field 'tvExtraTitle'", TextView.class);

        // The layout id and the field name differ in style here, so searching the layout for this
        // field's name will not find it.
        target.itemShortLabelText = Utils.findRequiredViewAsType(source, R.id.item_short_label_text, "field 'itemShortLabelText'", TextView.class);
        // Third and last clickable view; like the other two, it is fetched untyped first so its
        // listener can be detached later through btnUpdateItemView.
        view = Utils.findRequiredView(source, R.id.btnUpdateItem, "field 'btnUpdateItem' and method 'onClick'");
        target.btnUpdateItem = Utils.castView(view, R.id.btnUpdateItem, "field 'btnUpdateItem'", Button.class);
        btnUpdateItemView = view;
        // Same debounced forwarding as the other two listeners; the three share one handler on the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once and only after the constructor completed; releasing the views
     * lets the activity drop them when they are torn down.
     */
    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still reach the activity's view fields.
        NewItemDetailsActivity view = target;
        // A null target means unbind already ran; throwing here makes a second call fail loudly
        // rather than redo the cleanup.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call hits the check above, even though the field
        // clearing below is not yet finished.
        target = null;
        // Each field set in the constructor is reset to null, so after unbind the activity's view
        // fields must not be dereferenced; code that runs late, such as a delayed callback, needs
        // its own null checks.
        view.tvTitle = null;
        view.llEditLayout = null;
        view.ivRight = null;
        view.ivBack = null;
        view.tvItemName = null;
        view.tvShortName = null;
        view.tvProductCode = null;
        view.tvItemBarCode = null;
        view.tvAttrGategory = null;
        view.tvAttr = null;
        view.tvItemPlace = null;
        view.tvSalesUnit = null;
        view.tvItemLevel = null;
        view.tvItemSpec = null;
        view.tvItemSelfCode = null;
        view.rvItemImgInfoList = null;
        view.rvItemVideoInfoList = null;
        view.singleSpecLinearLayout = null;
        view.multiSpecLinearLayout = null;
        view.tvShowSpce = null;

        view.tvStock1 = null;
        view.tvStock2 = null;
        view.tvStock3 = null;

        view.tvPromPrice = null;
        view.tvOrigPrice = null;
        view.tvVipPrice = null;
        view.tvItemPromStartTime = null;
        view.tvItemPromEndTime = null;
        view.tvQrLink = null;
        view.tvNfcLink = null;
        view.tvItemPromText = null;
        view.tvItemLabel = null;
        view.rvCustFeatureList = null;
        view.tvSlideOpen = null;
        view.rvSpec1 = null;
        view.rvSpec2 = null;

        view.tvChildItemCode = null;

        view.tvChildOriginPrice = null;
        view.tvChildMemberPrice = null;
        view.tvChildPrice = null;

        view.tvChildStock1 = null;
        view.tvChildStock2 = null;
        view.tvChildStock3 = null;

        view.tvItemNameTitle = null;
        view.tvProductCodeTitle = null;
        view.tvItemCodeTitle = null;
        view.tvItemShortNameTitle = null;
        view.tvTemplateCategoryTitle = null;
        view.tvTemplateAttrTitle = null;
        view.tvItemPlaceTitle = null;
        view.tvSaleUnitTitle = null;
        view.tvItemLevelTitle = null;
        view.tvSelfCodeTitle = null;
        view.tvQrCodeTitle = null;
        view.tvNfcLinkTitle = null;
        view.tvItemPicTitle = null;
        view.tvItemVideoTitle = null;
        view.tvSpecInfoTitle = null;
        view.tvSpecTitle = null;
        view.tvItemSalePriceTitle = null;
        view.tvItemOriginalPriceTitle = null;
        view.tvVipPriceTitle = null;
        view.tvStock1Title = null;
        view.tvStock2Title = null;
        view.tvStock3Title = null;
        view.tvItemSubCodeTitle = null;
        view.tvSubOriginalTitle = null;
        view.tvSubVipPriceTitle = null;
        view.tvSubPriceTitle = null;
        view.tvSubStock1Title = null;
        view.tvSubStock2Title = null;
        view.tvSubStock3Title = null;
        view.tvPromInfoTitle = null;
        view.tvPromStartTitle = null;
        view.tvPromEndTitle = null;
        view.tvPromTextTitle = null;
        view.tvExtraTitle = null;

        view.itemShortLabelText = null;
        view.btnUpdateItem = null;

        // Listeners are removed through the references this binding kept, because the activity's
        // fields for these views were nulled above; the clickable views themselves still exist, so
        // detaching here stops them forwarding to the activity after unbind.
        ivBackView.setOnClickListener(null);
        // Dropping the stored reference releases this binding's own hold on the view; the two
        // pairs after it do the same for the slide-open text and the update button.
        ivBackView = null;
        tvSlideOpenView.setOnClickListener(null);
        tvSlideOpenView = null;
        btnUpdateItemView.setOnClickListener(null);
        btnUpdateItemView = null;
    }
}
