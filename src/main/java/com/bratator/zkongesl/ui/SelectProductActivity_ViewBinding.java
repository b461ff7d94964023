/*
 * Looks up SelectProductActivity's views inside a root view, stores them in the activity's fields
 * and wires debounced click listeners to thirteen of them. The binding keeps its own reference to
 * the activity and to each clickable view, so that unbind(), which may run only once, can null
 * every field set here and detach every listener. All lookups are required, so the layout must
 * contain each id before binding starts.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Binds SelectProductActivity's views. The back icon calls onBackClick; every other click target
 * routes to onQuerryNameClick(View), which switches on the view id. The goods pick dialog finds its
 * own views.
 */
public class SelectProductActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null here is what makes a second unbind() throw.
     */
    private SelectProductActivity target;

    /**
     * One entry per clickable view, held apart from the activity's fields so unbind() can detach
     * listeners, including the help icon's, which has no field.
     */
    private View ivBackView;
    private View aFaceView;
    private View bFaceView;
    private View etProductTypeView;
    private View etSearchProductTypeView;
    private View productTypeView;
    private View searchProductTypeView;
    private View ivScanItemCodeView;
    private View ivQuerryNameView;
    private View ivProductImageView;
    private View btnNextView;
    private View btnUpdateView;
    private View ivHelpView;

    /**
     * Looks views up under the window's decor view, so the content view must already be set.
     */
    public SelectProductActivity_ViewBinding(SelectProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type in castView, stops binding with an
        // IllegalStateException whose message carries the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops any click, on this or any other debouncing listener, that
        // arrives before the main thread has run the re-enable posted after the previous click, so
        // a quick double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // AFace and BFace are two Button fields that report to the same handler; the clicked view
        // is passed along so the handler can tell them apart.
        view = Utils.findRequiredView(source, R.id.a_face, "field 'AFace' and method 'onQuerryNameClick'");
        target.AFace = Utils.castView(view, R.id.a_face, "field 'AFace'", Button.class);
        aFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.b_face, "field 'BFace' and method 'onQuerryNameClick'");
        target.BFace = Utils.castView(view, R.id.b_face, "field 'BFace'", Button.class);
        bFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // The two product type text fields take a click listener as well as text input, so a tap
        // on either reaches the handler.
        view = Utils.findRequiredView(source, R.id.et_product_type, "field 'etProductType' and method 'onQuerryNameClick'");
        target.etProductType = Utils.castView(view, R.id.et_product_type, "field 'etProductType'", EditText.class);
        etProductTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search_product_type, "field 'etSearchProductType' and method 'onQuerryNameClick'");
        target.etSearchProductType = Utils.castView(view, R.id.et_search_product_type, "field 'etSearchProductType'", EditText.class);
        etSearchProductTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // Views with no click behaviour are fetched and cast in one step, with no View kept for
        // unbind().
        target.tvGoodCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodCodeTitle, "field 'tvGoodCodeTitle'", TextView.class);
        target.etGoodCode = Utils.findRequiredViewAsType(source, R.id.etGoodCode, "field 'etGoodCode'", EditText.class);
        // productType and searchProductType are bound as LinearLayout and are click targets as
        // well.
        view = Utils.findRequiredView(source, R.id.product_type, "field 'productType' and method 'onQuerryNameClick'");
        target.productType = Utils.castView(view, R.id.product_type, "field 'productType'", LinearLayout.class);
        productTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_product_type, "field 'searchProductType' and method 'onQuerryNameClick'");
        target.searchProductType = Utils.castView(view, R.id.search_product_type, "field 'searchProductType'", LinearLayout.class);
        searchProductTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // The scan icon gets both a field and a listener, unlike the help icon further down.
        view = Utils.findRequiredView(source, R.id.ivScanItemCode, "field 'ivScanItemCode' and method 'onQuerryNameClick'");
        target.ivScanItemCode = Utils.castView(view, R.id.ivScanItemCode, "field 'ivScanItemCode'", ImageView.class);
        ivScanItemCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // scanFr is bound as a FrameLayout and gets no listener here.
        target.scanFr = Utils.findRequiredViewAsType(source, R.id.scanFr, "field 'scanFr'", FrameLayout.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivQuerryName, "field 'ivQuerryName' and method 'onQuerryNameClick'");
        target.ivQuerryName = Utils.castView(view, R.id.ivQuerryName, "field 'ivQuerryName'", ImageView.class);
        ivQuerryNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // nameLin is a plain LinearLayout field with no listener.
        target.nameLin = Utils.findRequiredViewAsType(source, R.id.nameLin, "field 'nameLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_product_image, "field 'ivProductImage' and method 'onQuerryNameClick'");
        target.ivProductImage = Utils.castView(view, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
        ivProductImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // btnNext and btnUpdate share the handler with every other target here except the back
        // icon; only the view passed in separates them.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onQuerryNameClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onQuerryNameClick'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        btnUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
        // attrCatecory and attrCategory are separate ids and separate fields; both are bound here
        // and both are cleared in unbind().
        target.attrCatecory = Utils.findRequiredViewAsType(source, R.id.attrCatecory, "field 'attrCatecory'", TextView.class);
        target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
        target.attrname_te = Utils.findRequiredViewAsType(source, R.id.attrname_te, "field 'attrname_te'", TextView.class);
        target.attrLin = Utils.findRequiredViewAsType(source, R.id.attrLin, "field 'attrLin'", LinearLayout.class);
        target.attrNot = Utils.findRequiredViewAsType(source, R.id.attrNot, "field 'attrNot'", TextView.class);
        target.attrCategory = Utils.findRequiredViewAsType(source, R.id.attrCategory, "field 'attrCategory'", TextView.class);
        target.attrName = Utils.findRequiredViewAsType(source, R.id.attrName, "field 'attrName'", TextView.class);
        // The help icon is only a click target. It has no field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_help, "method 'onQuerryNameClick'");
        ivHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuerryNameClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking and clearing the reference first makes a repeated call throw instead of nulling
        // the fields twice.
        SelectProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor set, so the activity no longer holds these
        // views.
        target.ivBack = null;
        target.tv_title = null;
        target.ivRight = null;
        target.AFace = null;
        target.BFace = null;
        target.etProductType = null;
        target.etSearchProductType = null;
        target.tvGoodCodeTitle = null;
        target.etGoodCode = null;
        target.productType = null;
        target.searchProductType = null;
        target.ivScanItemCode = null;
        target.scanFr = null;
        target.tvGoodName = null;
        target.ivQuerryName = null;
        target.nameLin = null;
        target.ivProductImage = null;
        target.btnNext = null;
        target.btnUpdate = null;
        target.attrCatecory = null;
        target.goods_name = null;
        target.attrname_te = null;
        target.attrLin = null;
        target.attrNot = null;
        target.attrCategory = null;
        target.attrName = null;

        // Each anonymous listener captures the activity, so removing them keeps the detached views
        // from holding it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        aFaceView.setOnClickListener(null);
        aFaceView = null;
        bFaceView.setOnClickListener(null);
        bFaceView = null;
        etProductTypeView.setOnClickListener(null);
        etProductTypeView = null;
        etSearchProductTypeView.setOnClickListener(null);
        etSearchProductTypeView = null;
        productTypeView.setOnClickListener(null);
        productTypeView = null;
        searchProductTypeView.setOnClickListener(null);
        searchProductTypeView = null;
        ivScanItemCodeView.setOnClickListener(null);
        ivScanItemCodeView = null;
        ivQuerryNameView.setOnClickListener(null);
        ivQuerryNameView = null;
        ivProductImageView.setOnClickListener(null);
        ivProductImageView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
        ivHelpView.setOnClickListener(null);
        ivHelpView = null;
    }
}
