/*
 * A two-button confirm dialog. Message, button labels, colors and listeners are set through
 * chained setters before the dialog is shown. onCreate inflates the layout, binds the views and
 * calls init, which applies the stored values. Setters for button text and color also update the
 * views at once when they already exist. Either button dismisses the dialog and then runs its
 * listener if one is set.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

/**
 * 对话框
 */

public class HintMsgDialog extends BaseDialog implements View.OnClickListener {
    TextView tvHintMsg;
    TextView tvCancel;
    TextView tvOk;

    private View.OnClickListener onCancleLister;
    private View.OnClickListener onOkLister;
    private String title;
    private String msg;
    private final boolean state = true;

    /**
     * Message text is centered unless setMsgTvIsCenter(false) is called before creation.
     */
    private boolean isCenter = true;
    private String positiveStr;
    private String negativeStr;
    private final Context context;

    /**
     * 0 means unset: init keeps the layout's own color when a field is 0.
     */
    private int positiveColor, negativeColor;

    /**
     * onCreate later casts this context to Activity, so it must be one.
     */
    public HintMsgDialog(Context context) {
        super(context, R.style.myDialogFloating);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_hint_msg, null);
        Configure.init((Activity) context);
        // Width is the screen width minus the dp80 dimension; height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth - getContext().getResources().getDimensionPixelOffset(R.dimen.dp80), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Views must be bound before init, which writes to all three.
        ButterKnife.bind(this);
        init();
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
    }

    /**
     * 设置是否禁止点击其他地方及返回
     *
     * @param cancel false禁止
     * @return HintMsgDialog
     */
    public HintMsgDialog setCancel(boolean cancel) {
        // Passing false blocks both back-key and outside-touch cancel, leaving only the buttons to
        // close the dialog.
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The label ends up showing msg, or blank when msg is empty, so any title written first is
     * replaced. Empty button labels fall back to the ensure and cancel strings.
     */
    public void init() {
        if (!StringUtils.isEmpty(title)) {
            tvHintMsg.setText(title);
        }

        if (StringUtils.isEmpty(msg)) {
            tvHintMsg.setText("");
        } else {
            tvHintMsg.setText(msg);
        }

        if (isCenter)
            tvHintMsg.setGravity(Gravity.CENTER);

        if (StringUtils.isEmpty(positiveStr)) {
            tvOk.setText(context.getResources().getString(R.string.ensure));
        }else
            tvOk.setText(positiveStr);

        if (StringUtils.isEmpty(negativeStr)) {
            tvCancel.setText(context.getResources().getString(R.string.cancel));
        }
        else
            tvCancel.setText(negativeStr);

        if(negativeColor!=0){
            tvCancel.setTextColor(negativeColor);
        }
        if(positiveColor!=0){
            tvOk.setTextColor(positiveColor);
        }
    }

    /**
     * 设置提示文本
     * @param msg
     */
    public HintMsgDialog setMsg(String msg) {
        // Stored only and applied in init, so a call after the dialog is created does not change
        // the shown text.
        this.msg = msg;
        return this;
    }

    /**
     * 设置文本输出方向,默认居中
     * @param isCenter true 居中
     */
    public HintMsgDialog setMsgTvIsCenter(boolean isCenter) {
        this.isCenter = isCenter;
        return this;
    }

    /**
     * 确定键的文字
     * @param msg
     */
    public HintMsgDialog setPositiveButton(String msg) {
        this.positiveStr = msg;
        // Before onCreate the view is still null, so the value is kept for init to apply.
        if (tvOk!=null) tvOk.setText(msg);
        return this;
    }

    /**
     * 取消键的文字
     * @param msg
     */

    public HintMsgDialog setNegativeButton(String msg) {
        this.negativeStr = msg;
        if (tvCancel!=null) tvCancel.setText(msg);
        return this;
    }

    /**
     * 取消键的监听
     * @param l
     */
    public HintMsgDialog setNegativeLister(View.OnClickListener l) {
        this.onCancleLister = l;
        return this;
    }

    public HintMsgDialog setPositiveLister(View.OnClickListener l) {
        this.onOkLister = l;
        return this;
    }


    /**
     * 设置确定键字体颜色
     * @param positiveColor
     * @return HintMsgDialog
     */
    public HintMsgDialog setPositiveTextColor(int positiveColor) {
        this.positiveColor = positiveColor;
        if (tvOk!=null) tvOk.setTextColor(positiveColor);
        return this;
    }

    /**
     * 设置取消键字体颜色
     * @param negativeColor
     * @return HintMsgDialog
     */
    public HintMsgDialog setNegativeTextColor(int negativeColor) {
        this.negativeColor = negativeColor;
        if (tvCancel!=null) tvCancel.setTextColor(negativeColor);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Clicks reach here through HintMsgDialog_ViewBinding. Each branch dismisses before
        // calling its listener, so the listener runs after this dialog has been closed.
        switch (v.getId()) {
            case R.id.tv_cancel://关闭弹窗
                dismiss();
                if (onCancleLister != null) {
                    onCancleLister.onClick(v);
                }
                break;
            case R.id.tv_ok:
                dismiss();
                if (onOkLister != null) {
                    onOkLister.onClick(v);
                }
                break;
        }
    }
}
