/*
 * Keeps the signed-in user's session in static fields shared by the whole process, and mirrors
 * part of it into a private SharedPreferences file named after this class. login copies a
 * CurrentUserBean into the fields and persists them through save, and load reads them back after a
 * restart. logOff and saveToken change only the stored file, not the fields. isLogin answers from
 * the file rather than from memory, so it reflects what was persisted.
 */
package com.bratator.zkongesl.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bratator.zkongesl.ui.Application;
import com.bratator.zkongesl.util.LogUtil;

import java.util.List;

/**
 * Every member is static, so there is one session per process and no instance is ever created or
 * needed.
 */
public class Account {

    /**
     * Zero until login, load or the setter assigns it; load also yields zero when nothing was
     * stored.
     */
    public static long getMerchantId() {
        return merchantId;
    }

    public static void setMerchantId(long merchantId) {
        Account.merchantId = merchantId;
    }

    private static final String TAG = "Account";
    /**
     * Each key maps one field to its entry in the preferences file, so renaming a key makes values
     * already stored on a device unreachable.
     */
    private static final String CHANGE_PASSWORD = "change_password";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String KEY_TOKEN = "key_token";
    private static final String STORE_ID = "store_id";
    private static final String STORE_NAME = "store_name";
    private static final String USER_ACCOUNT = "user_account";
    private static final String USER_ROLE = "user_role";
    private static final String USER_ROLE_ID = "user_role_id";
    private static final String AGENCY_ID = "agency_id";
    private static final String ROLE_NAME = "role_name";
    private static final String MERCHANT_ID = "merchant_id";

    public static String getAccountName() {
        return accountName;
    }

    public static void setAccountName(String accountName) {
        Account.accountName = accountName;
    }

    /**
     * After load this is an empty string, not null, when no token was stored; before any load or
     * login it is null.
     */
    private static String token;
    private static String password;
    /**
     * Kept as an int but written with putLong by save, so load narrows it back with a cast.
     */
    private static int id;
    private static String userName;
    private static String userPhone;
    private static long storeId;
    private static long merchantId;
    private static String storeName;
    private static String externalStoreId;
    private static long roleId;
    private static long agencyId;
    private static String roleCode;
    private static String roleName;
    /**
     * Held only in memory: neither save nor load touches it, so it is null again after a process
     * restart.
     */
    private static List<MenuDataModel> menuDataModels;
    private static String accountName;

    /**
     * Writes nine entries with apply, which updates the in-memory preference map at once and the
     * disk asynchronously, so isLogin sees the new values immediately. Password, role code, phone,
     * store name and external store id are not written here.
     */
    private static void save(Context context) {
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .putLong(USER_ID, id)
                .putString(KEY_TOKEN, token)
                .putString(USER_ACCOUNT, accountName)
                .putString(USER_NAME, userName)
                .putLong(STORE_ID, storeId)
                .putLong(USER_ROLE_ID, roleId)
                .putLong(AGENCY_ID, agencyId)
                .putLong(MERCHANT_ID, merchantId)
                .putString(ROLE_NAME, roleName)
                .apply();
    }

    /**
     * Restores the token, user name, password, role code, ids, store, agency, merchant and role
     * name. Other fields stay at their in-memory values, zero or null after a cold start.
     */
    public static void load(Context context) {
        // Opens the same file that save, saveToken, isLogin and logOff use, named by the fully
        // qualified class name.
        SharedPreferences mPf = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        token = mPf.getString(KEY_TOKEN, "");
        userName = mPf.getString(USER_NAME, "");
        password = mPf.getString(CHANGE_PASSWORD, "");
        // A stored value outside int range would keep only its low 32 bits after this cast.
        id = (int) mPf.getLong(USER_ID, 0);
        storeId = mPf.getLong(STORE_ID, 0);
        roleId = mPf.getLong(USER_ROLE_ID, 0);
        agencyId = mPf.getLong(AGENCY_ID, 0);
        merchantId = mPf.getLong(MERCHANT_ID, 0);
        // Unlike the other strings, roleName defaults to null, so getRoleName callers must allow
        // null when nothing was saved.
        roleName = mPf.getString(ROLE_NAME, null);
        roleCode = mPf.getString(USER_ROLE, "");
        // the token itself is masked so it never reaches the log
        LogUtil.d(TAG, "获取用户信息token：" + (TextUtils.isEmpty(token) ? "" : "******")
                + "\nusername:" + userName + "\nuserRole:" + roleCode);

    }

