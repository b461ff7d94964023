/*
 * Holds one set of display strings that Gson binds from a translation JSON object. Each private
 * String field takes the value of one JSON key: the zk_ fields use their own names as keys, and
 * the textNNNNN fields use the numeric code given in @SerializedName. Gson writes the fields
 * directly by reflection, so the setters do not run during parsing. Each getter returns only its
 * own field and each setter overwrites only its own field, so no member depends on another and
 * calls may come in any order. A field stays null until parsing or a setter fills it.
 */
package com.bratator.zkongesl.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. equals and hashCode are not overridden, so two instances holding identical strings are
 * still unequal under equals.
 */
public class TranslateModel {
    /**
     * Under Gson's default field naming, the JSON key for this field is exactly "zk_logout", the
     * field name as written. Renaming the field therefore changes the key it binds to, and it will
     * parse as null unless the JSON is changed to match.
     */
    private String zk_logout;
    private String zk_login;
    /**
     * Key matching is exact and case-sensitive. A JSON entry "zk_LanguageChoice" would leave this
     * field null, and nothing reports the mismatch.
     */
    private String zk_languageChoice;
    /**
     * No initializer is given, so if the JSON object has no "zk_inputAccount" key, this field
     * stays null rather than becoming an empty string.
     */
    private String zk_inputAccount;
    private String zk_rememberPassword;
    private String zk_inputPassword;
    private String zk_offline;
    private String zk_online;
    /**
     * "zk_sure" and "zk_cancel" are independent keys with no link between them. A dialog that
     * needs both labels must read both getters, and either one may be null on its own.
     */
    private String zk_sure;
    private String zk_password;
    private String zk_choiceService;
    private String zk_accountDesName;
    private String zk_accountDes;
    private String zk_accountName;
    private String zk_custom;
    private String zk_name;
    private String zk_noData;
    private String zk_resolution;
    private String zk_currentState;
    private String zk_beginTime;
    private String zk_endTime;
    private String zk_lastUpdateTime;
    /**
     * "zk_goodAbbr", "zk_goodList", "zk_good" and the other zk_good… keys are matched whole and
     * never by prefix. For example, "zk_good" fills only zk_good.
     */
    private String zk_goodAbbr;
    private String zk_goodList;
    private String zk_good;
    private String zk_goodCode;
    private String zk_goodName;
    private String zk_goodDetail;
    private String zk_sellPrice;
    private String zk_originalPrice;
    private String zk_bindGood;
    private String zk_emptyGoodQR;
    private String zk_goodQR;
    private String zk_cancel;
    private String zk_searchGoodNameOrBarcode;
    private String zk_goodNumber;
    private String zk_next;
    private String zk_eleQR;
    private String zk_scanOrInputEleQR;
    private String zk_scanOrInputGoodQR;
    private String zk_eleMac;
    private String zk_store;
    private String zk_templateAttr;
    private String zk_shelfQR;
    private String zk_emptyShelfQR;
    private String zk_inputGoodNameOrCode;
    private String zk_price;
    private String zk_scanOrInputShelfQR;
    private String zk_promotionTimeCompare;
    private String zk_saveAndBack;
    private String zk_hasShelf;
    private String zk_edit;
    /**
     * The numbered goodQR, goodName and goodDes fields are separate keys, not an indexed
     * collection. Nothing links the word in the name to a number, so code that needs the label for
     * slot n must choose the getter by name.
     */
    private String zk_goodQRNine;
    private String zk_goodNameNine;
    private String zk_goodDesNine;
    private String zk_goodQREight;
    private String zk_goodNameEight;
    private String zk_goodDesEight;
    /**
     * This field sits out of numeric sequence among its neighbours without effect, because Gson
     * binds by key and not by declaration position.
     */
    private String zk_goodQROne;
    private String zk_goodQRSeven;
    private String zk_goodNameSeven;
    private String zk_goodDesSeven;
    private String zk_goodQRSix;
    private String zk_goodNameSix;
    private String zk_goodDesSix;
    private String zk_goodQRFive;
    private String zk_goodNameFive;
    private String zk_goodDesFive;
    private String zk_goodQRFour;
    private String zk_goodNameFour;
    private String zk_goodDesFour;
    private String zk_goodQRThree;
    private String zk_goodNameThree;
    private String zk_goodDesThree;
    private String zk_goodQRTwo;
    private String zk_goodNameTwo;
    private String zk_goodDesTwo;
    private String zk_goodNameOne;
    private String zk_goodDesOne;
    private String zk_eleSize;
    private String zk_eleModel;
    private String zk_eleColor;
    private String zk_eleDes;
    private String zk_moreGoodBind;
    private String zk_moreGoodTem;
    private String zk_moreStandard;
    private String zk_noSetSubgood;
    /**
     * The time-unit labels for second, minute and hour are three unrelated keys. The date units
     * month, day and year are declared separately further down and are equally independent.
     */
    private String zk_second;
    private String zk_minute;
    private String zk_hour;

    /**
     * Every field here is private, non-static and non-transient, which is what makes Gson include
     * it. Marking one static or transient would drop it from both parsing and serialization.
     */
    private String zk_singleStandard;
    private String zk_standard;

    private String zk_cancelBind;

    private String zk_emptyEleQR;

    /**
     * Gson's String binding also accepts a bare JSON number or boolean and stores its text. For
     * example, {"zk_version": 2} leaves this field holding "2".
     */
    private String zk_version;
    private String zk_refresh;

    private String zk_strategy;
    private String zk_currentStrategy;

    private String zk_qrLink;
    private String zk_nfcLink;

    private String zk_goodEdit;
    private String zk_activeGoodGrade;
    private String zk_activeProducingArea;
    private String zk_activePromotionCopywriting;
    private String zk_activeSellPrice;
    private String zk_activeOriginalPrice;
    private String zk_activeMemberPrice;
    private String zk_activeSalesUnit;

    /**
     * The fifteen activeExtension fields are separate keys named One through Fifteen. Each one is
     * filled or left null independently of the others.
     */
    private String zk_activeExtensionOne;
    private String zk_activeExtensionTwo;
    private String zk_activeExtensionThree;
    private String zk_activeExtensionFour;
    private String zk_activeExtensionFive;
    private String zk_activeExtensionSix;
    private String zk_activeExtensionSeven;
    private String zk_activeExtensionEight;
    private String zk_activeExtensionNine;
    private String zk_activeExtensionTen;
    private String zk_activeExtensionEleven;
    private String zk_activeExtensionTwelve;
    private String zk_activeExtensionThirteen;
    private String zk_activeExtensionFourteen;
    private String zk_activeExtensionFifteen;

    private String zk_goodGrade;
    private String zk_producingArea;
    private String zk_promotionInformation;
    private String zk_promotionCopywriting;
    private String zk_memberPrice;
    private String zk_promotionStartTime;
    private String zk_promotionEndTime;
    private String zk_salesUnit;

    /**
     * zk_extensionFields is one key of its own. The extensionContent One through Fifteen fields
     * that follow are fifteen further keys, and none of them is derived from zk_extensionFields.
     */
    private String zk_extensionFields;
    private String zk_extensionContentOne;
    private String zk_extensionContentTwo;
    private String zk_extensionContentThree;
    private String zk_extensionContentFour;
    private String zk_extensionContentFive;
    private String zk_extensionContentSix;
    private String zk_extensionContentSeven;
    private String zk_extensionContentEight;
    private String zk_extensionContentNine;
    private String zk_extensionContentTen;
    private String zk_extensionContentEleven;
    private String zk_extensionContentTwelve;
    private String zk_extensionContentThirteen;
    private String zk_extensionContentFourteen;
    private String zk_extensionContentFifteen;

    /**
     * Bound to the JSON key "zk_extensionNameOneThirteen" exactly as spelled here. Only an entry
     * with that exact name fills it.
     */
    private String zk_extensionNameOneThirteen;

    /**
     * The extensionName fields run as individually named keys. Whichever of them the JSON lacks
     * stays null without affecting the rest.
     */
    private String zk_extensionNameOne;
    private String zk_extensionNameTwo;
    private String zk_extensionNameThree;
    private String zk_extensionNameFour;
    private String zk_extensionNameFive;
    private String zk_extensionNameSix;
    private String zk_extensionNameSeven;
    private String zk_extensionNameEight;
    private String zk_extensionNameNine;
    private String zk_extensionNameTen;
    private String zk_extensionNameEleven;
    private String zk_extensionNameTwelve;
    private String zk_extensionNameFourteen;
    private String zk_extensionNameFifteen;

    /**
     * This trio continues the numbered goodQR, goodName and goodDes series declared earlier. Its
     * position apart from the others has no effect on binding.
     */
    private String zk_goodQRTen;
    private String zk_goodNameTen;
    private String zk_goodDesTen;

    private String zk_cannotFind;
    private String zk_deviceID;

    private String zk_makeRequired;
    private String zk_templateCategory;
    private String zk_searchTemplateName;

    private String zk_noDataRefresh;

