/*
 * Shows a confirm dialog with a message, an optional title, and OK and cancel buttons. Callers
 * configure it through chained setters that mostly just store values, then show it. onCreate sizes
 * the window and binds the views, and init copies the stored values into them, so values stored
 * after onCreate do not reach the views. Taps on either button reach onClick through the binding
 * class, which calls the matching CallBack method if one is set and then dismisses.
 */
package com.bratator.zkongesl.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

public class PromptProDialog extends BaseDialog {


    TextView tvHintMsg;
    TextView tvCancel;
    TextView tvOk;
    ScrollView content;
    TextView tvTitle;
    View line;

    private final Context context;
    String promptText = "";
    String title = "";
    /**
     * The button labels default to the Chinese words for OK and cancel, and setBtn and setOkBtn
     * replace them only with non-empty text.
     */
    String stringOk = "确定";
    String stringBack = "取消";
    private CallBack callBack;
    /**
     * Zero or less keeps the layout's own height for the scrolling message area.
     */
    private int contentHeight;
    private boolean hideCancel = false;
    private boolean okButtonBackGroundColorWhite;


    public PromptProDialog(@NonNull Context context, String promptText) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.promptText = promptText;
    }


    /**
     * Either argument may be null or empty to keep its current label. For example, setBtn(null,
     * "Yes") changes only the OK text.
     */
    public PromptProDialog setBtn(String cancel, String ok) {
        if (!StringUtils.isEmpty(cancel))
            this.stringBack = cancel;
        if (!StringUtils.isEmpty(ok))
            this.stringOk = ok;
        return this;
    }

    /**
     *
     * @param okText 需要显示的文本
     */
    public PromptProDialog setOkBtn(String okText) {
        if (!StringUtils.isEmpty(okText))
            this.stringOk = okText;
        return this;
    }


    /**
     *
     * @param height  内容显示的高度
     */
    public PromptProDialog setContentHeight(int height) {
        this.contentHeight = height;
        return this;
    }

    public PromptProDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PromptProDialog hideCancel() {
        hideCancel = true;
        return this;
    }

    public PromptProDialog setCancelableOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Forwards to setCancelable, which decides whether the back key closes the dialog.
     */
    public PromptProDialog setCancelable1(boolean devEnen) {
        setCancelable(devEnen);
        return this;
    }

    public PromptProDialog setOkButtonBackGroundColorWhite(boolean okButtonBackGroundColorWhite) {
        this.okButtonBackGroundColorWhite = okButtonBackGroundColorWhite;
        return this;
    }

    /**
     * 设置点击外部及返回键均不关闭弹窗
     */
    public PromptProDialog setCanceledOnTouchOutside() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setVirtualkeyHint(true);
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(context, R.layout.dialog_prompt_pro, null);
        // The width is the screen width minus the dp80 dimension resource, and the height wraps
        // the content.
        setContentView(rootView, new ViewGroup.LayoutParams(Configure.screenWidth - getContext().getResources().getDimensionPixelOffset(R.dimen.dp80), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding fills the view fields and attaches the click listeners that call onClick, so
        // init must run after it.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A positive height replaces the scroll view's layout params with a fixed height, using
        // LinearLayout params for its parent.
        if (contentHeight > 0) {
            content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        }
        // The title and divider line are made visible only when a title is set. Otherwise they
        // keep the layout's own visibility.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvHintMsg.setText(promptText);
        tvCancel.setText(stringBack);
        tvOk.setText(stringOk);
        // Hiding cancel stretches OK across the full width and swaps in the single-button
        // background.
        if (hideCancel) {
            tvCancel.setVisibility(View.GONE);
            tvOk.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            tvOk.setBackgroundResource(R.drawable.select_key_single_ok2);
        }
        // This can apply together with hideCancel. It sets the same background and adds dark grey
        // text.
        if (okButtonBackGroundColorWhite){
            tvOk.setBackgroundResource(R.drawable.select_key_single_ok2);
            tvOk.setTextColor(Color.parseColor("#ff333333"));
        }
    }


    /**
     * Both buttons dismiss even when no callback is set, and the callback runs while the dialog is
     * still showing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (callBack != null) {
                    callBack.btnCancel();
                }
                dismiss();
                break;
            case R.id.tv_ok:
                if (callBack != null) {
                    callBack.btnOk();
                }
                dismiss();
                break;
        }
    }

    public PromptProDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        /**
         * 确定执行
         */
        void btnOk();

        /**
         * 取消执行
         */
        void btnCancel();

    }

    /**
     * Lets callers implement only btnOk, because btnCancel does nothing by default.
     */
    public static abstract class CallBackAdapter implements CallBack {

        @Override
        public void btnCancel() {
        }
    }
}
