/*
 * Declares only public static final String constants, each holding one fixed key string, grouped
 * under a few marker comments and, from ADD_DEVICE on, sorted by name; there are no methods, no
 * mutable state and no required call order. Values come in two spellings, camelCase ones beginning
 * with tv, btn, et or cb, and lowercase snake_case ones, and a constant's name does not reliably
 * predict its value's prefix, suffix or spelling, so callers should rely on the value itself. Each
 * value is a compile-time constant, so Java copies it into every class that references it, and a
 * changed value reaches those classes only after they are recompiled. A few values appear under
 * two constant names, and equal literals share one interned String, so such a pair acts as a
 * single key.
 */
package com.bratator.zkongesl.util;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * no state, since every member is static, and all constants are compile-time constants that may
 * also serve as switch case labels.
 */
public class TranslateConst {

    /**
     * main
     * */
    public static final String TV_YES_KEY = "tvYes";
    /**
     * Pairs with TV_YES_KEY just above; String equality is case-sensitive, so "tvYes" and "tvNo"
     * must be matched exactly as spelled, capitals included.
     */
    public static final String TV_NO_KEY = "tvNo";
    /**
     * The value starts with btn rather than tv, so any grouping of keys by their leading letters
     * files it apart from the tv values around it; cb and et values further down form groups of
     * their own in the same way.
     */
    public static final String BTN_LOGIN_KEY = "btnLogin";
    public static final String TV_DIALOG_TITLE_KEY = "tvDialogTitleHint";
    public static final String TV_COMMICUATE_AP_KEY = "tvCommunicateAP";
    /**
     * From here to TV_BATTERY_LEVEL_KEY there are nine keys, and a text search for "tvEsl" finds
     * only seven of them, because TV_FIRMWARE_VERSION_KEY and TV_BATTERY_LEVEL_KEY leave out that
     * stem.
     */
    public static final String TV_ESL_TYPE_KEY = "tvEslType";
    public static final String TV_ESL_COLOR_KEY = "tvEslColor";
    public static final String TV_ESL_SIZE_KEY = "tvEslSize";
    public static final String TV_ESL_CODE_KEY = "tvEslCode";
    public static final String TV_ESL_MAC_KEY = "tvEslMac";
    /**
     * The value "tvEslBelongStore" carries more words than the constant name, so a key built from
     * the name alone would not match it.
     */
    public static final String TV_STORE_KEY = "tvEslBelongStore";
    public static final String TV_ESL_STATE_KEY = "tvEslState";
    public static final String TV_FIRMWARE_VERSION_KEY = "tvFirmwareVersion";
    public static final String TV_BATTERY_LEVEL_KEY = "tvBatteryLevel";
    /**
     * This constant and the next two omit the _KEY suffix but hold the same tv-prefixed camelCase
     * form as the _KEY constants, so the suffix says nothing about a value's format.
     */
    public static final String TV_DIALOG_SET_BLE_TIP = "tvSetBle";
    public static final String TV_OPEN_LOCATION_SWITCH = "tvOpenLocateSwitch";
    public static final String TV_NOT_SUPPORT_BLE = "tvNoSupportBle";
    public static final String TV_USER_INFO_KEY = "tvUserInfo";
    /**
     * The short value "tvName" is the key every consumer matches; changing it to echo the longer
     * constant name would change which entry a lookup finds.
     */
    public static final String TV_USER_NAME_KEY = "tvName";
    public static final String TV_ROLE_KEY = "tvRole";
    public static final String TV_SYSTEM_SETTINGS_KEY = "tvSystemSettings";
    public static final String TV_SELECT_LANGUAGE_KEY = "tvLanguageSelect";
    public static final String TV_APP_VERSION_KEY = "tvAppVersion";
    public static final String TV_CHECK_NEW_APP_VERSION_KEY = "tvCheckNewAppVersion";
    public static final String TV_APP_PRESS_AGAIN_EXIT_KEY = "tvPressAgainExitApp";
    /**
     * The value is "btnLogout"; the value, not the EXIT in the constant name, decides which entry
     * a lookup reaches.
     */
    public static final String BTN_APP_EXIT_KEY = "btnLogout";
    /**
     * The five constants from here to ET_PASSWORD_KEY mix three value prefixes, cb, tv and et, in
     * one small group.
     */
    public static final String CB_REMEMBER_PWD_KEY = "cbPassword";
    /**
     * ACCOUNT_KEY and PASSWORD_KEY hold tv values even though their names lack TV_, while
     * ET_ACCOUNT_KEY and ET_PASSWORD_KEY hold et values, so "tvAccount" and "etAccount" are two
     * distinct keys, as are "tvPassword" and "etPassword".
     */
    public static final String ACCOUNT_KEY = "tvAccount";
    public static final String PASSWORD_KEY = "tvPassword";
    public static final String ET_ACCOUNT_KEY = "etAccount";
    public static final String ET_PASSWORD_KEY = "etPassword";

    /**
     * Its failure counterpart, TV_APP_PERMISSION_REQUEST_FAIL_KEY, sits three lines further down;
     * the two values differ only in their last word, Success versus Fail.
     */
    public static final String TV_APP_PERMISSION_REQUEST_SUCCESS_KEY = "tvApplyPermissionSuccess";
    public static final String BTN_SAVE_KEY = "btnDialogSave";
    public static final String TV_RCCENT_ACTIVETIME_KEY = "tvLatestActiveTime";
    public static final String TV_APP_PERMISSION_REQUEST_FAIL_KEY = "tvApplyPermissionFail";
    /**
     * "zk_deviceID" joins an underscore to a camelCase tail, matching neither of the two spellings
     * used elsewhere, so any code that builds or parses keys by pattern has to accept it exactly
     * as written.
     */
    public static final String TV_DEVICE_ID_KEY = "zk_deviceID";
    /**
     * These two values are separate from ONLINE and OFFLINE further down, which hold "on_line" and
     * "off_line", so the two pairs make four distinct keys.
     */
    public static final String TV_ONLINE_STATE_KEY = "tvOnline";
    public static final String TV_OFFLINE_STATE_KEY = "tvOffline";
    public static final String TV_NO_HISTORY_ACCOUNT_KEY = "tvNoHistoryAccount";
    /**
     * "tvCustomSever" and ET_CUSTOM_SEVER_KEY's "etCustomSever" further down share a stem but
     * differ in prefix, so they are two separate keys.
     */
    public static final String TV_DEFINESERVER_KEY = "tvCustomSever";
    /**
     * A snake_case value sitting among camelCase ones; the two spellings are mixed throughout the
     * class, so a value's position does not tell its spelling.
     */
    public static final String TV_ACCESS_SERVICE_EXP_HINT = "access_service_exp_hint";
    /**
     * The name starts with TV_, but the value starts with et, another case where the name prefix
     * does not match the value prefix.
     */
    public static final String TV_CUSTOM_SEVER_FORMAT_KEY = "etCustomSeverFormat";
    public static final String TV_WHETHER_SAVE_SEVER_KEY = "tvWhetherSaveSever";
    public static final String TV_SEVER_SERVICE_EXP_KEY = "tvSeverServiceExp";
    public static final String TV_ACCESS_SERVER_ERROR_HINT = "access_server_error_hint";
    /**
     * TV_SERVICE_BAN_ACCESS_KEY further down holds the different value "tvSeverServiceBanAccess",
     * so swapping one of these constants for the other changes which key is used.
     */
    public static final String TV_SERVICE_BAN_ACCESS_TEXT = "service_ban_access_text";
    public static final String TV_SERVER_CHOICE_KEY = "tvSelectSever";
    public static final String TV_DOWNLOAD_APP_KEY = "tvDownLoadingApp";
    /**
     * The value is "tvUpgrade"; UPGRADING at the end of the class holds "upgrading", a separate
     * key.
     */
    public static final String TV_UPGRADING_KEY = "tvUpgrade";
    public static final String TV_DOWNLOAD_PERCENT_KEY = "tvDownLoadPercent";
    /**
     * The Hk and Hz values are not built by swapping those two letters alone, so neither value can
     * be derived from the other, and each must be used exactly as written.
     */
    public static final String TV_HKSERVER_KEY = "tvHkSerer";
    public static final String TV_HZSERVER_KEY = "tvHzSever";
    public static final String TV_SERVICE_BAN_ACCESS_KEY = "tvSeverServiceBanAccess";
    public static final String TV_SERVICE_NOT_EXIST_KEY = "tvSeverServiceNotExist";
    public static final String TV_MARK_STAR_MUST_KEY = "tvMarkMust";