    /**
     * The three inventory fields bind to "zk_inventoryOne", "zk_inventoryTwo" and
     * "zk_inventoryThree". They are independent strings and not parts of one message.
     */
    private String zk_inventoryOne;
    private String zk_inventoryTwo;
    private String zk_inventoryThree;

    private String zk_battery;
    private String zk_firmwareVersion;
    /**
     * The JSON key must read "zk_singalStrength", letter for letter as this field is spelled. A
     * key spelled any other way leaves the field null.
     */
    private String zk_singalStrength;
    private String zk_communicationsAP;
    private String zk_appStoreVersion;
    private String zk_deviceDes;

    private String zk_subGoodCode;
    private String zk_commonGood;
    private String zk_hz;
    private String zk_hk;
    /**
     * Like the time units above, these date-unit labels are unrelated keys, and any of them may be
     * null independently.
     */
    private String zk_month;
    private String zk_day;
    private String zk_year;
    private String zk_sinceCoding;
    private String zk_addGood;
    private String zk_save;
    private String zk_imageInformation;
    private String zk_standardInformation;
    private String zk_whetherToSave;
    private String zk_noModulePermission;
    private String zk_noStorePermission;
    private String zk_noShelf;

    private String zk_againScanOrInputGoodQR;
    /**
     * By default, Gson's reflective binding skips JSON keys that have no matching field. A new
     * string added only to the JSON is therefore dropped until a field for it is declared here.
     */
    private String zk_upgrading;

    // Entries keyed by numeric codes in the translation JSON
    @SerializedName("30014")
    private String text30014;
    /**
     * The annotation value, not the field name, is the JSON key. A key such as "19004" is not a
     * legal Java identifier, so the field carries a text prefix and the annotation joins the two.
     * For example, {"19004":"x"} sets text19004 to "x".
     */
    @SerializedName("19004")
    private String text19004;
    /**
     * Each JSON name must be unique in the class, counting both annotation values and unannotated
     * field names. Gson throws IllegalArgumentException when a class declares two fields with the
     * same JSON name.
     */
    @SerializedName("19005")
    private String text19005;
    /**
     * The key is matched as an exact string. An entry written "014001" or " 14001" would not reach
     * this field, and it would stay null.
     */
    @SerializedName("14001")
    private String text14001;
    @SerializedName("14002")
    private String text14002;
    @SerializedName("15015")
    private String text15015;
    @SerializedName("15016")
    private String text15016;
    @SerializedName("15017")
    private String text15017;
    @SerializedName("15035")
    private String text15035;
    @SerializedName("15045")
    private String text15045;
    @SerializedName("17004")
    private String text17004;
    @SerializedName("17005")
    private String text17005;
    @SerializedName("17006")
    private String text17006;
    @SerializedName("17013")
    private String text17013;
    @SerializedName("17016")
    private String text17016;
    @SerializedName("17017")
    private String text17017;
    @SerializedName("17018")
    private String text17018;
    @SerializedName("17019")
    private String text17019;
    @SerializedName("17020")
    private String text17020;
    @SerializedName("17021")
    private String text17021;
    @SerializedName("17028")
    private String text17028;
    @SerializedName("17033")
    private String text17033;
    @SerializedName("17034")
    private String text17034;
    @SerializedName("17035")
    private String text17035;
    @SerializedName("17036")
    private String text17036;
    @SerializedName("17041")
    private String text17041;
    /**
     * The codes are declared in no numeric order, so 13005 follows 17041. Gson looks each key up
     * by name, so the order has no effect on parsing.
     */
    @SerializedName("13005")
    private String text13005;
    @SerializedName("13006")
    private String text13006;
    @SerializedName("13007")
    private String text13007;
    @SerializedName("13009")
    private String text13009;
    @SerializedName("13010")
    private String text13010;
    @SerializedName("13011")
    private String text13011;
    @SerializedName("13012")
    private String text13012;
    @SerializedName("13013")
    private String text13013;
    @SerializedName("13017")
    private String text13017;
    @SerializedName("13018")
    private String text13018;
    @SerializedName("13019")
    private String text13019;
    @SerializedName("13020")
    private String text13020;
    @SerializedName("13021")
    private String text13021;
    @SerializedName("13022")
    private String text13022;
    @SerializedName("13023")
    private String text13023;
    @SerializedName("13024")
    private String text13024;
    @SerializedName("13025")
    private String text13025;
    @SerializedName("13026")
    private String text13026;
    @SerializedName("13027")
    private String text13027;
    @SerializedName("14007")
    private String text14007;
    @SerializedName("14008")
    private String text14008;
    @SerializedName("14013")
    private String text14013;
    @SerializedName("14014")
    private String text14014;
    @SerializedName("14018")
    private String text14018;
    @SerializedName("14031")
    private String text14031;
    @SerializedName("14037")
    private String text14037;
    @SerializedName("14038")
    private String text14038;
    @SerializedName("14043")
    private String text14043;
    @SerializedName("14044")
    private String text14044;
    /**
     * Each code from 10000 onward is its own field. No range or arithmetic connects them, so 10001
     * is not found by adding one to 10000.
     */
    @SerializedName("10000")
    private String text10000;
    @SerializedName("10001")
    private String text10001;
    @SerializedName("10002")
    private String text10002;
    @SerializedName("10003")
    private String text10003;
    @SerializedName("10006")
    private String text10006;
    @SerializedName("10007")
    private String text10007;
    @SerializedName("10008")
    private String text10008;
    @SerializedName("10009")
    private String text10009;
    @SerializedName("10010")
    private String text10010;
    @SerializedName("10013")
    private String text10013;
    @SerializedName("10020")
    private String text10020;
    @SerializedName("10023")
    private String text10023;
    @SerializedName("10024")
    private String text10024;
    @SerializedName("10027")
    private String text10027;
    @SerializedName("10028")
    private String text10028;
    @SerializedName("10030")
    private String text10030;
    @SerializedName("10031")
    private String text10031;
    @SerializedName("20010")
    private String text20010;
    @SerializedName("20011")
    private String text20011;
    /**
     * Renaming this Java field, for example to some other text-prefixed name, keeps it bound to
     * "11111". Only changing the annotation value moves the binding.
     */
    @SerializedName("11111")
    private String text11111;

    /**
     * Returns the stored reference with no trimming, defaulting or fallback. It yields null when
     * the parsed JSON lacked "zk_goodQRNine", held null for it, or when no parse has happened yet.
     */
    public String getZk_goodQRNine() {
        return zk_goodQRNine;
    }

    /**
     * Overwrites the field, null included. The JSON text the object came from is left unchanged;
     * only a later toJson of this instance would show the new value.
     */
    public void setZk_goodQRNine(String zk_goodQRNine) {
        this.zk_goodQRNine = zk_goodQRNine;
    }

    /**
     * The getter is named after the field, not the key. The value it returns came from "15016";
     * for example, JSON {"15016":"Done"} makes it return "Done".
     */
    public String getText15016() {
        return text15016;
    }

    /**
     * A value set here is written by a later toJson under the key "15016", not "text15016",
     * because the annotation governs both reading and writing.
     */
    public void setText15016(String text15016) {
        this.text15016 = text15016;
    }

    /**
     * The accessor methods appear in an order unrelated to the field declarations. Each pair
     * touches only its own field, so moving or regrouping them changes no behaviour.
     */
    public String getZk_extensionContentFourteen() {
        return zk_extensionContentFourteen;
    }

    public void setZk_extensionContentFourteen(String zk_extensionContentFourteen) {
        this.zk_extensionContentFourteen = zk_extensionContentFourteen;
    }

    public String getZk_extensionContentTen() {
        return zk_extensionContentTen;
    }

    public void setZk_extensionContentTen(String zk_extensionContentTen) {
        this.zk_extensionContentTen = zk_extensionContentTen;
    }

    /**
     * Returns only the value of the exact key "zk_good". The longer zk_good… keys feed their own
     * fields and never fall back to this one.
     */
    public String getZk_good() {
        return zk_good;
    }

    public void setZk_good(String zk_good) {
        this.zk_good = zk_good;
    }

    public String getZk_originalPrice() {
        return zk_originalPrice;
    }

    public void setZk_originalPrice(String zk_originalPrice) {
        this.zk_originalPrice = zk_originalPrice;
    }

    public String getZk_activeExtensionSix() {
        return zk_activeExtensionSix;
    }

    public void setZk_activeExtensionSix(String zk_activeExtensionSix) {
        this.zk_activeExtensionSix = zk_activeExtensionSix;
    }

    /**
     * Reflects the JSON key "11111". As with every text getter, the digits in the method name and
     * the key match only because the field name repeats them.
     */
    public String getText11111() {
        return text11111;
    }

    public void setText11111(String text11111) {
        this.text11111 = text11111;
    }

    public String getZk_extensionNameEight() {
        return zk_extensionNameEight;
    }

    public void setZk_extensionNameEight(String zk_extensionNameEight) {
        this.zk_extensionNameEight = zk_extensionNameEight;
    }

    /**
     * "zk_nfcLink" and "zk_qrLink" are read separately. A null here says nothing about whether the
     * QR label was present.
     */
    public String getZk_nfcLink() {
        return zk_nfcLink;
    }

