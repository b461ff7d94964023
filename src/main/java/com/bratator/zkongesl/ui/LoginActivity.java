/*
 * Runs the login screen: it restores saved accounts and the last-used server from the local
 * LitePal tables, points the network managers at that server, and fills its labels and error texts
 * from translations the presenter fetches. A login goes onLoginClick → presenter getPublicKey →
 * getPublicKeySuccess, which RSA-encrypts the password and calls passwordLogin → loginSuccess or
 * loginFail. On success it updates the account history, marks the server as last used, stores the
 * session through Account.login and opens the main screen. Once storage permission is granted it
 * also asks for an update package, downloads it with progress shown in a notification, and starts
 * the installer. The fields userName, password, remPwd and type are written by earlier steps and
 * read by the later callbacks, so that order matters.
 */
package com.bratator.zkongesl.ui;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.model.ServerModel;
import com.bratator.zkongesl.model.User;
import com.bratator.zkongesl.model.UserPermissionInfoModel;
import com.bratator.zkongesl.net.Factory;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkCookieManager;
import com.bratator.zkongesl.net.NetworkManager;
import com.bratator.zkongesl.presenter.LoginContract;
import com.bratator.zkongesl.presenter.LoginPresenter;
import com.bratator.zkongesl.presenter.PresenterActivity;
import com.bratator.zkongesl.updateVersion.DownLoadService;
import com.bratator.zkongesl.updateVersion.manager.fileload.FileCallback;
import com.bratator.zkongesl.updateVersion.manager.fileload.FileResponseBody;
import com.bratator.zkongesl.util.APKVersionCodeUtils;
import com.bratator.zkongesl.util.ActivityUtil;
import com.bratator.zkongesl.util.LanguageUtil;
import com.bratator.zkongesl.util.LogUtil;
import com.bratator.zkongesl.util.MyUtil;
import com.bratator.zkongesl.util.SharePreferencesTools;
import com.bratator.zkongesl.util.StatusBarUtils;
import com.bratator.zkongesl.util.WiFiUtil;
import com.bratator.zkongesl.widget.AutoDialog;
import com.bratator.zkongesl.widget.ClearEditText;
import com.bratator.zkongesl.widget.UiTool;

import java.io.File;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Acts as both the presenter's view, receiving every network result through the LoginContract.View
 * callbacks, and the TextWatcher on the username box; the presenter comes from initPresenter and
 * is reached as mPresenter.
 */
public class LoginActivity extends PresenterActivity<LoginContract.Presenter> implements LoginContract.View, TextWatcher {
    private PopupWindow popupWindow;
    private View accountView;
    private ListView accoutListview;
    /**
     * Zero means the User table was empty at startup, so loginSuccess inserts the account without
     * any duplicate check; the value is not re-read after login.
     */
    private int dbAccountSize;//数据库中账号的大小，登陆成功之后判断将新账号插入数据库
    private static final String TAG = "LoginActivity";
    ImageView ivLoginLogo;
    ClearEditText etUserName;
    ClearEditText etPassword;
    ImageView ivHidePassword;//控制密码可见性的控件
    ImageView ivRememberPwd;//控制是否保存密码的控件
    /**
     * userName and password hold the trimmed input captured by onLoginClick; getPublicKeySuccess
     * and loginSuccess read them later, so they must be set before the public-key request goes
     * out.
     */
    private String userName = "";
    private final String name = "";
    private String password = "";
    private static final int REQUEST_CODE = 100;
    /**
     * Created on the first update download and reused; each download sets its own base URL before
     * build().
     */
    private Retrofit.Builder retrofit;

    /**
     * Filled in loginSuccess with the allowed menu ids and handed to the main screen; initWidget
     * creates it, and it is appended to rather than cleared.
     */
    private List<Integer> menuIds = null;
    private List<ServerModel> serverIpList = new ArrayList<>();
    /**
     * Request body for passwordLogin, filled in getPublicKeySuccess; the same map is reused for
     * every attempt and is nulled in onDestroy.
     */
    private HashMap<String, Object> parms = new HashMap<>();
    private boolean rememberPwd = false;
    private String lastIpAddress = "";//上次登陆的时候选择的ip地址
    /**
     * Stored as the User remember flag: 1 shows and saves the password, 2 leaves it out; the
     * toggle, the account popup and initWidget all keep it in step with the icon.
     */
    private int remPwd = 2;//密码是否保存的标识，初始化显示密码不记住的界面
    Button btnLogin;
    TextView tvUser;
    TextView tvPwd;
    TextView tvRemPwd;

    TextView tvAppVersionName;//版本名称

    TextView tvSelectServer;//选择服务器的按钮，显示服务器名称

    /**
     * Running tally of granted entries in onRequestPermissionsResult; the success toast and update
     * request fire when it equals the number of results in a callback.
     */
    private int count = 0;
    /**
     * Saved accounts loaded from the database; it backs the popup adapter, which reads this field
     * on every call.
     */
    private List<User> users = new ArrayList<>();

    private List<UserPermissionInfoModel.MenuListsBean> menuLists = null;
    private final String pwd = "";
    private final String noAccountMsg = "";
    /**
     * Both are created by initNotify and then reused by onLoading and cancelNotification, so
     * initNotify must run before either of them.
     */
    private Notification notification = null;
    private NotificationManager nfManager = null;
    /**
     * Name given to the downloaded package inside the app's external "apk" folder; FileCallback
     * writes to it and installApk receives that file.
     */
    private final String destFileName = "eslApp.apk";//app下载的文件名
    /**
     * Last download percentage; onSuccess only installs when it is exactly 100 or negative, which
     * is the value onLoading leaves when the total size is unknown.
     */
    private int preProgress = 0;

    /**
     * Set from the database in initLoginIp or from the picker in onActivityResult; getApkUrl
     * receives it, loginSuccess uses it to mark the last-used server row, and
     * getLanguageInfoSuccess uses it to pick which server label to translate.
     */
    private int type;//服务器类型：1：杭州服务器，2：香港服务器，3：自定义
    /**
     * Replaced from preferences in initSelectLanage and by the spinner; it is sent as the request
     * language and compared with each language's country code to preselect the spinner.
     */
    private String languageType = "cn";//用户语言类型,默认是中文简体

    private static final int REQUEST_CODE_PERMISSION = 1000;
    private static final int REQUEST_CODE_INSTALL = 1001;