    /***
     * 扫码
     */
    public static final String TV_ESL_CODE_HANZI_TEXT = "esl_code_hanzi_text";
    /**
     * TV_ESL_CODE_HANZI_TEXT just above and TV_SHELF_CODE_HANZI_TEXT further down complete a set
     * of three values that differ only in their first word: esl, good and shelf.
     */
    public static final String TV_GOOD_CODE_HANZI_TEXT = "good_code_hanzi_text";
    /**
     * From here to TIP_ITEM10_EQUAL_ITEM9_KEY each value reads tvItemCode{n}EqualItemCode{m}, with
     * n from 2 to 10 and m from 1 to n-1, so each pair of item codes 1 to 10 has exactly one key:
     * 1+2+...+9 = 45 constants. Only the order with the larger number first exists; for items 3
     * and 7 the key is "tvItemCode7EqualItemCode3", and no "tvItemCode3EqualItemCode7" is
     * declared.
     */
    public static final String TIP_ITEM2_EQUAL_ITEM1_KEY = "tvItemCode2EqualItemCode1";
    public static final String TIP_ITEM3_EQUAL_ITEM1_KEY = "tvItemCode3EqualItemCode1";
    public static final String TIP_ITEM3_EQUAL_ITEM2_KEY = "tvItemCode3EqualItemCode2";
    /**
     * Each run for one n lists m in rising order and holds n-1 entries; for n = 4 that means the
     * three keys ending in ItemCode1, ItemCode2 and ItemCode3.
     */
    public static final String TIP_ITEM4_EQUAL_ITEM1_KEY = "tvItemCode4EqualItemCode1";
    public static final String TIP_ITEM4_EQUAL_ITEM2_KEY = "tvItemCode4EqualItemCode2";
    public static final String TIP_ITEM4_EQUAL_ITEM3_KEY = "tvItemCode4EqualItemCode3";
    public static final String TIP_ITEM5_EQUAL_ITEM1_KEY = "tvItemCode5EqualItemCode1";
    public static final String TIP_ITEM5_EQUAL_ITEM2_KEY = "tvItemCode5EqualItemCode2";
    public static final String TIP_ITEM5_EQUAL_ITEM3_KEY = "tvItemCode5EqualItemCode3";
    public static final String TIP_ITEM5_EQUAL_ITEM4_KEY = "tvItemCode5EqualItemCode4";
    public static final String TIP_ITEM6_EQUAL_ITEM1_KEY = "tvItemCode6EqualItemCode1";
    public static final String TIP_ITEM6_EQUAL_ITEM2_KEY = "tvItemCode6EqualItemCode2";
    public static final String TIP_ITEM6_EQUAL_ITEM3_KEY = "tvItemCode6EqualItemCode3";
    public static final String TIP_ITEM6_EQUAL_ITEM4_KEY = "tvItemCode6EqualItemCode4";
    public static final String TIP_ITEM6_EQUAL_ITEM5_KEY = "tvItemCode6EqualItemCode5";
    /**
     * Keeping one key per pair means an eleventh item code would need ten more keys, one for each
     * of items 1 to 10, raising the total from 45 to 55.
     */
    public static final String TIP_ITEM7_EQUAL_ITEM1_KEY = "tvItemCode7EqualItemCode1";
    public static final String TIP_ITEM7_EQUAL_ITEM2_KEY = "tvItemCode7EqualItemCode2";
    public static final String TIP_ITEM7_EQUAL_ITEM3_KEY = "tvItemCode7EqualItemCode3";
    public static final String TIP_ITEM7_EQUAL_ITEM4_KEY = "tvItemCode7EqualItemCode4";
    public static final String TIP_ITEM7_EQUAL_ITEM5_KEY = "tvItemCode7EqualItemCode5";
    public static final String TIP_ITEM7_EQUAL_ITEM6_KEY = "tvItemCode7EqualItemCode6";
    public static final String TIP_ITEM8_EQUAL_ITEM1_KEY = "tvItemCode8EqualItemCode1";
    public static final String TIP_ITEM8_EQUAL_ITEM2_KEY = "tvItemCode8EqualItemCode2";
    public static final String TIP_ITEM8_EQUAL_ITEM3_KEY = "tvItemCode8EqualItemCode3";
    public static final String TIP_ITEM8_EQUAL_ITEM4_KEY = "tvItemCode8EqualItemCode4";
    public static final String TIP_ITEM8_EQUAL_ITEM5_KEY = "tvItemCode8EqualItemCode5";
    public static final String TIP_ITEM8_EQUAL_ITEM6_KEY = "tvItemCode8EqualItemCode6";
    public static final String TIP_ITEM8_EQUAL_ITEM7_KEY = "tvItemCode8EqualItemCode7";
    public static final String TIP_ITEM9_EQUAL_ITEM1_KEY = "tvItemCode9EqualItemCode1";
    public static final String TIP_ITEM9_EQUAL_ITEM2_KEY = "tvItemCode9EqualItemCode2";
    public static final String TIP_ITEM9_EQUAL_ITEM3_KEY = "tvItemCode9EqualItemCode3";
    public static final String TIP_ITEM9_EQUAL_ITEM4_KEY = "tvItemCode9EqualItemCode4";
    public static final String TIP_ITEM9_EQUAL_ITEM5_KEY = "tvItemCode9EqualItemCode5";
    public static final String TIP_ITEM9_EQUAL_ITEM6_KEY = "tvItemCode9EqualItemCode6";
    public static final String TIP_ITEM9_EQUAL_ITEM7_KEY = "tvItemCode9EqualItemCode7";
    public static final String TIP_ITEM9_EQUAL_ITEM8_KEY = "tvItemCode9EqualItemCode8";
    /**
     * The run for n = 10 holds nine keys and is the only run with a two-digit n; since no value
     * starts with "tvItemCode1Equal", a prefix search for "tvItemCode1" finds exactly these nine.
     */
    public static final String TIP_ITEM10_EQUAL_ITEM1_KEY = "tvItemCode10EqualItemCode1";
    public static final String TIP_ITEM10_EQUAL_ITEM2_KEY = "tvItemCode10EqualItemCode2";
    public static final String TIP_ITEM10_EQUAL_ITEM3_KEY = "tvItemCode10EqualItemCode3";
    public static final String TIP_ITEM10_EQUAL_ITEM4_KEY = "tvItemCode10EqualItemCode4";
    public static final String TIP_ITEM10_EQUAL_ITEM5_KEY = "tvItemCode10EqualItemCode5";
    public static final String TIP_ITEM10_EQUAL_ITEM6_KEY = "tvItemCode10EqualItemCode6";
    public static final String TIP_ITEM10_EQUAL_ITEM7_KEY = "tvItemCode10EqualItemCode7";
    public static final String TIP_ITEM10_EQUAL_ITEM8_KEY = "tvItemCode10EqualItemCode8";
    public static final String TIP_ITEM10_EQUAL_ITEM9_KEY = "tvItemCode10EqualItemCode9";
    /**
     * Although named BTN_, this constant holds the tv value "tvSaveItemInfo", and
     * BTN_ITEM_EDIT_KEY likewise holds a tv value, so name prefix and value prefix vary
     * independently.
     */
    public static final String BTN_ITEM_SAVE_KEY = "tvSaveItemInfo";
    /**
     * "tvEdit" is its own key, separate from TV_ITEM_EDIT_KEY's "tvItemEdit" further down.
     */
    public static final String BTN_ITEM_EDIT_KEY = "tvEdit";
    /**
     * The three stock-check keys line up by number with TV_ITEM_STOCK1_KEY to TV_ITEM_STOCK3_KEY
     * further down, which hold "tvItemStock1" to "tvItemStock3"; these check keys use the stem
     * "tvValidateStock" instead.
     */
    public static final String TV_STOCK1_CHECK_KEY = "tvValidateStock1";
    public static final String TV_STOCK2_CHECK_KEY = "tvValidateStock2";
    public static final String TV_STOCK3_CHECK_KEY = "tvValidateStock3";
    /**
     * The add and remove leading-zero values differ only in their verb, and TV_REPLACE after them
     * holds the bare word "replace", with no tv prefix despite its name.
     */
    public static final String TV_ADD_LEADING_ZEROS_KEY = "tvAddLeadingZeros";
    public static final String TV_REMOVE_LEADING_ZEROS_KEY = "tvRemoveLeadingZeros";
    public static final String TV_REPLACE = "replace";

    /**
     * This snake_case permission value is distinct from the camelCase tvApplyPermission success
     * and failure values near the top; they cannot stand in for each other.
     */
    public static final String TV_ACCEPT_ALL_PERMISSIONS_TEXT = "accept_all_permissions_text";
    /**
     * The trailing 2 belongs to the value "esl_type_text2"; TV_ESL_TYPE_KEY holds the unrelated
     * "tvEslType", so these are two keys.
     */
    public static final String TV_ESL_TYPE_TEXT2 = "esl_type_text2";
    public static final String TV_EQUIPMENT_CODE_TEXT = "equipment_code_text";
    public static final String TV_NO_BOUND_PRODUCT_FOUND_TEXT = "no_bound_product_found_text";
    /**
     * TV_PRODUCTS_BOUND_CURRENT_DEVICE_NUMBER_TEXT further down holds
     * "products_bound_current_device_number", which lacks the _text ending, so it is not this
     * value with a word added.
     */
    public static final String TV_PRODUCTS_BOUND_CURRENT_DEVICE_TEXT = "products_bound_current_device_text";

    /**
     * "search_text" differs from SEARCH's "search" and TV_ITEM_SEARCH's "item_search_text" further
     * down; each of the three is a separate key.
     */
    public static final String TV_SEARCH_TEXT = "search_text";
    public static final String TV_READ_TEXT = "read_text";
    public static final String TV_TYPE_STATUS_TEXT = "type_status_text";
    public static final String TV_DEVICE_CURRENT_STATE_TEXT2 = "device_current_state_text2";
    /**
     * The value "no_lcd_bind" has no _text ending even though the constant name has TEXT; lookups
     * use the value as written.
     */
    public static final String TV_NO_LCD_BIND_TEXT = "no_lcd_bind";
    /**
     * From here to TV_ITEM_EXTRA_CONTENT15_KEY the constants come in name and content pairs
     * numbered 1 to 15, thirty in all, each value being "tvItemExtraName" or "tvItemExtraContent"
     * followed by the number; pair 7, for example, is "tvItemExtraName7" and
     * "tvItemExtraContent7".
     */
    public static final String TV_ITEM_EXTRA_NAME1_KEY = "tvItemExtraName1";
    public static final String TV_ITEM_EXTRA_CONTENT1_KEY = "tvItemExtraContent1";
    /**
     * TV_ITEM_EXTRA_KEY further down holds "tvItemExtraName" with no number, a prefix of every
     * numbered name value here, so a prefix match on it also returns all fifteen numbered name
     * keys.
     */
    public static final String TV_ITEM_EXTRA_NAME2_KEY = "tvItemExtraName2";
    public static final String TV_ITEM_EXTRA_CONTENT2_KEY = "tvItemExtraContent2";
    public static final String TV_ITEM_EXTRA_NAME3_KEY = "tvItemExtraName3";
    public static final String TV_ITEM_EXTRA_CONTENT3_KEY = "tvItemExtraContent3";
    public static final String TV_ITEM_EXTRA_NAME4_KEY = "tvItemExtraName4";
    public static final String TV_ITEM_EXTRA_CONTENT4_KEY = "tvItemExtraContent4";
    public static final String TV_ITEM_EXTRA_NAME5_KEY = "tvItemExtraName5";
    public static final String TV_ITEM_EXTRA_CONTENT5_KEY = "tvItemExtraContent5";
    public static final String TV_ITEM_EXTRA_NAME6_KEY = "tvItemExtraName6";
    public static final String TV_ITEM_EXTRA_CONTENT6_KEY = "tvItemExtraContent6";
    public static final String TV_ITEM_EXTRA_NAME7_KEY = "tvItemExtraName7";
    public static final String TV_ITEM_EXTRA_CONTENT7_KEY = "tvItemExtraContent7";
    /**
     * Because "tvItemExtraName1" is a prefix of the name values for 10 to 15, and likewise for the
     * content values, these keys must be compared whole; a prefix match for pair 1 would also
     * return six later pairs.
     */
    public static final String TV_ITEM_EXTRA_NAME8_KEY = "tvItemExtraName8";
    public static final String TV_ITEM_EXTRA_CONTENT8_KEY = "tvItemExtraContent8";
    public static final String TV_ITEM_EXTRA_NAME9_KEY = "tvItemExtraName9";
    public static final String TV_ITEM_EXTRA_CONTENT9_KEY = "tvItemExtraContent9";
    public static final String TV_ITEM_EXTRA_NAME10_KEY = "tvItemExtraName10";
    public static final String TV_ITEM_EXTRA_CONTENT10_KEY = "tvItemExtraContent10";
    public static final String TV_ITEM_EXTRA_NAME11_KEY = "tvItemExtraName11";
    public static final String TV_ITEM_EXTRA_CONTENT11_KEY = "tvItemExtraContent11";
    public static final String TV_ITEM_EXTRA_NAME12_KEY = "tvItemExtraName12";
    public static final String TV_ITEM_EXTRA_CONTENT12_KEY = "tvItemExtraContent12";
    public static final String TV_ITEM_EXTRA_NAME13_KEY = "tvItemExtraName13";
    public static final String TV_ITEM_EXTRA_CONTENT13_KEY = "tvItemExtraContent13";
    public static final String TV_ITEM_EXTRA_NAME14_KEY = "tvItemExtraName14";
    public static final String TV_ITEM_EXTRA_CONTENT14_KEY = "tvItemExtraContent14";
    public static final String TV_ITEM_EXTRA_NAME15_KEY = "tvItemExtraName15";
    /**
     * TV_ITEM_EXTRA_NAME and TV_ITEM_EXTRA_CONTENT further down hold snake_case values,
     * "item_extra_name_text" and "item_extra_content_text", and are not part of this numbered
     * series.
     */
    public static final String TV_ITEM_EXTRA_CONTENT15_KEY = "tvItemExtraContent15";

