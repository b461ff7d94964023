/*
 * Data holder for an item's character code, three prices and three stock numbers, all kept as
 * strings.
 */
package com.bratator.zkongesl.model;

public class ItemInfoModel {

    /**
     * characterCode : string
     * originPrice : string
     * memberPrice : string
     * price : string
     * stockNum1 : string
     * stockNum2 : string
     * stockNum3 : string
     */

    private String characterCode;
    /**
     * Prices are strings, so turning them into numbers for comparison or arithmetic is up to the
     * caller, e.g. new BigDecimal("9.90"); each is null when absent.
     */
    private String originPrice;
    private String memberPrice;
    private String price;
    /**
     * Three separate stock slots with no indexed access; each defaults to null and is stored
     * exactly as given.
     */
    private String stockNum1;
    private String stockNum2;
    private String stockNum3;

    public String getCharacterCode() {
        return characterCode;
    }

    public void setCharacterCode(String characterCode) {
        this.characterCode = characterCode;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStockNum1() {
        return stockNum1;
    }

    public void setStockNum1(String stockNum1) {
        this.stockNum1 = stockNum1;
    }

    public String getStockNum2() {
        return stockNum2;
    }

    public void setStockNum2(String stockNum2) {
        this.stockNum2 = stockNum2;
    }

    public String getStockNum3() {
        return stockNum3;
    }

    public void setStockNum3(String stockNum3) {
        this.stockNum3 = stockNum3;
    }
}