    private final String[] appPermission = { //所需全部权限列表
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Cached display texts: an empty value means "not loaded yet", so each caller falls back to
     * the string resource and caches it, while getLanguageInfoSuccess can overwrite them with
     * server translations.
     */
    private String inputAccountMsg = "";
    private String inputPwdMsg = "";
    private String noHistoryAccount = "";
    private String hzServerText = "";
    private String hkServerText = "";
    private String customServerText = "";
    private String loginSuccessMsg = "";
    private String currentLanguage = "";
    /**
     * The notification is posted, updated and cancelled under this channel and id, so all three
     * steps must use the same values.
     */
    private static final String NOTIFY_CHANNEL_ID = "1";
    private static final int NOTIFY_ID = 1;
    private String netWorkError = "";

    private final String accountNullMsg = "";
    private final String passwordNullMsg = "";
    private String publicKeyFailMsg = "";
    private final String permSuccessMsg = "";
    private final String permFailMsg = "";

    private String permission_success_text;//授权全部权限

    private String perFailMsg = "";//权限授权失败文字提示

    private String username_not_exist_text = "";//账户不存在，请确认

    private String ban_user_login_text = "";//用户已被禁止登录，请联系管理员

    private String username_not_accesspermission_text = "";//用户组未授权,请联系管理员授权

    private String password_username_error_text = "";//密码与用户名不匹配，请重新登录

    private String no_access_perm_text = "";//当前用户没有登录权限

    private String user_login_limit_count_text = "";//用户已分配设备数量已达上限，无法登录

    private String merchant_no_login_text = "";//商户无法登录

    private String store_no_login_text = "";//门店无法登录

    private String login_fail_text = "";//登录失败

    /**
     * Server error code to message map, parsed in getResultCodeSuccess; loginFail prefers these
     * texts and uses local messages only when no key matches.
     */
    private Map<Object, Object> codeMsgMap = null;//保存翻译内容

    /**
     * Display names for the spinner, rebuilt on each list response in the same order as the
     * filtered models, so a spinner position is also an index into that model list.
     */
    private final List<String> languageList = new ArrayList<>();//保存语言集合，初始值是从服务器中获取的语言
    /**
     * Set to the position whose country code equals languageType; if nothing matches, it keeps its
     * earlier value, which starts at 0.
     */
    int languageIndex = 0;//语言的下标，默认是0

    NiceSpinner selectSystemLanguage;

    /**
     * Ignores rapid repeat taps, and a network status of 0 (no connection) shows a toast instead
     * of sending the request; the result arrives in getLanguageListSuccess.
     */
    void onQuerryLanguageClick() {
        if (MyUtil.isFastClick())
            return;
        int connectStatus = WiFiUtil.NetworkDetector(this);
        if (connectStatus == 0) {
            Application.showToast(R.string.network_unavailable);
            return;
        }
        mPresenter.getLanguageList();
    }

    /**
     * The chosen server comes back through onActivityResult under REQUEST_CODE.
     */
    void onSelectServer() {
        Intent intent = new Intent(this, CheckServerIpActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Handles two sources: the server picker, and the package installer, which installApk starts
     * with request code 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Any non-empty value other than the two fixed labels is treated as a custom server
            // (type 3). The label text is loaded lazily, then checkAppPermission runs again, which
            // ends in getApkUrl for the newly chosen type.
            String ipData = data.getStringExtra("IP_DATA");
            if (!TextUtils.isEmpty(ipData)) {
                if ("杭州服务器".equals(ipData)) {
                    type = 1;
                    if (TextUtils.isEmpty(hzServerText)) {
                        hzServerText = Application.getStringText(R.string.hangzhou_server_ip_text);
                    }
                    tvSelectServer.setText(hzServerText);
                } else if ("香港服务器".equals(ipData)) {
                    type = 2;
                    if (TextUtils.isEmpty(hkServerText)) {
                        hkServerText = Application.getStringText(R.string.hongkong_server_ip_text);
                    }
                    tvSelectServer.setText(hkServerText);
                } else {
                    type = 3;
                    if (TextUtils.isEmpty(customServerText)) {
                        customServerText = Application.getStringText(R.string.define_server_ip_text);
                    }
                    tvSelectServer.setText(customServerText);
                }
                //无论是哪种服务器，都需要下载apk
                checkAppPermission();
            }
        }
        // A result code of 0 is RESULT_CANCELED, so leaving the installer started by installApk
        // without a result closes this screen.
        if (requestCode == 0 && resultCode == 0) {
            finish();
        }
    }

    /**
     * Called when the activity has
     * become visible.
     */
    @Override
    protected void onPostResume() {
        // Runs on every resume, not only the first. With no network it shows a toast and skips the
        // refresh; otherwise it re-reads the saved language, asks for the UI translations and asks
        // for the error-code translations.
        super.onPostResume();
        int netStatus = WiFiUtil.NetworkDetector(this);
        if (netStatus == 0) {
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }
        initSelectLanage();
        getLanguageFromServer();

        getServerResultCode();//添加获取所有code和msg

    }

    //显示账号列表PopupWindow
    void onSelectAccountClick() {
        // The popup is built once, 12 px wider than the username box and a quarter of the screen
        // high. Its content is accountView, so initAccountListview, called from initWidget, must
        // run first. Outside touches dismiss it.
        if (users != null && users.size() > 0) {
            if (popupWindow == null) {
                popupWindow = new PopupWindow(this);
                popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_account));
                popupWindow.setWidth(etUserName.getWidth() + 12);
                popupWindow.setHeight(UiTool.getScreenHeight(this) / 4);
                popupWindow.setContentView(accountView);
            }
            popupWindow.setOutsideTouchable(true);
            //显示PopupWindow
            popupWindow.showAsDropDown(etUserName, 0, -4);

        } else {
            //提示用户无账号
            if (TextUtils.isEmpty(noHistoryAccount)) {
                noHistoryAccount = Application.getStringText(R.string.has_not_account_text);
            }
            Application.showToast(noHistoryAccount);
        }
    }

    //显示是否记住密码
    void onShowOrHidePwdClick() {
        // Only the flag and the icon change here; the choice is written to the database as remPwd
        // in loginSuccess.
        rememberPwd = !rememberPwd;
        if (rememberPwd) { //记住密码
            remPwd = 1;//记住密码
            ivRememberPwd.setImageResource(R.mipmap.iv_remember_pwd);
        } else {
            remPwd = 2;//不记住密码
            ivRememberPwd.setImageResource(R.mipmap.iv_forpwd);
        }
    }

    //显示或隐藏密码
    void onHidePasswordClick() {
        // Switches between the visible-password type and the masked text type; changing the input
        // type moves the cursor, so the text is re-read only to put the cursor back at the end.
        if (etPassword.getInputType() != (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            //密码可见
            ivHidePassword.setImageResource(R.mipmap.iv_decode_pwd);
        } else {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivHidePassword.setImageResource(R.mipmap.iv_encry_pwd);
        }
        password = etPassword.getText().toString().trim();
        if (!TextUtils.isEmpty(password)) {
            etPassword.setSelection(password.length());
        }
    }

    //登录
    void onLoginClick() {
        // Checks in a fixed order (username, then password, then network), stopping at the first
        // failure with a toast. Passing all three only requests the public key; the login itself
        // continues in getPublicKeySuccess with the userName and password captured here.
        userName = etUserName.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            if (TextUtils.isEmpty(inputAccountMsg)) {
                inputAccountMsg = Application.getStringText(R.string.input_username_text);
            }
            Application.showToast(inputAccountMsg);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(inputPwdMsg)) {
                inputPwdMsg = Application.getStringText(R.string.input_password_text);
            }
            Application.showToast(inputPwdMsg);
            return;
        }
        int connectStatus = WiFiUtil.NetworkDetector(this);
        if (connectStatus == 0) { //网络不可用
            if (TextUtils.isEmpty(netWorkError)) {
                netWorkError = Application.getStringText(R.string.network_unavailable);
            }
            Application.showToast(netWorkError);
            return;
        }

        //去服务器请求登录
        mPresenter.getPublicKey(2);
    }


    @Override
    protected void onDestroy() {
        // Clears and nulls the lists and the request map as the screen is destroyed.
        super.onDestroy();
        if (serverIpList != null) {
            serverIpList.clear();
            serverIpList = null;
        }
        if (parms != null) {
            parms.clear();
            parms = null;
        }
        if (users != null) {
            users.clear();
            users = null;
        }
        if (menuIds != null) {
            menuIds.clear();
            menuIds = null;
        }
    }

    @Override
    protected boolean needScanData() {
        // This screen takes no scanner input, so getData is left empty.
        return false;
    }

    @Override
    protected void getData(String msg) {
    }

    @Override
    protected void initWidget() {
        // Order matters: accounts and servers are loaded before initLoginIp sets the base URL, and
        // every request (update check, language list) is sent after that. Both inputs are limited
        // by MyUtil.setEdittextInhibitInputUserInfo with a limit of 20.
        super.initWidget();
        //让status_bar的位置让出来
        StatusBarUtils.with(this).init();
        menuIds = new ArrayList<>();
        menuLists = new ArrayList<>();
        setIvMainLogo();
        etUserName.addTextChangedListener(this);
        LogUtil.d(TAG, "获取设备型号brand：" + Build.BRAND + "\n" + "model:" + Build.MODEL + "\n" + "board:" + Build.BOARD + "\n" + "bootloader:" + Build.BOOTLOADER + "\n" + "device:" + Build.DEVICE + "\n" + "display:" + Build.DISPLAY + "\n" + "fingerprint:" + Build.FINGERPRINT + "\n" + "manufacturer:" + Build.MANUFACTURER);

        //限制输入
        MyUtil.setEdittextInhibitInputUserInfo(etUserName, 20);
        MyUtil.setEdittextInhibitInputUserInfo(etPassword, 20);
        LogUtil.d(TAG, "Width:" + UiTool.getScreenWidth(this) + ",height:" + UiTool.getScreenHeight(this) + "user:" + new Gson().toJson(users));
        //获取数据库中最近使用的用户信息和密码,是不是记住密码,包括lastUse=1和rember=1
        users = LitePal.findAll(User.class);
        serverIpList = LitePal.findAll(ServerModel.class);
        LogUtils.d(TAG, "initWidget before:" + new Gson().toJson(serverIpList) + "\n" + "users:" + users.size());
        // Each row with lastUse 1 overwrites the fields, so if several rows are marked, the last
        // one in query order fills the inputs. The password is filled only when that row's
        // remember flag is 1.
        dbAccountSize = users.size();//数据库中账号的大小
        if (dbAccountSize > 0) {
            for (User user : users) {
                int tag = user.getLastUse();
                if (tag == 1) {
                    //最近使用的一次登录
                    userName = user.getUserName();
                    remPwd = user.getRemember();
                    etUserName.setText(userName);
                    etUserName.setSelection(userName.length());
                    if (remPwd == 1) {//记住密码的情况
                        password = user.getPassword();
                        etPassword.setText(password);
                        etPassword.setSelection(password.length());
                        ivRememberPwd.setImageResource(R.mipmap.iv_remember_pwd);
                    } else {
                        ivRememberPwd.setImageResource(R.mipmap.iv_forpwd);
                        etPassword.setText("");
                    }
                }
            }
        }
        getResources();
        String versionName = APKVersionCodeUtils.getVerName(this);//版本名称
        // Shows the installed version name with a "V " prefix.
        tvAppVersionName.setText("V " + versionName);
        initLoginIp();//初始化服务器ip地址
        initAccountListview();//显示历史账户中的ListView
        checkAppPermission();//检查app需要的权限是否完成
        mPresenter.getLanguageList();//查询可用的语言列表
    }


    private void setIvMainLogo() {
        // The logo URL comes from preferences and is joined by MyUtil.splicingUrl; when the result
        // is empty the layout's own logo stays, and a failed load shows the bundled logo.
        String logoUrl = SPUtils.getInstance().getString("pdaLogoUrl", "");
        String iconUrl = MyUtil.splicingUrl(logoUrl);
        if (!StringUtils.isEmpty(iconUrl)) {
            Glide.with(this).load(iconUrl).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//解决图片缓存问题
                    .error(R.mipmap.login_logo)//加载异常的占位符
                    .into(ivLoginLogo);
        }
    }

    private void getServerResultCode() {
        // Sends a one-element list holding the map {module: errorCode, type: "1"}; the reply comes
        // back in getResultCodeSuccess.
        List<Map<Object, Object>> param = new ArrayList<>();
        Map<Object, Object> params = new HashMap<>();
        params.put("module", "errorCode");
        params.put("type", "1");
        param.add(params);
        mPresenter.getResultCode(param);
    }

    private String getDownLoadUrlAddr() {
        String imgStrAll = "";
        String str1, str2;
        String imgUrl = NetworkManager.getBaseUrl();
        LogUtil.d(TAG, "imgUrl:" + imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                if (imgUrl.contains(":")) {
                    String[] split = imgUrl.split(":");
                    if (split.length > 2) {
                        str1 = split[0];
                        str2 = split[1];
                        imgStrAll = str1 + ":" + str2;
                        LogUtil.d(TAG, "截取之后的地址：" + str1 + ",ip1:" + str2 + ",ip2:" + split[2] + ",imgstrAll:" + imgStrAll);
                        return imgStrAll;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "http://203.0.113.10/";
    }

    private void checkAppPermission() {
        //通过new 一个List来添加需要的权限
        List<String> permissionList = new ArrayList<>();
        // Only storage write permission is checked. If it is already granted, the update request
        // goes out at once; otherwise the request continues in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //这个权限没有接受，就添加到permissionList中，通过requestPermissions申请
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        //判断permissionList有无数据
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[0]), REQUEST_CODE_PERMISSION);
        } else {
            //说明所有的权限都已经开启了
            //去服务器请求更新
            mPresenter.getApkUrl(type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For our request code, every granted entry increases count, and when count reaches the
        // number of results (for example, 1 of 1 requested) a success toast is shown and the
        // update URL is requested. Each refused entry shows the refusal text. Any other request
        // code shows an error toast and closes the screen.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            //拿到回调的参数，判断授权的结果
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    count++;
                    if (count == grantResults.length) {
                        if (TextUtils.isEmpty(permission_success_text)) {
                            permission_success_text = Application.getStringText(R.string.accept_all_permissions_text);
                        }
                        Application.showToast(permission_success_text);//授权全部权限

                        //去服务器请求更新
                        mPresenter.getApkUrl(type);
                    }
                } else {
                    if (TextUtils.isEmpty(perFailMsg)) {
                        perFailMsg = Application.getStringText(R.string.permission_refused_text);
                    }
                    Application.showToast(perFailMsg);
                }
            }
        } else {
            Toast.makeText(this, "发生未知错误", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * 从服务器中获取语言
     */
    private void getLanguageFromServer() {
        // Asks for the translations of module "Android", type 3; the presenter answers through
        // getLanguageInfoSuccess.
        HashMap<Object, Object> params = new HashMap<>();
        params.put("module", "Android");
        params.put("type", 3);
        mPresenter.getLanguageInfo(params);
        params.clear();
    }

    /**
     * 获取服务器存储数据，
     */
    private void initLoginIp() {
        // Exactly one stored server means first use. That row's type decides which fixed server
        // rows are added: type 1 adds the type-2 row, type 2 adds the type-1 row, and any other
        // type adds both and keeps the saved custom address. For types 1 and 2 the base URL
        // becomes the fixed address for that type.
        if (serverIpList.size() == 1) { //首次使用，该集合中只有一条数据
            LogUtil.d(TAG, "首次配置好服务器之后，添加服务器信息到数据库中");
            type = serverIpList.get(0).getType();
            lastIpAddress = MyUtil.checkUrlPort(serverIpList.get(0).getIp());//上次登录保存的地址
            serverIpList.get(0).updateAll("ip=?", lastIpAddress);
            if (type == 1) {
                //需要添加香港服务器信息
                ServerModel model = new ServerModel(2, 2, "https://esl.server.example/", 2, false);
                model.save();
                lastIpAddress = "https://esl-hz.server.example/";
                tvSelectServer.setText(R.string.hangzhou_server_ip_text);
            } else if (type == 2) {
                ServerModel model = new ServerModel(1, 1, "https://esl-hz.server.example/", 2, false);
                model.save();
                lastIpAddress = "https://esl.server.example/";
                tvSelectServer.setText(R.string.hongkong_server_ip_text);
            } else {
                LogUtil.d(TAG, "开始添加杭州香港服务器信息到数据库中");
                ServerModel model = new ServerModel(2, 2, "https://esl.server.example/", 2, false);
                model.save();
                ServerModel model2 = new ServerModel(1, 1, "https://esl-hz.server.example/", 2, false);
                model2.save();
                tvSelectServer.setText(R.string.define_server_ip_text);
            }
        } else {
            LogUtil.d(TAG, "非首次配置");
            // After first use, the row with lastUse 1 supplies the type, label and address; if no
            // row has it, lastIpAddress stays empty when it is handed to the network managers
            // below.
            for (ServerModel model : serverIpList) {
                LogUtil.d(TAG, "非首次配置服务器，循环");
                if (model.getLastUse() == 1) {
                    //最近登录的服务器地址
                    type = model.getType();
                    lastIpAddress = MyUtil.checkUrlPort(model.getIp());
                    model.updateAll("ip=?", lastIpAddress);
                    if (type == 1) {
                        tvSelectServer.setText(R.string.hangzhou_server_ip_text);
                    } else if (type == 2) {
                        tvSelectServer.setText(R.string.hongkong_server_ip_text);
                    } else {
                        tvSelectServer.setText(R.string.define_server_ip_text);
                    }
                    LogUtil.d(TAG, "非首次使用APP，选择上次的登录地址为：" + lastIpAddress);
                }
            }
        }
        //配置默认的服务器地址,网络连接的准备
        NetworkCookieManager.setBaseUrl(lastIpAddress);
        // Both network managers get the same base URL; every later presenter request in this
        // screen goes there.
        NetworkManager.setBaseUrl(lastIpAddress);
        LogUtil.d(TAG, "SERVERipList after:" + new Gson().toJson(serverIpList));
    }

    /**
     * 查询系统语言
     */
    private void initSelectLanage() {

        // The saved locale code is turned into the server's form: "zh_TW" becomes "tw", and
        // Android's legacy Hebrew code "iw" becomes "he". A missing preference keeps the current
        // value, which starts as "cn". The result is set as the request language.
        Object o = SharePreferencesTools.readObjectFromSharePreferences(this, "zklanguage", "zkyy");
        if (o != null) {
            languageType = o.toString();
            if ("zh_TW".equals(languageType)) {
                languageType = "tw";
            } else if ("iw".equals(languageType)) {
                languageType = "he";
            }
            LogUtil.d(TAG, "LangType:" + languageType);
        }
        NetworkManager.setLanguageType(languageType);
    }

    private void initAccountListview() {
        //初始化选择账号ListView
        accountView = LayoutInflater.from(this).inflate(R.layout.listview_account, null);
        ListView listView = accountView.findViewById(R.id.lvAccount);
        listView.setAdapter(new MyAccountListViewAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int item, long id) {
                String account = users.get(item).getUserName();
                int rem = users.get(item).getRemember();
                etUserName.setText(account);
                etUserName.setSelection(account.length());//光标位置
                if (rem == 1) {
                    remPwd = 1;
                    String pwdStr = users.get(item).getPassword();
                    ivRememberPwd.setImageResource(R.mipmap.iv_remember_pwd);
                    etPassword.setText(pwdStr);
                    etPassword.setSelection(pwdStr.length());
                } else {
                    remPwd = 2;
                    etPassword.setText("");
                    ivRememberPwd.setImageResource(R.mipmap.iv_forpwd);
                }
                //关闭PopupWindow
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 文本变动之后
     *
     * @param s
     */
    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.d(TAG, "afterTextChanged execute……………………………………");
        // Clearing the username also clears the password box and shows the not-remembered icon, so
        // a password is never left beside a blank account.
        if (TextUtils.isEmpty(s.toString().trim())) {
            etPassword.setText("");
            ivRememberPwd.setImageResource(R.mipmap.iv_forpwd);
        }

    }

    public static void show(Context context) {
        // Starts this screen with a plain intent and no extra flags.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        // Supplies the presenter that the base activity stores as mPresenter.
        return new LoginPresenter(this);
    }

    /**
     * 登录成功
     */
    @Override
    public void loginSuccess(UserPermissionInfoModel userPermissionInfo) {
        LogUtil.d(TAG, "登录成功，没有插入账号到数据库之前的大小：" + dbAccountSize);
        // If the table had rows at startup, the account list loaded then is scanned by name.
        // isNewAccount is set true when the name is already stored; in that case the row's
        // lastUse, remember flag and password are updated, otherwise a new row is inserted.
        if (dbAccountSize > 0) {
            //登陆成功之后判断最初的users中是否有账号重复（在选择器中登录），如果不重复，则说明是一个新的登录用户
            boolean isNewAccount = false;
            for (int i = 0; i < users.size(); i++) {
                String accountName = users.get(i).getUserName();
                if (userName.equals(accountName)) {
                    //说明包含这个重复的账号，就不需要插入数据库，只需要更新该账号的lastUse的值就行
                    isNewAccount = true;//说明登录成功的账号已经在数据库，只需要更新该账号的状态，用于当前账号的显示
                    break;
                }
            }
            if (!isNewAccount) {
                LogUtil.d(TAG,"添加新账号到数据库中");
                User user = new User(userName, password, 1, remPwd, 1, 0, 0);
                user.save();
            } else {
                User user2 = new User();
                user2.setLastUse(1);//该账号是这次刚登陆过的
                user2.setRemember(remPwd);//账号和密码可能存在变化
                user2.setPassword(password);//存储该账号的密码
                user2.updateAll("userName=?", userName);
            }
            //重新保存更新账户可用性的值
            users = LitePal.findAll(User.class);
            // Reloads the table and sets lastUse to 2 on every other name, so only the account
            // just used keeps 1 and initWidget prefills it next time.
            LogUtil.d(TAG,"开始更新旧账号的状态的大小："+users.size());
            for (int i = 0; i < users.size(); i++) {
                User user = users.get(i);
                String accountName = user.getUserName();
                if (!userName.equals(accountName)) {
                    user.setLastUse(2);
                    user.updateAll("userName=?", accountName);
                }
            }
            // With more than 5 rows, all rows named like the first row in query order are deleted,
            // trimming the history back toward 5.
            LogUtil.d(TAG,"登录成功之后数据库中的账号数据===>："+users.size());
            //在这里判断账号的大小是不是超过5个，超过的话则删除最先登录的一个账号（用户名）列表
            if (users.size() > 5) {
                LogUtil.d(TAG,"数据库中的账号数量大于5，去掉第一个账号");
                LitePal.deleteAll(User.class, "userName=?", users.get(0).getUserName());
            }

        } else {
            //说明数据库是空数据,插入数据
            LogUtil.d(TAG,"添加新账号到数据库中");
            User user = new User(userName, password, 1, remPwd, 1, 0, 0);
            user.save();
        }
        // menuLists is created in initWidget, so the clear cannot hit null; it is then replaced by
        // the response list, and only the six listed ids are copied into menuIds.
        menuLists.clear();
        menuLists = userPermissionInfo.getMenuLists();
        if (menuLists != null) {
            for (int i = 0; i < menuLists.size(); i++) {
                int id = menuLists.get(i).getId();
                if (id == 142 || id == 143 || id == 144 || id == 145 || id == 146 || id == 147) {
                    menuIds.add(id);
                }
            }
        }
        // The typed password is put onto the returned user before the session is stored.
        userPermissionInfo.getCurrentUser().setPassword(password);
        String token = userPermissionInfo.getToken();
        ServerModel serverModel = new ServerModel();
        // The three branches differ only in the type string; each sets lastUse 1 on the rows of
        // the current type so initLoginIp picks that server next time.
        if (type == 1) {
            serverModel.setLastUse(1);
            //更新最近使用的服务器
            serverModel.updateAll("type = ?", String.valueOf(1));
        } else if (type == 2) {
            serverModel.setLastUse(1);
            serverModel.updateAll("type = ?", String.valueOf(2));
        } else {
            serverModel.setLastUse(1);
            serverModel.updateAll("type = ?", String.valueOf(3));
        }
        String roleName = userPermissionInfo.getRoleName();
        // Stores the user, token and role name as the logged-in session before the main screen
        // opens.
        Account.login(userPermissionInfo.getCurrentUser(), token, roleName);

        int pwdDays = userPermissionInfo.getPassWordRemainingTime();//密码剩余天数
        int itemCountOverLimit = userPermissionInfo.getItemCountOverLimit();

        // The main screen gets the menu ids, the days left on the password and the over-limit item
        // count; finish() removes this screen so back does not return to it.
        NewMainEslActivity.show(this, menuIds, pwdDays, itemCountOverLimit);
        if (TextUtils.isEmpty(loginSuccessMsg)) {
            loginSuccessMsg = Application.getStringText(R.string.login_success_text);
        }
        Application.showToast(loginSuccessMsg);
        finish();
    }

    @Override
    public void loginFail(int code) {
        //转换多语言code
        String codeStr = String.valueOf(code);
        boolean found = false;
        if (codeMsgMap != null) {
            try {
                for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                    LogUtil.d(TAG, "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
                    if (codeStr.equals(entry.getKey())) {
                        new AutoDialog(this, entry.getValue().toString(), 280, 280);
                        found = true;
                    }
                }
                if (!found) {
                    showRighLoginFailMsg(code);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(TAG, "解析异常errorcode，显示本地翻译");
                showRighLoginFailMsg(code);
            }
        } else {
            showRighLoginFailMsg(code);
        }
    }

    /**
     * Maps the listed codes to messages, preferring text translated by the server and falling back
     * to string resources. Any other code gets the generic failure text with the code appended,
     * for example 12345 gives "<login failed text>(12345)".
     */
    private void showRighLoginFailMsg(int addressCode) {
        String errorMsg = "";
        if (addressCode == 14018 || addressCode == 14037) {
            errorMsg = TextUtils.isEmpty(username_not_exist_text) ? Application.getStringText(R.string.username_not_exist_text) : username_not_exist_text;//账户不存在，请确认
        } else if (addressCode == 14038) {
            errorMsg = TextUtils.isEmpty(ban_user_login_text) ? Application.getStringText(R.string.ban_user_login_text) : ban_user_login_text;//用户已被禁止登录，请联系管理员
        } else if (addressCode == 14031) {
            errorMsg = TextUtils.isEmpty(username_not_accesspermission_text) ? Application.getStringText(R.string.username_not_accesspermission_text) : username_not_accesspermission_text;//用户组未授权,请联系管理员授权
        } else if (addressCode == 14013 || addressCode == 14043) {
            errorMsg = TextUtils.isEmpty(password_username_error_text) ? Application.getStringText(R.string.password_username_error_text) : password_username_error_text;//密码与用户名不匹配，请重新登录
        } else if (addressCode == 10030) {
            errorMsg = TextUtils.isEmpty(no_access_perm_text) ? Application.getStringText(R.string.no_access_perm_text) : no_access_perm_text;//当前用户没有登录权限
        } else if (addressCode == 10022 || addressCode == 10031) {
            errorMsg = TextUtils.isEmpty(user_login_limit_count_text) ? Application.getStringText(R.string.user_login_limit_count_text) : user_login_limit_count_text;//用户已分配设备数量已达上限，无法登录
        } else if (addressCode == 14041) {
            errorMsg = TextUtils.isEmpty(merchant_no_login_text) ? Application.getStringText(R.string.merchant_no_login_text) : merchant_no_login_text;//商户无法登录
        } else if (addressCode == 14042) {
            errorMsg = TextUtils.isEmpty(store_no_login_text) ? Application.getStringText(R.string.store_no_login_text) : store_no_login_text;//门店无法登录
        } else {
            errorMsg = TextUtils.isEmpty(login_fail_text) ? Application.getStringText(R.string.login_fail_text) : login_fail_text;//登录失败
            errorMsg = errorMsg + "(" + addressCode + ")";
        }
        new AutoDialog(this, errorMsg, 280, 280);
    }

    @Override
    public void loginExp(String error) {
        // Shows the presenter's error text unchanged.
        new AutoDialog(this, error, 280, 280);


    }

    public String encryptByPublicKey(String key, String data) throws Exception {
        // The key must be Base64 of an X.509 SubjectPublicKeyInfo RSA key. PKCS#1 v1.5 padding
        // limits the input to the modulus size minus 11 bytes, for example 245 bytes for a
        // 2048-bit key, or doFinal throws. The text is encoded with the platform default charset,
        // and the ciphertext is Base64 without line breaks.
        byte[] decodedKey = Base64.decode(key, Base64.NO_WRAP);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(x509);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        String encryptString = new String(Base64.encode(encryptedData, Base64.NO_WRAP));
        return encryptString;
    }


    /**
     * 获取公钥成功
     *
     * @param newKey
     */
    @Override
    public void getPublicKeySuccess(Object newKey) {
        //对密码进行RSA加密
        LogUtil.d(TAG, "getPublicKeySuccess：获取公钥成功:" + new Gson().toJson(newKey));
        String str = "";//加密后的密码
        String publicKey;
        String key = "";
        boolean isJson = false;
        try {
            // The key arrives either as a plain string or as an object. An object is turned back
            // into JSON by Gson and read with JSONObject for "publicKeyStr" and "key"; that "key"
            // is returned with the login so both parts belong to the same key request.
            if (newKey instanceof String) {
                publicKey = (String) newKey;
            } else {
                isJson = true;
                String json = new Gson().toJson(newKey);
                JSONObject jsonObject = new JSONObject(json);
                publicKey = jsonObject.getString("publicKeyStr");
                key = jsonObject.getString("key");//保存解密需要的key值
            }
            LogUtil.d(TAG, "newKey:" + publicKey + ",keyParams:" + key);
            str = encryptByPublicKey(publicKey, password);
            if (str.contains("\n")) {
                //将字符串str中包含的 \n替换成"="
                str = str.replace("\n", "=");
            }
            LogUtil.d(TAG, "pwd:" + str);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "加密异常：" + e.getMessage());
        }

        // Fills the shared request map with the account, the encrypted password and loginType 2,
        // and adds "key" only for the object-form response; the reply arrives in loginSuccess,
        // loginFail or loginExp.
        parms.put("account", userName);
        parms.put("password", str);//密码进行加密
        parms.put("loginType", 2);
        if (isJson == true) {
            parms.put("key", key);
        }
        mPresenter.passwordLogin(parms);
    }

    @Override
    public void getPublicKeyFail() {
        // Loads the failure text once, then shows it in a dialog.
        if (TextUtils.isEmpty(publicKeyFailMsg)) {
            publicKeyFailMsg = Application.getStringText(R.string.get_public_key_fail);
        }
        new AutoDialog(this, publicKeyFailMsg, 280, 280);
    }

    @Override
    public void getPublicKeyExp() {

    }

    @Override
    public void getLanguageInfoSuccess(String msg) {

        LogUtil.d(TAG, "getLanguageInfoSuccess:" + msg);
        // Also asks again for the error-code translations, then parses the message into a map and
        // passes it to MessageCodeManager even if it is null. A null map ends here; an empty
        // message leaves every text unchanged.
        getServerResultCode();//请求服务器的错误码翻译
        Map<Object, Object> map = null;
        Application.getInstance().getTranslateMapApp();

        try {
            if (!TextUtils.isEmpty(msg)) {

                //json转map收集翻译之后的内容
                map = Factory.getGson().fromJson(msg, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setTranslateMap(map);
                if (map == null) {
                    LogUtil.d(TAG, "getLanguageInfoSuccess translateMap = null");
                    return;
                }

                // Each value is converted with toString, so a value Gson read as a number shows as
                // a Double; for example, 3 becomes "3.0". Keys with empty branches are accepted
                // but change nothing. Unknown keys are ignored, and any exception is caught and
                // logged.
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    LogUtil.d(TAG, "=获取所有的界面翻译字段成功============================>" + entry.getKey() + ":" + entry.getValue());
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    if ("tvAccount".equals(key)) {
                        tvUser.setText(value);
                    } else if ("tvPassword".equals(key)) {
                        tvPwd.setText(value);
                    } else if ("etAccount".equals(key)) {
                        inputAccountMsg = value;
                        etUserName.setHint(value);
                    } else if ("etPassword".equals(key)) {
                        inputPwdMsg = value;
                        etPassword.setHint(value);
                    } else if ("cbPassword".equals(key)) {
                        tvRemPwd.setText(value);
                    } else if ("btnLogin".equals(key)) {
                        //登录按钮
                        btnLogin.setText(value);
                    } else if ("tvLoginSuccess".equals(key)) {
                        //登录成功之后的Toast提示
                        loginSuccessMsg = value;
                    } else if ("tvNetworkConnectFail".equals(key)) {
                        netWorkError = value;
                    } else if ("tvNoHistoryAccount".equals(key)) {
                        noHistoryAccount = value;
                    } else if ("tvPublicKeyFail".equals(key)) {
                        //不需要多语言
                    } else if ("btnCancel".equals(key)) {
                    } else if ("btnConfirm".equals(key)) {
                    } else if ("tvDialogTitleHint".equals(key)) {
                    } else if ("tvCheckNewAppVersion".equals(key)) {
                    } else if ("tvApplyPermissionFail".equals(key)) {
                        perFailMsg = value;
                    } else if (type == 1 && "tvHzSever".equals(key)) {
                        //杭州服务器
                        tvSelectServer.setText(value);
                        hzServerText = value;
                    } else if (type == 2 && "tvHkSerer".equals(key)) {
                        //香港服务器
                        tvSelectServer.setText(value);
                        hkServerText = value;
                    } else if (type == 3 && "tvCustomSever".equals(key)) {
                        //自定义服务器
                        tvSelectServer.setText(value);
                        customServerText = value;
                    } else if ("username_not_exist_text".equals(key)) {
                        //账户不存在，请确认
                        username_not_exist_text = value;
                    } else if ("ban_user_login_text".equals(key)) {
                        //用户已被禁止登录，请联系管理员
                        ban_user_login_text = value;
                    } else if ("username_not_accesspermission_text".equals(key)) {
                        //用户组未授权,请联系管理员授权
                        username_not_accesspermission_text = value;
                    } else if ("password_username_error_text".equals(key)) {
                        //密码与用户名不匹配，请重新登录
                        password_username_error_text = value;
                    } else if ("no_access_perm_text".equals(key)) {
                        //当前用户没有登录权限
                        no_access_perm_text = value;
                    } else if ("user_login_limit_count_text".equals(key)) {
                        //用户已分配设备数量已达上限，无法登录
                        user_login_limit_count_text = value;
                    } else if ("merchant_no_login_text".equals(key)) {
                        //商户无法登录
                        merchant_no_login_text = value;
                    } else if ("store_no_login_text".equals(key)) {
                        //门店无法登录
                        store_no_login_text = value;
                    } else if ("login_fail_text".equals(key)) {
                        //登录失败
                        login_fail_text = value;
                    } else if ("tvApplyPermissionSuccess".equals(key)) {
                        permission_success_text = value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "getLanguageInfoException:" + e.getMessage());


        }
    }

    @Override
    public void getLanguageInfoFail(int code) {

    }

    @Override
    public void getApkUrlSuccess(String msg, ProgressDialog progressDialog) {
        // Passes the package URL, along with the progress dialog supplied by the presenter, to
        // updateApp.
        updateApp(msg, progressDialog);
    }

    @Override
    public void getApkUrlVersionFail() {

    }

    @Override
    public void checkAppVersionSuccess(BaseRspModel rspModel) {

    }

    @Override
    public void checkAppVersionFail() {
    }

    @Override
    protected int getContentLayoutId() {
        // Layout this screen's views are inflated from.
        return R.layout.activity_loginmb;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads the users field on every call rather than a copy, so the popup shows whatever list
     * that field holds at the time; the item id is simply the position.
     */
    private class MyAccountListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public User getItem(int item) {
            return users.get(item);
        }

        @Override
        public long getItemId(int id) {
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard holder pattern: a recycled row reuses the TextView stored in its tag
            // instead of looking it up again.
            UserHolder holder = null;
            if (convertView == null) {

                convertView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.item_listview_pop, parent, false);
                holder = new UserHolder();
                holder.tvAccount = (TextView) convertView.findViewById(R.id.tv_account);
                convertView.setTag(holder);
            } else {
                holder = (UserHolder) convertView.getTag();
            }
            String account = users.get(position).getUserName();
            holder.tvAccount.setText(account);
            return convertView;
        }

        class UserHolder {
            TextView tvAccount;
        }
    }

    @Override
    public void getResultCodeSuccess(List<String> strCodeList) {
        String codeStr = "";//服务器返回的code字符串
        String substring = "";//取出的最终的code值
        try {
            // Only the first string is used. After trimming, the first 11 characters and the last
            // one are dropped; for example, a 50-character string keeps characters 11 to 48, 38 in
            // all. The rest is decoded by MyUtil.getDecodeJSONStr and parsed into codeMsgMap,
            // which is also shared through MessageCodeManager.
            if (strCodeList != null && strCodeList.size() > 0) {
                codeStr = strCodeList.get(0).trim();
                LogUtil.d(TAG, "获取所有的code成功==================codeStr=======================>：" + codeStr + "\n\n");
                substring = codeStr.substring(11, codeStr.length() - 1);
                LogUtil.d(TAG, "截取后的最终的code值" + "\n" + "substring :" + substring.trim() + "\n\n");


                substring = MyUtil.getDecodeJSONStr(substring);
                codeMsgMap = Factory.getGson().fromJson(substring, new TypeToken<Map<Object, Object>>() {
                }.getType());
                MessageCodeManager.getInstance().setCodeMsgMap(codeMsgMap);

            }
        } catch (Exception e) {
            // A string shorter than 12 characters or bad JSON lands here, and codeMsgMap keeps its
            // earlier value, so loginFail falls back as before.
            LogUtil.d(TAG, "codeMsg解析异常：" + e.getMessage());
            e.printStackTrace();
        }

        if (codeMsgMap != null) {
            for (Map.Entry<Object, Object> entry : codeMsgMap.entrySet()) {
                LogUtil.d(TAG, "=获取code的msg成功============================>" + entry.getKey() + ":" + entry.getValue());
            }
        }

    }

    @Override
    public void getResultCodeFail() {

    }

    @Override
    public void getLanguageListSuccess(List<LanguageModel> languageModels) {
        // Does nothing until the spinner view exists.
        if (selectSystemLanguage == null)
            return;

        //准备适配器所需的集合数据
        if (languageList != null && languageList.size() > 0) {
            languageList.clear();
        }
        //去除集合中不可用的语言状态
        Iterator<LanguageModel> iterator = languageModels.iterator();
        while (iterator.hasNext()) {
            //0状态不可用，1可用
            if (iterator.next().getStatus() == 0) {
                iterator.remove();
            }
        }
        if (languageModels != null && languageModels.size() > 0) {
            for (LanguageModel m : languageModels) {
                languageList.add(m.getLanName());
            }
        }

        //设置下拉框的数据源
        try {
            selectSystemLanguage.attachDataSource(languageList);
            selectSystemLanguage.setGravity(Gravity.CENTER);
            selectSystemLanguage.setBackground(getResources().getDrawable(R.drawable.et_login_shape));
            selectSystemLanguage.setTextColor(getResources().getColor(R.color.usrColor));
            // Finds the first model whose country code equals languageType, for example "tw" after
            // initSelectLanage converts "zh_TW". An empty filtered list makes get(languageIndex)
            // in the next log line throw, and the catch shows that exception as a long toast.
            for (int i = 0; i < languageModels.size(); i++) {
                LanguageModel temp = languageModels.get(i);
                if (languageType.equals(temp.getCountryCode())) {
                    languageIndex = i;
                    break;
                }
            }
            LogUtil.d(TAG, "数据库中保存的语种：" + languageType + "\n" + "上次选择的语言的下标为：" + languageIndex + "\n" + "语言种类：" + languageModels.get(languageIndex).getCountryCode());
            selectSystemLanguage.setSelectedIndex(languageIndex);
            selectSystemLanguage.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // Choosing a language sets the request language and app locale, then restarts
                    // this screen with NEW_TASK | CLEAR_TASK so a fresh instance rebuilds every
                    // text, and its onPostResume fetches the translations again.
                    currentLanguage = languageModels.get(position).getCountryCode();

                    languageType = currentLanguage;
                    NetworkManager.setLanguageType(languageType);
                    LanguageUtil.changeAppLanguage(new Locale(languageType), true);
                    LogUtil.d(TAG, "选择语言点击了：" + position + " 项" + "\n具体语种：" + currentLanguage);
                    selectSystemLanguage.dismissDropDown();

                    //刷新界面所有元素的当前语言（重启当前界面）
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            });
        } catch (Exception e) {
            LogUtils.e("getLanguageListSuccess--->");
            LogUtils.e(e.toString());
            ToastUtils.showLong(e.toString());
        }
    }

    @Override
    public void getLanguageListFail() {

    }

    private void installApk(File file) {
        LogUtil.d(TAG, "installApk:" + new Gson().toJson(file));
        Uri fileUri = Uri.fromFile(file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24

            LogUtil.d(TAG, ">=24:" + getApplicationContext().getPackageName());
            Uri apkUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");
            install.setDataAndType(apkUri, getContentResolver().getType(apkUri));
        } else {

            install.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        // Request code 0 ties the installer's return to the check in onActivityResult.
        startActivityForResult(install, 0);
    }

    public String getMIMEType(File f) {
        // Takes the text after the last dot, lowercased, and looks it up in MimeTypeMap:
        // "eslApp.apk" gives "apk". A name without a dot uses the whole name, and an unknown
        // extension returns null.
        String type;
        String name = f.getName();
        type = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        String MIMEType = null;
        MimeTypeMap mtMap = MimeTypeMap.getSingleton();
        MIMEType = mtMap.getMimeTypeFromExtension(type);
        return MIMEType;
    }

    private void updateApp(final String msg, final ProgressDialog progressDialog) {
        // Splits the URL at its last '/': a URL ending in /dir/app.apk gives the prefix up to and
        // including /dir/ as the Retrofit base URL, which must end in '/', and "app.apk" as the
        // file to load. The notification is created first so onLoading has something to update.
        String loadFile = msg.substring(0, msg.lastIndexOf("/") + 1);//下载地址的前缀
        String partFile = msg.substring(msg.lastIndexOf("/") + 1);
        LogUtil.d(TAG, "url:" + msg + "====>,loadFile: " + loadFile + "..." + partFile);
        initNotify();
        if (retrofit == null) {
            retrofit = new Retrofit.Builder();
        }

        // The package goes into the app's own external "apk" folder under destFileName.
        File file = LoginActivity.this.getExternalFilesDir("apk");
        String fileDir = file.getAbsolutePath();
        retrofit
                .baseUrl(loadFile).client(initOkHttpClient()).build().create(DownLoadService.IFileLoad.class).loadFile(partFile)
                .enqueue(new FileCallback(fileDir, destFileName) {
                    @Override
                    public void onSuccess(File file) {
                        LogUtil.d(TAG, "下载完成（onSuccess）^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^" + "线程名称：" + Thread.currentThread().getName() + ",线程id：" + Thread.currentThread().getId() + ",content:" + new Gson().toJson(file));
                        // Installs only when the last progress value is 100 or negative. At that
                        // point the dialog shows the completion text from MessageCodeManager and
                        // the notification is removed.
                        if (preProgress == 100 || preProgress < 0) {
                            LogUtil.d(TAG, "下载进度为100，取消通知栏，下载完成，准备安装程序！");

                            progressDialog.setMessage(MessageCodeManager.getInstance().getDownloadComplete());
                            cancelNotification();
                            installApk(file);
                        }

                    }

                    @Override
                    public void onLoading(long progress, long total) {
                        LogUtil.d(TAG, "onLoading^");

                        //实现进度条更新功能
                        int currentNum = (int) ((progress * 100) / total);//下载完成的百分比
                        if (currentNum > preProgress) {
                            if (currentNum % 5 == 0) {
                                LogUtil.d(TAG, "进度条更新的进度为=======================================================>：" + currentNum + "%");
                                RemoteViews rv = notification.contentView;
                                rv.setTextViewText(R.id.tv_noti_title, "已下载" + currentNum + "%");
                                rv.setProgressBar(R.id.pb_noti_progress, 100, currentNum, false);
                                notification.contentView = rv;
                                nfManager.notify(NOTIFY_ID, notification);
                            }
                        }
                        preProgress = currentNum;//保存变化后的进度值
                        progressDialog.setProgress(preProgress);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed download removes the progress notification; the dialog is left
                        // as it is.
                        LogUtil.d(TAG, "onFailure:" + new Gson().toJson(t));
                        cancelNotification();
                    }
                });

    }


    /**
     * 取消通知栏
     */
    public void cancelNotification() {
        // From Android 8.0 the whole channel is deleted, which also removes its notification;
        // earlier versions cancel by NOTIFY_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上删除通道,需要指定通道名称
            LogUtil.d(TAG, "Cancel notification 8.0");
            nfManager.deleteNotificationChannel(NOTIFY_CHANNEL_ID);
        } else {
            //8.0以下直接关闭
            LogUtil.d(TAG, "Cancel notification under 8.0");
            nfManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * 初始化通知栏
     */
    private void initNotify() {
        // From Android 8.0 a silent, badge-free channel is created first, and setChannelId
        // replaces the id given to the builder. The custom layout starts at 0 of 100 with its
        // background view hidden, and it is posted at once under NOTIFY_ID so onLoading's updates
        // replace it.
        nfManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.d(TAG, "通知栏的创建按照android8.0以上的api进行创建");
            NotificationChannel channel = new NotificationChannel(NOTIFY_CHANNEL_ID, "Channel1", NotificationManager.IMPORTANCE_DEFAULT);
            builder = new NotificationCompat.Builder(this, "my_channel_01");
            builder.setChannelId(channel.getId());
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setSound(null, null);
            //是否在桌面icon右上角展示小红点
            channel.setShowBadge(false);
            nfManager.createNotificationChannel(channel);
            builder.setPriority(Notification.PRIORITY_DEFAULT);
            LogUtil.d(TAG, "android8.0通知栏的channelid=======>：" + channel.getId());
        } else {
            LogUtil.d(TAG, "通知栏是按照android8.0以下的方式进行创建");
            builder = new NotificationCompat.Builder(this, null);
            builder.setPriority(Notification.PRIORITY_DEFAULT);

        }
        // 声明通知栏升起的时候的图标
        builder.setSmallIcon(R.mipmap.app_icon);
        // 通知消息推送来的内容
        builder.setTicker("正在下载ESL最新版本"); // Status Bar 的内容
        builder.setWhen(System.currentTimeMillis()); //通知推送时间

        notification = builder.build();
        // 通知内容布局
        RemoteViews rv = new RemoteViews(getPackageName(), R.layout.notify_app_update);
        rv.setImageViewResource(R.id.iv_notify, R.mipmap.app_icon);
        rv.setProgressBar(R.id.pb_noti_progress, 100, 0, false);
        rv.setTextViewText(R.id.tv_noti_title, "已下载0%");
        notification.contentView = rv;
        notification.contentView.setViewVisibility(R.id.notification_background, View.GONE);
        //显示在前台
        nfManager.notify(NOTIFY_ID, notification);
    }

    //下载用的OkHttpClient，把返回的body替换成可回调进度的FileResponseBody
    private OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60000, TimeUnit.SECONDS);
        // Asking for the identity encoding stops OkHttp's transparent gzip, so the bytes read
        // match the server's content length and the progress total.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder().addHeader("Accept-Encoding", "identity").build());
            }
        });
        // As a network interceptor, it wraps each response body in FileResponseBody so reads can
        // report progress to the FileCallback.
        builder.networkInterceptors().add(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Response response = chain.proceed(chain.request());
                //下面把拦截器拦截到okhttp的返回的response，将response的response.body修改成自定义的ResponseBody
                return response.newBuilder().body(new FileResponseBody(response)).build();
            }
        });
        return builder.build();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the back key finishes the activities through ActivityUtil and ends the
        // process, instead of returning to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.finishActivity();
            int i = android.os.Process.myPid();
            android.os.Process.killProcess(i);
            System.exit(0);
        }
        return super.onKeyUp(keyCode, event);
    }
}