    /**
     * 电子价签模板表（新）
     */
    public static final String TV_ESL_TEXT = "esl_text";
    /**
     * Values ending in _symbol, such as this one, form their own naming group beside the _text
     * values; the constants that hold them carry SYMBOL in their names.
     */
    public static final String TV_GOODSTEMPLATE_INFORMATION_SYMBOL = "goodstemplate_information_symbol";
    public static final String TV_COMMODITY_CATEGORY_SYMBOL = "commodity_category_symbol";
    /**
     * ESL_MODEL_TEXT further down holds the same literal, so Java interns both to one String
     * object: either constant finds the same entry, == between them is true, and the two could not
     * both be case labels of one switch.
     */
    public static final String TV_ESL_MODEL_TEXT = "esl_model_text";
    public static final String TV_MAC_TEXT = "mac_text";
    /**
     * This and the next value form one start and stop pair; BEGIN_AT and END_AT further down hold
     * "begin_at" and "end_at", a second, separate pair.
     */
    public static final String TV_STOP_TIME_TEXT = "stop_time_text";
    public static final String TV_STARTING_TIME_TEXT = "starting_time_text";
    /**
     * Three forced-brush constants hold three different values: "tvForcedBrush" here,
     * "forced_brush_price_tag" in FORCED_BRUSHPRICE_TAG and "forced_brush_esl" in
     * TV_FORCED_BRUSH_ESL.
     */
    public static final String TV_FORCED_BRUSH_KEY = "tvForcedBrush";
    public static final String TV_NFC_IS_NOT_AVAILABLE = "nfc_is_not_available";
    /**
     * The name ends in _TEXT, yet the value is camelCase, "tvPleaseOpenNfcFunctionText"; the name
     * suffix does not fix how the value is spelled.
     */
    public static final String TV_PLEASE_OPEN_NFC_FUNCTION_TEXT = "tvPleaseOpenNfcFunctionText";
    public static final String TV_NFC_NETWORK_CONFIGURATION_PROMPT = "nfc_network_configuration_prompt";
    /**
     * The value keeps "NFC" in capitals inside an otherwise lowercase key; string comparison is
     * case-sensitive, so "reset_near_nfc" would not match it.
     */
    public static final String RESET_NEAR_NFC = "reset_near_NFC";
    public static final String TV_NFC_CONFIG = "nfc_config";
    /**
     * "picture_goods_text" and "video_text" just below are distinct from PICTURE and VIDEO further
     * down, which hold the bare words "picture" and "video".
     */
    public static final String TV_PICTURE_GOODS_TEXT = "picture_goods_text";
    public static final String TV_VIDEO_TEXT = "video_text";
    public static final String TV_NFC_CUT_PAGE_TEXT = "nfc_cut_page_text";
    public static final String TV_SELECT_PAGE_CUT_TEXT = "select_page_cut_text";
    public static final String TV_NFC_FLASH_TEXT = "nfc_flash_text";
    /**
     * "fire_light_text" here, "fire_light" in TV_FIRE_LIGHT and "finish_fire_light" in
     * TV_FINISH_FIRE_LIGHT are three keys; removing the _text ending from this value would make it
     * equal to TV_FIRE_LIGHT's.
     */
    public static final String TV_FIRE_LIGHT_TEXT = "fire_light_text";
    public static final String TV_COPYWRITING_LIST_TEXT = "copywriting_list_text";
    public static final String TV_ROTATE_ESL_TEXT = "rotate_esl_text";
    /**
     * One of three resolution keys, with "screen_resolution_text" and "resolving_power" further
     * down; no two of them share a value.
     */
    public static final String TV_RESOLUTION_KEY = "tvResolution";
    /**
     * "tvReverseEsl" is separate from the display-state values "tvReverseDisplayState" and
     * "tvNormalDisplayState" further down.
     */
    public static final String TV_REVERSE_ESL_KEY = "tvReverseEsl";
    /**
     * The value is "normal_good_text", without the S that the constant name carries; only the
     * value decides a match.
     */
    public static final String TV_NORMAL_GOODS_TEXT = "normal_good_text";
    public static final String TV_COPYWRITING_NUM_TEXT = "copywriting_num_text";
    public static final String TV_PICTURE_PROCESSING_TEXT = "picture_processing";
    public static final String TV_OPERATE_TEXT = "operate_text";
    public static final String TV_LABEL_CLASSIFICATION = "label_classification";
    public static final String TV_PICTURE_SIZE_SYMBOL = "picture_size_symbol";
    public static final String TV_ENABLED_STATE_TEXT = "enabled_state_text";
    public static final String TV_PRICETAG_ACTIVATION_TEMPLATE_SYMBOL = "pricetag_activation_template_symbol";
    /**
     * These three values end in Save2BitDig; a second set whose values end in Save5BitDig follows
     * further down as TV_MEMBER_PRICESAVE5_BITDIG, TV_ORIGINAL_PRICE_SAVE2_BITDIG and
     * TV_SALE_PRICE_SAVE5_BITDIG, so the digit inside each value, not the constant name, tells the
     * two sets apart.
     */
    public static final String TV_MEMBER_PRICE_2BITDIG_KEY = "tvMemberPriceSave2BitDig";
    public static final String TV_ORIGINAL_PRICE_2BITDIG_KEY = "tvOriginalPriceSave2BitDig";
    public static final String TV_SALE_PRICE_2BITDIG_KEY = "tvSalePriceSave2BitDig";
    /**
     * An et value like ET_INPUT_TEMPLATENAME_KEY's "etInputTemplateName" further down; the two
     * template-name keys differ after the et prefix.
     */
    public static final String ET_SEARCH_TEMPLATE_NAME_KEY = "etSearchTemplateName";
    public static final String TV_TEMPLATE_DETAILS_TEXT = "template_details_text";
    public static final String TV_TASK_STATUS_TEXT = "task_status_text";
    public static final String TV_TEMPLATE_CLASSIFICATION_TEXT = "template_classification_text";
    public static final String TV_SELFHELP_TROUBLESHOOTING_TEXT = "selfhelp_troubleshooting_text";
    public static final String TV_REPAIR_SPECIFIED_PRICE_TAG_TEXT = "repair_specified_price_tag_text";
    public static final String TV_REGISTER_DESIGNATED_PRICE_TAG_TEXT = "register_designated_price_tag_text";
    public static final String TV_ESL_RETURN_FACTORY_REGISTRATION_TEXT = "esl_return_factory_registration_text";
    public static final String TV_INVENTORY_FAILURE_ABNORMAL_SCAN_CODE_REGISTRATION_TEXT = "inventory_failure_abnormal_scan_code_registration_text";
    public static final String TV_INVENTORY_ABNORMAL_REGISTRATION_TEXT = "inventory_abnormal_registration_text";
    public static final String TV_STORE_SCAN_CODE_REGISTRATION_INTO_STORAGE_TEXT = "store_scan_code_registration_into_storage_text";
    public static final String TV_ESL_REPAIR_REGISTRATION_TEXT = "esl_repair_registration_text";
    public static final String TV_ESL_INTO_WAREHOUSE_TEXT = "esl_into_warehouse_text";
    /**
     * The out-of-warehouse counterpart is TV_REWORK_OUT_WAREHOUSE_TYPE further down, whose value
     * "rework_out_warehouse_text" differs from this one only in "out" for "in", even though its
     * name ends in TYPE.
     */
    public static final String TV_REWORK_IN_WAREHOUSE_TEXT = "rework_in_warehouse_text";
    public static final String TV_ESL_MANAGE_TEXT = "esl_manage_text";
    /**
     * The value "ble_brush_picture_text" shares the ble_brush stem with BLE_BRUSH, BLE_BRUSH_ON,
     * BLE_BRUSH_BACK and the two BLE_BRUSH_RESULT constants further down, so it also begins with
     * BLE_BRUSH's "ble_brush"; only whole-value comparison keeps it apart from them.
     */
    public static final String TV_BLE_BRUSH_ESL = "ble_brush_picture_text";
    /**
     * This constant and the next hold the same values as TV_BASE_STATION_STATUS_SYMBOL and
     * TV_BASE_STATION_MAC_SYMBOL further down; equal literals are interned to one String, so each
     * pair is one key under two names, and editing only one constant of a pair would split them
     * into two keys.
     */
    public static final String BASE_STATION_STATUS_SYMBOL = "base_station_status_symbol";
    public static final String BASE_STATION_MAC_SYMBOL = "base_station_mac_symbol";
    /**
     * The color-scheme keys are spread out: "black_white_yellow" and "black_white_red_yellow"
     * here, "full_color", "black_white_red_text" and "black_white" further down, and
     * "seven_color_scheme" later; of these, only black_white_red carries a _text ending.
     */
    public static final String TV_BLACK_WHITE_YELLOW_TEXT = "black_white_yellow";
    public static final String TV_BLACK_WHITE_RED_YELLOW_TEXT = "black_white_red_yellow";
    public static final String TV_USERNAME_NOT_ACCESSPERMISSION_TEXT = "username_not_accesspermission_text";
    public static final String TV_USERNAME_NOT_EXIST_TEXT = "username_not_exist_text";
    /**
     * Password-change results have separate keys for success, a wrong old password and a wrong new
     * password; TV_CONFIRM_PASSWORD_ERROR_TEXT further down adds a fourth for the confirmation
     * field.
     */
    public static final String TV_CHANGE_PASSWORD_SUCCESS_TEXT = "change_password_success_text";
    public static final String TV_OLD_PASSWORD_ERROR_TEXT = "old_password_error_text";
    public static final String TV_NEW_PASSWORD_ERROR_TEXT = "new_password_error_text";
    public static final String TV_SERVER_ADDRESS_ERROR_TEXT = "server_address_error_text";
    public static final String TV_ELS_CODE_TEXT2 = "els_code_text2";
    /**
     * The three price-tag code checks have parallel sets for shelf codes, in
     * TV_SHELF_CODE_BLANK_TEXT, TV_SHELF_CODE_SPECIAL_TEXT and TV_SHELF_CODE_MORE_TEXT, and for
     * item barcodes, in the TV_ITEM_BARCODE_ constants; each set uses its own value stem.
     */
    public static final String TV_PRICETAG_CODE_SPECEAL_TEXT = "pricetag_code_speceal_text";
    public static final String TV_PRICETAG_CODE_CHARACTER_TEXT = "pricetag_code_character_text";
    public static final String TV_PRICETAG_CODE_SPACE_TEXT = "pricetag_code_space_text";
    /**
     * All three price-limit values begin with "new_" although the constant names do not, so
     * "price_max_text" alone would not match this key.
     */
    public static final String TV_PRICE_MAX_TEXT = "new_price_max_text";
    public static final String TV_VIP_PRICE_MAX_TEXT = "new_vip_price_max_text";
    public static final String TV_ORIGIN_PRICE_MAX_TEXT = "new_origin_price_max_text";
    public static final String TV_PLEASE_ENTER_INVENTORY_NAME_TEXT = "please_enter_inventory_name_text";
    public static final String TV_PLEASE_SCAN_ESL_CODE_TEXT = "please_scan_esl_code_text";
    public static final String TV_QUANTITY_WAREHOUSING_TEXT = "quantity_warehousing_text";
    /**
     * The "tvMust" forms are held here, while the plain "tvTemplateAttr" and "tvTemplateSort"
     * belong to TV_ITEM_TEMPLATE_ATTR_KEY and TV_ITEM_TEMPLATE_CATEGORY_KEY further down; the
     * ITEM-named constants carry the shorter values.
     */
    public static final String TV_TEMPLATE_ATTR_KEY = "tvMustTemplateAttr";
    public static final String TV_TEMPLATE_SORT_KEY = "tvMustTemplateSort";
    public static final String TV_TEMPLATE_NAME_KEY = "tvTemplateName";
    public static final String TV_TEMPLATE_ATTRIBUTES_TEXT = "template_attributes_text";
    public static final String TV_NO_ATTRIBUTES_SELECTED_TEXT = "no_attributes_selected_text";
    /**
     * These three values form one online-status set; a base-station set follows later in
     * TV_BASE_STATION_HAS_ADDED_OFFLINE_TEXT, TV_BASE_STATION_PARTIALLY_ONLINE_TEXT and
     * TV_ALL_BASE_STATIONS_ONLINE_TEXT, with different values.
     */
    public static final String TV_ALL_OFFLINE_TEXT = "all_offline_text";
    public static final String TV_ALL_ONLINE_TEXT = "all_online_text";
    public static final String TV_PARTIALLY_ONLINE_TEXT = "partially_online_text";
    public static final String ET_INPUT_TEMPLATENAME_KEY = "etInputTemplateName";
    public static final String TV_TEMPLATE_INFORMATION_SYMBOL = "template_information_symbol";
    public static final String SELECT_LABEL_TEXT = "select_label";
    public static final String TV_PROMTIME_CORRECT_TEXT = "promtime_correct_text";
    /**
     * This value and the next are snake_case and begin with et_, so they are distinct from
     * camelCase et keys such as "etScanEslCode" and "etScanItemCode" further down.
     */
    public static final String TV_ET_INPUT_GOOD_CODE_EDIT = "et_input_good_code_edit";
    public static final String ET_INPUT_ESL_CODE_EDIT = "et_input_esl_code_edit";
    public static final String TV_GOODS_ALREADY_ADD_TEXT = "goods_already_add_text";
    public static final String TV_GOODS_ALREADY_BOUND_TEXT = "goods_already_bound";
    public static final String TV_NO_TEMPLATE_SELECTED_TEXT = "no_template_selected_text";
    public static final String TV_NO_STORE_TEXT = "no_store_text";
    public static final String FORCED_BRUSHPRICE_TAG = "forced_brush_price_tag";
    /**
     * One of three price-tag action keys, with FORCED_BRUSHPRICE_TAG above and
     * UNBIND_BRUSHPRICE_TAG further down; the last holds "unbind_price_tag", without the BRUSH
     * that its name contains.
     */
    public static final String RESTART_PRICE_TAG = "restart_price_tag";
    public static final String ET_INPUT_GOOD_NAME_CODE_TEXT = "et_input_good_name_code_text";
    public static final String TV_LOADING_TEXT = "loading_text";
    /**
     * ET_SEARCH_ITEM_NAME_CODE_KEY further down holds a different value, "tvSearchItemNameOrCode";
     * the two constant names differ only by _KEY, so choosing the wrong one selects another key.
     */
    public static final String ET_SEARCH_ITEM_NAME_CODE = "search_itemname_itemcode_text";
    /**
     * TV_QR_BAR_CODE_KEY further down holds "tvQrOrBarCode"; the two values share an ending, but
     * neither is a prefix of the other.
     */
    public static final String TV_AUTO_SCAN_MESSAGE_KEY = "tvScanQrOrBarCode";
    /**
     * This value and TV_ET_INPUT_GOOD_CODE_EDIT above differ only in their last word, text versus
     * edit, so that ending alone selects the key.
     */
    public static final String TV_ET_INPUT_GOOD_CODE_TEXT = "et_input_good_code_text";
    /**
     * "etScanEslOrNfcCode" and ET_INPUT_ESLCODE_KEY's "etScanEslCode" share the start "etScanEsl"
     * and differ after it, so neither is a prefix of the other.
     */
    public static final String ET_INPUT_ESLCODE_OR_NFC_KEY = "etScanEslOrNfcCode";
    public static final String TV_NET_ERROR = "net_error";
    /**
     * "network_nfc_reset" and "network_nfc_set" differ by two letters, and RESET after them holds
     * the bare "reset", a key separate from both.
     */
    public static final String TV_NETWORK_NFC_RESET = "network_nfc_reset";
    public static final String TV_NETWORK_NFC_SET = "network_nfc_set";
    public static final String RESET = "reset";
    public static final String TV_LCD_BIND_FORM_TEXT = "lcd_bind_form";
    public static final String TV_LCD_BIND_GOODS_TEXT = "lcd_bind_goods";
    public static final String TV_ADD_TEXT = "add_text";
    public static final String TV_NOT_MATCHED_TEXT = "not_matched_text";
    public static final String CHECK_GOODS_TEXT = "check_goods_text";
    public static final String TV_NOT_QUERIED_GOODS_INFORMATION_TEXT = "not_queried_goods_information_text";
    public static final String TV_ADD_REPAIR_TEXT = "add_repair_text";
    public static final String TV_MATCHED_TEXT = "matched_text";
    /**
     * These lcd_ values join LCD_RELATED in between and LCD_CANNOT_BOUND, LCD_STATUS, LCD_STORE
     * and LCD_STRONG_BRUSH near the end; none of the LCD_ constants holds a tv prefix or a _text
     * ending.
     */
    public static final String LCD_MANAGEMENT = "lcd_management";
    public static final String LCD_DEVICE = "lcd_device";
    public static final String LCD_CONFIG = "lcd_config";
    /**
     * One of several store keys with different endings: "store" in STORE, "store_number_text" in
     * STORE_NUMBER and "store_id_text" in STORE_ID_TEXT; each is matched whole.
     */
    public static final String STORE_NAME = "store_name_text";
    /**
     * "flashlight_text" writes flashlight as one word, while TV_FLASH_LIGHT_KEY holds
     * "tvFlashLight" and the TV_FLASH_LIGHT_ constants hold flash_light_ values, so a search for
     * one spelling misses the others.
     */
    public static final String TV_FLASHLIGHT_TEXT = "flashlight_text";
    public static final String TV_ITEM_EXTRA_NAME = "item_extra_name_text";
    public static final String TV_ITEM_EXTRA_CONTENT = "item_extra_content_text";
    public static final String TV_PORT_TEXT = "port_text";
    public static final String PLEASE_ENTER_NAME = "please_enter_name";
    public static final String TV_COMMERCIAL_DISPLAY_TEXT = "commercial_display";
    public static final String TV_NO_DEVICE_TEXT = "no_device_text";
    public static final String TV_ITEM_TEMPLATE_ATTR_KEY = "tvTemplateAttr";
    public static final String TV_SELECT_STORE_TEXT = "select_store_text";
    public static final String TV_PUBLISH_TASK = "publish_task_text";
    public static final String TV_SCREEN_RESOLUTION_TEXT = "screen_resolution_text";
    public static final String TV_NO_DUID_TEXT = "no_duid_text";
    public static final String TV_SEARCH_AP_TEXT_TEXT = "search_ap_text";
    public static final String TV_HINT_SERVER_ADDRESS_TEXT = "hint_server_address_text";
    /**
     * From here to TV_DNS_TEXT the values name network fields; required-field keys for ssid,
     * subnet mask and gateway appear later as _necessary_text values, while the IP address has its
     * own in TV_IP_ADDRESS_NECESSARY_TEXT here.
     */
    public static final String TV_TIMED_NETWORKING_TEXT = "timed_networking_text";
    public static final String TV_IP_ADDRESS_NECESSARY_TEXT = "ip_address_necessary_text";
    public static final String TV_WIFI_IP_ADDRESS_TEXT = "wifi_ip_address_text";
    public static final String TV_SUBNET_MASK_TEXT = "subnet_mask_text";
    public static final String TV_GATEWAY_TEXT = "gateway_text";
    public static final String TV_DNS_TEXT = "dns_text";
    public static final String TV_FRIST_FIND_FORM_TEXT = "frist_find_form";
    public static final String TV_QR_CODE_INTO_FRAME_CAN_AUTO_SCAN_TEXT = "qr_code_into_frame_can_auto_scan_text";
    public static final String TV_SHOP_TEXT = "shop_text";
    /**
     * The eight hint keys hold "troubleshooting_shop_hint" followed by 1 to 8; nothing here builds
     * them at run time, so a ninth would need its own constant and value.
     */
    public static final String TV_TROUBLESHOOTING_SHOP_HINT1 = "troubleshooting_shop_hint1";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT2 = "troubleshooting_shop_hint2";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT3 = "troubleshooting_shop_hint3";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT4 = "troubleshooting_shop_hint4";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT5 = "troubleshooting_shop_hint5";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT6 = "troubleshooting_shop_hint6";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT7 = "troubleshooting_shop_hint7";
    public static final String TV_TROUBLESHOOTING_SHOP_HINT8 = "troubleshooting_shop_hint8";
    /**
     * TV_PARSE_EXP and TV_REQUEST_EXP_KEY hold camelCase values, while TV_PARSE_EXP_TEXT and
     * TV_REQUEST_EXP_TEXT further down hold "parse_exp_text" and "request_exp_text", so each of
     * these two errors has two separate keys.
     */
    public static final String TV_PARSE_EXP = "tvParseExp";
    public static final String TV_REQUEST_EXP_KEY = "tvRequestExp";
    public static final String TV_UNABLE_CONNECT_SEVER_KEY = "tvUnableConnectSever";
    public static final String TV_AUTHORRIZE_PERM_SET_KEY = "tvAuthorPermission";
    public static final String TV_FIRE_LIGHT = "fire_light";
    public static final String TV_FINISH_FIRE_LIGHT = "finish_fire_light";


