/*
 * Mutable data holder for one item record: text fields, BigDecimal prices and stock amounts, a
 * store id, picture and video lists, ids of pictures to delete, a spec flag, an array of property
 * names and fifty numbered custom feature strings. Apart from plain getters and setters, the only
 * logic is setCustFeature, which lets a caller fill a custom feature slot by its number instead of
 * calling one of fifty named setters. No setter validates, copies or cross-checks its value
 * against another field, and nothing here reads one field to decide another.
 */
package com.bratator.zkongesl.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every reference
 * null, storeId at 0 and isSpecs at 0, and every value arrives through a setter.
 */
public class ItemSpcModel {

    /**
     * Free text with no format or length check; attrCategory and attrName are stored
     * independently, and setting one never touches the other.
     */
    private String attrCategory;

    private String attrName;

    /**
     * Kept as a String, so leading zeros and non-digit characters survive exactly as given, which
     * a numeric type would not preserve.
     */
    private String barCode;

    /**
     * Stored as text; nothing here parses it or checks it against a list of levels.
     */
    private String classLevel;

    /**
     * First of fifty numbered custom feature slots, declared in text sort order (1, 10 to 19, 2,
     * 20 to 29 and so on), so declaration order does not match slot number; each slot can be set
     * through its own setter or by number through setCustFeature.
     */
    private String custFeature1;

    /**
     * Slot 10 sits right after slot 1 only because of text sort order; where a field is declared
     * has no effect on which number setCustFeature maps to it.
     */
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

    /**
     * Slot 2 follows slot 19 for the same sort-order reason; the mapping by number in
     * setCustFeature is by field name, not position.
     */
    private String custFeature2;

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

    private String custFeature3;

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

    private String custFeature4;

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

    /**
     * Slot 5 is declared between 49 and 50 by text order, yet setCustFeature(5, ...) writes here
     * and setCustFeature(50, ...) writes to custFeature50.
     */
    private String custFeature5;

    private String custFeature50;

    private String custFeature6;

    private String custFeature7;

    private String custFeature8;

    private String custFeature9;

    /**
     * Boxed Long ids held as one list; the field stays null until set, so a reader has to handle a
     * null list as well as an empty one.
     */
    private List<Long> delPicIds;

    //是否有规格
    private int isSpecs = 0;

    /**
     * Holds whatever list reference the setter received; no copy is made, so later changes to that
     * list by the caller show up here.
     */
    private List<ItemPictureListBean> itemPictureList;

    /**
     * Independent of shortTitle; nothing keeps the two titles in step or derives one from the
     * other.
     */
    private String itemTitle;

    /**
     * Like the picture list, this is the caller's own list reference, null until set.
     */
    private List<ItemVideo> itemVideoList;

    /**
     * Plain text label, stored exactly as passed.
     */
    private String label;

    /**
     * BigDecimal keeps decimal amounts exact, unlike double; nothing here compares memberPrice
     * with price or originalPrice.
     */
    private BigDecimal memberPrice;

    //需要更新的属性名称
    private String[] needUpdateProperties;

    /**
     * Stored as a plain String; nothing here checks that it is a well-formed address.
     */
    private String nfcUrl;

    /**
     * No rule here requires originalPrice to be at least price; the three price fields are set and
     * read separately.
     */
    private BigDecimal originalPrice;

    /**
     * Null until set; a reader must not assume a zero default, since BigDecimal fields start as
     * null rather than BigDecimal.ZERO.
     */
    private BigDecimal price;

    /**
     * Promotion end is kept as raw text; nothing parses it or checks that it falls after
     * proStartTime.
     */
    private String proEndTime;

    /**
     * Raw text start time with no parsing, so its format is whatever the caller supplies.
     */
    private String proStartTime;

    private String productArea;

    /**
     * productCode, productSku and barCode are separate strings; none is derived from another or
     * checked for uniqueness here.
     */
    private String productCode;

    private String productSku;

    private String promotionText;

    /**
     * Stored as text only; no image or encoding work happens in this class.
     */
    private String qrCode;

    private String shortTitle;

    /**
     * Separate from the isSpecs flag; setting a spec string does not change isSpecs, and the
     * reverse also holds.
     */
    private String spec;