    /**
     * Overwrites the user fields from the bean, then persists them. isLogin becomes true right
     * after only if both token and the bean's name are non-empty. Password and role code are left
     * as they were.
     */
    public static void login(UserPermissionInfoModel.CurrentUserBean currentUserBean, String token, String roleName) {
        id = currentUserBean.getId();
        Account.token = token;
        accountName = currentUserBean.getAccount();
        userName = currentUserBean.getName();
        storeId = currentUserBean.getStoreId();
        roleId = currentUserBean.getRoleId();
        agencyId = currentUserBean.getAgencyId();
        merchantId = currentUserBean.getMerchantId();
        Account.roleName = roleName;
        save(Application.getInstance());
    }

    /**
     * Updates only the stored token; the static token field is unchanged, so getToken keeps
     * returning the old value until the next load or login.
     */
    public static void saveToken(String token) {
        SharedPreferences prefs = Application.getInstance().getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing entry for either key gives false;
     * e.g. a token with an empty user name still counts as logged out.
     */
    public static boolean isLogin() {
        SharedPreferences prefs = Application.getInstance().getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, "");
        String userName = prefs.getString(USER_NAME, "");
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName)) {
            return true;
        }
        return false;
    }

    /**
     * Filled only by load or setPassword; login does not set it.
     */
    public static String getPassword() {
        return password;
    }

    public static void setPassword(String password) {
        Account.password = password;
    }

    public static int getId() {
        return id;
    }

    public static void setId(int id) {
        Account.id = id;
    }

    public static String getToken() {
        return token;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        Account.userName = userName;
    }

    public static String getUserPhone() {
        return userPhone;
    }

    public static void setUserPhone(String userPhone) {
        Account.userPhone = userPhone;
    }

    /**
     * Set by load from its own key or by setRoleCode; login and save never write it.
     */
    public static String getRoleCode() {
        return roleCode;
    }

    public static void setRoleCode(String roleCode) {
        Account.roleCode = roleCode;
    }

    public static long getRoleId() {
        return roleId;
    }

    public static void setRoleId(long roleId) {
        Account.roleId = roleId;
    }

    public static long getStoreId() {
        return storeId;
    }

    public static void setStoreId(long storeId) {
        Account.storeId = storeId;
    }

    /**
     * In memory only: no save or load step covers store name, external store id or phone, so they
     * reset to null on restart.
     */
    public static String getStoreName() {
        return storeName;
    }

    public static void setStoreName(String storeName) {
        Account.storeName = storeName;
    }

    public static String getExternalStoreId() {
        return externalStoreId;
    }

    public static void setExternalStoreId(String externalStoreId) {
        Account.externalStoreId = externalStoreId;
    }

    public static String getRoleName() {
        return roleName;
    }

    public static void setRoleName(String roleName) {
        Account.roleName = roleName;
    }

    public static long getAgencyId() {
        return agencyId;
    }

    public static void setAgencyId(long agencyId) {
        Account.agencyId = agencyId;
    }

    /**
     * Clears every stored key, so isLogin returns false afterwards, but the static fields keep
     * their values until overwritten or the process ends.
     */
    public static void logOff(Context context) {
        context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    public static List<MenuDataModel> getMenuDataModels() {
        return menuDataModels;
    }

    public static void setMenuDataModels(List<MenuDataModel> menuDataModels) {
        Account.menuDataModels = menuDataModels;
    }
}