    /**
     * Together with TV_WRITE_TEXT's plain "write_text" further down, these make three distinct
     * write keys.
     */
    public static final String TV_WRITE_SUCCESS_TEXT = "write_success_text";
    public static final String TV_WRITE_FAILED_TEXT = "write_failed_text";
    public static final String TV_EXECUTE_SUCCESS_TEXT = "execute_success_text";
    public static final String TV_PARSE_EXP_TEXT = "parse_exp_text";
    public static final String TV_REQUEST_EXP_TEXT = "request_exp_text";
    public static final String TV_CONNECT_TIME_OUT_TEXT = "connect_time_out_text";
    public static final String TV_FULL_COLOR_TEXT = "full_color";
    public static final String TV_BLACK_WHITE_RED_TEXT = "black_white_red_text";
    public static final String TV_BLACK_WHITE_TEXT = "black_white";
    public static final String TV_SHELF_CODE_BLANK_TEXT = "shelf_code_blank_text";
    public static final String TV_SHELF_CODE_SPECIAL_TEXT = "shelf_code_special_text";
    /**
     * "tvGoodsCodes" and "tvGoodsCodesType" are camelCase, while the hint for the type two lines
     * down is the snake_case "goods_codes_type_hint_text".
     */
    public static final String TV_GOODS_CODES_KEY = "tvGoodsCodes";
    public static final String TV_GOODS_CODES_TYPE_KEY = "tvGoodsCodesType";
    public static final String TV_GOODS_CODES_TYPE_HINT_TEXT = "goods_codes_type_hint_text";
    /**
     * "tvItemCode" is a prefix of all 45 tvItemCode{n}EqualItemCode{m} values above, so a prefix
     * match on it also returns every one of those.
     */
    public static final String TV_ITEM_CODE_KEY = "tvItemCode";
    public static final String TV_ITEM_DETAILS_KEY = "tvItemDetails";
    public static final String TV_ITEM_EDIT_KEY = "tvItemEdit";
    /**
     * TV_ITEM1_INFO_KEY to TV_ITEM10_INFO_KEY hold "tvItem" plus 1 to 10; because "tvItem1" is a
     * prefix of "tvItem10", matching by prefix rather than by whole value would mix up item 1 and
     * item 10.
     */
    public static final String TV_ITEM1_INFO_KEY = "tvItem1";
    public static final String TV_ITEM2_INFO_KEY = "tvItem2";
    public static final String TV_ITEM3_INFO_KEY = "tvItem3";
    public static final String TV_ITEM4_INFO_KEY = "tvItem4";
    public static final String TV_ITEM5_INFO_KEY = "tvItem5";
    public static final String TV_ITEM6_INFO_KEY = "tvItem6";
    public static final String TV_ITEM7_INFO_KEY = "tvItem7";
    public static final String TV_ITEM8_INFO_KEY = "tvItem8";
    public static final String TV_ITEM9_INFO_KEY = "tvItem9";
    public static final String TV_ITEM10_INFO_KEY = "tvItem10";
    public static final String TV_ITEM_SHORT_NAME_KEY = "tvItemShortName";
    public static final String TV_ITEM_NAME_KEY = "tvItemName";
    public static final String TV_ITEM_TEMPLATE_CATEGORY_KEY = "tvTemplateSort";
    public static final String TV_ITEM_BARCODE_LENGTH_TEXT = "item_barcode_length_text";
    public static final String TV_ITEM_BARCODE_REQURED_TEXT = "item_barcode_requred_text";
    public static final String TV_ITEM_SPEC_KEY = "tvSpec";
    /**
     * ITEM_ORIG_PRICE_TEXT and ITEM_PRICE_TEXT further down hold "tvOriginalPrice" and
     * "tvItemSalePrice", the same values as TV_ITEM_ORIGINAL_PRICE_KEY and TV_ITEM_SALE_PRICE_KEY
     * here, so each pair names one key twice.
     */
    public static final String TV_ITEM_ORIGINAL_PRICE_KEY = "tvOriginalPrice";
    public static final String TV_ITEM_SALE_PRICE_KEY = "tvItemSalePrice";
    public static final String TV_ITEM_VIP_PRICE_KEY = "tvMemberPrice";
    /**
     * Promotion start and end use camelCase values, while the two time-slot constants below,
     * TV_ITEM_PRO_TIME1_KEY and TV_ITEM_PRO_TIME2_KEY, hold snake_case values despite their _KEY
     * names.
     */
    public static final String TV_ITEM_PRO_START_KEY = "tvItemPromStartTime";
    public static final String TV_ITEM_PRO_END_KEY = "tvItemPromEndTime";
    public static final String TV_ITEM_PRO_TIME1_KEY = "item_prom_time1_text";
    public static final String TV_ITEM_PRO_TIME2_KEY = "item_prom_time2_text";
    public static final String TV_ITEM_PLACE_KEY = "tvItemArea";
    public static final String TV_ITEM_STOCK1_KEY = "tvItemStock1";
    public static final String TV_ITEM_STOCK2_KEY = "tvItemStock2";
    public static final String TV_ITEM_STOCK3_KEY = "tvItemStock3";
    public static final String TV_ITEM_PRO_TEXT_KEY = "tvPromText";
    public static final String TV_ITEM_BARCODE_SPECIAL_TEXT = "item_barcode_special_text";
    public static final String TV_SUB_ITEM_CODE_KEY = "tvSubItemCode";
    public static final String TV_ITEM_SHORT_LABEL = "item_short_label";
    public static final String TV_SHELF_CODE_HANZI_TEXT = "shelf_code_hanzi_text";
    public static final String TV_ENTER_TRACKING_NUMBER_TEXT = "enter_tracking_number_text";
    public static final String TV_SCAN_ESL_INVENTORY_TEXT = "scan_esl_inventory_text";
    /**
     * "esl_inventory_text" is the tail of "scan_esl_inventory_text" just above, so a suffix match
     * would return both; compare whole values.
     */
    public static final String TV_ESL_INVENTORY_TEXT = "esl_inventory_text";
    public static final String TV_INPUT_BASE_STATION_TEXT = "input_base_station_text";
    public static final String TV_BASE_STATION_TEXT = "base_station_text";
    public static final String TV_START_FLASH_TEXT = "start_flash_text";
    /**
     * TV_NUMBER_TEXT2's "number_text2" extends this value by one character, so a prefix match on
     * "number_text" would also return it.
     */
    public static final String TV_NUMBER_TEXT = "number_text";
    /**
     * The value ends with "DUID" in capitals, unlike the lowercase duid in TV_NO_DUID_TEXT and
     * TV_DEVICE_DUID_TEXT; a case-sensitive match needs those capitals.
     */
    public static final String PLEASE_ENTER_THE_DEVICE_NAME_AND_DUID = "please_enter_the_device_name_and_DUID";
    public static final String TV_NUMBER_TEXT2 = "number_text2";
    public static final String TV_SHELF_CODE_MORE_TEXT = "shelf_code_more_text";
    public static final String TV_SELECT_TYPE_STATUS_TEXT = "select_type_status_text";
    /**
     * Login refusals continue through TV_USER_OFFLINE_TEXT, and TV_BAN_USER_LOGIN_TEXT and
     * TV_LOGIN_FAIL_TEXT further down add two more keys to the same set.
     */
    public static final String TV_PASSWORD_USERNAME_ERROR_TEXT = "password_username_error_text";
    public static final String TV_MERCHANT_NO_LOGIN_TEXT = "merchant_no_login_text";
    public static final String TV_STORE_NO_LOGIN_TEXT = "store_no_login_text";
    public static final String TV_USER_LOGIN_LIMIT_COUNT_TEXT = "user_login_limit_count_text";
    public static final String TV_USER_OFFLINE_TEXT = "user_offline_text";
    /**
     * The two variants below add "hangzhou_" or "hongkong_" in front of "found_new_version_text",
     * so this base value is a suffix of both.
     */
    public static final String TV_FOUND_NEW_VERSION_TEXT = "found_new_version_text";
    public static final String TV_HANGZHOU_FOUND_NEW_VERSION_TEXT = "hangzhou_found_new_version_text";
    public static final String TV_HONGKONG_FOUND_NEW_VERSION_TEXT = "hongkong_found_new_version_text";
    /**
     * The six flash_light_ values cover the "all" start and end, the single start and end, and two
     * time keys; TV_FLASH_LIGHT_TIME's value is a prefix of TV_FLASH_LIGHT_TIME_OTHER's, so they
     * must be compared whole.
     */
    public static final String TV_FLASH_LIGHT_ALL_END = "flash_light_all_end";
    public static final String TV_FLASH_LIGHT_ALL_START = "flash_light_all_start";
    public static final String TV_FLASH_LIGHT_START = "flash_light_start";
    public static final String TV_FLASH_LIGHT_END = "flash_light_end";
    public static final String TV_FLASH_LIGHT_TIME = "flash_light_time";
    public static final String TV_FLASH_LIGHT_TIME_OTHER = "flash_light_time_other";
    /**
     * "qr_code_display" and "qr_code_hiding" end in the bare words held by DISPLAY and HIDING
     * further down, and DISPLAY_HIDING holds "display_hiding" as yet another key.
     */
    public static final String TV_QR_CODE_DISPLAY = "qr_code_display";
    public static final String TV_QR_CODE_HIDING = "qr_code_hiding";
    public static final String TV_STOP_COLOR_TEXT = "stop_color_text";
    public static final String TV_BASE_STATION_HAS_ADDED_OFFLINE_TEXT = "base_station_has_added_offline_text";
    public static final String TV_BASE_STATION_PARTIALLY_ONLINE_TEXT = "base_station_partially_online_text";
    public static final String TV_ALL_BASE_STATIONS_ONLINE_TEXT = "all_base_stations_online_text";
    public static final String TV_ALL_GOOD_TEXT = "all_good_text";
    public static final String TV_ADD_GOODS_PROMPT_TEXT = "add_goods_prompt_text";
    /**
     * Counting has four keys: "close_counting" here and the stop, start and finish counting values
     * further down; only this one lacks the _text ending.
     */
    public static final String CLOSE_COUNTING = "close_counting";
    /**
     * One of three firmware-version keys, with TV_FIRMWARE_VERSION_KEY's "tvFirmwareVersion" and
     * DEVICE_FIRMWARE_VERSION's "device_firmware_version_text"; no two share a value.
     */
    public static final String TV_FIRMWARE_VERSION_SYMBOL = "firmware_version_symbol";
    public static final String TV_BASE_STATION_DETAILS_SYMBOL = "base_station_details_symbol";
    public static final String TV_DEVICE_DETAILS_TEXT = "device_details";
    public static final String TV_BASE_STATION_NAME_SYMBOL = "base_station_name_symbol";
    public static final String TV_OFFLINE_TIME_SYMBOL = "offline_time_symbol";
    /**
     * The broadcast keys from here to TV_NO_BROADCAST_DATA_TEXT pair a present form with an absent
     * form for both name and data: "broadcast_name_text" with "no_broadcast_name_text", and
     * "broadcast_data_text" with "no_broadcast_data_text".
     */
    public static final String TV_CONFIGURE_BROADCAST_TEXT = "configure_broadcast_text";
    public static final String TV_NO_BROADCAST_NAME_TEXT = "no_broadcast_name_text";
    public static final String TV_BROADCAST_NAME_TEXT = "broadcast_name_text";
    public static final String TV_BROADCAST_DATA_TEXT = "broadcast_data_text";
    public static final String TV_SCAN_BROADCAST_TEXT = "scan_broadcast_text";
    public static final String TV_SCAN_BROADCAST_HELP_TEXT = "scan_broadcast_help_text";
    public static final String TV_NO_BROADCAST_DATA_TEXT = "no_broadcast_data_text";
    /**
     * This value and TV_NO_INTO_WAREHOUSE_FORM's further down lack a _text ending, while the other
     * warehousing values nearby end in _text.
     */
    public static final String TV_SELECT_INTO_WAREHOUSE_FORM = "select_into_warehouse_form";
    public static final String TV_TOTAL_NUMBER_INTO_WAREHOUSE_TEXT = "total_number_into_warehouse_text";
    public static final String TV_DETAIL_WAREHOUSING_TEXT = "detail_warehousing_text";
    public static final String TV_STATION_AUTOMATIC_INVENTORY_ESL_TEXT = "station_automatic_inventory_esl_text";
    /**
     * "copywritingTeam" is camelCase with none of the tv, btn, et or cb prefixes, and COPYWRITING
     * further down holds "copywriting", a prefix of this value.
     */
    public static final String COPYWRITINGTEAM = "copywritingTeam";
    public static final String TV_FLASH_LIGHT_COLOR = "flash_light_color";
    public static final String TV_SELECT_ORDER_TEXT = "select_order_text";
    /**
     * "select_a_copy" is a prefix of SELECT_A_COPY_GROUP's "select_a_copy_group" and a suffix of
     * PLEASE_SELECT_A_COPY's "please_select_a_copy"; only whole-value matching keeps the three
     * apart.
     */
    public static final String SELECT_A_COPY = "select_a_copy";
    public static final String TV_REWORK_OUT_WAREHOUSE_TYPE = "rework_out_warehouse_text";
    /**
     * This snake_case value is separate from TV_COMMICUATE_AP_KEY's camelCase "tvCommunicateAP"
     * near the top; the two differ in spelling style and in the case of ap.
     */
    public static final String DEVICE_COMMUNICATE_AP = "device_communicate_ap_text";
    public static final String TV_LOGIN_SUCCESS_KEY = "tvLoginSuccess";
    /**
     * "set_label" sits beside other label keys, "select_label", "label" and "alert_label_text",
     * plus NO_LABEL and NO_LABEL_TEXT further down.
     */
    public static final String TV_ESL_SET_LABEL_TEXT = "set_label";
    public static final String TV_PRODUCTS_BOUND_CURRENT_DEVICE_NUMBER_TEXT = "products_bound_current_device_number";
    public static final String TV_BINDING_STATION_TEXT = "binding_station_text";
    public static final String APPLICATION_TEXT = "application_text";
    public static final String TV_NETWORKING_MODE_TEXT = "networking_mode_text";
    public static final String SEARCH_STATION_TEXT = "search_station_text";
    public static final String TV_BASE_STATION_STATUS_TEXT = "base_station_status_text";
    public static final String TV_NEXT_TIME_TEXT = "next_time_text";
    /**
     * UPGRADE_SUCCESSFUL further down holds "upgrade_successful", a separate key from
     * "upgrade_success_text"; neither name shows which ending its value uses.
     */
    public static final String UPGRADE_SUCCESS_TEXT = "upgrade_success_text";
    public static final String TV_UPDATE_IMMEDIATELY_TEXT = "update_immediately_text";
    public static final String TV_SUBMIT_TEXT = "submit_text";
    public static final String PRODUCT_QUANTITY_EXCEED = "product_quantity_exceed";
    public static final String SINGLE_SIDE_SCREEN = "single_side_screen";
    public static final String DOUBLE_SIDED_SCREEN = "double_sided_screen";
    public static final String LCD_RELATED = "lcd_related";
    /**
     * RESKIN here, SELECT_SKIN and NO_SKIN_COMPONENT below and PLEASE_SELECT_SKIN near the end
     * hold four separate skin keys, each equal to its constant name in lowercase.
     */
    public static final String RESKIN = "reskin";
    public static final String CURRENCY_RELATED = "currency_related";
    public static final String INDIVIDUAL = "individual";
    public static final String GENERAL_INDEX = "general_index";
    /**
     * The two-letter "to" also appears inside values such as "publish_to_device", but whole-value
     * comparison keeps this key separate from those.
     */
    public static final String TO = "to";
    public static final String SELECT_SKIN = "select_skin";
    public static final String NO_SKIN_COMPONENT = "no_skin_component";
    public static final String SHAKE = "shake";
    /**
     * The three RESOURCES_ values each equal their constant name in lowercase;
     * NOMORETHAN10RESOURCESELECTIONS further down does not follow that pattern and holds
     * "no_more_than_10_resource_selections".
     */
    public static final String RESOURCES_DEVICES = "resources_devices";
    public static final String RESOURCES_STORES = "resources_stores";
    public static final String RESOURCES_SELECTED = "resources_selected";
    public static final String TV_NO_STORE_SELECTED_TEXT = "no_store_selected_text";
    public static final String TV_MULTI_ITEM_BIND_KEY = "tvMultiBindItems";
    public static final String ITEM_ORIG_PRICE_TEXT = "tvOriginalPrice";
    public static final String ITEM_PRICE_TEXT = "tvItemSalePrice";
    public static final String MAXIMUM_SUPPORT = "maximum_support";
    public static final String NOMORETHAN10RESOURCESELECTIONS = "no_more_than_10_resource_selections";
    public static final String SELECT_A_COPY_GROUP = "select_a_copy_group";
    public static final String PUBLISH_NAME = "publish_name";
    public static final String TV_CHOOSE_STORE_TEXT = "choose_store_text";
    public static final String TV_CHOOSE_TEXT = "choose_text";
    /**
     * INSTANT_EFFECT and SCHEDULED_EFFECT share the _effect ending, while INSTANT_PUBLISHING and
     * SCHEDULED_RELEASE further down form a second pair whose second words differ from each other.
     */
    public static final String INSTANT_EFFECT = "instant_effect";
    public static final String SCHEDULED_EFFECT = "scheduled_effect";
    public static final String TV_STOP_COUNTING_TEXT = "stop_counting_text";
    public static final String TV_START_COUNTING_TEXT = "start_counting_text";
    public static final String TV_FINISH_COUNTING_TEXT = "finish_counting_text";
    public static final String LICENSE_MERCHANTEXP = "license_merchantExp";
    public static final String BROKEN_CODE_SCREEN = "broken_code_screen";
    public static final String TV_SELECT_INVENTORY_NAME_TEXT = "select_inventory_name_text";
    public static final String BEGIN_AT = "begin_at";
    public static final String END_AT = "end_at";
    public static final String LABEL = "label";
    public static final String MODULE_NAME_TEXT = "module_name_text";
    public static final String MODULE_ID_TEXT = "module_id_text";
    public static final String SCREEN_TYPE_TEXT = "screen_type_text";
    public static final String CREATE_TASK = "create_task";
    public static final String ON_SCHEDULE = "on_schedule";
    /**
     * The temperature and humidity keys mirror each other: each has note, range and no-value keys,
     * and TEMPERATURE_HUMIDITY_DETECTOR is a seventh key belonging to neither set.
     */
    public static final String NO_HUMIDITY_TEXT = "no_humidity_text";
    public static final String HUMIDITY_NOTE = "humidity_note";
    public static final String TEMPERATURE_HUMIDITY_DETECTOR = "temperature_humidity_detector";
    public static final String TEMPERATURE_NOTE = "temperature_note";
    public static final String HUMIDITY_RANGE = "humidity_range";
    public static final String NO_TEMPERATURE_TEXT = "no_temperature_text";
    public static final String TEMPERATURE_RANGE = "temperature_range";
    public static final String ROTATING_PRICE_TAGS = "rotating_price_tags";
    public static final String TV_QR_CODE_TEXT = "qr_code_text";
    public static final String MATERIAL_TYPE = "material_type";
    public static final String TV_ESL_STORAGE_TYPE_TEXT = "esl_storage_type";
    public static final String TERM_OF_VALIDITY = "term_of_validity";
    public static final String STORE = "store";
    /**
     * These four values each equal their constant name in lowercase; "publish_devices" and
     * "publish_to_device" differ by more than the plural, so one cannot be built from the other.
     */
    public static final String PUBLISH_TYPE = "publish_type";
    public static final String PUBLISH_DEVICES = "publish_devices";
    public static final String PUBLISH_TO_DEVICE = "publish_to_device";
    public static final String PUBLISH_TO_STORE = "publish_to_store";
    public static final String UNBIND_BRUSHPRICE_TAG = "unbind_price_tag";
    public static final String ROTATION_ANGLE = "rotation_angle";
    public static final String SYSTEM_MATERIAL = "system_material";
    public static final String MERCHANT_MATERIAL = "merchant_material";
    public static final String TV_QR_CODE_TEXT2 = "qr_code_text2";
    public static final String COPY_GROUP_NAME = "copy_group_name";
    public static final String SEARCH = "search";
    public static final String HIDING = "hiding";
    public static final String DISPLAY = "display";
    public static final String STORE_NUMBER = "store_number_text";
    public static final String DEVICE_FIRMWARE_VERSION = "device_firmware_version_text";
    public static final String ESL_MODEL_TEXT = "esl_model_text";
    public static final String TV_DEVICE_DUID_TEXT = "device_duid_text";

