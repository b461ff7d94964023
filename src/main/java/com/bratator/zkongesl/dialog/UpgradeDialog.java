/*
 * Configurable dialog announcing a new app version, with version, size and time fields and two
 * buttons that report to a CallBack and dismiss. Callers chain the setters before show(), because
 * onCreate reads the stored values once. It sizes the window, binds the views, resolves texts in
 * getLanguageTranslate and then applies everything in init. Text comes in three layers: string
 * resources, then non-empty server translations, then non-empty button labels passed to setBtn.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.util.Configure;

import java.util.Map;

/**
 * 版本升级的对话框
 * Version upgrade dialog
 */
public class UpgradeDialog extends BaseDialog {

    TextView tvTitle;
    TextView tvCancel;
    TextView tvOk;
    ScrollView content;
    TextView tvHintMsg;
    View line;
    TextView tvVersion;
    TextView tvPackageSize;
    TextView tvUpdateTime;
    TextView tvView1;
    TextView tvView2;
    TextView tvView3;
    /**
     * When empty, init hides the message row.
     */
    String promptText = "";
    String title = "";
    String stringOk = "";
    String stringBack = "";
    private CallBack callBack;
    private int contentHeight;
    private boolean okButtonBackGroundColorWhite;
    private String version;
    private String packageSize;
    private String updateTime;
    private String foundNewVersionText;
    private String hongkongFoundNewVersionText;
    private String hangzhouFoundNewVersionText;
    /**
     * Chooses the title text: 1 (the default) and 2 select the region-specific texts, and any
     * other value selects the generic one.
     */
    private int serverType = 1;
    private final Context context;

    /**
     * The context must be an Activity, because onCreate casts it for Configure.init.
     */
    public UpgradeDialog(Context context, String promptText) {
        super(context, R.style.myDialogFloating);
        this.context = context;
        this.promptText = promptText;
    }

    //版本号、包大小、更新时间
    public UpgradeDialog setInformation(String version, String packageSize, String updateTime) {
        this.version = version;
        this.packageSize = packageSize;
        this.updateTime = updateTime;
        return this;
    }

    //按钮文字 left right 左 右
    public UpgradeDialog setBtn(String btnLeft, String btnRight) {
        // Empty labels are ignored, so the translated or resource text shows instead.
        if (!StringUtils.isEmpty(btnLeft)) {
            this.stringBack = btnLeft;
        }
        if (!StringUtils.isEmpty(btnRight)) {
            this.stringOk = btnRight;
        }
        return this;
    }

    public UpgradeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpgradeDialog setOkButtonBackGroundColorWhite(boolean okButtonBackGroundColorWhite) {
        this.okButtonBackGroundColorWhite = okButtonBackGroundColorWhite;
        return this;
    }

    /**
     * 传入true时对话框不可取消（点击外部和返回键均无效），
     * 可用于强制更新；传入false时保持原有设置。
     *
     * @param isCanceled 是否禁止取消对话框
     * @return UpgradeDialog
     */
    public UpgradeDialog setCanceled(boolean isCanceled) {
        if (isCanceled) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }

    public UpgradeDialog setServerType(int serverType) {
        this.serverType = serverType;
        return this;
    }

    /**
     * 全属性的回调
     */
    public interface CallBack {

        void btnOk();

        void btnCancel();
    }

    /**
     * 对话框回调的抽象适配类
     */
    public abstract static class CallBackAdapter implements CallBack {

