/*
 * Wires every view field of an AddItemsActivity to its widget in the layout, attaches click
 * handlers to four of those views, and can later undo both. The constructor looks up each id under
 * a root view, casts the widget to the field's declared type and stores it directly into the
 * activity. If any id is absent or its widget has the wrong class, it fails at once with an
 * IllegalStateException whose message names the field. The four clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners afterwards. unbind clears the
 * target reference first, then every activity field, then the listeners, and it may run only once
 * per binding.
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
import com.bratator.zkongesl.widget.ClearEditText;

/**
 * Holds the activity and four clickable views from construction until unbind. One instance binds
 * exactly one activity and cannot be reused after unbind.
 */
public class AddItemsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind. A null value is how unbind
     * detects that the bindings were already released.
     */
    private AddItemsActivity target;

    /**
     * These four are kept only so unbind can remove the listener set on each. The activity has its
     * own fields pointing at the same objects, but unbind nulls those separately and earlier.
     */
    private View viewBack;
    private View viewSelectAttrName;
    private View viewSelectCategory;
    private View viewSaveItemInfo;

    public AddItemsActivity_ViewBinding(AddItemsActivity addItemsActivity) {
        // Uses the window's decor view as the search root, so the activity must already have set a
        // content view that contains every id looked up below. Otherwise the first lookup throws.
        this(addItemsActivity, addItemsActivity.getWindow().getDecorView());
    }

    /**
     * Runs every lookup in sequence. If one fails partway, the fields assigned before it stay set
     * on the activity and no Unbinder is returned, so unbind cannot be called for that partial
     * binding.
     */
    public AddItemsActivity_ViewBinding(final AddItemsActivity addItemsActivity, View view) {
        this.target = addItemsActivity;
        // The lookup finds the view by id under the root and casts it. The quoted string only
        // feeds the exception message, so a stale field name there gives a misleading error but
        // does not change the binding.
        addItemsActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        addItemsActivity.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Fetched as a plain View first because the same object is needed twice: it is cast into
        // ivBack and held in viewBack for later listener removal.
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        addItemsActivity.ivBack = Utils.castView(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewBack = backView;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs on
        // the main thread. That flag is shared by every such listener, so two fast taps on
        // different bound views deliver only the first.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures the final activity parameter. That keeps the
                // activity reachable from the view until unbind clears the listener.
                addItemsActivity.onBackClick(view);
            }
        });
        // These fields are typed ClearEditText, so the widgets at these ids must be that class or
        // a subclass. A plain EditText at one of these ids makes the cast throw.
        addItemsActivity.etItemName = Utils.findRequiredViewAsType(view, R.id.etItemName, "field 'etItemName'", ClearEditText.class);
        addItemsActivity.etShortItemName = Utils.findRequiredViewAsType(view, R.id.etItemShortName, "field 'etShortItemName'", ClearEditText.class);
        addItemsActivity.etProductCode =  Utils.findRequiredViewAsType(view, R.id.etProductCode, "field 'etProductCode'", ClearEditText.class);
        addItemsActivity.etItemBarCode = Utils.findRequiredViewAsType(view, R.id.etItemBarCode, "field 'etItemBarCode'", ClearEditText.class);
        addItemsActivity.etItemPlace = Utils.findRequiredViewAsType(view, R.id.etItemPlace, "field 'etItemPlace'", ClearEditText.class);
        addItemsActivity.etSalesUnit = Utils.findRequiredViewAsType(view, R.id.etSalesUnit, "field 'etSalesUnit'", ClearEditText.class);
        addItemsActivity.etItemLevel = Utils.findRequiredViewAsType(view, R.id.etItemLevel, "field 'etItemLevel'", ClearEditText.class);
        addItemsActivity.etItemSpec = Utils.findRequiredViewAsType(view, R.id.etItemSpec, "field 'etItemSpec'", ClearEditText.class);
        addItemsActivity.etItemSelfCode = Utils.findRequiredViewAsType(view, R.id.etItemSelfCode, "field 'etItemSelfCode'", ClearEditText.class);

        // Price and stock inputs are bound the same way. No input type or number format is checked
        // here, only the widget class.
        addItemsActivity.etPromPrice = Utils.findRequiredViewAsType(view, R.id.etPromPrice, "field 'etPromPrice'", ClearEditText.class);
        addItemsActivity.etOrigPrice = Utils.findRequiredViewAsType(view, R.id.etOrigPrice, "field 'etOrigPrice'", ClearEditText.class);
        addItemsActivity.etVipPrice = Utils.findRequiredViewAsType(view, R.id.etVipPrice, "field 'etVipPrice'", ClearEditText.class);
        // The three stock inputs pair with three stock title labels bound further down, and each
        // pair is matched only by its numbered id.
        addItemsActivity.etStock1 = Utils.findRequiredViewAsType(view, R.id.etStock1, "field 'etStock1'", ClearEditText.class);
        addItemsActivity.etStock2 = Utils.findRequiredViewAsType(view, R.id.etStock2, "field 'etStock2'", ClearEditText.class);
        addItemsActivity.etStock3 = Utils.findRequiredViewAsType(view, R.id.etStock3, "field 'etStock3'", ClearEditText.class);

        // The two time fields are TextViews, not edit fields, so this binding gives the activity
        // no editable input for them.
        addItemsActivity.tvItemPromStartTime = Utils.findRequiredViewAsType(view, R.id.tvItemPromStartTime, "field 'tvItemPromStartTime'", TextView.class);
        addItemsActivity.tvItemPromEndTime = Utils.findRequiredViewAsType(view, R.id.tvItemPromEndTime, "field 'tvItemPromEndTime'", TextView.class);
        // The link inputs are ClearEditText like the other editable fields. The form of their text
        // is not checked when they are bound.
        addItemsActivity.etQrLink = Utils.findRequiredViewAsType(view, R.id.etQrLink, "field 'etQrLink'", ClearEditText.class);
        addItemsActivity.etNfcLink = Utils.findRequiredViewAsType(view, R.id.etNfcLink, "field 'etNfcLink'", ClearEditText.class);
        addItemsActivity.etItemPromText = Utils.findRequiredViewAsType(view, R.id.etItemPromText, "field 'etItemPromText'", ClearEditText.class);

        // Fifteen name and content pairs follow, with the same number suffix on both the id and
        // the field. Adding a sixteenth slot needs a layout id, an activity field, a line here and
        // a matching null in unbind.
        addItemsActivity.tvItemExtraName1 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName1, "field 'tvItemExtraName1'", TextView.class);
        addItemsActivity.etItemExtraContent1 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent1, "field 'etItemExtraContent1'", ClearEditText.class);
        addItemsActivity.tvItemExtraName2 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName2, "field 'tvItemExtraName2'", TextView.class);
        addItemsActivity.etItemExtraContent2 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent2, "field 'etItemExtraContent2'", ClearEditText.class);
        addItemsActivity.tvItemExtraName3 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName3, "field 'tvItemExtraName3'", TextView.class);
        addItemsActivity.etItemExtraContent3 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent3, "field 'etItemExtraContent3'", ClearEditText.class);
        addItemsActivity.tvItemExtraName4 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName4, "field 'tvItemExtraName4'", TextView.class);
        addItemsActivity.etItemExtraContent4 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent4, "field 'etItemExtraContent4'", ClearEditText.class);
        addItemsActivity.tvItemExtraName5 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName5, "field 'tvItemExtraName5'", TextView.class);
        addItemsActivity.etItemExtraContent5 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent5, "field 'etItemExtraContent5'", ClearEditText.class);
        addItemsActivity.tvItemExtraName6 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName6, "field 'tvItemExtraName6'", TextView.class);
        addItemsActivity.etItemExtraContent6 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent6, "field 'etItemExtraContent6'", ClearEditText.class);
        addItemsActivity.tvItemExtraName7 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName7, "field 'tvItemExtraName7'", TextView.class);
        addItemsActivity.etItemExtraContent7 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent7, "field 'etItemExtraContent7'", ClearEditText.class);
        addItemsActivity.tvItemExtraName8 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName8, "field 'tvItemExtraName8'", TextView.class);
        addItemsActivity.etItemExtraContent8 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent8, "field 'etItemExtraContent8'", ClearEditText.class);
        addItemsActivity.tvItemExtraName9 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName9, "field 'tvItemExtraName9'", TextView.class);
        addItemsActivity.etItemExtraContent9 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent9, "field 'etItemExtraContent9'", ClearEditText.class);
        addItemsActivity.tvItemExtraName10 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName10, "field 'tvItemExtraName10'", TextView.class);
        addItemsActivity.etItemExtraContent10 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent10, "field 'etItemExtraContent10'", ClearEditText.class);
        addItemsActivity.tvItemExtraName11 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName11, "field 'tvItemExtraName11'", TextView.class);
        addItemsActivity.etItemExtraContent11 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent11, "field 'etItemExtraContent11'", ClearEditText.class);
        addItemsActivity.tvItemExtraName12 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName12, "field 'tvItemExtraName12'", TextView.class);
        addItemsActivity.etItemExtraContent12 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent12, "field 'etItemExtraContent12'", ClearEditText.class);
        addItemsActivity.tvItemExtraName13 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName13, "field 'tvItemExtraName13'", TextView.class);
        addItemsActivity.etItemExtraContent13 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent13, "field 'etItemExtraContent13'", ClearEditText.class);
        addItemsActivity.tvItemExtraName14 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName14, "field 'tvItemExtraName14'", TextView.class);
        addItemsActivity.etItemExtraContent14 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent14, "field 'etItemExtraContent14'", ClearEditText.class);
        addItemsActivity.tvItemExtraName15 = Utils.findRequiredViewAsType(view, R.id.tvItemExtraName15, "field 'tvItemExtraName15'", TextView.class);
        addItemsActivity.etItemExtraContent15 = Utils.findRequiredViewAsType(view, R.id.etItemExtraContent15, "field 'etItemExtraContent15'", ClearEditText.class);

        // etAttrName and etAttrCategory are plain EditText, unlike the ClearEditText inputs above,
        // so either class satisfies the cast.
        addItemsActivity.etAttrName = Utils.findRequiredViewAsType(view, R.id.etAttrName, "field 'etAttrName'", EditText.class);
        // A click on this view triggers two activity methods, so the description string lists
        // both.
        View selectAttrNameView = Utils.findRequiredView(view, R.id.ivSelectAttrName, "field 'ivSelectAttrName', method 'onBackClick', and method 'onSelectAttrNameClick'");
        addItemsActivity.ivSelectAttrName = Utils.castView(selectAttrNameView, R.id.ivSelectAttrName, "field 'ivSelectAttrName'", ImageView.class);
        this.viewSelectAttrName = selectAttrNameView;
        // The two calls run one after the other on the same click. onBackClick receives the
        // clicked view and runs first; the second method takes no argument.
        selectAttrNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addItemsActivity.onBackClick(view);
                addItemsActivity.onSelectAttrNameClick();
            }
        });
        // Follows the same pattern as the attribute-name selector: the view is cast into a field,
        // held in viewSelectCategory, and given one debounced listener that calls two methods.
        addItemsActivity.etAttrCategory = Utils.findRequiredViewAsType(view, R.id.etAttrCategory, "field 'etAttrCategory'", EditText.class);
        View selectCategoryView = Utils.findRequiredView(view, R.id.ivSelectCategory, "field 'ivSelectCategory', method 'onBackClick', and method 'onSelectAttrCategoryClick'");
        addItemsActivity.ivSelectCategory = Utils.castView(selectCategoryView, R.id.ivSelectCategory, "field 'ivSelectCategory'", ImageView.class);
        this.viewSelectCategory = selectCategoryView;
        // Like the other three listeners, this one is reachable through viewSelectCategory, so
        // unbind can set it to null.
        selectCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addItemsActivity.onBackClick(view);
                addItemsActivity.onSelectAttrCategoryClick();
            }
        });
        // The two RelativeLayout rows are bound without click handlers, so any behavior attached
        // to them comes from the activity itself.
        addItemsActivity.rlAttrCategoryLayout = Utils.findRequiredViewAsType(view, R.id.rlAttrCategoryLayout, "field 'rlAttrCategoryLayout'", RelativeLayout.class);
        addItemsActivity.rlAttrNameLayout= Utils.findRequiredViewAsType(view, R.id.rlAttrNameLayout, "field 'rlAttrNameLayout'", RelativeLayout.class);
        // Every title label from here to the last extra content title is bound only so the
        // activity can reach it. None gets a listener, and each must exist in the layout or
        // construction fails.
        addItemsActivity.tvItemNameTitle = Utils.findRequiredViewAsType(view, R.id.tvItemNameTitle, "field 'tvItemNameTitle'", TextView.class);
        addItemsActivity.tvProductCodeTitle = Utils.findRequiredViewAsType(view, R.id.tvProductCodeTitle, "field 'tvProductCodeTitle'", TextView.class);
        addItemsActivity.tvItemCodeTitle = Utils.findRequiredViewAsType(view, R.id.tvItemCodeTitle, "field 'tvItemCodeTitle'", TextView.class);
        addItemsActivity.tvItemShortNameTitle = Utils.findRequiredViewAsType(view, R.id.tvItemShortNameTitle, "field 'tvItemShortNameTitle'", TextView.class);
        addItemsActivity.tvTemplateCategoryTitle = Utils.findRequiredViewAsType(view, R.id.tvTemplateCategoryTitle, "field 'tvTemplateCategoryTitle'", TextView.class);
        addItemsActivity.tvTemplateAttrTitle = Utils.findRequiredViewAsType(view, R.id.tvTemplateAttrTitle, "field 'tvTemplateAttrTitle'", TextView.class);
        addItemsActivity.tvItemPlaceTitle = Utils.findRequiredViewAsType(view, R.id.tvItemPlaceTitle, "field 'tvItemPlaceTitle'", TextView.class);
        addItemsActivity.tvSaleUnitTitle = Utils.findRequiredViewAsType(view, R.id.tvSaleUnitTitle, "field 'tvSaleUnitTitle'", TextView.class);

        addItemsActivity.tvItemLevelTitle = Utils.findRequiredViewAsType(view, R.id.tvItemLevelTitle, "field 'tvItemLevelTitle'", TextView.class);
        addItemsActivity.tvSelfCodeTitle = Utils.findRequiredViewAsType(view, R.id.tvSelfCodeTitle, "field 'tvSelfCodeTitle'", TextView.class);
        addItemsActivity.tvQrCodeTitle = Utils.findRequiredViewAsType(view, R.id.tvQrCodeTitle, "field 'tvQrCodeTitle'", TextView.class);
        addItemsActivity.tvNfcLinkTitle = Utils.findRequiredViewAsType(view, R.id.tvNfcLinkTitle, "field 'tvNfcLinkTitle'", TextView.class);
        addItemsActivity.tvSpecInfoTitle = Utils.findRequiredViewAsType(view, R.id.tvSpecInfoTitle, "field 'tvSpecInfoTitle'", TextView.class);
        addItemsActivity.tvSpecTitle = Utils.findRequiredViewAsType(view, R.id.tvSpecTitle, "field 'tvSpecTitle'", TextView.class);
        addItemsActivity.tvItemSalePriceTitle = Utils.findRequiredViewAsType(view, R.id.tvItemSalePriceTitle, "field 'tvItemSalePriceTitle'", TextView.class);
        addItemsActivity.tvItemOriginalPriceTitle = Utils.findRequiredViewAsType(view, R.id.tvItemOriginalPriceTitle, "field 'tvItemOriginalPriceTitle'", TextView.class);
        addItemsActivity.tvVipPriceTitle = Utils.findRequiredViewAsType(view, R.id.tvVipPriceTitle, "field 'tvVipPriceTitle'", TextView.class);
        addItemsActivity.tvStock1Title = Utils.findRequiredViewAsType(view, R.id.tvStock1Title, "field 'tvStock1Title'", TextView.class);
        addItemsActivity.tvStock2Title = Utils.findRequiredViewAsType(view, R.id.tvStock2Title, "field 'tvStock2Title'", TextView.class);
        addItemsActivity.tvStock3Title = Utils.findRequiredViewAsType(view, R.id.tvStock3Title, "field 'tvStock3Title'", TextView.class);
        addItemsActivity.tvPromInfoTitle = Utils.findRequiredViewAsType(view, R.id.tvPromInfoTitle, "field 'tvPromInfoTitle'", TextView.class);

        addItemsActivity.tvPromStartTitle = Utils.findRequiredViewAsType(view, R.id.tvPromStartTitle, "field 'tvPromStartTitle'", TextView.class);
        addItemsActivity.tvPromEndTitle = Utils.findRequiredViewAsType(view, R.id.tvPromEndTitle, "field 'tvPromEndTitle'", TextView.class);
        addItemsActivity.tvPromTextTitle = Utils.findRequiredViewAsType(view, R.id.tvPromTextTitle, "field 'tvPromTextTitle'", TextView.class);
        addItemsActivity.tvExtraTitle = Utils.findRequiredViewAsType(view, R.id.tvExtraTitle, "field 'tvExtraTitle'", TextView.class);
        // Title labels for the fifteen extra slots come in name and content order, mirroring the
        // input pairs bound earlier.
        addItemsActivity.tvExtraName1Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName1Title, "field 'tvExtraName1Title'", TextView.class);
        addItemsActivity.tvExtraContent1Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent1Title, "field 'tvExtraContent1Title'", TextView.class);
        addItemsActivity.tvExtraName2Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName2Title, "field 'tvExtraName2Title'", TextView.class);
        addItemsActivity.tvExtraContent2Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent2Title, "field 'tvExtraContent2Title'", TextView.class);
        addItemsActivity.tvExtraName3Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName3Title, "field 'tvExtraName3Title'", TextView.class);
        addItemsActivity.tvExtraContent3Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent3Title, "field 'tvExtraContent3Title'", TextView.class);
        addItemsActivity.tvExtraName4Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName4Title, "field 'tvExtraName4Title'", TextView.class);
        addItemsActivity.tvExtraContent4Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent4Title, "field 'tvExtraContent4Title'", TextView.class);
        addItemsActivity.tvExtraName5Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName5Title, "field 'tvExtraName5Title'", TextView.class);
        addItemsActivity.tvExtraContent5Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent5Title, "field 'tvExtraContent5Title'", TextView.class);
        addItemsActivity.tvExtraName6Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName6Title, "field 'tvExtraName6Title'", TextView.class);
        addItemsActivity.tvExtraContent6Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent6Title, "field 'tvExtraContent6Title'", TextView.class);
        addItemsActivity.tvExtraName7Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName7Title, "field 'tvExtraName7Title'", TextView.class);
        addItemsActivity.tvExtraContent7Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent7Title, "field 'tvExtraContent7Title'", TextView.class);
        addItemsActivity.tvExtraName8Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName8Title, "field 'tvExtraName8Title'", TextView.class);
        addItemsActivity.tvExtraContent8Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent8Title, "field 'tvExtraContent8Title'", TextView.class);
        addItemsActivity.tvExtraName9Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName9Title, "field 'tvExtraName9Title'", TextView.class);
        addItemsActivity.tvExtraContent9Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent9Title, "field 'tvExtraContent9Title'", TextView.class);
        addItemsActivity.tvExtraName10Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName10Title, "field 'tvExtraName10Title'", TextView.class);
        addItemsActivity.tvExtraContent10Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent10Title, "field 'tvExtraContent10Title'", TextView.class);
        addItemsActivity.tvExtraName11Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName11Title, "field 'tvExtraName11Title'", TextView.class);
        addItemsActivity.tvExtraContent11Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent11Title, "field 'tvExtraContent11Title'", TextView.class);
        addItemsActivity.tvExtraName12Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName12Title, "field 'tvExtraName12Title'", TextView.class);
        addItemsActivity.tvExtraContent12Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent12Title, "field 'tvExtraContent12Title'", TextView.class);
        addItemsActivity.tvExtraName13Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName13Title, "field 'tvExtraName13Title'", TextView.class);
        addItemsActivity.tvExtraContent13Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent13Title, "field 'tvExtraContent13Title'", TextView.class);
        addItemsActivity.tvExtraName14Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName14Title, "field 'tvExtraName14Title'", TextView.class);
        addItemsActivity.tvExtraContent14Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent14Title, "field 'tvExtraContent14Title'", TextView.class);
        addItemsActivity.tvExtraName15Title = Utils.findRequiredViewAsType(view, R.id.tvExtraName15Title, "field 'tvExtraName15Title'", TextView.class);
        addItemsActivity.tvExtraContent15Title = Utils.findRequiredViewAsType(view, R.id.tvExtraContent15Title, "field 'tvExtraContent15Title'", TextView.class);
        // The lookup goes by the id alone. The field name quoted in the string appears only in the
        // error message.
        View saveItemInfoView = Utils.findRequiredView(view, R.id.btnSaveItemInfo, "field 'btnUpdateItem' and method 'onBackClick'");
        addItemsActivity.btnUpdateItem = Utils.castView(
                saveItemInfoView, R.id.btnSaveItemInfo, "field 'btnUpdateItem'", Button.class);

        this.viewSaveItemInfo = saveItemInfoView;
        // A click on this button calls onBackClick with the button itself as the view argument.
        saveItemInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addItemsActivity.onBackClick(view);
            }
        });
        // This is the last lookup. Because it follows all the listener setups, a missing id here
        // throws after all four listeners have already been attached.
        addItemsActivity.tvAddMarkTip = Utils.findRequiredViewAsType(view, R.id.tvAddMarkTip, "field 'tvAddMarkTip'", TextView.class);

    }

    /**
     * Releases the activity's references to its views and detaches the listeners. Afterward, an
     * unbound activity no longer holds the view tree, and the views no longer hold the activity
     * through these listeners.
     */
    @Override
    public void unbind() {
        AddItemsActivity target = this.target;
        // A second call sees the null left by the first and throws instead of doing nothing, so
        // callers must call unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before anything else, so the guard above trips on any later call.
            this.target = null;
            // Nulling each field lets the views be collected even while the activity object lives
            // on. Any activity code that touches these fields after unbind will get a
            // NullPointerException.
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
            target.etItemSpec = null;
            target.etItemSelfCode = null;

            target.etPromPrice = null;
            target.etOrigPrice = null;
            target.etVipPrice = null;
            target.etStock1 = null;
            target.etStock2 = null;
            target.etStock3 = null;

            target.tvItemPromStartTime = null;
            target.tvItemPromEndTime = null;
            target.etQrLink = null;
            target.etNfcLink = null;
            target.etItemPromText = null;


            // The extra pairs are cleared in the same order they were bound. An omitted line would
            // leave that view referenced after unbind.
            target.tvItemExtraName1 = null;
            target.etItemExtraContent1 = null;
            target.tvItemExtraName2 = null;
            target.etItemExtraContent2 = null;
            target.tvItemExtraName3 = null;
            target.etItemExtraContent3 = null;
            target.tvItemExtraName4 = null;
            target.etItemExtraContent4 = null;
            target.tvItemExtraName5 = null;
            target.etItemExtraContent5 = null;
            target.tvItemExtraName6 = null;
            target.etItemExtraContent6 = null;
            target.tvItemExtraName7 = null;
            target.etItemExtraContent7 = null;
            target.tvItemExtraName8 = null;
            target.etItemExtraContent8 = null;
            target.tvItemExtraName9 = null;
            target.etItemExtraContent9 = null;
            target.tvItemExtraName10 = null;
            target.etItemExtraContent10 = null;
            target.tvItemExtraName11 = null;
            target.etItemExtraContent11 = null;
            target.tvItemExtraName12 = null;
            target.etItemExtraContent12 = null;
            target.tvItemExtraName13 = null;
            target.etItemExtraContent13 = null;
            target.tvItemExtraName14 = null;
            target.etItemExtraContent14 = null;
            target.tvItemExtraName15 = null;
            target.etItemExtraContent15 = null;

            target.etAttrName = null;
            target.ivSelectAttrName = null;

            target.etAttrCategory = null;
            target.ivSelectCategory = null;
            target.rlAttrCategoryLayout= null;
            target.rlAttrNameLayout= null;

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
            target.tvExtraName1Title = null;
            target.tvExtraContent1Title = null;
            target.tvExtraName2Title = null;
            target.tvExtraContent2Title = null;
            target.tvExtraName3Title = null;
            target.tvExtraContent3Title = null;
            target.tvExtraName4Title = null;
            target.tvExtraContent4Title = null;
            target.tvExtraName5Title = null;
            target.tvExtraContent5Title = null;
            target.tvExtraName6Title = null;
            target.tvExtraContent6Title = null;
            target.tvExtraName7Title = null;
            target.tvExtraContent7Title = null;
            target.tvExtraName8Title = null;
            target.tvExtraContent8Title = null;
            target.tvExtraName9Title = null;
            target.tvExtraContent9Title = null;
            target.tvExtraName10Title = null;
            target.tvExtraContent10Title = null;
            target.tvExtraName11Title = null;
            target.tvExtraContent11Title = null;
            target.tvExtraName12Title = null;
            target.tvExtraContent12Title = null;
            target.tvExtraName13Title = null;
            target.tvExtraContent13Title = null;
            target.tvExtraName14Title = null;
            target.tvExtraContent14Title = null;
            target.tvExtraName15Title = null;
            target.tvExtraContent15Title = null;
            // btnUpdateItem is cleared as a field here, but its listener is removed only through
            // viewSaveItemInfo below.
            target.btnUpdateItem = null;

            target.tvAddMarkTip = null;
            // Listener removal comes last and must go through the held views, because the
            // activity's own fields for the same views are already null at this point.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            // Each held view is nulled right after its listener is removed, so this binding object
            // also stops referencing the view tree.
            this.viewSelectAttrName.setOnClickListener(null);
            this.viewSelectAttrName = null;
            this.viewSelectCategory.setOnClickListener(null);
            this.viewSelectCategory = null;
            // After this line, none of the four views retains an anonymous listener, and so none
            // retains the activity through one.
            this.viewSaveItemInfo.setOnClickListener(null);
            this.viewSaveItemInfo = null;
        }
    }
}
