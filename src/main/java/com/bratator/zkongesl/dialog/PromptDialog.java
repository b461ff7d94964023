/*
 * Shows a message dialog three quarters of the screen wide, with an optional title, scrollable
 * body text and one confirm button that runs an optional callback and then dismisses. Constructor
 * arguments and the content height are only read in onCreate, so they must be set before the
 * dialog is first shown.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.util.Configure;

public class PromptDialog extends BaseDialog {

    /**
     * Filled by ButterKnife.bind in onCreate through PromptDialog_ViewBinding; null before that
     * and after unbinding.
     */
    TextView tvTitle;
    TextView tvHintMsg;
    ScrollView content;
    TextView tvOk;
    View line;

    String title = "";
    String promptText = "";
    String button = "";

    private CallBack callBack;

    /**
     * Height in pixels for the scroll area; zero or less leaves the layout's own height.
     */
    private int contentHeight;

    public PromptDialog(Context context, String title, String promptText, String button) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.title = title;
        this.button = button;
        this.promptText = promptText;
    }

    public PromptDialog setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_hint, null);
        // Throws ClassCastException unless the dialog was created with an Activity context.
        Configure.init((Activity) context);
        // Integer division runs first: a 1080-pixel-wide screen gives 1080 / 4 = 270, times 3 =
        // 810 pixels.
        setContentView(view, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must come after setContentView, since the binding searches the window's views, and
        // before initView, which uses the bound fields.
        mRootUnBinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (contentHeight > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    contentHeight);
            content.setLayoutParams(params);
        }
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        tvHintMsg.setText(promptText);

        if (!StringUtils.isEmpty(button)) {
            tvOk.setText(button);
        }
    }

    public void onViewClicked() {
        if (callBack != null) {
            callBack.btnOk();
        }
        dismiss();
    }

    public interface CallBack {
        void btnOk();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
