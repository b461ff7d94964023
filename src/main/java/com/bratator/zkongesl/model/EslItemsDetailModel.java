/*
 * Holds the details of one price tag as plain fields with getters and setters, plus a nested bean
 * for each goods entry bound to the tag. No method computes or checks anything: each setter stores
 * its argument as given and each getter returns the stored value. So the items list and the
 * BigDecimal prices are shared by reference with whoever set them. ItemsBean is a static nested
 * class, so entries can be created without an outer instance.
 */
package com.bratator.zkongesl.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Details of one price tag with the goods bound to it. id, state, apSignal and batteryLevel are
 * primitives that read 0 when absent; items may be null.
 */
public class EslItemsDetailModel {

    private int id;
    /**
     * tagMac and mac are independent strings, and nothing here keeps them equal or requires either
     * to be set.
     */
    private String tagMac;
    private String shelfNum;
    /**
     * The list object passed to setItems is the one getItems hands out, so adding or removing
     * entries through either side changes this tag's goods.
     */
    private List<ItemsBean> items;
    private int state;
    private String storeName;
    private String softVersion;
    private String model;
    /**
     * Stored as received text; nothing here parses or checks its format.
     */
    private String lastCommuTime;
    private String mac;
    private int apSignal;
    private int batteryLevel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagMac() {
        return tagMac;
    }

    public void setTagMac(String tagMac) {
        this.tagMac = tagMac;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLastCommuTime() {
        return lastCommuTime;
    }

    public void setLastCommuTime(String lastCommuTime) {
        this.lastCommuTime = lastCommuTime;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getApSignal() {
        return apSignal;
    }

    public void setApSignal(int apSignal) {
        this.apSignal = apSignal;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * One goods entry bound to the tag; a missing price stays null.
     */
    public static class ItemsBean {

        private String itemBarCode;
        private String itemTitle;
        /**
         * BigDecimal keeps decimal digits exactly, so a price such as 1.10 is not turned into a
         * nearby binary fraction as a double would be. Compare prices with compareTo, since equals
         * also checks scale and treats 1.10 and 1.1 as different.
         */
        private BigDecimal itemPrice;

        public String getItemBarCode() {
            return itemBarCode;
        }

        public void setItemBarCode(String itemBarCode) {
            this.itemBarCode = itemBarCode;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public BigDecimal getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(BigDecimal itemPrice) {
            this.itemPrice = itemPrice;
        }
    }
}
