/*
 * Data holder for one record of fifteen custom feature strings plus a record id and a store id.
 * Each slot has its own field, getter and setter and there is no indexed access, so code that
 * handles all slots must call each accessor by name.
 */
package com.bratator.zkongesl.model;

public class CustomFeatureModel {

    /**
     * The id is an int while storeId is a long, the same width Account uses for store ids.
     */
    private int id;
    private long storeId;
    /**
     * The explicit null initialisers match Java's default for object fields, so unset slots read
     * as null, not empty strings.
     */
    private String custFeature1 = null;
    private String custFeature2 = null;
    private String custFeature3 = null;
    private String custFeature4 = null;
    private String custFeature5 = null;
    private String custFeature6 = null;
    private String custFeature7 = null;
    private String custFeature8 = null;
    private String custFeature9 = null;
    private String custFeature10 = null;
    private String custFeature11 = null;
    private String custFeature12 = null;
    private String custFeature13 = null;
    private String custFeature14 = null;
    private String custFeature15 = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns null when the slot was never set; every getter in this class behaves the same way,
     * so display code must handle null for each slot.
     */
    public String getCustFeature1() {
        return custFeature1;
    }

    /**
     * Stores the value as given, including null or an empty string; no trimming or length check is
     * done for any slot.
     */
    public void setCustFeature1(String custFeature1) {
        this.custFeature1 = custFeature1;
    }

    public String getCustFeature2() {
        return custFeature2;
    }

    public void setCustFeature2(String custFeature2) {
        this.custFeature2 = custFeature2;
    }

    public String getCustFeature3() {
        return custFeature3;
    }

    public void setCustFeature3(String custFeature3) {
        this.custFeature3 = custFeature3;
    }

    public String getCustFeature4() {
        return custFeature4;
    }

    public void setCustFeature4(String custFeature4) {
        this.custFeature4 = custFeature4;
    }

    public String getCustFeature5() {
        return custFeature5;
    }

    public void setCustFeature5(String custFeature5) {
        this.custFeature5 = custFeature5;
    }

    public String getCustFeature6() {
        return custFeature6;
    }

    public void setCustFeature6(String custFeature6) {
        this.custFeature6 = custFeature6;
    }

    public String getCustFeature7() {
        return custFeature7;
    }

    public void setCustFeature7(String custFeature7) {
        this.custFeature7 = custFeature7;
    }

    public String getCustFeature8() {
        return custFeature8;
    }

    public void setCustFeature8(String custFeature8) {
        this.custFeature8 = custFeature8;
    }

    public String getCustFeature9() {
        return custFeature9;
    }

    public void setCustFeature9(String custFeature9) {
        this.custFeature9 = custFeature9;
    }

    /**
     * Slots 10 to 15 follow exactly the same pattern as the first nine; the number in each name is
     * the only difference.
     */
    public String getCustFeature10() {
        return custFeature10;
    }

    public void setCustFeature10(String custFeature10) {
        this.custFeature10 = custFeature10;
    }

    public String getCustFeature11() {
        return custFeature11;
    }

    public void setCustFeature11(String custFeature11) {
        this.custFeature11 = custFeature11;
    }

    public String getCustFeature12() {
        return custFeature12;
    }

    public void setCustFeature12(String custFeature12) {
        this.custFeature12 = custFeature12;
    }

    public String getCustFeature13() {
        return custFeature13;
    }

    public void setCustFeature13(String custFeature13) {
        this.custFeature13 = custFeature13;
    }

    public String getCustFeature14() {
        return custFeature14;
    }

    public void setCustFeature14(String custFeature14) {
        this.custFeature14 = custFeature14;
    }

    public String getCustFeature15() {
        return custFeature15;
    }

    /**
     * Last slot; adding a sixteenth needs a new field, getter and setter, since nothing here is
     * backed by an array.
     */
    public void setCustFeature15(String custFeature15) {
        this.custFeature15 = custFeature15;
    }
}