    public void setZk_nfcLink(String zk_nfcLink) {
        this.zk_nfcLink = zk_nfcLink;
    }

    public String getZk_lastUpdateTime() {
        return zk_lastUpdateTime;
    }

    public void setZk_lastUpdateTime(String zk_lastUpdateTime) {
        this.zk_lastUpdateTime = zk_lastUpdateTime;
    }

    /**
     * Returns the text bound from "17033". Neighbouring codes such as 17034 and 17035 are separate
     * fields with no shared state.
     */
    public String getText17033() {
        return text17033;
    }

    public void setText17033(String text17033) {
        this.text17033 = text17033;
    }

    /**
     * Reflects key "17021". If the JSON holds the value under a different code, this stays null
     * and no error is raised.
     */
    public String getText17021() {
        return text17021;
    }

    public void setText17021(String text17021) {
        this.text17021 = text17021;
    }

    public String getZk_commonGood() {
        return zk_commonGood;
    }

    public void setZk_commonGood(String zk_commonGood) {
        this.zk_commonGood = zk_commonGood;
    }

    /**
     * Returns the value of key "10010" as parsed. Strings are immutable, so a caller cannot alter
     * the stored text through the returned reference.
     */
    public String getText10010() {
        return text10010;
    }

    public void setText10010(String text10010) {
        this.text10010 = text10010;
    }

    public String getZk_cannotFind() {
        return zk_cannotFind;
    }

    public void setZk_cannotFind(String zk_cannotFind) {
        this.zk_cannotFind = zk_cannotFind;
    }

    public String getZk_endTime() {
        return zk_endTime;
    }

    public void setZk_endTime(String zk_endTime) {
        this.zk_endTime = zk_endTime;
    }

    /**
     * Reflects key "15015". 15016 and 15017 sit in the same numeric run but are bound one key per
     * field.
     */
    public String getText15015() {
        return text15015;
    }

    public void setText15015(String text15015) {
        this.text15015 = text15015;
    }

    public String getZk_moreGoodBind() {
        return zk_moreGoodBind;
    }

    public void setZk_moreGoodBind(String zk_moreGoodBind) {
        this.zk_moreGoodBind = zk_moreGoodBind;
    }

    public String getZk_cancel() {
        return zk_cancel;
    }

    /**
     * Accepts any string, and an empty string is stored as given. Nothing here treats "" like null
     * or replaces it with a default.
     */
    public void setZk_cancel(String zk_cancel) {
        this.zk_cancel = zk_cancel;
    }

    public String getZk_activeExtensionFourteen() {
        return zk_activeExtensionFourteen;
    }

    public void setZk_activeExtensionFourteen(String zk_activeExtensionFourteen) {
        this.zk_activeExtensionFourteen = zk_activeExtensionFourteen;
    }

    /**
     * Returns the value bound from "13020"; the result is null until a parse or a setter supplies
     * it.
     */
    public String getText13020() {
        return text13020;
    }

    public void setText13020(String text13020) {
        this.text13020 = text13020;
    }

    public String getZk_extensionContentSix() {
        return zk_extensionContentSix;
    }

    public void setZk_extensionContentSix(String zk_extensionContentSix) {
        this.zk_extensionContentSix = zk_extensionContentSix;
    }

    public String getZk_scanOrInputEleQR() {
        return zk_scanOrInputEleQR;
    }

    public void setZk_scanOrInputEleQR(String zk_scanOrInputEleQR) {
        this.zk_scanOrInputEleQR = zk_scanOrInputEleQR;
    }

    /**
     * Reflects key "17034", which is independent of "17033" and "17035".
     */
    public String getText17034() {
        return text17034;
    }

    public void setText17034(String text17034) {
        this.text17034 = text17034;
    }

    public String getZk_activeExtensionTen() {
        return zk_activeExtensionTen;
    }

    public void setZk_activeExtensionTen(String zk_activeExtensionTen) {
        this.zk_activeExtensionTen = zk_activeExtensionTen;
    }

    public String getZk_goodQR() {
        return zk_goodQR;
    }

    public void setZk_goodQR(String zk_goodQR) {
        this.zk_goodQR = zk_goodQR;
    }

    public String getZk_goodDesSeven() {
        return zk_goodDesSeven;
    }

    public void setZk_goodDesSeven(String zk_goodDesSeven) {
        this.zk_goodDesSeven = zk_goodDesSeven;
    }

    /**
     * Reflects key "19005". A JSON null under that key also yields null here, which cannot be told
     * apart from a missing key.
     */
    public String getText19005() {
        return text19005;
    }

    public void setText19005(String text19005) {
        this.text19005 = text19005;
    }

    public String getZk_deviceDes() {
        return zk_deviceDes;
    }

    public void setZk_deviceDes(String zk_deviceDes) {
        this.zk_deviceDes = zk_deviceDes;
    }

    public String getZk_templateAttr() {
        return zk_templateAttr;
    }

    public void setZk_templateAttr(String zk_templateAttr) {
        this.zk_templateAttr = zk_templateAttr;
    }

    public String getZk_standardInformation() {
        return zk_standardInformation;
    }

    public void setZk_standardInformation(String zk_standardInformation) {
        this.zk_standardInformation = zk_standardInformation;
    }

    /**
     * Returns the value bound from key "13021".
     */
    public String getText13021() {
        return text13021;
    }

    public void setText13021(String text13021) {
        this.text13021 = text13021;
    }

    public String getZk_goodNameTwo() {
        return zk_goodNameTwo;
    }

    public void setZk_goodNameTwo(String zk_goodNameTwo) {
        this.zk_goodNameTwo = zk_goodNameTwo;
    }

    public String getZk_extensionContentFour() {
        return zk_extensionContentFour;
    }

    public void setZk_extensionContentFour(String zk_extensionContentFour) {
        this.zk_extensionContentFour = zk_extensionContentFour;
    }

    public String getZk_extensionNameOne() {
        return zk_extensionNameOne;
    }

    public void setZk_extensionNameOne(String zk_extensionNameOne) {
        this.zk_extensionNameOne = zk_extensionNameOne;
    }

    /**
     * Reflects key "14014", a different key from "14013".
     */
    public String getText14014() {
        return text14014;
    }

    public void setText14014(String text14014) {
        this.text14014 = text14014;
    }

    /**
     * Reflects key "14002". Its neighbour "14001" binds to its own field, and neither supplies the
     * other's value.
     */
    public String getText14002() {
        return text14002;
    }

    public void setText14002(String text14002) {
        this.text14002 = text14002;
    }

    public String getZk_inputAccount() {
        return zk_inputAccount;
    }

    public void setZk_inputAccount(String zk_inputAccount) {
        this.zk_inputAccount = zk_inputAccount;
    }

    public String getZk_goodNameThree() {
        return zk_goodNameThree;
    }

    public void setZk_goodNameThree(String zk_goodNameThree) {
        this.zk_goodNameThree = zk_goodNameThree;
    }

    public String getZk_day() {
        return zk_day;
    }

    public void setZk_day(String zk_day) {
        this.zk_day = zk_day;
    }

    /**
     * Reflects key "19004", the same key used in the worked example at its field.
     */
    public String getText19004() {
        return text19004;
    }

    public void setText19004(String text19004) {
        this.text19004 = text19004;
    }

    /**
     * Reflects key "14038"; "14037" is a separate field.
     */
    public String getText14038() {
        return text14038;
    }

    public void setText14038(String text14038) {
        this.text14038 = text14038;
    }

    public String getZk_activeOriginalPrice() {
        return zk_activeOriginalPrice;
    }

    public void setZk_activeOriginalPrice(String zk_activeOriginalPrice) {
        this.zk_activeOriginalPrice = zk_activeOriginalPrice;
    }

    /**
     * Returns the value bound from "10020".
     */
    public String getText10020() {
        return text10020;
    }

    public void setText10020(String text10020) {
        this.text10020 = text10020;
    }

    public String getZk_moreGoodTem() {
        return zk_moreGoodTem;
    }

    public void setZk_moreGoodTem(String zk_moreGoodTem) {
        this.zk_moreGoodTem = zk_moreGoodTem;
    }

    public String getZk_extensionContentFive() {
        return zk_extensionContentFive;
    }

    public void setZk_extensionContentFive(String zk_extensionContentFive) {
        this.zk_extensionContentFive = zk_extensionContentFive;
    }

    public String getZk_eleMac() {
        return zk_eleMac;
    }

    /**
     * There is no synchronization and the field is not volatile. If one thread sets a value while
     * another reads it, the reader may not see the write without outside coordination.
     */
    public void setZk_eleMac(String zk_eleMac) {
        this.zk_eleMac = zk_eleMac;
    }

    public String getZk_activeExtensionEight() {
        return zk_activeExtensionEight;
    }

    public void setZk_activeExtensionEight(String zk_activeExtensionEight) {
        this.zk_activeExtensionEight = zk_activeExtensionEight;
    }

    public String getZk_goodGrade() {
        return zk_goodGrade;
    }

    public void setZk_goodGrade(String zk_goodGrade) {
        this.zk_goodGrade = zk_goodGrade;
    }

