/*
 * Finds the views of LcdReleaseDetailsActivity by id and stores them in its fields. Taps on the
 * back icon go to onViewClicked through a debouncing listener. unbind undoes this by nulling the
 * fields and detaching the listener, and it can succeed only once per binding.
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

public class LcdReleaseDetailsActivity_ViewBinding implements Unbinder {
    private LcdReleaseDetailsActivity target;

    /**
     * Kept only so unbind can remove its click listener; iv_back has no matching field in the
     * activity.
     */
    private View backView;

    public LcdReleaseDetailsActivity_ViewBinding(LcdReleaseDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LcdReleaseDetailsActivity_ViewBinding(final LcdReleaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
        target.tvReleaseName = Utils.findRequiredViewAsType(source, R.id.tv_release_name, "field 'tvReleaseName'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
        // findRequiredView throws if the id is absent, and its message includes the description
        // string.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LcdReleaseDetailsActivity target = this.target;
        // A second unbind call finds target already null, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.tvEquipmentName = null;
        target.tvReleaseName = null;
        target.rvList = null;
        target.tvView1 = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
