/*
 * Shows a message dialog with no buttons, three quarters of the screen wide. The constructor keeps
 * the texts. onCreate inflates the layout, sizes the window from Configure and binds tvPrompt
 * through ButterKnife, then initData writes the text, so tvPrompt can only be used after binding.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

/**
 * des:提示 不可点击
 */
public class PromptNoButtonDialog extends BaseDialog {

    private final String prompt;
    private final String promptTop;
    TextView tvPrompt;


    public PromptNoButtonDialog(@NonNull Context context, String prompt, String promptTop) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.prompt = prompt;
        this.promptTop = promptTop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_prompt_no_button, null);
        // The context is cast to Activity, so the dialog must be built with an Activity context or
        // this throws ClassCastException.
        Configure.init((Activity) context);
        // The division runs first: a 1080 px wide screen gives 1080 / 4 * 3 = 810 px, and the
        // height follows the content.
        setContentView(rootView, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootUnBinder = ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        // With a heading the text becomes "heading: prompt" and the span bolds the heading plus
        // its colon. For example "Error" and "x" give "Error: x" with indexes 0 to 6 bold. An
        // empty or null heading shows the prompt alone.
        if (!StringUtils.isEmpty(promptTop)) {
            SpannableString ss = new SpannableString(promptTop + ": " + prompt);
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            ss.setSpan(span, 0, promptTop.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrompt.setText(ss);
        } else {
            tvPrompt.setText(prompt);
        }
    }
}