    /**
     * Reflects key "13022".
     */
    public String getText13022() {
        return text13022;
    }

    public void setText13022(String text13022) {
        this.text13022 = text13022;
    }

    /**
     * Reflects key "15017".
     */
    public String getText15017() {
        return text15017;
    }

    public void setText15017(String text15017) {
        this.text15017 = text15017;
    }

    /**
     * Reflects key "13010"; "13011" and "13012" are separate fields.
     */
    public String getText13010() {
        return text13010;
    }

    public void setText13010(String text13010) {
        this.text13010 = text13010;
    }

    public String getZk_extensionContentThree() {
        return zk_extensionContentThree;
    }

    public void setZk_extensionContentThree(String zk_extensionContentThree) {
        this.zk_extensionContentThree = zk_extensionContentThree;
    }

    public String getZk_price() {
        return zk_price;
    }

    public void setZk_price(String zk_price) {
        this.zk_price = zk_price;
    }

    public String getZk_activeSellPrice() {
        return zk_activeSellPrice;
    }

    public void setZk_activeSellPrice(String zk_activeSellPrice) {
        this.zk_activeSellPrice = zk_activeSellPrice;
    }

    /**
     * Returns the text Gson stored for "zk_version". When the JSON value was a bare integer, this
     * is the integer's decimal text.
     */
    public String getZk_version() {
        return zk_version;
    }

    public void setZk_version(String zk_version) {
        this.zk_version = zk_version;
    }

    public String getZk_makeRequired() {
        return zk_makeRequired;
    }

    public void setZk_makeRequired(String zk_makeRequired) {
        this.zk_makeRequired = zk_makeRequired;
    }

    /**
     * Reflects key "14013".
     */
    public String getText14013() {
        return text14013;
    }

    public void setText14013(String text14013) {
        this.text14013 = text14013;
    }

    /**
     * Reflects key "14001", the example used for exact key matching at its field.
     */
    public String getText14001() {
        return text14001;
    }

    public void setText14001(String text14001) {
        this.text14001 = text14001;
    }

    /**
     * Reflects key "17020"; 17021 is a separate field.
     */
    public String getText17020() {
        return text17020;
    }

    public void setText17020(String text17020) {
        this.text17020 = text17020;
    }

    public String getZk_whetherToSave() {
        return zk_whetherToSave;
    }

    public void setZk_whetherToSave(String zk_whetherToSave) {
        this.zk_whetherToSave = zk_whetherToSave;
    }

    public String getZk_noModulePermission() {
        return zk_noModulePermission;
    }

    public void setZk_noModulePermission(String zk_noModulePermission) {
        this.zk_noModulePermission = zk_noModulePermission;
    }

    public String getZk_name() {
        return zk_name;
    }

    public void setZk_name(String zk_name) {
        this.zk_name = zk_name;
    }

    public String getZk_noStorePermission() {
        return zk_noStorePermission;
    }

    public void setZk_noStorePermission(String zk_noStorePermission) {
        this.zk_noStorePermission = zk_noStorePermission;
    }

    public String getZk_extensionContentTwo() {
        return zk_extensionContentTwo;
    }

    public void setZk_extensionContentTwo(String zk_extensionContentTwo) {
        this.zk_extensionContentTwo = zk_extensionContentTwo;
    }

    public String getZk_extensionNameNine() {
        return zk_extensionNameNine;
    }

    public void setZk_extensionNameNine(String zk_extensionNameNine) {
        this.zk_extensionNameNine = zk_extensionNameNine;
    }

    /**
     * Reflects key "14037".
     */
    public String getText14037() {
        return text14037;
    }

    public void setText14037(String text14037) {
        this.text14037 = text14037;
    }

    public String getZk_currentStrategy() {
        return zk_currentStrategy;
    }

    public void setZk_currentStrategy(String zk_currentStrategy) {
        this.zk_currentStrategy = zk_currentStrategy;
    }

    /**
     * Reflects key "10031"; "10030" is bound separately.
     */
    public String getText10031() {
        return text10031;
    }

    public void setText10031(String text10031) {
        this.text10031 = text10031;
    }

    public String getZk_goodNameSix() {
        return zk_goodNameSix;
    }

    public void setZk_goodNameSix(String zk_goodNameSix) {
        this.zk_goodNameSix = zk_goodNameSix;
    }

    public String getZk_bindGood() {
        return zk_bindGood;
    }

    public void setZk_bindGood(String zk_bindGood) {
        this.zk_bindGood = zk_bindGood;
    }

    /**
     * Reflects key "13011".
     */
    public String getText13011() {
        return text13011;
    }

    public void setText13011(String text13011) {
        this.text13011 = text13011;
    }

    public String getZk_eleModel() {
        return zk_eleModel;
    }

    public void setZk_eleModel(String zk_eleModel) {
        this.zk_eleModel = zk_eleModel;
    }

    public String getZk_activeExtensionEleven() {
        return zk_activeExtensionEleven;
    }

    public void setZk_activeExtensionEleven(String zk_activeExtensionEleven) {
        this.zk_activeExtensionEleven = zk_activeExtensionEleven;
    }

    /**
     * Reflects key "13023".
     */
    public String getText13023() {
        return text13023;
    }

    public void setText13023(String text13023) {
        this.text13023 = text13023;
    }

    public String getZk_cancelBind() {
        return zk_cancelBind;
    }

    public void setZk_cancelBind(String zk_cancelBind) {
        this.zk_cancelBind = zk_cancelBind;
    }

    public String getZk_upgrading() {
        return zk_upgrading;
    }

    public void setZk_upgrading(String zk_upgrading) {
        this.zk_upgrading = zk_upgrading;
    }

    public String getZk_noShelf() {
        return zk_noShelf;
    }

    public void setZk_noShelf(String zk_noShelf) {
        this.zk_noShelf = zk_noShelf;
    }

    public String getZk_year() {
        return zk_year;
    }

    public void setZk_year(String zk_year) {
        this.zk_year = zk_year;
    }

    public String getZk_goodNameTen() {
        return zk_goodNameTen;
    }

    public void setZk_goodNameTen(String zk_goodNameTen) {
        this.zk_goodNameTen = zk_goodNameTen;
    }

    public String getZk_activePromotionCopywriting() {
        return zk_activePromotionCopywriting;
    }

    public void setZk_activePromotionCopywriting(String zk_activePromotionCopywriting) {
        this.zk_activePromotionCopywriting = zk_activePromotionCopywriting;
    }

    /**
     * Reflects key "17013".
     */
    public String getText17013() {
        return text17013;
    }

    public void setText17013(String text17013) {
        this.text17013 = text17013;
    }

    public String getZk_goodQROne() {
        return zk_goodQROne;
    }

    public void setZk_goodQROne(String zk_goodQROne) {
        this.zk_goodQROne = zk_goodQROne;
    }

    public String getZk_edit() {
        return zk_edit;
    }

    public void setZk_edit(String zk_edit) {
        this.zk_edit = zk_edit;
    }

    public String getZk_logout() {
        return zk_logout;
    }

    public void setZk_logout(String zk_logout) {
        this.zk_logout = zk_logout;
    }

    /**
     * Reflects key "10030".
     */
    public String getText10030() {
        return text10030;
    }

    public void setText10030(String text10030) {
        this.text10030 = text10030;
    }

    public String getZk_custom() {
        return zk_custom;
    }

    public void setZk_custom(String zk_custom) {
        this.zk_custom = zk_custom;
    }

    /**
     * Reflects key "13024".
     */
    public String getText13024() {
        return text13024;
    }

    public void setText13024(String text13024) {
        this.text13024 = text13024;
    }

    public String getZk_templateCategory() {
        return zk_templateCategory;
    }

    public void setZk_templateCategory(String zk_templateCategory) {
        this.zk_templateCategory = zk_templateCategory;
    }

    /**
     * Reflects key "13012".
     */
    public String getText13012() {
        return text13012;
    }

    public void setText13012(String text13012) {
        this.text13012 = text13012;
    }

    public String getZk_inventoryOne() {
        return zk_inventoryOne;
    }

    public void setZk_inventoryOne(String zk_inventoryOne) {
        this.zk_inventoryOne = zk_inventoryOne;
    }

    /**
     * Reflects key "10009".
     */
    public String getText10009() {
        return text10009;
    }

    public void setText10009(String text10009) {
        this.text10009 = text10009;
    }

    public String getZk_goodDesEight() {
        return zk_goodDesEight;
    }

    public void setZk_goodDesEight(String zk_goodDesEight) {
        this.zk_goodDesEight = zk_goodDesEight;
    }

    public String getZk_eleColor() {
        return zk_eleColor;
    }

    public void setZk_eleColor(String zk_eleColor) {
        this.zk_eleColor = zk_eleColor;
    }

    public String getZk_accountDes() {
        return zk_accountDes;
    }

    public void setZk_accountDes(String zk_accountDes) {
        this.zk_accountDes = zk_accountDes;
    }

    public String getZk_goodQREight() {
        return zk_goodQREight;
    }

    public void setZk_goodQREight(String zk_goodQREight) {
        this.zk_goodQREight = zk_goodQREight;
    }

