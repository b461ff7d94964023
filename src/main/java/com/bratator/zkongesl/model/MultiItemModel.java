/*
 * A mutable data holder for one product record: text identifiers and labels, BigDecimal prices and
 * stock amounts, fifty numbered custom-feature strings, a nested extension bean with fifty more,
 * and lists of nested beans for pictures, videos, spec groups and spec SKUs. Every field is read
 * and written through plain getters and setters that do no validation, conversion or copying, so a
 * list or bean passed to a setter is the same object later returned by its getter. The two
 * getCustFeature(int) methods turn an index from 1 to 50 into the matching numbered field and
 * return an empty string for any other index. The static nested classes carry their own fields and
 * can be built without an outer instance.
 */
package com.bratator.zkongesl.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists; a new instance has
 * every reference field null and both int fields 0 until setters fill them in.
 */
public class MultiItemModel {

    /**
     * The identifier and text fields are stored exactly as given, with no trimming, no null check
     * and no format check, so a getter returns whatever the last setter stored, or null if none
     * ran.
     */
    private String productCode;
    private String barCode;
    private String productSku;
    private String itemTitle;
    private String attrCategory;
    private String attrName;
    private String shortTitle;
    private String classLevel;
    private String productArea;
    private String qrCode;
    private String nfcUrl;
    /**
     * The explicit 0 matches the default for an int, so an unset value reads as 0 and can never be
     * null; nothing in this class ties this value to the spec string or to the two spec lists
     * further down.
     */
    private int isSpecs = 0;
    /**
     * A single free-form string held apart from itemSpecsGroupBeanList and itemSpecsSkuVoList;
     * setting one never updates the others.
     */
    private String spec;
    /**
     * The price fields are null until set, so callers must check for null before doing arithmetic;
     * compare them with compareTo rather than equals, because BigDecimal.equals also compares
     * scale and treats 2.0 and 2.00 as different.
     */
    private BigDecimal originalPrice;
    private BigDecimal price;
    private BigDecimal memberPrice;
    /**
     * The three stock amounts are independent BigDecimal values with no link to each other or to
     * the prices; any of them may be null, and this class allows negative or fractional values.
     */
    private BigDecimal stock1;
    private BigDecimal stock2;
    private BigDecimal stock3;
    /**
     * The start and end values are plain strings that are never parsed here, so nothing checks
     * their format or that the start comes before the end.
     */
    private String proStartTime;
    private String proEndTime;
    private String promotionText;
    /**
     * These fifty strings belong to the outer record and are separate from the fields with the
     * same names in ItemExtBean; each can be reached through its numbered accessor or through
     * getCustFeature(int) with the same number.
     */
    private String custFeature1;
    private String custFeature2;
    private String custFeature3;
    private String custFeature4;
    private String custFeature5;
    private String custFeature6;
    private String custFeature7;
    private String custFeature8;
    private String custFeature9;
    private String custFeature10;
    private String custFeature11;
    private String custFeature12;
    private String custFeature13;
    private String custFeature14;
    private String custFeature15;
    private String custFeature16;
    private String custFeature17;
    private String custFeature18;
    private String custFeature19;
    private String custFeature20;
    private String custFeature21;
    private String custFeature22;
    private String custFeature23;
    private String custFeature24;
    private String custFeature25;
    private String custFeature26;
    private String custFeature27;
    private String custFeature28;
    private String custFeature29;
    private String custFeature30;
    private String custFeature31;
    private String custFeature32;
    private String custFeature33;
    private String custFeature34;
    private String custFeature35;
    private String custFeature36;
    private String custFeature37;
    private String custFeature38;
    private String custFeature39;
    private String custFeature40;
    private String custFeature41;
    private String custFeature42;
    private String custFeature43;
    private String custFeature44;
    private String custFeature45;
    private String custFeature46;
    private String custFeature47;
    private String custFeature48;
    private String custFeature49;
    private String custFeature50;
    /**
     * Null until set, so callers must check before reading through it; its custom-feature fields
     * are a second, independent set, and writing custFeature1 here leaves itemExt's custFeature1
     * unchanged.
     */
    private ItemExtBean itemExt;
    private String unit;
    private String label;
    /**
     * The list fields start as null, not as empty lists; the setters keep the caller's list
     * object, so later adds or removes on that list show up here too, and the reverse also holds.
     */
    private List<ItemPictureListBean> itemPictureList;
    private List<ItemVideo> itemVideoList;
    /**
     * Nothing in this class checks that the group list and the SKU list agree with each other or
     * with isSpecs; keeping them consistent is left to the code that fills them.
     */
    private List<ItemSpecsGroupBeanListBean> itemSpecsGroupBeanList;
    private List<ItemSpecsSkuVoListBean> itemSpecsSkuVoList;
    /**
     * A primitive int, so when no setter runs it reads as 0 rather than as absent.
     */
    private int bindType;

