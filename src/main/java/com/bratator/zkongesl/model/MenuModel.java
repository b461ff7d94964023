/*
 * Value holder for a main menu entry; all three values come in through the constructor and may
 * later be replaced through the setters.
 */
package com.bratator.zkongesl.model;

/**
 * One entry of the main menu: its menu id, icon resource and text.
 */
public class MenuModel {

    private int menuId;
    private int imgId;
    private String menuText;

    /**
     * No check is made here: a null text or any id or icon number is stored exactly as given.
     */
    public MenuModel(int menuId, int imgId, String menuText) {
        this.menuId = menuId;
        this.imgId = imgId;
        this.menuText = menuText;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getMenuText() {
        return menuText;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }
}