    public String getZk_activeExtensionFifteen() {
        return zk_activeExtensionFifteen;
    }

    public void setZk_activeExtensionFifteen(String zk_activeExtensionFifteen) {
        this.zk_activeExtensionFifteen = zk_activeExtensionFifteen;
    }

    public String getZk_noSetSubgood() {
        return zk_noSetSubgood;
    }

    public void setZk_noSetSubgood(String zk_noSetSubgood) {
        this.zk_noSetSubgood = zk_noSetSubgood;
    }

    public String getZk_promotionInformation() {
        return zk_promotionInformation;
    }

    public void setZk_promotionInformation(String zk_promotionInformation) {
        this.zk_promotionInformation = zk_promotionInformation;
    }

    public String getZk_activeExtensionThree() {
        return zk_activeExtensionThree;
    }

    public void setZk_activeExtensionThree(String zk_activeExtensionThree) {
        this.zk_activeExtensionThree = zk_activeExtensionThree;
    }

    public String getZk_activeMemberPrice() {
        return zk_activeMemberPrice;
    }

    public void setZk_activeMemberPrice(String zk_activeMemberPrice) {
        this.zk_activeMemberPrice = zk_activeMemberPrice;
    }

    public String getZk_activeGoodGrade() {
        return zk_activeGoodGrade;
    }

    public void setZk_activeGoodGrade(String zk_activeGoodGrade) {
        this.zk_activeGoodGrade = zk_activeGoodGrade;
    }

    public String getZk_hk() {
        return zk_hk;
    }

    public void setZk_hk(String zk_hk) {
        this.zk_hk = zk_hk;
    }

    /**
     * Reflects key "13013".
     */
    public String getText13013() {
        return text13013;
    }

    public void setText13013(String text13013) {
        this.text13013 = text13013;
    }

    /**
     * Reflects key "13025".
     */
    public String getText13025() {
        return text13025;
    }

    public void setText13025(String text13025) {
        this.text13025 = text13025;
    }

    public String getZk_firmwareVersion() {
        return zk_firmwareVersion;
    }

    public void setZk_firmwareVersion(String zk_firmwareVersion) {
        this.zk_firmwareVersion = zk_firmwareVersion;
    }

    /**
     * Reflects key "10008".
     */
    public String getText10008() {
        return text10008;
    }

    public void setText10008(String text10008) {
        this.text10008 = text10008;
    }

    public String getZk_eleQR() {
        return zk_eleQR;
    }

    public void setZk_eleQR(String zk_eleQR) {
        this.zk_eleQR = zk_eleQR;
    }

    public String getZk_extensionContentNine() {
        return zk_extensionContentNine;
    }

    public void setZk_extensionContentNine(String zk_extensionContentNine) {
        this.zk_extensionContentNine = zk_extensionContentNine;
    }

    public String getZk_scanOrInputShelfQR() {
        return zk_scanOrInputShelfQR;
    }

    public void setZk_scanOrInputShelfQR(String zk_scanOrInputShelfQR) {
        this.zk_scanOrInputShelfQR = zk_scanOrInputShelfQR;
    }

    public String getZk_goodQRThree() {
        return zk_goodQRThree;
    }

    public void setZk_goodQRThree(String zk_goodQRThree) {
        this.zk_goodQRThree = zk_goodQRThree;
    }

    /**
     * Reflects key "14018".
     */
    public String getText14018() {
        return text14018;
    }

    public void setText14018(String text14018) {
        this.text14018 = text14018;
    }

    public String getZk_singleStandard() {
        return zk_singleStandard;
    }

    public void setZk_singleStandard(String zk_singleStandard) {
        this.zk_singleStandard = zk_singleStandard;
    }

    public String getZk_languageChoice() {
        return zk_languageChoice;
    }

    public void setZk_languageChoice(String zk_languageChoice) {
        this.zk_languageChoice = zk_languageChoice;
    }

    /**
     * Reflects key "17035".
     */
    public String getText17035() {
        return text17035;
    }

    public void setText17035(String text17035) {
        this.text17035 = text17035;
    }

    public String getZk_standard() {
        return zk_standard;
    }

    public void setZk_standard(String zk_standard) {
        this.zk_standard = zk_standard;
    }

    public String getZk_activeSalesUnit() {
        return zk_activeSalesUnit;
    }

    public void setZk_activeSalesUnit(String zk_activeSalesUnit) {
        this.zk_activeSalesUnit = zk_activeSalesUnit;
    }

    public String getZk_refresh() {
        return zk_refresh;
    }

    public void setZk_refresh(String zk_refresh) {
        this.zk_refresh = zk_refresh;
    }

    /**
     * Reflects key "10007".
     */
    public String getText10007() {
        return text10007;
    }

    public void setText10007(String text10007) {
        this.text10007 = text10007;
    }

    public String getZk_imageInformation() {
        return zk_imageInformation;
    }

    public void setZk_imageInformation(String zk_imageInformation) {
        this.zk_imageInformation = zk_imageInformation;
    }

    /**
     * Reflects key "13026".
     */
    public String getText13026() {
        return text13026;
    }

    public void setText13026(String text13026) {
        this.text13026 = text13026;
    }

    public String getZk_noDataRefresh() {
        return zk_noDataRefresh;
    }

    public void setZk_noDataRefresh(String zk_noDataRefresh) {
        this.zk_noDataRefresh = zk_noDataRefresh;
    }

    public String getZk_activeExtensionTwo() {
        return zk_activeExtensionTwo;
    }

    public void setZk_activeExtensionTwo(String zk_activeExtensionTwo) {
        this.zk_activeExtensionTwo = zk_activeExtensionTwo;
    }

    public String getZk_save() {
        return zk_save;
    }

    /**
     * Setters are not called by Gson while parsing, so any check placed here would guard only
     * direct calls and never JSON input.
     */
    public void setZk_save(String zk_save) {
        this.zk_save = zk_save;
    }

    public String getZk_accountName() {
        return zk_accountName;
    }

    public void setZk_accountName(String zk_accountName) {
        this.zk_accountName = zk_accountName;
    }

    public String getZk_goodNumber() {
        return zk_goodNumber;
    }

    public void setZk_goodNumber(String zk_goodNumber) {
        this.zk_goodNumber = zk_goodNumber;
    }

    public String getZk_eleSize() {
        return zk_eleSize;
    }

    public void setZk_eleSize(String zk_eleSize) {
        this.zk_eleSize = zk_eleSize;
    }

    public String getZk_strategy() {
        return zk_strategy;
    }

    public void setZk_strategy(String zk_strategy) {
        this.zk_strategy = zk_strategy;
    }

    public String getZk_memberPrice() {
        return zk_memberPrice;
    }

    public void setZk_memberPrice(String zk_memberPrice) {
        this.zk_memberPrice = zk_memberPrice;
    }

    public String getZk_inventoryThree() {
        return zk_inventoryThree;
    }

    public void setZk_inventoryThree(String zk_inventoryThree) {
        this.zk_inventoryThree = zk_inventoryThree;
    }

    public String getZk_againScanOrInputGoodQR() {
        return zk_againScanOrInputGoodQR;
    }

    public void setZk_againScanOrInputGoodQR(String zk_againScanOrInputGoodQR) {
        this.zk_againScanOrInputGoodQR = zk_againScanOrInputGoodQR;
    }

    /**
     * Reflects the key spelled "zk_extensionNameOneThirteen", matching the field name character
     * for character.
     */
    public String getZk_extensionNameOneThirteen() {
        return zk_extensionNameOneThirteen;
    }

    public void setZk_extensionNameOneThirteen(String zk_extensionNameOneThirteen) {
        this.zk_extensionNameOneThirteen = zk_extensionNameOneThirteen;
    }

    public String getZk_online() {
        return zk_online;
    }

    public void setZk_online(String zk_online) {
        this.zk_online = zk_online;
    }

    public String getZk_appStoreVersion() {
        return zk_appStoreVersion;
    }

    public void setZk_appStoreVersion(String zk_appStoreVersion) {
        this.zk_appStoreVersion = zk_appStoreVersion;
    }

    public String getZk_communicationsAP() {
        return zk_communicationsAP;
    }

    public void setZk_communicationsAP(String zk_communicationsAP) {
        this.zk_communicationsAP = zk_communicationsAP;
    }

    /**
     * Reflects key "17036".
     */
    public String getText17036() {
        return text17036;
    }

    public void setText17036(String text17036) {
        this.text17036 = text17036;
    }

    public String getZk_emptyGoodQR() {
        return zk_emptyGoodQR;
    }

    public void setZk_emptyGoodQR(String zk_emptyGoodQR) {
        this.zk_emptyGoodQR = zk_emptyGoodQR;
    }

    public String getZk_hour() {
        return zk_hour;
    }

    public void setZk_hour(String zk_hour) {
        this.zk_hour = zk_hour;
    }

    public String getZk_extensionFields() {
        return zk_extensionFields;
    }

    public void setZk_extensionFields(String zk_extensionFields) {
        this.zk_extensionFields = zk_extensionFields;
    }

    /**
     * Returns the field bound from "30014", the first numeric key declared in the class.
     */
    public String getText30014() {
        return text30014;
    }