    /**
     * BIND_COPY and UNBIND_COPY are not mirror images: "bind_copy" versus "unbinding_copy", so
     * adding un to one value does not give the other.
     */
    public static final String IP_ADDRESS_TEXT = "ip_address_text";
    public static final String BIND_COPY = "bind_copy";
    public static final String UNBIND_COPY = "unbinding_copy";
    /**
     * The two spinner values differ only in fuzzy versus precise; SPINNER_COMMODITY_CODE_TEXT
     * further down shares the spinner_ prefix and ends in _text.
     */
    public static final String SPINNER_FUZZY_SEARCH = "spinner_fuzzy_search";
    public static final String SPINNER_PRECISE_SEARCH = "spinner_precise_search";
    public static final String VIDEO = "video";
    public static final String PICTURE = "picture";
    public static final String NO_LCD_ROTATION = "no_lcd_rotation";
    /**
     * This constant holds "no_label_text", while NO_LABEL_TEXT further down holds "no_label"; each
     * name's ending is the reverse of what its value carries, so choose by value.
     */
    public static final String NO_LABEL = "no_label_text";
    public static final String ALL_CHECK = "all_check";
    public static final String SELECTED_CHECK = "selected_check";
    public static final String TV_ITEM_SEARCH = "item_search_text";
    /**
     * The seven pull_refresh_ values differ only in the word before _text: none, finish, fail,
     * load, update, down and drag; "pull_refresh_text" is a prefix of none of the others.
     */
    public static final String TV_PULL_REFRESH_TEXT = "pull_refresh_text";
    public static final String TV_PULL_REFRESH_FINISH_TEXT = "pull_refresh_finish_text";
    public static final String TV_PULL_REFRESH_FAIL_TEXT = "pull_refresh_fail_text";
    public static final String TV_PULL_REFRESH_LOAD_TEXT = "pull_refresh_load_text";
    public static final String TV_PULL_REFRESH_UPDATE_TEXT = "pull_refresh_update_text";
    public static final String TV_PULL_REFRESH_DOWN_TEXT = "pull_refresh_down_text";
    public static final String TV_PULL_REFRESH_DRAG_TEXT = "pull_refresh_drag_text";
    /**
     * The type number follows the word text, so type 1 is "barcode_recognition_type_text1" and
     * type 5 is "barcode_recognition_type_text5".
     */
    public static final String TV_BARCODE_RECOGNITION_TYPE_TEXT1 = "barcode_recognition_type_text1";
    public static final String TV_BARCODE_RECOGNITION_TYPE_TEXT2 = "barcode_recognition_type_text2";
    public static final String TV_BARCODE_RECOGNITION_TYPE_TEXT3 = "barcode_recognition_type_text3";
    public static final String TV_BARCODE_RECOGNITION_TYPE_TEXT4 = "barcode_recognition_type_text4";
    public static final String TV_BARCODE_RECOGNITION_TYPE_TEXT5 = "barcode_recognition_type_text5";
    public static final String TV_BARCODE_REPLACE_ZERO_TEXT = "barcode_replace_zero_text";
    public static final String TV_BARCODE_REPLACE_CHECKCODE_TEXT = "barcode_replace_checkcode_text";
    /**
     * The old and new password labels have error counterparts that insert _error before _text,
     * such as "old_password_error_text"; the confirm label holds "confirm_new_password_text",
     * while its error key, TV_CONFIRM_PASSWORD_ERROR_TEXT, leaves out "new".
     */
    public static final String TV_CONFIRM_NEW_PASSWORD_TEXT = "confirm_new_password_text";
    public static final String TV_OLD_PASSWORD_TEXT = "old_password_text";
    public static final String TV_NEW_PASSWORD_TEXT = "new_password_text";
    public static final String TV_CHANGE_PASSWORD_TEXT = "change_password_text";
    public static final String TV_DESCRIPTION_REASON_FOR_RETURN_TEXT = "description_reason_for_return_text";
    public static final String TV_SELECT_PRODUCT_TEXT = "select_product_text";
    public static final String TV_REPAIR_ORDER_NUMBER_TEXT = "repair_order_number_text";
    public static final String TV_DEVICE_NAME_TEXT = "device_name_text";
    public static final String TV_FAULT_DESCRIPTION_TEXT = "fault_description_text";
    public static final String TV_REPAIR_ORDER_TEXT = "repair_order_text";
    public static final String TV_DETAIL_TEXT = "detail_text";
    /**
     * Both values keep "QR" in capitals inside otherwise lowercase keys; a case-sensitive lookup
     * using "qr" would miss them.
     */
    public static final String CONFIRM_CLOSING_QR_CODE = "confirm_closing_QR_code";
    public static final String CONFIRM_OPENING_QR_CODE = "confirm_opening_QR_code";
    public static final String ET_SEARCH_ITEM_NAME_CODE_KEY = "tvSearchItemNameOrCode";
    public static final String PLEASE_ENTER_FIRE_LIGHT_TIME = "please_enter_fire_light_time";
    public static final String NO_LABEL_TEXT = "no_label";
    public static final String CHOOSE_CONTENT = "choose_content";
    /**
     * "flash_color_text" and "flash_color_text2" below are separate from TV_FLASH_LIGHT_COLOR's
     * "flash_light_color" above; the three are different keys.
     */
    public static final String TV_FLASH_COLOR_TEXT = "flash_color_text";
    public static final String FLASH_COLOR_TEXT2 = "flash_color_text2";
    /**
     * The five BLE_BRUSH constants each equal their name in lowercase, and "ble_brush" is a prefix
     * of the other four, so only whole-value matching tells them apart.
     */
    public static final String BLE_BRUSH_ON = "ble_brush_on";
    public static final String BLE_BRUSH_BACK = "ble_brush_back";
    public static final String BLE_BRUSH = "ble_brush";
    public static final String BLE_BRUSH_RESULT_SUCCESS = "ble_brush_result_success";
    public static final String BLE_BRUSH_RESULT_FAIL = "ble_brush_result_fail";
    public static final String TV_ESL_REPAIR_TYPE = "esl_repair_type";
    public static final String TV_REPAIR_EMPLOYEE_TEXT = "repair_employee_text";
    public static final String TV_CANCEL_REPAIR_TEXT = "cancel_repair_text";
    /**
     * SET_SUCCESSFULLY further down holds "set_successfully", a key distinct from
     * "setup_succeeded".
     */
    public static final String SETUP_SUCCEEDED = "setup_succeeded";
    public static final String TV_SERIAL_NUMBER_TEXT = "serial_number_text";
    public static final String TV_CONNECTED_PRICE_NUM_SYMBOL = "connected_price_num_symbol";
    public static final String TV_OWNED_STORE_SYMBOL = "owned_store_symbol";
    public static final String CHECK_STATION_TEXT = "check_station_text";
    public static final String SEARCH_PRODUCT_TOAST1 = "search_product_toast1";
    public static final String SEARCH_PRODUCT_TOAST2 = "search_product_toast2";
    public static final String ABOUT = "about";
    public static final String STORE_STATUS_TEXT = "store_status_text";
    public static final String OFFLINE = "off_line";
    public static final String ONLINE = "on_line";
    public static final String TV_TEMPLATE_STATUS_SYMBOL = "template_status_symbol";
    public static final String SPINNER_COMMODITY_CODE_TEXT = "spinner_commodity_code_text";
    public static final String TV_REMARK_TEXT = "remark_text";
    public static final String THE_PREVIEW_IMAGE = "the_preview_image";
    public static final String TV_VERSION_TEXT = "version_text";
    public static final String PARSE_ALGORITHM = "parse_algorithm";
    /**
     * The opposite state, in TV_NOT_REVERSE_DISPLAY_KEY, is "tvNormalDisplayState" rather than a
     * negated form of this value, so the pair cannot be produced by adding Not.
     */
    public static final String TV_REVERSE_DISPLAY_KEY = "tvReverseDisplayState";
    public static final String TV_NOT_REVERSE_DISPLAY_KEY = "tvNormalDisplayState";
    public static final String TV_CUSTOMER_SERVICE = "customer_service";
    public static final String TV_SHELF_CODE_KEY = "tvShelfCode";
    public static final String TV_SCAN_NOTHING_KEY = "tvScanNothing";
    public static final String TV_INVALIDATE_ESLCODE_KEY = "tvInValidateEslCode";
    public static final String TV_MEMBER_PRICESAVE5_BITDIG = "tvMemberPriceSave5BitDig ";
    public static final String TV_ORIGINAL_PRICE_SAVE2_BITDIG = "tvOriginalPriceSave5BitDig";
    public static final String TV_SALE_PRICE_SAVE5_BITDIG = "tvSalePriceSave5BitDig";
    public static final String TV_QR_CODE_FAIL_KEY = "tvParseQrCodeFail";
    public static final String TV_INVENTORY_TASK_SEE_TEXT = "esl_inventory_task_see_text";
    /**
     * HTTP and MQTT addresses each have a main key, a required-field key and a spare key, six
     * values in all; the spare ones start with spare_, and only the two required ones end in
     * _text.
     */
    public static final String TV_HTTP_SERVER_ADDRESS_TEXT = "http_server_address";
    public static final String TV_HTTP_SERVER_ADDRESS_REQUIRED_TEXT = "http_server_address_required_text";
    public static final String TV_MQTT_SERVER_ADDRESS_TEXT = "mqtt_server_address";
    public static final String TV_MQTT_SERVER_ADDRESS_REQUIRED_TEXT = "mqtt_server_address_required_text";
    public static final String TV_SPARE_HTTP_SERVER_ADDRESS_TEXT = "spare_http_server_address";
    public static final String TV_SPARE_MQTT_SERVER_ADDRESS_TEXT = "spare_mqtt_server_address";
    public static final String TV_PUBLIC_KEY_FAIL_KEY = "tvPublicKeyFail";
    public static final String TV_FORCED_BRUSH_ESL = "forced_brush_esl";
    public static final String TV_OVER_QUANTITY_TEXT = "over_quantity_text";
    public static final String TV_FAST_BINDING_TEXT = "fast_binding_text";
    public static final String TV_START_BINDING_TEXT = "start_binding_text";
    public static final String TV_CONFIGURE_DEFAULT_TEMPLATE_TEXT = "configure_default_template_text";
    public static final String TV_UNIFIED_BINDING_TEXT = "unified_binding_text";
    /**
     * Required-field keys for ssid, subnet mask and gateway; with TV_IP_ADDRESS_NECESSARY_TEXT
     * they make four values, all ending in _necessary_text.
     */
    public static final String TV_SSID_NECESSARY_TEXT = "ssid_necessary_text";
    public static final String TV_SUBNET_MASK_NECESSARY_TEXT = "subnet_mask_necessary_text";
    public static final String TV_GATEWAY_NECESSARY_TEXT = "gateway_necessary_text";
    public static final String TV_NOTICE_TEXT = "notice_text";
    public static final String TV_PACKAGE_SIZE_TEXT = "package_size_text";
    public static final String APK_CURRENT_VERSION = "apk_current_version";
    public static final String TV_SEVEN_COLOR_SCHEME_TEXT = "seven_color_scheme";
    public static final String TV_STATIC_IP_TEXT = "static_ip_text";
    public static final String TV_SSID_TEXT = "ssid_text";
    public static final String ALBUM = "album";
    public static final String TV_PASSWORD_COMING_SOON_EXPIRED_TEXT = "password_coming_soon_expired3";
    public static final String TV_PASSWORD_EXPIRED_TEXT = "password_expired_text";
    public static final String TV_ADD_REPEATEDLY_TEXT = "add_repeatedly_text";
    public static final String TV_REJECTAPPLY_KEY = "tvRejectApply";
    public static final String TV_SUBMIT_AUTHORIZE_KEY = "tvSubmitAuthorizeApply";
    public static final String TV_WIFI_IP_MODE_TEXT = "wifi_ip_mode_text";
    public static final String SET_EFFECTIVE_TIME = "set_effective_time";
    public static final String DELETE = "delete";
    public static final String EFFECTIVE_TYPE = "effective_type";
    public static final String COPYWRITING = "copywriting";
    public static final String SET_PLAYBACK_DURATION = "set_playback_duration";
    public static final String CONFIRM_DELETION = "confirm_deletion";
    public static final String ADD_PUBLISH_SUCCESS_TEXT = "add_publish_success_text";
    public static final String PLEASE_ENTER_PUBLISH_NAME = "please_enter_publish_name";
    public static final String PLEASE_SELECT_A_STORE = "please_select_a_store";
    public static final String PLEASE_SELECT_A_DEVICE = "please_select_a_device";
    public static final String PLEASE_SELECT_A_COPY = "please_select_a_copy";
    /**
     * DAY, HOUR and MINUTE hold their names in lowercase; SECOND, in the sorted block near the
     * end, holds "second" in the same way.
     */
    public static final String DAY = "day";
    public static final String HOUR = "hour";
    public static final String MINUTE = "minute";