        /**
         * Lets callers implement only btnOk; a cancel tap then just dismisses.
         */
        @Override
        public void btnCancel() {
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setVirtualkeyHint(true);
        super.onCreate(savedInstanceState);

        // 此处根据自己的需要填写自己对应的布局,记得不要写成弹窗的
        View view = View.inflate(context, R.layout.dialog_upgrade, null);

        Configure.init((Activity) context);
        // Width is the screen width measured by Configure.init minus the dp80 dimension in pixels;
        // the height wraps the content.
        setContentView(view, new ViewGroup
                .LayoutParams(Configure.screenWidth - getContext()
                .getResources()
                .getDimensionPixelOffset(R.dimen.dp80), ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        // Must precede init: it fills the title texts and button labels that init writes into the
        // views.
        getLanguageTranslate();
        init();
    }

    private void init() {
        if (contentHeight > 0) {
            content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, contentHeight));
        }
        if (serverType == 1) {
            tvTitle.setText(hangzhouFoundNewVersionText);
        } else if (serverType == 2) {
            tvTitle.setText(hongkongFoundNewVersionText);
        } else {
            tvTitle.setText(foundNewVersionText);
        }
        if (!StringUtils.isEmpty(promptText)) {
            tvHintMsg.setText(promptText);
        } else {
            tvHintMsg.setVisibility(View.GONE);
        }
        tvCancel.setText(stringBack);
        tvOk.setText(stringOk);
        // Applies the alternate background and dark text to the confirm button; without the flag
        // the layout's styling stays.
        if (okButtonBackGroundColorWhite) {
            tvOk.setBackgroundResource(R.drawable.select_key_single_ok2);
            tvOk.setTextColor(Color.parseColor("#ff333333"));
        }
        tvVersion.setText(version);
        tvPackageSize.setText(packageSize);
        tvUpdateTime.setText(updateTime);
    }

    /**
     * Both buttons call the callback before dismiss, so the callback runs while the dialog is
     * still showing.
     */
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            if (null != callBack) {
                callBack.btnCancel();
            }
            dismiss();

        } else if (i == R.id.tv_ok) {
            if (null != callBack) {
                callBack.btnOk();
            }
            dismiss();

        }
    }

    /**
     * Writes into tvView1 to tvView3 when translations exist, so it needs the views bound;
     * onCreate calls it right after binding.
     */
    public void getLanguageTranslate() {
        Map<Object, Object> translate = MessageCodeManager.getInstance().getTranslateMap();

        foundNewVersionText = context.getString(R.string.found_new_version_text);
        hongkongFoundNewVersionText = context.getString(R.string.hongkong_found_new_version_text);
        hangzhouFoundNewVersionText = context.getString(R.string.hangzhou_found_new_version_text);
        // Labels from setBtn are set aside because the next two lines overwrite the fields with
        // resource defaults; they win at the end when non-empty. For example, after setBtn("",
        // "Retry") the confirm label is Retry and the cancel label comes from btnCancel or
        // update_later.
        String customOk = stringOk;
        String customBack = stringBack;
        stringOk = context.getString(R.string.immediate_update);
        stringBack = context.getString(R.string.update_later);
        if (null != translate) {
            // Each field caption keeps its layout text unless a non-empty translation exists.
            if (!StringUtils.isEmpty((String) translate.get("version_text")))
                tvView1.setText((String) translate.get("version_text"));
            if (!StringUtils.isEmpty((String) translate.get("package_size_text"))) {
                tvView2.setText((String) translate.get("package_size_text"));
            }
            if (!StringUtils.isEmpty((String) translate.get("update_time_text"))) {
                tvView3.setText((String) translate.get("update_time_text"));
            }

            if (!StringUtils.isEmpty((String) translate.get("found_new_version_text"))) {
                foundNewVersionText = (String) translate.get("found_new_version_text");
            }
            if (!StringUtils.isEmpty((String) translate.get("hongkong_found_new_version_text"))) {
                hongkongFoundNewVersionText =
                        (String) translate.get("hongkong_found_new_version_text");
            }
            if (!StringUtils.isEmpty((String) translate.get("hangzhou_found_new_version_text"))) {
                hangzhouFoundNewVersionText =
                        (String) translate.get("hangzhou_found_new_version_text");
            }
            if (!StringUtils.isEmpty((String) translate.get("btnConfirm")))
                stringOk = (String) translate.get("btnConfirm");
            if (!StringUtils.isEmpty((String) translate.get("btnCancel")))
                stringBack = (String) translate.get("btnCancel");
        }
        if (!StringUtils.isEmpty(customOk)) {
            stringOk = customOk;
        }
        if (!StringUtils.isEmpty(customBack)) {
            stringBack = customBack;
        }
    }

    /**
     * Returns this so the call can sit anywhere in a setter chain.
     */
    public UpgradeDialog setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