    public void setText30014(String text30014) {
        this.text30014 = text30014;
    }

    public String getZk_activeExtensionThirteen() {
        return zk_activeExtensionThirteen;
    }

    public void setZk_activeExtensionThirteen(String zk_activeExtensionThirteen) {
        this.zk_activeExtensionThirteen = zk_activeExtensionThirteen;
    }

    /**
     * Reflects key "10006".
     */
    public String getText10006() {
        return text10006;
    }

    public void setText10006(String text10006) {
        this.text10006 = text10006;
    }

    public String getZk_battery() {
        return zk_battery;
    }

    public void setZk_battery(String zk_battery) {
        this.zk_battery = zk_battery;
    }

    public String getZk_goodNameFour() {
        return zk_goodNameFour;
    }

    public void setZk_goodNameFour(String zk_goodNameFour) {
        this.zk_goodNameFour = zk_goodNameFour;
    }

    public String getZk_activeProducingArea() {
        return zk_activeProducingArea;
    }

    public void setZk_activeProducingArea(String zk_activeProducingArea) {
        this.zk_activeProducingArea = zk_activeProducingArea;
    }

    /**
     * Reflects key "13027", the highest of the 13xxx codes declared here.
     */
    public String getText13027() {
        return text13027;
    }

    public void setText13027(String text13027) {
        this.text13027 = text13027;
    }

    public String getZk_subGoodCode() {
        return zk_subGoodCode;
    }

    public void setZk_subGoodCode(String zk_subGoodCode) {
        this.zk_subGoodCode = zk_subGoodCode;
    }

    public String getZk_sure() {
        return zk_sure;
    }

    public void setZk_sure(String zk_sure) {
        this.zk_sure = zk_sure;
    }

    public String getZk_activeExtensionOne() {
        return zk_activeExtensionOne;
    }

    public void setZk_activeExtensionOne(String zk_activeExtensionOne) {
        this.zk_activeExtensionOne = zk_activeExtensionOne;
    }

    /**
     * Reflects key "14008"; "14007" is bound separately.
     */
    public String getText14008() {
        return text14008;
    }

    public void setText14008(String text14008) {
        this.text14008 = text14008;
    }

    public String getZk_extensionNameTen() {
        return zk_extensionNameTen;
    }

    public void setZk_extensionNameTen(String zk_extensionNameTen) {
        this.zk_extensionNameTen = zk_extensionNameTen;
    }

    public String getZk_saveAndBack() {
        return zk_saveAndBack;
    }

    public void setZk_saveAndBack(String zk_saveAndBack) {
        this.zk_saveAndBack = zk_saveAndBack;
    }

    /**
     * Reflects key "20011".
     */
    public String getText20011() {
        return text20011;
    }

    public void setText20011(String text20011) {
        this.text20011 = text20011;
    }

    public String getZk_beginTime() {
        return zk_beginTime;
    }

    public void setZk_beginTime(String zk_beginTime) {
        this.zk_beginTime = zk_beginTime;
    }

    /**
     * Reflects key "17017".
     */
    public String getText17017() {
        return text17017;
    }

    public void setText17017(String text17017) {
        this.text17017 = text17017;
    }

    /**
     * Reflects key "17005".
     */
    public String getText17005() {
        return text17005;
    }

    public void setText17005(String text17005) {
        this.text17005 = text17005;
    }

    public String getZk_goodDetail() {
        return zk_goodDetail;
    }

    public void setZk_goodDetail(String zk_goodDetail) {
        this.zk_goodDetail = zk_goodDetail;
    }

    public String getZk_minute() {
        return zk_minute;
    }

    public void setZk_minute(String zk_minute) {
        this.zk_minute = zk_minute;
    }

    public String getZk_promotionEndTime() {
        return zk_promotionEndTime;
    }

    public void setZk_promotionEndTime(String zk_promotionEndTime) {
        this.zk_promotionEndTime = zk_promotionEndTime;
    }

    public String getZk_goodNameSeven() {
        return zk_goodNameSeven;
    }

    public void setZk_goodNameSeven(String zk_goodNameSeven) {
        this.zk_goodNameSeven = zk_goodNameSeven;
    }

    public String getZk_extensionContentOne() {
        return zk_extensionContentOne;
    }

    public void setZk_extensionContentOne(String zk_extensionContentOne) {
        this.zk_extensionContentOne = zk_extensionContentOne;
    }

    public String getZk_goodDesThree() {
        return zk_goodDesThree;
    }

    public void setZk_goodDesThree(String zk_goodDesThree) {
        this.zk_goodDesThree = zk_goodDesThree;
    }

    /**
     * Returns the value of the key spelled "zk_singalStrength". Renaming this getter would not
     * affect binding, because Gson reads the field directly.
     */
    public String getZk_singalStrength() {
        return zk_singalStrength;
    }

    public void setZk_singalStrength(String zk_singalStrength) {
        this.zk_singalStrength = zk_singalStrength;
    }

    public String getZk_extensionContentEleven() {
        return zk_extensionContentEleven;
    }

    public void setZk_extensionContentEleven(String zk_extensionContentEleven) {
        this.zk_extensionContentEleven = zk_extensionContentEleven;
    }

    public String getZk_activeExtensionFive() {
        return zk_activeExtensionFive;
    }

    public void setZk_activeExtensionFive(String zk_activeExtensionFive) {
        this.zk_activeExtensionFive = zk_activeExtensionFive;
    }

    /**
     * Reflects key "20010"; "20011" is a separate field.
     */
    public String getText20010() {
        return text20010;
    }

    public void setText20010(String text20010) {
        this.text20010 = text20010;
    }

    /**
     * Reflects key "14007".
     */
    public String getText14007() {
        return text14007;
    }

    public void setText14007(String text14007) {
        this.text14007 = text14007;
    }

    public String getZk_second() {
        return zk_second;
    }

    public void setZk_second(String zk_second) {
        this.zk_second = zk_second;
    }

    public String getZk_hz() {
        return zk_hz;
    }

    public void setZk_hz(String zk_hz) {
        this.zk_hz = zk_hz;
    }

    /**
     * Reflects key "17006".
     */
    public String getText17006() {
        return text17006;
    }

    public void setText17006(String text17006) {
        this.text17006 = text17006;
    }

    public String getZk_goodDesOne() {
        return zk_goodDesOne;
    }

    public void setZk_goodDesOne(String zk_goodDesOne) {
        this.zk_goodDesOne = zk_goodDesOne;
    }

    public String getZk_activeExtensionFour() {
        return zk_activeExtensionFour;
    }

    public void setZk_activeExtensionFour(String zk_activeExtensionFour) {
        this.zk_activeExtensionFour = zk_activeExtensionFour;
    }

    /**
     * Reflects key "17018".
     */
    public String getText17018() {
        return text17018;
    }

    public void setText17018(String text17018) {
        this.text17018 = text17018;
    }

    public String getZk_goodQRSeven() {
        return zk_goodQRSeven;
    }

    public void setZk_goodQRSeven(String zk_goodQRSeven) {
        this.zk_goodQRSeven = zk_goodQRSeven;
    }

    public String getZk_extensionNameTwelve() {
        return zk_extensionNameTwelve;
    }

    public void setZk_extensionNameTwelve(String zk_extensionNameTwelve) {
        this.zk_extensionNameTwelve = zk_extensionNameTwelve;
    }

    /**
     * Reflects key "10028".
     */
    public String getText10028() {
        return text10028;
    }

    public void setText10028(String text10028) {
        this.text10028 = text10028;
    }

    /**
     * Reflects key "13017".
     */
    public String getText13017() {
        return text13017;
    }

    public void setText13017(String text13017) {
        this.text13017 = text13017;
    }

    public String getZk_login() {
        return zk_login;
    }

    public void setZk_login(String zk_login) {
        this.zk_login = zk_login;
    }

    /**
     * Reflects key "13005", the lowest of the 13xxx codes here.
     */
    public String getText13005() {
        return text13005;
    }

    public void setText13005(String text13005) {
        this.text13005 = text13005;
    }

    public String getZk_extensionNameThree() {
        return zk_extensionNameThree;
    }

    public void setZk_extensionNameThree(String zk_extensionNameThree) {
        this.zk_extensionNameThree = zk_extensionNameThree;
    }

    public String getZk_qrLink() {
        return zk_qrLink;
    }

    public void setZk_qrLink(String zk_qrLink) {
        this.zk_qrLink = zk_qrLink;
    }

    public String getZk_inventoryTwo() {
        return zk_inventoryTwo;
    }

    public void setZk_inventoryTwo(String zk_inventoryTwo) {
        this.zk_inventoryTwo = zk_inventoryTwo;
    }

    public String getZk_activeExtensionSeven() {
        return zk_activeExtensionSeven;
    }

    public void setZk_activeExtensionSeven(String zk_activeExtensionSeven) {
        this.zk_activeExtensionSeven = zk_activeExtensionSeven;
    }

    public String getZk_extensionNameSix() {
        return zk_extensionNameSix;
    }

