/*
 * Wires the views of an image-resource list screen into an ImageResourcesListActivity using
 * ButterKnife helpers, and later undoes that wiring. The constructor looks up each view by id,
 * casts it into the matching activity field, and attaches click listeners that forward to the
 * activity's handlers. Views that get a listener are also kept in this binding's own fields, so
 * that unbind can detach those listeners later. unbind must be called at most once, after the
 * constructor has run.
 */
package com.bratator.zkongesl.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.EmptyView;

/**
 * Implements Unbinder so the activity can hold this object and release every binding it made with
 * one call.
 */
public class ImageResourcesListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses it to detect a second call.
     */
    private ImageResourcesListActivity target;

    /**
     * These eleven fields keep the exact views that received listeners, so unbind can clear them
     * without searching the layout again.
     */
    private View tvSearchPublishView;
    private View ivBackView;
    private View etResolutionTypeView;
    private View etLabelView;
    private View rlLabelTypeView;
    private View rlResolutionTypeView;
    private View btnAddItemView;
    private View merchantMaterialImgView;
    private View merchantMaterialTvView;
    private View systemMaterialImgView;
    private View systemMaterialTvView;

    /**
     * Searches the whole window by using the decor view as the root, so any id in the activity's
     * layout can be found.
     */
    public ImageResourcesListActivity_ViewBinding(ImageResourcesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: ButterKnife's Utils throws if the id is absent or the view is not
     * the expected type, and the quoted description names the field, plus the method when there is
     * one, in that error. The order of the lookups does not matter, but every one of them must
     * succeed before the activity can use its fields.
     */
    public ImageResourcesListActivity_ViewBinding(final ImageResourcesListActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a listener: it holds the found view long enough to cast
        // it, store it, and attach the handler.
        View view;
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'tvSearchPublish' and method 'OnClickView'");
        target.tvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
        tvSearchPublishView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
        // itself on the main thread, so a fast double tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Ten of the views share OnClickView, and each passes itself as v so the activity
                // can tell which one was tapped.
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the shared handler, onBackClick takes no argument, so only the back icon
                // reaches it.
                target.onBackClick();
            }
        });
        // Views bound with findRequiredViewAsType get no listener and so need no field in this
        // binding; unbind only nulls them in the activity.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
        target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'rvEmpty'", EmptyView.class);
        // Setting a click listener on an EditText also marks it clickable, so a tap on the
        // resolution field goes to OnClickView as well as giving the field focus.
        view = Utils.findRequiredView(source, R.id.et_resolution_type, "field 'etResolutionType' and method 'OnClickView'");
        target.etResolutionType = Utils.castView(view, R.id.et_resolution_type, "field 'etResolutionType'", EditText.class);
        etResolutionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.etLabel, "field 'etLabel' and method 'OnClickView'");
        target.etLabel = Utils.castView(view, R.id.etLabel, "field 'etLabel'", EditText.class);
        etLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // Both the label row and its EditText forward to OnClickView, so a tap on either one
        // reaches the same handler with a different v.
        view = Utils.findRequiredView(source, R.id.rlLabelType, "field 'rlLabelType' and method 'OnClickView'");
        target.rlLabelType = Utils.castView(view, R.id.rlLabelType, "field 'rlLabelType'", RelativeLayout.class);
        rlLabelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_resolution_type, "field 'rlResolutionType' and method 'OnClickView'");
        target.rlResolutionType = Utils.castView(view, R.id.rl_resolution_type, "field 'rlResolutionType'", RelativeLayout.class);
        rlResolutionTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // The search tip is a ClearEditText with no listener here, so its text and clear behaviour
        // are handled entirely by the widget or the activity.
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btnAddItem, "field 'btnAddItem' and method 'OnClickView'");
        target.btnAddItem = Utils.castView(view, R.id.btnAddItem, "field 'btnAddItem'", LinearLayout.class);
        btnAddItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.createTaskText = Utils.findRequiredViewAsType(source, R.id.create_task_text, "field 'createTaskText'", TextView.class);
        // The description string spells the field as merchantmaterialImg, matching the activity
        // field name exactly, unlike merchantMaterialTv below.
        view = Utils.findRequiredView(source, R.id.merchant_material_img, "field 'merchantmaterialImg' and method 'OnClickView'");
        target.merchantmaterialImg = Utils.castView(view, R.id.merchant_material_img, "field 'merchantmaterialImg'", ImageView.class);
        merchantMaterialImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_material_tv, "field 'merchantMaterialTv' and method 'OnClickView'");
        target.merchantMaterialTv = Utils.castView(view, R.id.merchant_material_tv, "field 'merchantMaterialTv'", TextView.class);
        merchantMaterialTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_material_img, "field 'systemMaterialImg' and method 'OnClickView'");
        target.systemMaterialImg = Utils.castView(view, R.id.system_material_img, "field 'systemMaterialImg'", ImageView.class);
        systemMaterialImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_material_tv, "field 'systemMaterialTv' and method 'OnClickView'");
        target.systemMaterialTv = Utils.castView(view, R.id.system_material_tv, "field 'systemMaterialTv'", TextView.class);
        systemMaterialTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field into a local before nulling it lets the rest of the method work on the
        // activity, while a later call sees null and fails.
        ImageResourcesListActivity target = this.target;
        // A second unbind throws, so callers must pair exactly one unbind with each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the activity from holding on to the view tree after
        // unbinding.
        target.ivRight = null;
        target.tvSearchPublish = null;
        target.ivBack = null;
        target.smartRefreshLayout = null;
        target.rvGoodsList = null;
        target.rvEmpty = null;
        target.etResolutionType = null;
        target.etLabel = null;
        target.rlLabelType = null;
        target.rlResolutionType = null;
        target.tvSearchTip = null;
        target.btnAddItem = null;
        target.createTaskText = null;
        target.merchantmaterialImg = null;
        target.merchantMaterialTv = null;
        target.systemMaterialImg = null;
        target.systemMaterialTv = null;

        // Each anonymous listener captures the activity through the final target parameter, so
        // removing it drops the view's reference back to the activity. Nulling the stored view
        // then drops this binding's reference to the view.
        tvSearchPublishView.setOnClickListener(null);
        tvSearchPublishView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        etResolutionTypeView.setOnClickListener(null);
        etResolutionTypeView = null;
        etLabelView.setOnClickListener(null);
        etLabelView = null;
        rlLabelTypeView.setOnClickListener(null);
        rlLabelTypeView = null;
        rlResolutionTypeView.setOnClickListener(null);
        rlResolutionTypeView = null;
        btnAddItemView.setOnClickListener(null);
        btnAddItemView = null;
        merchantMaterialImgView.setOnClickListener(null);
        merchantMaterialImgView = null;
        merchantMaterialTvView.setOnClickListener(null);
        merchantMaterialTvView = null;
        systemMaterialImgView.setOnClickListener(null);
        systemMaterialImgView = null;
        systemMaterialTvView.setOnClickListener(null);
        systemMaterialTvView = null;
    }
}
