/*
 * Collects the old password and a new password typed twice, checks them in order, and passes the
 * trimmed old and new values to a CallBack. onCreate inflates and sizes the layout, binds the
 * views into mRootUnBinder so that dismiss releases them, then loads labels and error messages.
 * Each tap on the ensure button reruns the checks, and the first failed check shows its message as
 * a toast and stops. The dialog does not close itself after a successful check.
 */
package com.bratator.zkongesl.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.Configure;
import com.bratator.zkongesl.widget.ClearEditText;

import java.util.Map;

public class ChangePasswordDialog extends BaseDialog {


    TextView tvTitle;
    TextView tvView1;
    ClearEditText edOldPassword;
    TextView tvView2;
    ClearEditText edNewPassword;
    TextView tvView3;
    ClearEditText edConfirmNewPassword;
    TextView tvEnsure;
    /**
     * The current password to compare against. When it is empty, any non-empty old password passes
     * the match check.
     */
    private String password = "";
    private CallBack callBack;
    /**
     * Toast messages for the failed checks. They are filled from string resources and then from
     * the translation map wherever it has a non-empty entry.
     */
    private String oldPasswordErrorText;
    private String newPasswordErrorText;
    private String confirmPasswordErrorText;


    public ChangePasswordDialog(Context context, String password) {
        super(context, R.style.myDialogFloating);
        this.password = password;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View mPickerView = View.inflate(context, R.layout.dialog_change_password, null);

        Configure.init((Activity) context);
        // Divides before multiplying, so a 1082 px wide screen gives 270 * 3 = 810 rather than
        // 811.
        setContentView(mPickerView, new ViewGroup.LayoutParams(Configure.screenWidth / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRootUnBinder = ButterKnife.bind(this);

        // Must follow binding, since the translation step writes into the bound title and label
        // views.
        initData();
    }

    private void initData() {
        initTranslateData();
    }


    public void onViewClicked() {
        verifyPassword();


    }

    public void changePassWord() {
    }

    public void showError(String error) {

    }


    private void verifyPassword() {
        if (StringUtils.isEmpty(edOldPassword.getText().toString().trim())) {
            Application.showToast(oldPasswordErrorText);
            return;
        }

        // Compared exactly after trimming. With a stored password of abc, typing " abc " passes
        // and typing ABC fails.
        if (!StringUtils.isEmpty(password) && !password.equals(edOldPassword.getText().toString().trim())) {
            Application.showToast(oldPasswordErrorText);
            return;
        }


        if (StringUtils.isEmpty(edNewPassword.getText().toString().trim())) {
            Application.showToast(newPasswordErrorText);
            return;
        }

        if (StringUtils.isEmpty(edConfirmNewPassword.getText().toString().trim())) {
            Application.showToast(confirmPasswordErrorText);
            return;
        }


        // Both entries are trimmed first, so "pass " and "pass" count as matching. A mismatch
        // reuses the confirm-password message.
        if (!edNewPassword.getText().toString().trim().equals(edConfirmNewPassword.getText().toString().trim())) {
            Application.showToast(confirmPasswordErrorText);
            return;
        }


        // The callback receives the text typed as the old password.
        // Nothing is sent if no callback is set.
        if (callBack != null) {
            callBack.selBack(edOldPassword.getText().toString().trim(), edNewPassword.getText().toString().trim());
        }
    }


    public void setCallBack(ChangePasswordDialog.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the caller, which is also left to dismiss the dialog.
     */
    public interface CallBack {
        void selBack(String oldPassword, String newPassword);
    }


    private void initTranslateData() {


        oldPasswordErrorText = context.getString(R.string.old_password_error_text);
        newPasswordErrorText = context.getString(R.string.new_password_error_text);
        confirmPasswordErrorText = context.getString(R.string.confirm_password_error_text);

        Map<Object, Object> maps = MessageCodeManager.getInstance().getTranslateMap();
        if (maps != null) {
            // Each entry is cast to String, so a non-String value in the map throws
            // ClassCastException. Missing or empty entries keep the layout or resource text.
            if (!StringUtils.isEmpty((String) maps.get("change_password_text"))) {
                //修改密码
                tvTitle.setText((String) maps.get("change_password_text"));
            }
            if (!StringUtils.isEmpty((String) maps.get("old_password_text"))) {
                //原密码
                tvView1.setText((String) maps.get("old_password_text"));
            }
            if (!StringUtils.isEmpty((String) maps.get("new_password_text"))) {
                //新密码
                tvView2.setText((String) maps.get("new_password_text"));
            }
            if (!StringUtils.isEmpty((String) maps.get("confirm_new_password_text"))) {
                //确认密码
                tvView3.setText((String) maps.get("confirm_new_password_text"));
            }

            //请填写原密码
            if (!StringUtils.isEmpty((String) maps.get("old_password_error_text"))) {
                oldPasswordErrorText = (String) maps.get("old_password_error_text");
            }

            //请填写新密码
            if (!StringUtils.isEmpty((String) maps.get("new_password_error_text"))) {
                newPasswordErrorText = (String) maps.get("new_password_error_text");
            }


            //两次密码不一致
            if (!StringUtils.isEmpty((String) maps.get("confirm_password_error_text"))) {
                confirmPasswordErrorText = (String) maps.get("confirm_password_error_text");
            }

            //确定
            if (!StringUtils.isEmpty((String) maps.get("btnConfirm"))) {
                tvEnsure.setText((String) maps.get("btnConfirm"));
            }


        }
    }
}