    public void setZk_extensionNameSix(String zk_extensionNameSix) {
        this.zk_extensionNameSix = zk_extensionNameSix;
    }

    public String getZk_moreStandard() {
        return zk_moreStandard;
    }

    public void setZk_moreStandard(String zk_moreStandard) {
        this.zk_moreStandard = zk_moreStandard;
    }

    public String getZk_sinceCoding() {
        return zk_sinceCoding;
    }

    public void setZk_sinceCoding(String zk_sinceCoding) {
        this.zk_sinceCoding = zk_sinceCoding;
    }

    public String getZk_goodDesNine() {
        return zk_goodDesNine;
    }

    public void setZk_goodDesNine(String zk_goodDesNine) {
        this.zk_goodDesNine = zk_goodDesNine;
    }

    /**
     * Reflects key "10027".
     */
    public String getText10027() {
        return text10027;
    }

    public void setText10027(String text10027) {
        this.text10027 = text10027;
    }

    /**
     * Reflects key "15045".
     */
    public String getText15045() {
        return text15045;
    }

    public void setText15045(String text15045) {
        this.text15045 = text15045;
    }

    public String getZk_scanOrInputGoodQR() {
        return zk_scanOrInputGoodQR;
    }

    public void setZk_scanOrInputGoodQR(String zk_scanOrInputGoodQR) {
        this.zk_scanOrInputGoodQR = zk_scanOrInputGoodQR;
    }

    /**
     * Reflects key "13006".
     */
    public String getText13006() {
        return text13006;
    }

    public void setText13006(String text13006) {
        this.text13006 = text13006;
    }

    public String getZk_extensionNameEleven() {
        return zk_extensionNameEleven;
    }

    public void setZk_extensionNameEleven(String zk_extensionNameEleven) {
        this.zk_extensionNameEleven = zk_extensionNameEleven;
    }

    public String getZk_shelfQR() {
        return zk_shelfQR;
    }

    public void setZk_shelfQR(String zk_shelfQR) {
        this.zk_shelfQR = zk_shelfQR;
    }

    public String getZk_goodNameOne() {
        return zk_goodNameOne;
    }

    public void setZk_goodNameOne(String zk_goodNameOne) {
        this.zk_goodNameOne = zk_goodNameOne;
    }

    /**
     * Reflects key "17004".
     */
    public String getText17004() {
        return text17004;
    }

    public void setText17004(String text17004) {
        this.text17004 = text17004;
    }

    /**
     * Reflects key "13018".
     */
    public String getText13018() {
        return text13018;
    }

    public void setText13018(String text13018) {
        this.text13018 = text13018;
    }

    /**
     * Reflects key "17028".
     */
    public String getText17028() {
        return text17028;
    }

    public void setText17028(String text17028) {
        this.text17028 = text17028;
    }

    public String getZk_goodNameFive() {
        return zk_goodNameFive;
    }

    public void setZk_goodNameFive(String zk_goodNameFive) {
        this.zk_goodNameFive = zk_goodNameFive;
    }

    /**
     * Reflects key "17016".
     */
    public String getText17016() {
        return text17016;
    }

    public void setText17016(String text17016) {
        this.text17016 = text17016;
    }

    /**
     * Reflects key "10003".
     */
    public String getText10003() {
        return text10003;
    }

    public void setText10003(String text10003) {
        this.text10003 = text10003;
    }

    public String getZk_addGood() {
        return zk_addGood;
    }

    public void setZk_addGood(String zk_addGood) {
        this.zk_addGood = zk_addGood;
    }

    public String getZk_deviceID() {
        return zk_deviceID;
    }

    public void setZk_deviceID(String zk_deviceID) {
        this.zk_deviceID = zk_deviceID;
    }

    public String getZk_inputPassword() {
        return zk_inputPassword;
    }

    public void setZk_inputPassword(String zk_inputPassword) {
        this.zk_inputPassword = zk_inputPassword;
    }

    public String getZk_promotionTimeCompare() {
        return zk_promotionTimeCompare;
    }

    public void setZk_promotionTimeCompare(String zk_promotionTimeCompare) {
        this.zk_promotionTimeCompare = zk_promotionTimeCompare;
    }

    public String getZk_goodQRFour() {
        return zk_goodQRFour;
    }

    public void setZk_goodQRFour(String zk_goodQRFour) {
        this.zk_goodQRFour = zk_goodQRFour;
    }

    public String getZk_goodNameNine() {
        return zk_goodNameNine;
    }

    public void setZk_goodNameNine(String zk_goodNameNine) {
        this.zk_goodNameNine = zk_goodNameNine;
    }

    /**
     * Reflects key "14044".
     */
    public String getText14044() {
        return text14044;
    }

    public void setText14044(String text14044) {
        this.text14044 = text14044;
    }

    /**
     * Reflects key "17041".
     */
    public String getText17041() {
        return text17041;
    }

    public void setText17041(String text17041) {
        this.text17041 = text17041;
    }

    public String getZk_goodQRFive() {
        return zk_goodQRFive;
    }

    public void setZk_goodQRFive(String zk_goodQRFive) {
        this.zk_goodQRFive = zk_goodQRFive;
    }

    /**
     * Reflects key "13019".
     */
    public String getText13019() {
        return text13019;
    }

    public void setText13019(String text13019) {
        this.text13019 = text13019;
    }

    /**
     * Reflects key "13007".
     */
    public String getText13007() {
        return text13007;
    }

    public void setText13007(String text13007) {
        this.text13007 = text13007;
    }

    public String getZk_resolution() {
        return zk_resolution;
    }

    public void setZk_resolution(String zk_resolution) {
        this.zk_resolution = zk_resolution;
    }

    public String getZk_goodQRSix() {
        return zk_goodQRSix;
    }

    public void setZk_goodQRSix(String zk_goodQRSix) {
        this.zk_goodQRSix = zk_goodQRSix;
    }

    /**
     * Reflects key "10002".
     */
    public String getText10002() {
        return text10002;
    }

    public void setText10002(String text10002) {
        this.text10002 = text10002;
    }

    public String getZk_goodDesTwo() {
        return zk_goodDesTwo;
    }

    public void setZk_goodDesTwo(String zk_goodDesTwo) {
        this.zk_goodDesTwo = zk_goodDesTwo;
    }

    public String getZk_extensionNameSeven() {
        return zk_extensionNameSeven;
    }

    public void setZk_extensionNameSeven(String zk_extensionNameSeven) {
        this.zk_extensionNameSeven = zk_extensionNameSeven;
    }

    public String getZk_extensionNameFifteen() {
        return zk_extensionNameFifteen;
    }

    public void setZk_extensionNameFifteen(String zk_extensionNameFifteen) {
        this.zk_extensionNameFifteen = zk_extensionNameFifteen;
    }

    public String getZk_activeExtensionNine() {
        return zk_activeExtensionNine;
    }

    public void setZk_activeExtensionNine(String zk_activeExtensionNine) {
        this.zk_activeExtensionNine = zk_activeExtensionNine;
    }

    /**
     * Reflects key "15035".
     */
    public String getText15035() {
        return text15035;
    }

    public void setText15035(String text15035) {
        this.text15035 = text15035;
    }

    public String getZk_goodAbbr() {
        return zk_goodAbbr;
    }

    public void setZk_goodAbbr(String zk_goodAbbr) {
        this.zk_goodAbbr = zk_goodAbbr;
    }

    public String getZk_emptyShelfQR() {
        return zk_emptyShelfQR;
    }

    public void setZk_emptyShelfQR(String zk_emptyShelfQR) {
        this.zk_emptyShelfQR = zk_emptyShelfQR;
    }

    public String getZk_searchGoodNameOrBarcode() {
        return zk_searchGoodNameOrBarcode;
    }

    public void setZk_searchGoodNameOrBarcode(String zk_searchGoodNameOrBarcode) {
        this.zk_searchGoodNameOrBarcode = zk_searchGoodNameOrBarcode;
    }

    public String getZk_extensionNameTwo() {
        return zk_extensionNameTwo;
    }

    public void setZk_extensionNameTwo(String zk_extensionNameTwo) {
        this.zk_extensionNameTwo = zk_extensionNameTwo;
    }

    public String getZk_extensionContentFifteen() {
        return zk_extensionContentFifteen;
    }

    public void setZk_extensionContentFifteen(String zk_extensionContentFifteen) {
        this.zk_extensionContentFifteen = zk_extensionContentFifteen;
    }

    public String getZk_goodEdit() {
        return zk_goodEdit;
    }

    public void setZk_goodEdit(String zk_goodEdit) {
        this.zk_goodEdit = zk_goodEdit;
    }

    public String getZk_rememberPassword() {
        return zk_rememberPassword;
    }

    public void setZk_rememberPassword(String zk_rememberPassword) {
        this.zk_rememberPassword = zk_rememberPassword;
    }

    public String getZk_extensionContentTwelve() {
        return zk_extensionContentTwelve;
    }

    public void setZk_extensionContentTwelve(String zk_extensionContentTwelve) {
        this.zk_extensionContentTwelve = zk_extensionContentTwelve;
    }

    public String getZk_goodQRTwo() {
        return zk_goodQRTwo;
    }