    /**
     * A plain accessor pair; the other single-field pairs follow the same pattern, and a setter
     * can be called any number of times, with the last value winning.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getAttrCategory() {
        return attrCategory;
    }

    public void setAttrCategory(String attrCategory) {
        this.attrCategory = attrCategory;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getNfcUrl() {
        return nfcUrl;
    }

    public void setNfcUrl(String nfcUrl) {
        this.nfcUrl = nfcUrl;
    }

    /**
     * Under JavaBeans naming, getIsSpecs and setIsSpecs expose a property called isSpecs, because
     * the getter returns int rather than boolean and so the is-prefix form does not apply.
     */
    public int getIsSpecs() {
        return isSpecs;
    }

    public void setIsSpecs(int isSpecs) {
        this.isSpecs = isSpecs;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change the stored price through the returned
     * reference; only setOriginalPrice can replace it.
     */
    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Returns the stored reference or null; no zero default is put in place when the value is
     * missing.
     */
    public BigDecimal getStock1() {
        return stock1;
    }

    public void setStock1(BigDecimal stock1) {
        this.stock1 = stock1;
    }

    public BigDecimal getStock2() {
        return stock2;
    }

    public void setStock2(BigDecimal stock2) {
        this.stock2 = stock2;
    }

    public BigDecimal getStock3() {
        return stock3;
    }

    public void setStock3(BigDecimal stock3) {
        this.stock3 = stock3;
    }

    /**
     * Returns the raw string without parsing or time-zone handling, so whatever format the setter
     * received comes back unchanged.
     */
    public String getProStartTime() {
        return proStartTime;
    }

    public void setProStartTime(String proStartTime) {
        this.proStartTime = proStartTime;
    }

    public String getProEndTime() {
        return proEndTime;
    }

    public void setProEndTime(String proEndTime) {
        this.proEndTime = proEndTime;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    /**
     * Maps an index to one of the outer custFeature fields. Indexes 1 to 50 return the matching
     * field, which is null when that field was never set, and any other index returns an empty
     * string. Callers therefore get null for an unset slot inside the range but an empty string
     * outside it, and must handle both. Only the outer fields are read, never those in itemExt.
     */
    public String getCustFeature(int index){
        // The ternaries are tested in order and the first match wins, so an index of 3 fails two
        // tests and returns custFeature3, while 0, 51 or a negative number fails all fifty tests
        // and falls through to the empty string.
        return index == 1 ? custFeature1
                : index == 2 ? custFeature2
                : index == 3 ? custFeature3
                : index == 4 ? custFeature4
                : index == 5 ? custFeature5
                : index == 6 ? custFeature6
                : index == 7 ? custFeature7
                : index == 8 ? custFeature8
                : index == 9 ? custFeature9
                : index == 10 ? custFeature10
                : index == 11 ? custFeature11
                : index == 12 ? custFeature12
                : index == 13 ? custFeature13
                : index == 14 ? custFeature14
                : index == 15 ? custFeature15
                : index == 16 ? custFeature16
                : index == 17 ? custFeature17
                : index == 18 ? custFeature18
                : index == 19 ? custFeature19
                : index == 20 ? custFeature20
                : index == 21 ? custFeature21
                : index == 22 ? custFeature22
                : index == 23 ? custFeature23
                : index == 24 ? custFeature24
                : index == 25 ? custFeature25
                : index == 26 ? custFeature26
                : index == 27 ? custFeature27
                : index == 28 ? custFeature28
                : index == 29 ? custFeature29
                : index == 30 ? custFeature30
                : index == 31 ? custFeature31
                : index == 32 ? custFeature32
                : index == 33 ? custFeature33
                : index == 34 ? custFeature34
                : index == 35 ? custFeature35
                : index == 36 ? custFeature36
                : index == 37 ? custFeature37
                : index == 38 ? custFeature38
                : index == 39 ? custFeature39
                : index == 40 ? custFeature40
                : index == 41 ? custFeature41
                : index == 42 ? custFeature42
                : index == 43 ? custFeature43
                : index == 44 ? custFeature44
                : index == 45 ? custFeature45
                : index == 46 ? custFeature46
                : index == 47 ? custFeature47
                : index == 48 ? custFeature48
                : index == 49 ? custFeature49
                : index == 50 ? custFeature50
                : "";
    }

    /**
     * Direct accessors for the first numbered field; there is no setter that takes an index, so
     * writes by number have to pick the matching numbered setter, as here.
     */
    public String getCustFeature1() {
        return custFeature1;
    }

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
     * From 10 upward the numbered accessors follow the same pattern; each setter writes only its
     * own field, so getCustFeature(10) returns what setCustFeature10 last stored.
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

    public void setCustFeature15(String custFeature15) {
        this.custFeature15 = custFeature15;
    }

    public String getCustFeature16() {
        return custFeature16;
    }

    public void setCustFeature16(String custFeature16) {
        this.custFeature16 = custFeature16;
    }

    public String getCustFeature17() {
        return custFeature17;
    }

    public void setCustFeature17(String custFeature17) {
        this.custFeature17 = custFeature17;
    }

    public String getCustFeature18() {
        return custFeature18;
    }

    public void setCustFeature18(String custFeature18) {
        this.custFeature18 = custFeature18;
    }

    public String getCustFeature19() {
        return custFeature19;
    }

    public void setCustFeature19(String custFeature19) {
        this.custFeature19 = custFeature19;
    }

    public String getCustFeature20() {
        return custFeature20;
    }

    public void setCustFeature20(String custFeature20) {
        this.custFeature20 = custFeature20;
    }

    public String getCustFeature21() {
        return custFeature21;
    }

    public void setCustFeature21(String custFeature21) {
        this.custFeature21 = custFeature21;
    }

    public String getCustFeature22() {
        return custFeature22;
    }

    public void setCustFeature22(String custFeature22) {
        this.custFeature22 = custFeature22;
    }

    public String getCustFeature23() {
        return custFeature23;
    }

    public void setCustFeature23(String custFeature23) {
        this.custFeature23 = custFeature23;
    }

    public String getCustFeature24() {
        return custFeature24;
    }

    public void setCustFeature24(String custFeature24) {
        this.custFeature24 = custFeature24;
    }

    public String getCustFeature25() {
        return custFeature25;
    }

    public void setCustFeature25(String custFeature25) {
        this.custFeature25 = custFeature25;
    }

    public String getCustFeature26() {
        return custFeature26;
    }

    public void setCustFeature26(String custFeature26) {
        this.custFeature26 = custFeature26;
    }

    public String getCustFeature27() {
        return custFeature27;
    }

    public void setCustFeature27(String custFeature27) {
        this.custFeature27 = custFeature27;
    }

    public String getCustFeature28() {
        return custFeature28;
    }

    public void setCustFeature28(String custFeature28) {
        this.custFeature28 = custFeature28;
    }

    public String getCustFeature29() {
        return custFeature29;
    }

    public void setCustFeature29(String custFeature29) {
        this.custFeature29 = custFeature29;
    }

    /**
     * A value written through this setter becomes visible through getCustFeature(30) at once,
     * because both read the same field.
     */
    public String getCustFeature30() {
        return custFeature30;
    }

    public void setCustFeature30(String custFeature30) {
        this.custFeature30 = custFeature30;
    }

    public String getCustFeature31() {
        return custFeature31;
    }

    public void setCustFeature31(String custFeature31) {
        this.custFeature31 = custFeature31;
    }

    public String getCustFeature32() {
        return custFeature32;
    }

    public void setCustFeature32(String custFeature32) {
        this.custFeature32 = custFeature32;
    }

    public String getCustFeature33() {
        return custFeature33;
    }

    public void setCustFeature33(String custFeature33) {
        this.custFeature33 = custFeature33;
    }

    public String getCustFeature34() {
        return custFeature34;
    }

    public void setCustFeature34(String custFeature34) {
        this.custFeature34 = custFeature34;
    }

    public String getCustFeature35() {
        return custFeature35;
    }

    public void setCustFeature35(String custFeature35) {
        this.custFeature35 = custFeature35;
    }

    public String getCustFeature36() {
        return custFeature36;
    }

    public void setCustFeature36(String custFeature36) {
        this.custFeature36 = custFeature36;
    }

    public String getCustFeature37() {
        return custFeature37;
    }

    public void setCustFeature37(String custFeature37) {
        this.custFeature37 = custFeature37;
    }

    public String getCustFeature38() {
        return custFeature38;
    }

    public void setCustFeature38(String custFeature38) {
        this.custFeature38 = custFeature38;
    }

    public String getCustFeature39() {
        return custFeature39;
    }

    public void setCustFeature39(String custFeature39) {
        this.custFeature39 = custFeature39;
    }

    public String getCustFeature40() {
        return custFeature40;
    }

    public void setCustFeature40(String custFeature40) {
        this.custFeature40 = custFeature40;
    }

    public String getCustFeature41() {
        return custFeature41;
    }

    public void setCustFeature41(String custFeature41) {
        this.custFeature41 = custFeature41;
    }

    public String getCustFeature42() {
        return custFeature42;
    }

    public void setCustFeature42(String custFeature42) {
        this.custFeature42 = custFeature42;
    }

    public String getCustFeature43() {
        return custFeature43;
    }

    public void setCustFeature43(String custFeature43) {
        this.custFeature43 = custFeature43;
    }

    public String getCustFeature44() {
        return custFeature44;
    }

    public void setCustFeature44(String custFeature44) {
        this.custFeature44 = custFeature44;
    }

    public String getCustFeature45() {
        return custFeature45;
    }

    public void setCustFeature45(String custFeature45) {
        this.custFeature45 = custFeature45;
    }

    public String getCustFeature46() {
        return custFeature46;
    }

    public void setCustFeature46(String custFeature46) {
        this.custFeature46 = custFeature46;
    }

    public String getCustFeature47() {
        return custFeature47;
    }

    public void setCustFeature47(String custFeature47) {
        this.custFeature47 = custFeature47;
    }

    public String getCustFeature48() {
        return custFeature48;
    }

    public void setCustFeature48(String custFeature48) {
        this.custFeature48 = custFeature48;
    }

    public String getCustFeature49() {
        return custFeature49;
    }

    public void setCustFeature49(String custFeature49) {
        this.custFeature49 = custFeature49;
    }

    /**
     * Field 50 is the highest index that getCustFeature(int) reaches; adding a 51st field would
     * also need a new branch in that chain, or index 51 would keep returning an empty string.
     */
    public String getCustFeature50() {
        return custFeature50;
    }

    public void setCustFeature50(String custFeature50) {
        this.custFeature50 = custFeature50;
    }

    /**
     * Returns the same ItemExtBean object that is stored here, so changes made through it change
     * this model's extension data directly.
     */
    public ItemExtBean getItemExt() {
        return itemExt;
    }

    /**
     * Replacing the bean drops the previous extension object entirely; its fifty fields are not
     * merged into the new one.
     */
    public void setItemExt(ItemExtBean itemExt) {
        this.itemExt = itemExt;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, or null if none was set; callers that need a list to iterate
     * over must check for null.
     */
    public List<ItemPictureListBean> getItemPictureList() {
        return itemPictureList;
    }

    public void setItemPictureList(List<ItemPictureListBean> itemPictureList) {
        this.itemPictureList = itemPictureList;
    }

    /**
     * Same contract as the picture list: no copy is made, and the result is null until
     * setItemVideoList runs.
     */
    public List<ItemVideo> getItemVideoList() {
        return itemVideoList;
    }

    public void setItemVideoList(List<ItemVideo> itemVideoList) {
        this.itemVideoList = itemVideoList;
    }

    /**
     * Returns the spec group list as stored; an empty list and null are different states, and this
     * class treats neither in a special way.
     */
    public List<ItemSpecsGroupBeanListBean> getItemSpecsGroupBeanList() {
        return itemSpecsGroupBeanList;
    }

    public void setItemSpecsGroupBeanList(List<ItemSpecsGroupBeanListBean> itemSpecsGroupBeanList) {
        this.itemSpecsGroupBeanList = itemSpecsGroupBeanList;
    }

    /**
     * Returns the SKU list as stored; nothing here checks that each entry lines up with the group
     * list.
     */
    public List<ItemSpecsSkuVoListBean> getItemSpecsSkuVoList() {
        return itemSpecsSkuVoList;
    }

    public void setItemSpecsSkuVoList(List<ItemSpecsSkuVoListBean> itemSpecsSkuVoList) {
        this.itemSpecsSkuVoList = itemSpecsSkuVoList;
    }

    /**
     * Returns the int as stored; there is no range check, so any int value, including negative
     * ones, round-trips unchanged.
     */
    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    /**
     * A static nested class, so it can be created and filled with no outer MultiItemModel
     * instance; it holds two numeric fields and its own fifty custom-feature strings, all of them
     * unrelated to the outer fields with matching names.
     */
    public static class ItemExtBean {

        /**
         * An int, while storeId is a long, so a storeId above Integer.MAX_VALUE fits here but
         * would not fit in id; code that copies one into the other has to allow for the wider
         * type.
         */
        private int id;
        private long storeId;
        /**
         * This set of fifty strings starts null on every new instance, independent of the outer
         * record's set of the same names.
         */
        private String custFeature1;
        private String custFeature2;
        private String custFeature3;
        private String custFeature4;
        private String custFeature5;
        private String custFeature6;
        private String custFeature7;
        private String custFeature8;
        private String custFeature9;
        private String custFeature10;
        private String custFeature11;
        private String custFeature12;
        private String custFeature13;
        private String custFeature14;
        private String custFeature15;
        private String custFeature16;
        private String custFeature17;
        private String custFeature18;
        private String custFeature19;
        private String custFeature20;
        private String custFeature21;
        private String custFeature22;
        private String custFeature23;
        private String custFeature24;
        private String custFeature25;
        private String custFeature26;
        private String custFeature27;
        private String custFeature28;
        private String custFeature29;
        private String custFeature30;
        private String custFeature31;
        private String custFeature32;
        private String custFeature33;
        private String custFeature34;
        private String custFeature35;
        private String custFeature36;
        private String custFeature37;
        private String custFeature38;
        private String custFeature39;
        private String custFeature40;
        private String custFeature41;
        private String custFeature42;
        private String custFeature43;
        private String custFeature44;
        private String custFeature45;
        private String custFeature46;
        private String custFeature47;
        private String custFeature48;
        private String custFeature49;
        private String custFeature50;

        /**
         * Plain accessor; a new instance reads 0 until setId runs.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Plain accessor for the long field; a new instance reads 0L until setStoreId runs.
         */
        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        /**
         * Behaves like the outer getCustFeature(int) but reads this bean's own fields: an index
         * from 1 to 50 returns that field or null if unset, and any other index, for example 0 or
         * 51, returns an empty string.
         */
        public String getCustFeature(int index){
            // The first equal index ends the chain, so getCustFeature(50) makes fifty comparisons
            // before returning custFeature50.
            return index == 1 ? custFeature1
                    : index == 2 ? custFeature2
                    : index == 3 ? custFeature3
                    : index == 4 ? custFeature4
                    : index == 5 ? custFeature5
                    : index == 6 ? custFeature6
                    : index == 7 ? custFeature7
                    : index == 8 ? custFeature8
                    : index == 9 ? custFeature9
                    : index == 10 ? custFeature10
                    : index == 11 ? custFeature11
                    : index == 12 ? custFeature12
                    : index == 13 ? custFeature13
                    : index == 14 ? custFeature14
                    : index == 15 ? custFeature15
                    : index == 16 ? custFeature16
                    : index == 17 ? custFeature17
                    : index == 18 ? custFeature18
                    : index == 19 ? custFeature19
                    : index == 20 ? custFeature20
                    : index == 21 ? custFeature21
                    : index == 22 ? custFeature22
                    : index == 23 ? custFeature23
                    : index == 24 ? custFeature24
                    : index == 25 ? custFeature25
                    : index == 26 ? custFeature26
                    : index == 27 ? custFeature27
                    : index == 28 ? custFeature28
                    : index == 29 ? custFeature29
                    : index == 30 ? custFeature30
                    : index == 31 ? custFeature31
                    : index == 32 ? custFeature32
                    : index == 33 ? custFeature33
                    : index == 34 ? custFeature34
                    : index == 35 ? custFeature35
                    : index == 36 ? custFeature36
                    : index == 37 ? custFeature37
                    : index == 38 ? custFeature38
                    : index == 39 ? custFeature39
                    : index == 40 ? custFeature40
                    : index == 41 ? custFeature41
                    : index == 42 ? custFeature42
                    : index == 43 ? custFeature43
                    : index == 44 ? custFeature44
                    : index == 45 ? custFeature45
                    : index == 46 ? custFeature46
                    : index == 47 ? custFeature47
                    : index == 48 ? custFeature48
                    : index == 49 ? custFeature49
                    : index == 50 ? custFeature50
                    : "";
        }

        /**
         * Direct accessors for this bean's field 1; as in the outer class, writes by number go
         * through the numbered setters because there is no setter that takes an index.
         */
        public String getCustFeature1() {
            return custFeature1;
        }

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

        public void setCustFeature15(String custFeature15) {
            this.custFeature15 = custFeature15;
        }

        public String getCustFeature16() {
            return custFeature16;
        }

        public void setCustFeature16(String custFeature16) {
            this.custFeature16 = custFeature16;
        }

        public String getCustFeature17() {
            return custFeature17;
        }

        public void setCustFeature17(String custFeature17) {
            this.custFeature17 = custFeature17;
        }

        public String getCustFeature18() {
            return custFeature18;
        }

        public void setCustFeature18(String custFeature18) {
            this.custFeature18 = custFeature18;
        }

        public String getCustFeature19() {
            return custFeature19;
        }

        public void setCustFeature19(String custFeature19) {
            this.custFeature19 = custFeature19;
        }

        /**
         * The same pattern continues here; setCustFeature20 affects only this bean's field, not
         * the outer record's custFeature20.
         */
        public String getCustFeature20() {
            return custFeature20;
        }

        public void setCustFeature20(String custFeature20) {
            this.custFeature20 = custFeature20;
        }

        public String getCustFeature21() {
            return custFeature21;
        }

        public void setCustFeature21(String custFeature21) {
            this.custFeature21 = custFeature21;
        }

        public String getCustFeature22() {
            return custFeature22;
        }

        public void setCustFeature22(String custFeature22) {
            this.custFeature22 = custFeature22;
        }

        public String getCustFeature23() {
            return custFeature23;
        }

        public void setCustFeature23(String custFeature23) {
            this.custFeature23 = custFeature23;
        }

        public String getCustFeature24() {
            return custFeature24;
        }

        public void setCustFeature24(String custFeature24) {
            this.custFeature24 = custFeature24;
        }

        public String getCustFeature25() {
            return custFeature25;
        }

        public void setCustFeature25(String custFeature25) {
            this.custFeature25 = custFeature25;
        }

        public String getCustFeature26() {
            return custFeature26;
        }

        public void setCustFeature26(String custFeature26) {
            this.custFeature26 = custFeature26;
        }

        public String getCustFeature27() {
            return custFeature27;
        }

        public void setCustFeature27(String custFeature27) {
            this.custFeature27 = custFeature27;
        }

        public String getCustFeature28() {
            return custFeature28;
        }

        public void setCustFeature28(String custFeature28) {
            this.custFeature28 = custFeature28;
        }

        public String getCustFeature29() {
            return custFeature29;
        }

        public void setCustFeature29(String custFeature29) {
            this.custFeature29 = custFeature29;
        }

        public String getCustFeature30() {
            return custFeature30;
        }

        public void setCustFeature30(String custFeature30) {
            this.custFeature30 = custFeature30;
        }

        public String getCustFeature31() {
            return custFeature31;
        }

        public void setCustFeature31(String custFeature31) {
            this.custFeature31 = custFeature31;
        }

        public String getCustFeature32() {
            return custFeature32;
        }

        public void setCustFeature32(String custFeature32) {
            this.custFeature32 = custFeature32;
        }

        public String getCustFeature33() {
            return custFeature33;
        }

        public void setCustFeature33(String custFeature33) {
            this.custFeature33 = custFeature33;
        }

        public String getCustFeature34() {
            return custFeature34;
        }

        public void setCustFeature34(String custFeature34) {
            this.custFeature34 = custFeature34;
        }

        public String getCustFeature35() {
            return custFeature35;
        }

        public void setCustFeature35(String custFeature35) {
            this.custFeature35 = custFeature35;
        }

        public String getCustFeature36() {
            return custFeature36;
        }

        public void setCustFeature36(String custFeature36) {
            this.custFeature36 = custFeature36;
        }

        public String getCustFeature37() {
            return custFeature37;
        }

        public void setCustFeature37(String custFeature37) {
            this.custFeature37 = custFeature37;
        }

        public String getCustFeature38() {
            return custFeature38;
        }

        public void setCustFeature38(String custFeature38) {
            this.custFeature38 = custFeature38;
        }

        public String getCustFeature39() {
            return custFeature39;
        }

        public void setCustFeature39(String custFeature39) {
            this.custFeature39 = custFeature39;
        }

        public String getCustFeature40() {
            return custFeature40;
        }

        public void setCustFeature40(String custFeature40) {
            this.custFeature40 = custFeature40;
        }

        public String getCustFeature41() {
            return custFeature41;
        }

        public void setCustFeature41(String custFeature41) {
            this.custFeature41 = custFeature41;
        }

        public String getCustFeature42() {
            return custFeature42;
        }

        public void setCustFeature42(String custFeature42) {
            this.custFeature42 = custFeature42;
        }

        public String getCustFeature43() {
            return custFeature43;
        }

        public void setCustFeature43(String custFeature43) {
            this.custFeature43 = custFeature43;
        }

        public String getCustFeature44() {
            return custFeature44;
        }

        public void setCustFeature44(String custFeature44) {
            this.custFeature44 = custFeature44;
        }

        public String getCustFeature45() {
            return custFeature45;
        }

        public void setCustFeature45(String custFeature45) {
            this.custFeature45 = custFeature45;
        }

        public String getCustFeature46() {
            return custFeature46;
        }

        public void setCustFeature46(String custFeature46) {
            this.custFeature46 = custFeature46;
        }

        public String getCustFeature47() {
            return custFeature47;
        }

        public void setCustFeature47(String custFeature47) {
            this.custFeature47 = custFeature47;
        }

        public String getCustFeature48() {
            return custFeature48;
        }

        public void setCustFeature48(String custFeature48) {
            this.custFeature48 = custFeature48;
        }

        public String getCustFeature49() {
            return custFeature49;
        }

        public void setCustFeature49(String custFeature49) {
            this.custFeature49 = custFeature49;
        }

        /**
         * Field 50 is the last one that getCustFeature(int) in this bean maps; any index past it
         * returns an empty string.
         */
        public String getCustFeature50() {
            return custFeature50;
        }

        /**
         * Last setter of the numbered series in this bean; like the others, it accepts null and
         * stores it without a check.
         */
        public void setCustFeature50(String custFeature50) {
            this.custFeature50 = custFeature50;
        }
    }

    /**
     * A static nested bean that pairs an int type with a list of id and spec entries and a list of
     * Integer values; no method here links the two lists.
     */
    public static class ItemSpecsGroupBeanListBean {

        /**
         * A primitive int that reads 0 until set; this class gives no meaning to any particular
         * value.
         */
        private int type;
        /**
         * Holds AllContentListBean entries, each an int id plus a spec string; the list is null
         * until set and is kept by reference.
         */
        private List<AllContentListBean> allContentList;
        /**
         * Elements are boxed Integer objects, so the list may hold null entries, and unboxing one
         * to int throws a NullPointerException; nothing checks that these values match ids in
         * allContentList.
         */
        private List<Integer> contentList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, so adding entries through the result changes this bean.
         */
        public List<AllContentListBean> getAllContentList() {
            return allContentList;
        }

        public void setAllContentList(List<AllContentListBean> allContentList) {
            this.allContentList = allContentList;
        }

        /**
         * Returns the stored list or null, with no copy and no filtering of null elements.
         */
        public List<Integer> getContentList() {
            return contentList;
        }

        public void setContentList(List<Integer> contentList) {
            this.contentList = contentList;
        }

        /**
         * A nested static pair of an int id and a spec string; a new entry has id 0 and spec null,
         * so an unset id is indistinguishable from a real 0.
         */
        public static class AllContentListBean {

            private int id;
            private String spec;

            /**
             * Plain accessor; duplicate ids across entries are not detected anywhere in this
             * class.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }

    /**
     * A static nested bean carrying one SKU row: an index string, two content strings, three
     * BigDecimal prices, a subcode and three stock amounts, all null until set.
     */
    public static class ItemSpecsSkuVoListBean {

        /**
         * Stored as a string and never parsed here, so whatever format it carries has to be
         * interpreted by the caller.
         */
        private String indexs;
        /**
         * Two independent strings; nothing in this class checks them against the group list's spec
         * values.
         */
        private String content1;
        private String content2;
        private BigDecimal originalPrice;
        /**
         * This bean names its selling price salePrice while the outer class uses price, so code
         * that copies between them has to map the two by hand; a plain name-based copy would skip
         * it.
         */
        private BigDecimal salePrice;
        private BigDecimal memberPrice;
        /**
         * Stored as given; uniqueness across SKU entries is not checked here.
         */
        private String subcode;
        /**
         * Same stock layout as the outer record, but held separately; changing a SKU's stock never
         * updates the outer stock fields.
         */
        private BigDecimal stock1;
        private BigDecimal stock2;
        private BigDecimal stock3;

        public String getIndexs() {
            return indexs;
        }

        public void setIndexs(String indexs) {
            this.indexs = indexs;
        }

        public String getContent1() {
            return content1;
        }

        public void setContent1(String content1) {
            this.content1 = content1;
        }

        public String getContent2() {
            return content2;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        /**
         * The accessor order differs from the field order, but each pair still reads and writes
         * only its own field.
         */
        public String getSubcode() {
            return subcode;
        }

        public void setSubcode(String subcode) {
            this.subcode = subcode;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * Returns the stored BigDecimal or null; compare it to other prices with compareTo, since
         * equals also checks scale.
         */
        public BigDecimal getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(BigDecimal salePrice) {
            this.salePrice = salePrice;
        }

        public BigDecimal getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(BigDecimal memberPrice) {
            this.memberPrice = memberPrice;
        }

        /**
         * Returns the stored reference with no zero default, so a missing stock amount comes back
         * as null.
         */
        public BigDecimal getStock1() {
            return stock1;
        }

        public void setStock1(BigDecimal stock1) {
            this.stock1 = stock1;
        }

        public BigDecimal getStock2() {
            return stock2;
        }

        public void setStock2(BigDecimal stock2) {
            this.stock2 = stock2;
        }

        public BigDecimal getStock3() {
            return stock3;
        }

        /**
         * Last setter of the SKU bean; it accepts null and stores it without a check, like every
         * other setter here.
         */
        public void setStock3(BigDecimal stock3) {
            this.stock3 = stock3;
        }
    }
}