    public static final String TIEM_START_LARGER_END_NOT_ALLOWED = "time_start_larger_end_not_allowed";
    public static final String SET_TEMPLATE = "set_template";
    public static final String INCH = "inch";
    public static final String TV_TEXT_PROMPT_CONTENT1 = "text_prompt_content1";
    public static final String TV_TEXT_PROMPT_CONTENT2 = "text_prompt_content2";
    public static final String SIZE = "size";
    public static final String DISPLAY_HIDING = "display_hiding";
    public static final String CONTENT_NAME = "content_name";
    public static final String RESOLVING_POWER = "resolving_power";
    public static final String BUSINESS = "business";
    public static final String INSTANT_PUBLISHING = "instant_publishing";
    /**
     * The value is the word "empty", not an empty string, so it cannot serve as a blank value in
     * comparisons.
     */
    public static final String EMPTY = "empty";
    public static final String PLEASE_ENTER_THE_PUBLISHED_CONTENT = "please_enter_the_published_content";
    public static final String INVENTORY_NAME_TEXT = "inventory_name_text";
    /**
     * These status values equal their names in lowercase, as does DISTRIBUTION_FAILED;
     * SUCCESSFULLY_DISTRIBUTION and UNDER_DISTRIBUTION near the end hold
     * "successfully_distributed" and "under_distribution".
     */
    public static final String UPGRADE_FAILED = "upgrade_failed";
    public static final String UPGRADE_STATUS = "upgrade_status";
    public static final String UPGRADE_TIMEOUT = "upgrade_timeout";
    public static final String DISTRIBUTION_FAILED = "distribution_failed";
    public static final String UPGRADE_SUCCESSFUL = "upgrade_successful";
    public static final String PREVIEW_TEXT = "preview_text";
    /**
     * The three dots are part of the value, so "downloading" without them is a different key.
     */
    public static final String  DOWNLOADING= "downloading...";
    public static final String  UPLOAD_PICTURES= "upload_pictures";
    public static final String  DOWNLOAD_COMPLETE= "download_complete";
    public static final String  UPLOAD_FAILED= "upload_failed";
    /**
     * Pairs with TV_TIMED_NETWORKING_TEXT earlier; both end in _networking_text and differ only in
     * their first word.
     */
    public static final String  TV_CONTINUOUS_NETWORKING_TEXT= "continuous_networking_text";
    public static final String PLEASE_ENTER_A_COPY_GROUP_NAME= "please_enter_a_copy_group_name";
    public static final String EXCEEDED_OPTIONAL_QUANTITY= "exceeded_optional_quantity";
    public static final String ATTR_NOT_TEXT= "attr_not_text";
    public static final String IMAGE_NOT_TEXT= "image_not_text";
    public static final String IMAGE_NUMBER_TEXT= "image_number_text";
    public static final String THE_PICTURE_NAME_CANNOT_BE_EMPTY= "the_picture_name_cannot_be_empty";
    public static final String TV_ENABLE_TEXT= "enable_text";
    public static final String TV_DISABLE_TEXT= "disable_text";

