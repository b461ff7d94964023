/*
 * Binds a TemplateAttributesDialog to its layout: six text views are stored in the dialog's
 * fields. Six clickable views (template and attribute texts, their two icons, submit and cancel)
 * all forward to the single onViewClicked(View), which tells them apart by id. Each clickable view
 * is also kept in a field so unbind can remove its listener. unbind nulls the dialog's fields and
 * clears the listeners, and it fails if called a second time.
 */
package com.bratator.zkongesl.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

public class TemplateAttributesDialog_ViewBinding implements Unbinder {
  private TemplateAttributesDialog target;

  private View view2131297901;

  private View view2131297679;

  private View view2131297895;

  private View view2131296823;

  private View view2131296780;

  private View view2131297695;

  public TemplateAttributesDialog_ViewBinding(TemplateAttributesDialog target) {
    // The decor view is the search root, so the content view must be set before binding, as the
    // dialog's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateAttributesDialog_ViewBinding(final TemplateAttributesDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    // findRequiredView throws when the id is absent, so every id listed here must exist in
    // dialog_template_attributes.
    view = Utils.findRequiredView(source, R.id.tv_template, "field 'tvTemplate' and method 'onViewClicked'");
    target.tvTemplate = Utils.castView(view, R.id.tv_template, "field 'tvTemplate'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the dialog's switch can dispatch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attributes, "field 'tvAttributes' and method 'onViewClicked'");
    target.tvAttributes = Utils.castView(view, R.id.tv_attributes, "field 'tvAttributes'", TextView.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons and the cancel button have click handlers but no fields in the dialog, so their
    // views are held only here.
    view = Utils.findRequiredView(source, R.id.iv_template, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attributes, "method 'onViewClicked'");
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateAttributesDialog target = this.target;
    // After the first unbind, target is null, so a second call throws instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvView1 = null;
    target.tvTemplate = null;
    target.tvView2 = null;
    target.tvAttributes = null;
    target.tvSubmit = null;

    // Removing each listener drops its captured reference to the dialog.
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
  }
}
