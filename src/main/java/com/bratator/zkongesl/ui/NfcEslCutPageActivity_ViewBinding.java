/*
 * Binds `NfcEslCutPageActivity`'s annotated fields to their views by id and routes clicks on the
 * six page views, the password prompt and the back button to `onViewClicked`. The views that get
 * listeners are kept in fields so `unbind` can detach them and drop every reference to the
 * activity's views.
 */
package com.bratator.zkongesl.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class NfcEslCutPageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null in `unbind`, which is also how a second `unbind`
     * call is detected.
     */
    private NfcEslCutPageActivity target;
    /**
     * The clickable views are kept here so `unbind` can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View tvPage1View;
    private View tvPage2View;
    private View tvPage3View;
    private View tvPage4View;
    private View tvPage5View;
    private View tvPage6View;
    private View tvPasswordPromptView;
    private View ivBackView;

    /**
     * Binds against the activity window's decor view, so each id must be findable somewhere in the
     * activity's layout.
     */
    public NfcEslCutPageActivity_ViewBinding(NfcEslCutPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NfcEslCutPageActivity_ViewBinding(final NfcEslCutPageActivity target, View source) {
        this.target = target;
        View view;
        // ButterKnife's `findRequiredViewAsType` throws if the id is absent or the view is not of
        // the given class, so a layout change that drops or retypes a view fails here at bind
        // time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_page1, "field 'tvPage1' and method 'onViewClicked'");
        target.tvPage1 = Utils.castView(view, R.id.tv_page1, "field 'tvPage1'", TextView.class);
        tvPage1View = view;
        // ButterKnife's `DebouncingOnClickListener` ignores clicks that arrive right after another
        // click, so fast repeated taps reach `onViewClicked` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_page2, "field 'tvPage2' and method 'onViewClicked'");
        target.tvPage2 = Utils.castView(view, R.id.tv_page2, "field 'tvPage2'", TextView.class);
        tvPage2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_page3, "field 'tvPage3' and method 'onViewClicked'");
        target.tvPage3 = Utils.castView(view, R.id.tv_page3, "field 'tvPage3'", TextView.class);
        tvPage3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_page4, "field 'tvPage4' and method 'onViewClicked'");
        target.tvPage4 = Utils.castView(view, R.id.tv_page4, "field 'tvPage4'", TextView.class);
        tvPage4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_page5, "field 'tvPage5' and method 'onViewClicked'");
        target.tvPage5 = Utils.castView(view, R.id.tv_page5, "field 'tvPage5'", TextView.class);
        tvPage5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_page6, "field 'tvPage6' and method 'onViewClicked'");
        target.tvPage6 = Utils.castView(view, R.id.tv_page6, "field 'tvPage6'", TextView.class);
        tvPage6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_prompt, "field 'tvPasswordPrompt' and method 'onViewClicked'");
        target.tvPasswordPrompt = Utils.castView(view, R.id.tv_password_prompt, "field 'tvPasswordPrompt'", TextView.class);
        tvPasswordPromptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field in the activity. Only its click listener is set, and it is
        // kept here for removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NfcEslCutPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.ivImg = null;
        target.tvView1 = null;
        target.tvPage1 = null;
        target.tvPage2 = null;
        target.tvPage3 = null;
        target.tvPage4 = null;
        target.tvPage5 = null;
        target.tvPage6 = null;
        target.tvPasswordPrompt = null;
        // Each listener is detached before its view reference is dropped, so the views no longer
        // point back to the activity.
        tvPage1View.setOnClickListener(null);
        tvPage1View = null;
        tvPage2View.setOnClickListener(null);
        tvPage2View = null;
        tvPage3View.setOnClickListener(null);
        tvPage3View = null;
        tvPage4View.setOnClickListener(null);
        tvPage4View = null;
        tvPage5View.setOnClickListener(null);
        tvPage5View = null;
        tvPage6View.setOnClickListener(null);
        tvPage6View = null;
        tvPasswordPromptView.setOnClickListener(null);
        tvPasswordPromptView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
