/*
 * Displays the stored account name, user name and role name and lets the user log out through a
 * presenter. initWidget fills the title and the three fields, and initTranslateData then
 * overwrites matching labels with entries from the shared translation map. A logout click sends
 * the account field's text to LogoutPresenter, which reports back through logoutSuccess or
 * logoutFail. On success the stored account is cleared, the login screen is opened, and this
 * screen closes.
 */
package com.bratator.zkongesl.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.presenter.LogoutContract;
import com.bratator.zkongesl.presenter.LogoutPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.StatusBarUtils;

import java.util.Map;

public class LogoutActivity extends PresenterActivity<LogoutContract.Presenter> implements LogoutContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etAppVersion)
    EditText etAppVersion;
    @BindView(R.id.btnLogout)
    Button btnLogout;
    @BindView(R.id.tvUserAccountTitle)
    TextView tvUserAccountTitle;
    @BindView(R.id.tvUserNameTitle)
    TextView tvUserNameTitle;
    @BindView(R.id.tvAppVersionTitle)
    TextView tvAppVersionTitle;

    /**
     * Holds the map returned by MessageCodeManager; it is emptied and set to null once logout
     * succeeds.
     */
    private Map<Object, Object> translateMap=null;

    /**
     * 返回事件
     */
    @OnClick(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    /**
     * 用户登出
     */
    @OnClick(R.id.btnLogout)
    void onLogOutClick() {
        // Sends whatever etAccount holds at click time; initWidget fills it from
        // Account.getAccountName only when that name is non-empty.
        mPresenter.logout(etAccount.getText().toString());
    }

    @Override
    protected void getData(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected LogoutContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, which is how logoutSuccess and logoutFail
        // are called back.
        return new LogoutPresenter(this);
    }

    private void initTranslateData() {
        translateMap = MessageCodeManager.getInstance().getTranslateMap();

        if(translateMap!=null) {
            // Only five keys are matched; any other entry in the map is ignored.
            for (Map.Entry<Object, Object> entry : translateMap.entrySet()) {
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                // Replaces the title that initWidget set from R.string.user_info_text.
                if("tvUserInfo".equals(key)) {
                    tvTitle.setText(value);
                }else if("tvAccount".equals(key)) {
                    tvUserAccountTitle.setText(value);
                }else if("tvStuffName".equals(key)) {
                    tvUserNameTitle.setText(value);
                }else if("tvRole".equals(key)) {
                    // The "tvRole" text labels tvAppVersionTitle, whose field etAppVersion shows
                    // the role name.
                    tvAppVersionTitle.setText(value);
                }else if("btnLogout".equals(key)) {
                    btnLogout.setText(value);
                }
            }
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtils.with(this).init();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.user_info_text);
        ivRight.setVisibility(View.INVISIBLE);
        // Runs after the title is set, so a translated title overrides the resource text.
        initTranslateData();
        String account= Account.getAccountName();
        // TextUtils.isEmpty treats null as empty, so a missing value leaves the field as the
        // layout defines it.
        if(!TextUtils.isEmpty(account))
            etAccount.setText(account);
        String userName=Account.getUserName();
        if(!TextUtils.isEmpty(userName))
            etUserName.setText(userName);
        String roleName=Account.getRoleName();
        if(!TextUtils.isEmpty(roleName))
            etAppVersion.setText(roleName);
    }

    @Override
    protected int getContentLayoutId() {
        // Either layout must contain every id that LogoutActivity_ViewBinding looks up, because
        // those lookups are required.
        if (layoutJudgment()) {
            return R.layout.activity_logoutdj;
        } else {
            return R.layout.activity_logout;
        }
    }

    @Override
    public void logoutSuccess() {
        // The account is cleared and other activities are finished before the login screen starts,
        // and this screen finishes last.
        Account.logOff(this);
        ActivityUtil.finishActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        if(translateMap!=null) {
            translateMap.clear();
            translateMap=null;
        }

        finish();
    }

    @Override
    public void logoutFail(int code) {
    }

    @Override
    protected boolean needScanData() {
        return false;
    }
}