    public void setZk_goodQRTwo(String zk_goodQRTwo) {
        this.zk_goodQRTwo = zk_goodQRTwo;
    }

    public String getZk_accountDesName() {
        return zk_accountDesName;
    }

    public void setZk_accountDesName(String zk_accountDesName) {
        this.zk_accountDesName = zk_accountDesName;
    }

    public String getZk_extensionNameFourteen() {
        return zk_extensionNameFourteen;
    }

    public void setZk_extensionNameFourteen(String zk_extensionNameFourteen) {
        this.zk_extensionNameFourteen = zk_extensionNameFourteen;
    }

    public String getZk_emptyEleQR() {
        return zk_emptyEleQR;
    }

    public void setZk_emptyEleQR(String zk_emptyEleQR) {
        this.zk_emptyEleQR = zk_emptyEleQR;
    }

    public String getZk_month() {
        return zk_month;
    }

    public void setZk_month(String zk_month) {
        this.zk_month = zk_month;
    }

    public String getZk_offline() {
        return zk_offline;
    }

    /**
     * With Gson's default settings, toJson leaves out fields that are null, so clearing this with
     * null drops "zk_offline" from the output instead of writing a JSON null.
     */
    public void setZk_offline(String zk_offline) {
        this.zk_offline = zk_offline;
    }

    public String getZk_choiceService() {
        return zk_choiceService;
    }

    public void setZk_choiceService(String zk_choiceService) {
        this.zk_choiceService = zk_choiceService;
    }

    /**
     * Reflects key "14043".
     */
    public String getText14043() {
        return text14043;
    }

    public void setText14043(String text14043) {
        this.text14043 = text14043;
    }

    /**
     * Reflects key "10013".
     */
    public String getText10013() {
        return text10013;
    }

    public void setText10013(String text10013) {
        this.text10013 = text10013;
    }

    /**
     * Reflects key "14031".
     */
    public String getText14031() {
        return text14031;
    }

    public void setText14031(String text14031) {
        this.text14031 = text14031;
    }

    public String getZk_goodNameEight() {
        return zk_goodNameEight;
    }

    public void setZk_goodNameEight(String zk_goodNameEight) {
        this.zk_goodNameEight = zk_goodNameEight;
    }

    public String getZk_salesUnit() {
        return zk_salesUnit;
    }

    public void setZk_salesUnit(String zk_salesUnit) {
        this.zk_salesUnit = zk_salesUnit;
    }

    /**
     * Reflects key "10001".
     */
    public String getText10001() {
        return text10001;
    }

    public void setText10001(String text10001) {
        this.text10001 = text10001;
    }

    public String getZk_inputGoodNameOrCode() {
        return zk_inputGoodNameOrCode;
    }

    public void setZk_inputGoodNameOrCode(String zk_inputGoodNameOrCode) {
        this.zk_inputGoodNameOrCode = zk_inputGoodNameOrCode;
    }

    public String getZk_goodCode() {
        return zk_goodCode;
    }

    public void setZk_goodCode(String zk_goodCode) {
        this.zk_goodCode = zk_goodCode;
    }

    public String getZk_noData() {
        return zk_noData;
    }

    public void setZk_noData(String zk_noData) {
        this.zk_noData = zk_noData;
    }

    public String getZk_goodDesSix() {
        return zk_goodDesSix;
    }

    public void setZk_goodDesSix(String zk_goodDesSix) {
        this.zk_goodDesSix = zk_goodDesSix;
    }

    public String getZk_sellPrice() {
        return zk_sellPrice;
    }

    public void setZk_sellPrice(String zk_sellPrice) {
        this.zk_sellPrice = zk_sellPrice;
    }

    public String getZk_goodName() {
        return zk_goodName;
    }

    public void setZk_goodName(String zk_goodName) {
        this.zk_goodName = zk_goodName;
    }

    public String getZk_producingArea() {
        return zk_producingArea;
    }

    public void setZk_producingArea(String zk_producingArea) {
        this.zk_producingArea = zk_producingArea;
    }

    public String getZk_next() {
        return zk_next;
    }

    public void setZk_next(String zk_next) {
        this.zk_next = zk_next;
    }

    public String getZk_promotionCopywriting() {
        return zk_promotionCopywriting;
    }

    public void setZk_promotionCopywriting(String zk_promotionCopywriting) {
        this.zk_promotionCopywriting = zk_promotionCopywriting;
    }

    /**
     * Reflects key "13009".
     */
    public String getText13009() {
        return text13009;
    }

    public void setText13009(String text13009) {
        this.text13009 = text13009;
    }

    public String getZk_currentState() {
        return zk_currentState;
    }

    public void setZk_currentState(String zk_currentState) {
        this.zk_currentState = zk_currentState;
    }

    /**
     * Reflects key "17019".
     */
    public String getText17019() {
        return text17019;
    }

    public void setText17019(String text17019) {
        this.text17019 = text17019;
    }

    /**
     * Reflects key "10024".
     */
    public String getText10024() {
        return text10024;
    }

    public void setText10024(String text10024) {
        this.text10024 = text10024;
    }

    /**
     * Reflects key "10000", the lowest numeric code bound in the class.
     */
    public String getText10000() {
        return text10000;
    }

    public void setText10000(String text10000) {
        this.text10000 = text10000;
    }

    public String getZk_goodDesFive() {
        return zk_goodDesFive;
    }

    public void setZk_goodDesFive(String zk_goodDesFive) {
        this.zk_goodDesFive = zk_goodDesFive;
    }

    public String getZk_promotionStartTime() {
        return zk_promotionStartTime;
    }

    public void setZk_promotionStartTime(String zk_promotionStartTime) {
        this.zk_promotionStartTime = zk_promotionStartTime;
    }

    public String getZk_extensionContentEight() {
        return zk_extensionContentEight;
    }

    public void setZk_extensionContentEight(String zk_extensionContentEight) {
        this.zk_extensionContentEight = zk_extensionContentEight;
    }

    public String getZk_extensionNameFive() {
        return zk_extensionNameFive;
    }

    public void setZk_extensionNameFive(String zk_extensionNameFive) {
        this.zk_extensionNameFive = zk_extensionNameFive;
    }

    public String getZk_activeExtensionTwelve() {
        return zk_activeExtensionTwelve;
    }

    public void setZk_activeExtensionTwelve(String zk_activeExtensionTwelve) {
        this.zk_activeExtensionTwelve = zk_activeExtensionTwelve;
    }

    public String getZk_extensionNameFour() {
        return zk_extensionNameFour;
    }

    public void setZk_extensionNameFour(String zk_extensionNameFour) {
        this.zk_extensionNameFour = zk_extensionNameFour;
    }

    public String getZk_extensionContentThirteen() {
        return zk_extensionContentThirteen;
    }

    public void setZk_extensionContentThirteen(String zk_extensionContentThirteen) {
        this.zk_extensionContentThirteen = zk_extensionContentThirteen;
    }

    public String getZk_goodDesTen() {
        return zk_goodDesTen;
    }

    public void setZk_goodDesTen(String zk_goodDesTen) {
        this.zk_goodDesTen = zk_goodDesTen;
    }

    public String getZk_password() {
        return zk_password;
    }

    public void setZk_password(String zk_password) {
        this.zk_password = zk_password;
    }

    public String getZk_goodList() {
        return zk_goodList;
    }

    public void setZk_goodList(String zk_goodList) {
        this.zk_goodList = zk_goodList;
    }

    public String getZk_searchTemplateName() {
        return zk_searchTemplateName;
    }

    public void setZk_searchTemplateName(String zk_searchTemplateName) {
        this.zk_searchTemplateName = zk_searchTemplateName;
    }

    public String getZk_store() {
        return zk_store;
    }

    public void setZk_store(String zk_store) {
        this.zk_store = zk_store;
    }

    public String getZk_extensionContentSeven() {
        return zk_extensionContentSeven;
    }

    public void setZk_extensionContentSeven(String zk_extensionContentSeven) {
        this.zk_extensionContentSeven = zk_extensionContentSeven;
    }

    public String getZk_eleDes() {
        return zk_eleDes;
    }

    public void setZk_eleDes(String zk_eleDes) {
        this.zk_eleDes = zk_eleDes;
    }

    public String getZk_hasShelf() {
        return zk_hasShelf;
    }

    public void setZk_hasShelf(String zk_hasShelf) {
        this.zk_hasShelf = zk_hasShelf;
    }

    public String getZk_goodDesFour() {
        return zk_goodDesFour;
    }

    public void setZk_goodDesFour(String zk_goodDesFour) {
        this.zk_goodDesFour = zk_goodDesFour;
    }

    public String getZk_goodQRTen() {
        return zk_goodQRTen;
    }

    public void setZk_goodQRTen(String zk_goodQRTen) {
        this.zk_goodQRTen = zk_goodQRTen;
    }

    /**
     * Reflects key "10023". Like every getter here, it returns null when the key was absent, and
     * callers must supply any fallback text themselves.
     */
    public String getText10023() {
        return text10023;
    }

    public void setText10023(String text10023) {
        this.text10023 = text10023;
    }
}
