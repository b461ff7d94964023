/*
 * Carries the login reply in one object: the user record, the allowed menu ids, the session token,
 * the role, the password expiry countdown and the licence flag. The nested CurrentUserBean and
 * MenuListsBean are plain holders, filled field by field through their setters.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Login reply: the user, the menus the user may open, the session token and role name, the days
 * left before the password expires and whether the goods count is over the licence limit.
 */
public class UserPermissionInfoModel {

    private CurrentUserBean currentUser;
    /**
     * Null until set; a null or empty list names no menus.
     */
    private List<MenuListsBean> menuLists;
    /**
     * Kept as received; nothing here checks its form or expiry.
     */
    private String token;
    private String roleName;
    /**
     * An int day count; it reads 0 both when unset and when no days remain, so the two cases
     * cannot be told apart here.
     */
    private int passWordRemainingTime;
    /**
     * An int flag rather than a boolean; it reads 0 when absent.
     */
    private int itemCountOverLimit;

    public CurrentUserBean getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(CurrentUserBean currentUser) {
        this.currentUser = currentUser;
    }

    public List<MenuListsBean> getMenuLists() {
        return menuLists;
    }

    public void setMenuLists(List<MenuListsBean> menuLists) {
        this.menuLists = menuLists;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getPassWordRemainingTime() {
        return passWordRemainingTime;
    }

    public void setPassWordRemainingTime(int passWordRemainingTime) {
        this.passWordRemainingTime = passWordRemainingTime;
    }

    public int getItemCountOverLimit() {
        return itemCountOverLimit;
    }

    public void setItemCountOverLimit(int itemCountOverLimit) {
        this.itemCountOverLimit = itemCountOverLimit;
    }

    /**
     * The logged-in user. id is an int while the other ids are longs.
     */
    public static class CurrentUserBean {

        /**
         * Because id is an int, a value above Integer.MAX_VALUE cannot be held, while storeId,
         * roleId, agencyId and merchantId can reach Long.MAX_VALUE.
         */
        private int id;
        private String account;
        private String name;
        private String phone;
        private String password;
        /**
         * Each long id below reads 0 when absent.
         */
        private long storeId;
        private long roleId;
        private long agencyId;
        private long merchantId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public long getRoleId() {
            return roleId;
        }

        public void setRoleId(long roleId) {
            this.roleId = roleId;
        }

        public long getAgencyId() {
            return agencyId;
        }

        public void setAgencyId(long agencyId) {
            this.agencyId = agencyId;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }
    }

    /**
     * One menu the user may open, by id.
     */
    public static class MenuListsBean {

        /**
         * The same shape as MenuDataModel: a single int id, which reads 0 when absent.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