    /**
     * From ADD_DEVICE to UPGRADING the constants are sorted by name in character-code order, where
     * the underscore sorts after letters, so BTN_WITHOUT_SHELF_KEY comes before
     * BTN_WITH_SHELF_KEY; an entry added here keeps that order only if it is placed by name.
     */
    public static final String ADD_DEVICE = "add_device";
    public static final String ADD_DEVICE_TO_STORE = "add_device_to_store";
    public static final String ALERT_LABEL_TEXT = "alert_label_text";
    public static final String AUTHORIZATION_HAS_EXPIRED = "authorization_has_expired";
    public static final String BAR_CODE = "bar_code";
    public static final String BTN_ADD_ITEM_KEY = "tvAddItem";
    /**
     * "btnCancel" and "btnConfirm" keep the btn prefix, as do BTN_NEXT_STEP_KEY and
     * BTN_SAVE_AND_BACK_KEY, but BTN_ADD_ITEM_KEY, BTN_WITHOUT_SHELF_KEY and BTN_WITH_SHELF_KEY
     * hold tv values.
     */
    public static final String BTN_CANCEL_KEY = "btnCancel";
    public static final String BTN_CONFIRM_KEY = "btnConfirm";
    public static final String BTN_NEXT_STEP_KEY = "btnNext";
    public static final String BTN_SAVE_AND_BACK_KEY = "btnSaveAndReturn";
    public static final String BTN_WITHOUT_SHELF_KEY = "tvNoShelf";
    public static final String BTN_WITH_SHELF_KEY = "tvHasShelf";
    public static final String CURRENT_STORE = "current_store";
    public static final String ESL_NOT_BELONG_TO_STORE = "esl_not_belong_to_store";
    public static final String ESL_RELATED = "esl_related";
    /**
     * "esl_strong_brush" and LCD_STRONG_BRUSH's "lcd_strong_brush" differ only in their first
     * word, and both are separate from the forced-brush keys above.
     */
    public static final String ESL_STRONG_BRUSH = "esl_strong_brush";
    public static final String ET_CUSTOM_SEVER_KEY = "etCustomSever";
    public static final String ET_INPUT_ESLCODE_KEY = "etScanEslCode";
    public static final String ET_INPUT_ITEMCODE_KEY = "etScanItemCode";
    public static final String ET_INPUT_ITEMNAME_CODE_KEY = "etItemCodeOrName";
    public static final String ET_INPUT_SHELFCODE_KEY = "etScanShelfCode";
    /**
     * "good_code_text" is distinct from TV_GOOD_CODE_KEY's "tvItemProductCode"; the two constant
     * names suggest a link that their values do not share.
     */
    public static final String GOOD_CODE_TEXT = "good_code_text";
    public static final String LCD_CANNOT_BOUND = "lcd_cannot_bound";
    public static final String LCD_STATUS = "lcd_status";
    public static final String LCD_STORE = "lcd_store";
    public static final String LCD_STRONG_BRUSH = "lcd_strong_brush";
    /**
     * All five MENU_ constants hold values beginning with "tvMenu", so in this group the name
     * prefix does predict the value's prefix.
     */
    public static final String MENU_BIND_GOOD_KEY = "tvMenuBindItem";
    public static final String MENU_ESL_DETAILS_KEY = "tvMenuEslDetail";
    public static final String MENU_MULTI_TEMPLATE_KEY = "tvMenuMultiBindItem";
    public static final String MENU_NORMAL_GOOD_KEY = "tvMenuNormalItem";
    public static final String MENU_UNBIND_GOOD_KEY = "tvMenuUnbind";
    public static final String NETWORKING_TYPE_TEXT = "networking_type_text";
    public static final String PLEASE_SELECT_SKIN = "please_select_skin";
    public static final String PRICE_TAG_MANAGEMENT = "price_tag_management";
    public static final String PUBLISHING = "publishing";
    public static final String SCHEDULED_RELEASE = "scheduled_release";
    public static final String SECOND = "second";
    public static final String SET_SUCCESSFULLY = "set_successfully";
    public static final String STORE_ID_TEXT = "store_id_text";
    public static final String STORE_MANAGEMENT = "store_management";
    public static final String SUCCESSFULLY_DISTRIBUTION = "successfully_distributed";
    public static final String TV_APPLY_CONTACT_ADMIN_KEY = "tvApplyContactAdmin";
    public static final String TV_APP_ENCRIPT_USERINFO_FAIL_KEY = "tvEncriptUserInfoFail";
    public static final String TV_ATTR_NOT_EXIST_TEXT = "attr_not_exist_text";
    public static final String TV_AUTOMATIC_ACQUISITION_TEXT = "automatic_acquisition_text";
    public static final String TV_AUTOMATIC_INVENTORY_TEXT = "esl_automatic_inventory_text";
    public static final String TV_BAN_USER_LOGIN_TEXT = "ban_user_login_text";
    /**
     * Same values as BASE_STATION_MAC_SYMBOL and BASE_STATION_STATUS_SYMBOL above, so the two
     * names for each value are interchangeable for any lookup.
     */
    public static final String TV_BASE_STATION_MAC_SYMBOL = "base_station_mac_symbol";
    public static final String TV_BASE_STATION_STATUS_SYMBOL = "base_station_status_symbol";
    /**
     * Like TV_UNBIND_SUCCESS_TEXT's "tvUnbindSuccessText" and "tvPleaseOpenNfcFunctionText"
     * earlier, this camelCase value ends in Text.
     */
    public static final String TV_BIND_SUCCESS_TEXT = "tvBindSuccessText";
    public static final String TV_CONFIRM_PASSWORD_ERROR_TEXT = "confirm_password_error_text";
    public static final String TV_CONNECTION_CONFIGURATION_TEXT = "connection_configuration_text";
    public static final String TV_DEACTIVATE_TEXT = "deactivate_text";
    public static final String TV_DEVICE_ID_COLON_TEXT = "device_id_colon_text";
    public static final String TV_DEVICE_INFO_KEY = "tvDeviceInfo";
    public static final String TV_DEVICE_TYPE_SYMBOL = "device_type_symbol";
    public static final String TV_EDIT_ITEM_SUCCESS_KEY = "tvEditItemSuc";
    public static final String TV_EQUIPMENT_NAME_TEXT = "equipment_name_text";
    public static final String TV_EQUIPMENT_QUERY_TEXT = "equipment_query_text";
    /**
     * Unlike TV_ESL_TYPE_TEXT2, whose value ends in 2, this constant's value "esl_dimension_text"
     * carries no digit.
     */
    public static final String TV_ESL_DIMENSION_TEXT2 = "esl_dimension_text";
    public static final String TV_ESL_INTO_WAREHOUSE_DETAIL_TEXT = "esl_into_warehouse_detail_text";
    public static final String TV_ESL_RECEIPT_AND_WAREHOUSING_TEXT = "esl_receipt_and_warehousing_text";
    public static final String TV_ESL_RESTART_BASE_STATION_TEXT = "esl_restart_base_station_text";
    public static final String TV_ESL_TEMPLATETEXT = "esl_template_text";
    public static final String TV_ET_INPUT_DUID_LAYOUT_TEXT = "et_input_duid_layout_text";
    public static final String TV_FLASH_LIGHT_KEY = "tvFlashLight";
    public static final String TV_FULL_BARCODE_KEY = "tvFullBarcode";
    public static final String TV_GETMODIFY_CLEAR_DATA_TEXT = "getmodify_clear_data_text";
    public static final String TV_GOODS_INFO_SYMBOL = "goods_info_symbol";
    public static final String TV_GOOD_CODE_KEY = "tvItemProductCode";
    public static final String TV_HAS_WAREHOUSING_TEXT = "has_warehousing_text";
    /**
     * The value puts text first, as do TV_NO_UNBINDING_RECORD_TEXT's "text_no_unbinding_record"
     * and the two text_prompt_content values, so a search for keys ending in _text misses these
     * four.
     */
    public static final String TV_HAVE_UNBUNDLING_TEXT = "text_have_unbundling";
    public static final String TV_HIDE_TEXT = "hide_text";
    public static final String TV_INPUT_GOOD_NAME_CODE_TEXT = "input_good_name_code_text";
    public static final String TV_INPUT_SHOP_NAME_ID_TEXT = "input_shop_name_id_text";
    public static final String TV_ITEM_BARCODE_BLANK_TEXT = "item_barcode_blank_text";
    /**
     * "tvMultiSpec" pairs with TV_ITEM_SINGLE_KEY's "tvSingleSpec", while
     * TV_MULTI_SPEC_CANNOT_UPDATE_TEXT holds a separate snake_case key.
     */
    public static final String TV_ITEM_DOUBLE_KEY = "tvMultiSpec";
    public static final String TV_ITEM_EXTRA_KEY = "tvItemExtraName";
    public static final String TV_ITEM_LEVEL_KEY = "tvItemRank";
    public static final String TV_ITEM_NFC_LINK_KEY = "tvNfcLink";
    public static final String TV_ITEM_NOI_EXIST_KEY = "tvNotExistItem";
    public static final String TV_ITEM_NUMBER_KEY = "tvItemNumber";
    public static final String TV_ITEM_PIC_INFO_KEY = "tvItemPicInfo";
    /**
     * "tvPrice" is the shortest price key; the sale, original and member price values above all
     * carry more words.
     */
    public static final String TV_ITEM_PRICE_KEY = "tvPrice";
    public static final String TV_ITEM_PRO_INFO_KEY = "tvItemPromInfo";
    public static final String TV_ITEM_QR_LINK_KEY = "tvQrLink";
    public static final String TV_ITEM_SALE_UNIT_KEY = "tvSaleUnit";
    public static final String TV_ITEM_SELFCODE_KEY = "tvItemSelfCode";
    public static final String TV_ITEM_SINGLE_KEY = "tvSingleSpec";
    public static final String TV_ITEM_SPEC_INFO_KEY = "tvItemSpecInfo";
    /**
     * Among TV_ITEM_PIC_INFO_KEY, TV_ITEM_PRO_INFO_KEY, TV_ITEM_SPEC_INFO_KEY and this constant,
     * only this one holds a snake_case value; the others hold camelCase tvItem...Info values.
     */
    public static final String TV_ITEM_VIDEO_INFO_KEY = "item_video_info_text";
    public static final String TV_LCD_DEVICE_ADD_TEXT = "lcd_device_add_text";
    public static final String TV_LCD_DEVICE_MANAGE_TEXT = "lcd_device_manage";
    public static final String TV_LOGIN_FAIL_TEXT = "login_fail_text";
    public static final String TV_MAIN_OP_MENU_TEXT2 = "main_op_menu_text2";
    public static final String TV_MULTI_SPEC_CANNOT_UPDATE_TEXT = "multi_spec_cannot_update_text";
    public static final String TV_NAME_TEXT = "name_text";
    public static final String TV_NETWORK_CONFIGURATION_TEXT = "network_configuration_text";
    public static final String TV_NETWORK_CONNECT_FAIL_KEY = "tvNetworkConnectFail";
    public static final String TV_NETWORK_EXP_TEXT = "network_exp_text";
    /**
     * These three tvNo...Tip values cover missing fresh data, missing data permission and missing
     * function permission; TV_NO_ACCESS_PERM_TEXT below is a further permission key in snake_case.
     */
    public static final String TV_NODATA_DOWN_KEY = "tvNoDataFreshTip";
    public static final String TV_NODATA_PERMISSION_KEY = "tvNoDataPermissionTip";
    public static final String TV_NOFUN_PERMISSION_KEY = "tvNoFunPermissionTip";
    /**
     * Along with "tvOnline" and "tvOffline" near the top, this gives the STATE_KEY constants a
     * third value.
     */
    public static final String TV_NOTFOUND_STATE_KEY = "tvNotFound";
    public static final String TV_NOT_FIND_ESL_TEMPLATE_TEXT = "not_find_esl_template_text";
    public static final String TV_NOT_QUERIED_ENABLE_TEMPLATE_TEXT = "not_queried_enable_template_text";
    public static final String TV_NOT_QUERIED_STATION_INFORMATION_TEXT = "not_queried_station_information_text";
    public static final String TV_NO_ACCESS_PERM_TEXT = "no_access_perm_text";
    public static final String TV_NO_BASE_STATION_FOUND_TEXT = "no_base_station_found_text";
    public static final String TV_NO_ESL_DATA_TEXT = "no_esl_data_text";
    public static final String TV_NO_ESL_RETURN_FACTORY_DATA_TEXT = "no_esl_return_factory_data_text";
    public static final String TV_NO_INTO_WAREHOUSE_FORM = "no_into_warehouse_form";
    public static final String TV_NO_UNBINDING_RECORD_TEXT = "text_no_unbinding_record";
    public static final String TV_OPERATION_FAILED_TEXT = "operation_failed_text";
    public static final String TV_PASSWORD_TEXT2 = "password_text2";
    public static final String TV_PERSONNEL_INFORMATION_KEY = "tvPersonnelInformation";
    public static final String TV_QR_BAR_CODE_KEY = "tvQrOrBarCode";
    /**
     * This value is the tail of TV_NOT_QUERIED_ENABLE_TEMPLATE_TEXT's
     * "not_queried_enable_template_text", so a suffix match would return both keys.
     */
    public static final String TV_QUERIED_ENABLE_TEMPLATE_TEXT = "queried_enable_template_text";
    public static final String TV_QUIT_TEXT = "quit_text";
    public static final String TV_REGISTRATIONS_NUMBER_TEXT = "registrations_number_text";
    public static final String TV_RELEASE_TIME_TEXT = "release_time_text";
    public static final String TV_SERVER_CONFIGURATION_TEXT = "server_configuration_text";
    public static final String TV_SERVICE_NOT_FOUND_TEXT = "service_not_found_text";
    public static final String TV_SHOP_COLON_TEXT = "shop_colon_text";
    public static final String TV_SIGNAL_LEVEL_KEY = "tvSignalStrength";
    public static final String TV_STUFF_NAME_KEY = "tvStuffName";
    public static final String TV_SUBNET_MASK_ERROR_TEXT = "subnet_mask_error_text";
    public static final String TV_TEMPLATE_BIND_OR_UNBIND_TEXT = "template_bind_or_unbind_text";
    public static final String TV_TEMPLATE_MATCHED_TEXT = "template_matched_text";
    public static final String TV_TIME_ONLINE_SYMBOL = "time_online_symbol";
    public static final String TV_UNBIND_SUCCESS_TEXT = "tvUnbindSuccessText";
    public static final String TV_UPDATE_TIME_TEXT = "update_time_text";
    public static final String TV_WHETHER_CLEAR_THE_DATA_TEXT = "whether_clear_the_data_text";
    public static final String TV_WRITE_TEXT = "write_text";
    public static final String UNDER_DISTRIBUTION = "under_distribution";
    /**
     * UPDATE's "update" is a prefix of TV_UPDATE_TIME_TEXT's "update_time_text" and
     * TV_UPDATE_IMMEDIATELY_TEXT's "update_immediately_text", so only whole-value matching keeps
     * them apart.
     */
    public static final String UPDATE = "update";
    /**
     * "upgrading" is separate from TV_UPGRADING_KEY's "tvUpgrade" near the top, even though the
     * two constant names nearly match.
     */
    public static final String UPGRADING = "upgrading";

}