    /**
     * Three stock amounts held as BigDecimal, so fractional quantities are allowed; nothing sums
     * or compares stock1, stock2 and stock3.
     */
    private BigDecimal stock1;

    private BigDecimal stock2;

    private BigDecimal stock3;

    /**
     * Primitive long, so it can never be null and reads as 0 when no setter has run.
     */
    private long storeId;

    private String unit;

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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getClassLevel() {
        return classLevel;
    }

    public void setClassLevel(String classLevel) {
        this.classLevel = classLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model.
     */
    public List<ItemPictureListBean> getItemPictureList() {
        return itemPictureList;
    }

    /**
     * Keeps the passed reference as is; passing null clears the list.
     */
    public void setItemPictureList(List<ItemPictureListBean> itemPictureList) {
        this.itemPictureList = itemPictureList;
    }

    public List<ItemVideo> getItemVideoList() {
        return itemVideoList;
    }

    public void setItemVideoList(List<ItemVideo> itemVideoList) {
        this.itemVideoList = itemVideoList;
    }

    /**
     * Same reference-sharing rule as the other list getters: the returned list is the one held
     * here.
     */
    public List<Long> getDelPicIds() {
        return delPicIds;
    }

    public void setDelPicIds(List<Long> delPicIds) {
        this.delPicIds = delPicIds;
    }

    /**
     * Writes key into the custom feature slot whose number equals customizeSpecsCount, so a loop
     * counting custom specs from 1 can fill slots in order without naming each setter. For
     * example, setCustFeature(3, "red") leaves "red" in custFeature3, the same as
     * setCustFeature3("red"), and getCustFeature3() then returns it. A second call with the same
     * number overwrites the earlier value, and a null key clears that slot.
     */
    public void setCustFeature(int customizeSpecsCount, String key) {
        // Branches are tested top to bottom and each number from 1 to 50 matches exactly one of
        // them, so a number in that range changes exactly one field.
        if (customizeSpecsCount == 1) {
            // Slot numbers are one-based: 1 maps to custFeature1 and there is no slot 0.
            custFeature1 = key;
        } else if (customizeSpecsCount == 2) {
            custFeature2 = key;
        } else if (customizeSpecsCount == 3) {
            custFeature3 = key;
        } else if (customizeSpecsCount == 4) {
            custFeature4 = key;
        } else if (customizeSpecsCount == 5) {
            custFeature5 = key;
        } else if (customizeSpecsCount == 6) {
            custFeature6 = key;
        } else if (customizeSpecsCount == 7) {
            custFeature7 = key;
        } else if (customizeSpecsCount == 8) {
            custFeature8 = key;
        } else if (customizeSpecsCount == 9) {
            custFeature9 = key;
        } else if (customizeSpecsCount == 10) {
            custFeature10 = key;
        } else if (customizeSpecsCount == 11) {
            custFeature11 = key;
        } else if (customizeSpecsCount == 12) {
            custFeature12 = key;
        } else if (customizeSpecsCount == 13) {
            custFeature13 = key;
        } else if (customizeSpecsCount == 14) {
            custFeature14 = key;
        } else if (customizeSpecsCount == 15) {
            custFeature15 = key;
        } else if (customizeSpecsCount == 16) {
            custFeature16 = key;
        } else if (customizeSpecsCount == 17) {
            custFeature17 = key;
        } else if (customizeSpecsCount == 18) {
            custFeature18 = key;
        } else if (customizeSpecsCount == 19) {
            custFeature19 = key;
        } else if (customizeSpecsCount == 20) {
            custFeature20 = key;
        } else if (customizeSpecsCount == 21) {
            custFeature21 = key;
        } else if (customizeSpecsCount == 22) {
            custFeature22 = key;
        } else if (customizeSpecsCount == 23) {
            custFeature23 = key;
        } else if (customizeSpecsCount == 24) {
            custFeature24 = key;
        } else if (customizeSpecsCount == 25) {
            custFeature25 = key;
        } else if (customizeSpecsCount == 26) {
            custFeature26 = key;
        } else if (customizeSpecsCount == 27) {
            custFeature27 = key;
        } else if (customizeSpecsCount == 28) {
            custFeature28 = key;
        } else if (customizeSpecsCount == 29) {
            custFeature29 = key;
        } else if (customizeSpecsCount == 30) {
            custFeature30 = key;
        } else if (customizeSpecsCount == 31) {
            custFeature31 = key;
        } else if (customizeSpecsCount == 32) {
            custFeature32 = key;
        } else if (customizeSpecsCount == 33) {
            custFeature33 = key;
        } else if (customizeSpecsCount == 34) {
            custFeature34 = key;
        } else if (customizeSpecsCount == 35) {
            custFeature35 = key;
        } else if (customizeSpecsCount == 36) {
            custFeature36 = key;
        } else if (customizeSpecsCount == 37) {
            custFeature37 = key;
        } else if (customizeSpecsCount == 38) {
            custFeature38 = key;
        } else if (customizeSpecsCount == 39) {
            custFeature39 = key;
        } else if (customizeSpecsCount == 40) {
            custFeature40 = key;
        } else if (customizeSpecsCount == 41) {
            custFeature41 = key;
        } else if (customizeSpecsCount == 42) {
            custFeature42 = key;
        } else if (customizeSpecsCount == 43) {
            custFeature43 = key;
        } else if (customizeSpecsCount == 44) {
            custFeature44 = key;
        } else if (customizeSpecsCount == 45) {
            custFeature45 = key;
        } else if (customizeSpecsCount == 46) {
            custFeature46 = key;
        } else if (customizeSpecsCount == 47) {
            custFeature47 = key;
        } else if (customizeSpecsCount == 48) {
            custFeature48 = key;
        } else if (customizeSpecsCount == 49) {
            custFeature49 = key;
        } else if (customizeSpecsCount == 50) {
            // There is no final else, so 0, a negative number or anything above 50 matches no
            // branch and the call returns without storing the value or raising an error.
            custFeature50 = key;
        }
    }

    /**
     * Accessors for the numbered slots appear in the order 1, 10 to 15, 2 to 9, then 16 to 50;
     * each reads or writes only the field with its own number, the same field setCustFeature uses
     * for that number.
     */
    public String getCustFeature1() {
        return custFeature1;
    }

    public void setCustFeature1(String custFeature1) {
        this.custFeature1 = custFeature1;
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
     * Slots 16 to 50 continue here in numeric order after slot 9.
     */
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

    public String getCustFeature50() {
        return custFeature50;
    }

    public void setCustFeature50(String custFeature50) {
        this.custFeature50 = custFeature50;
    }

    /**
     * Held as an int rather than a boolean, so the getter returns whatever number was last set, 0
     * by default.
     */
    public int getIsSpecs() {
        return isSpecs;
    }

    /**
     * Accepts any int without a range check.
     */
    public void setIsSpecs(int isSpecs) {
        this.isSpecs = isSpecs;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public BigDecimal getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Accepts null as well as any BigDecimal; scale and sign are kept as given.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getProEndTime() {
        return proEndTime;
    }

    /**
     * Stores the text as given; no comparison with proStartTime happens on either setter.
     */
    public void setProEndTime(String proEndTime) {
        this.proEndTime = proEndTime;
    }

    public String getProStartTime() {
        return proStartTime;
    }

    public void setProStartTime(String proStartTime) {
        this.proStartTime = proStartTime;
    }

    public String getProductArea() {
        return productArea;
    }

    public void setProductArea(String productArea) {
        this.productArea = productArea;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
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

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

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

    public long getStoreId() {
        return storeId;
    }

    /**
     * Any long is accepted, including 0 and negative values.
     */
    public void setStoreId(long storeId) {
        this.storeId = storeId;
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
     * Returns the stored array itself, null until set; no code in this class reads it, and every
     * setter here writes its field whatever the array holds.
     */
    public String[] getNeedUpdateProperties() {
        return needUpdateProperties;
    }

    /**
     * Keeps the array reference, so later changes the caller makes to its elements are visible
     * through the getter.
     */
    public void setNeedUpdateProperties(String[] needUpdateProperties) {
        this.needUpdateProperties = needUpdateProperties;
    }

}
