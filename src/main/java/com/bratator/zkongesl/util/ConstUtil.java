/*
 * Shared string and int constants: preference keys, server base addresses, scanner broadcast
 * actions and extra names, language codes and option values. The class has fields only. For
 * example, BaseUtils reads NEW_GOODS_CODES_TYPE_KEY through SPUtils and prepends PRE_ESL_CODE.
 * Renaming a key string makes values saved under the old string unreachable.
 */
package com.bratator.zkongesl.util;

public class ConstUtil {
    //手机号的正则表达式
    public static String REGEX_MOBILE = "[1][3,4,5,7,8][0-9]{9}$";


    public static final String BRATATOR_LANGUAGE = "zklanguage";//语言key
    public static final String USER_LANG_TYPE_KEY = "user_lang_type";
    public static final String STORE_ID_KEY = "storeid_key";
    public static final String STORE_NAME_KEY = "store_name";
    public static final String BIND_WITH_SHELF_KEY = "bind_with_shelf";
    public static final String BIND_ADD_GOODS_TYPE = "bind_add_goods_type";
    public static final String LANGUAGE_KEY = "zkyy";
    public static final String BARCODE_KEY = "barcode_key";
    public static final String GOODS_CODES_TYPE_KEY = "goods_codes_type";
    /**
     * BaseUtils.itemBarcodeProcessing reads this key. Stored values "1" to "5" select the barcode
     * rewrite, and "1" is the default.
     */
    public static final String NEW_GOODS_CODES_TYPE_KEY = "new_goods_codes_type";
    public static final String USER_NAME = "username";//账号key
    public static final String USER_PASSWORD = "password";//密码key
    /**
     * Holds the same value as HZ_SERVER_URL.
     */
    public static final String BASE_URL = "https://esl-hz.server.example/";
    /**
     * Scheme text to put before a host or IP to form an http URL.
     */
    public static final String SERVER_IP_PREFIX = "http://";
    public static final String EU_SERVER_URL = "https://esl-eu.server.example/";
    public static final String HK_SERVER_URL = "https://esl.server.example/";
    public static final String HZ_SERVER_URL = "https://esl-hz.server.example/";
    public static final String IP_DATA = "IP_DATA";
    public static final String LANGUAGE_TYPE = "language_type";
    /**
     * Action strings that scanner broadcasts use. SCAN_DATA_TAG, SCAN_DATA_TAG_ALPS and
     * DATA_STRING_TAG are extra names that carry scanned text.
     */
    public static final String ESL_BROADCAST_ACTION1 = "bratator";
    public static final String ESL_BROADCAST_ACTION2 = "com.scanner.broadcast";
    public static final String ESL_BROADCAST_ACTION = "com.android.server.scannerservice.broadcast";
    public static final String ESL_BROADCAST_ACTION_ALPS = "android.intent.action.SCANRESULT";
    public static final String SCAN_DATA_TAG = "data";
    public static final String SCAN_DATA_TAG_ALPS = "value";
    public static final String ESL_BROADCAST_ACTION_SUNMI = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    public static final String DATA_STRING_TAG = "com.symbol.datawedge.data_string";
    public static final String TEMPLATE_ATTR = "TemplateAttr";
    public static final String TEMPLATE_SORT = "TemplateSort";
    public static final String IMG_PRE_URL = "http://192.168.100.118";
    public static final String TITLE_SERVER_KEY = "title_server";
    public static final String HZ_SERVER_KEY = "hz_server";
    public static final String HK_SERVER_KEY = "hk_server";
    public static final String DEFINE_SERVER_KEY = "define_server";
    public static final String PDALOGOURL = "pdaLogoUrl";

    /**
     * Android returns this number with the activity result, so it must differ from other request
     * codes started by the same screen.
     */
    public static final int REQUEST_CODE_SCAN = 111;
    public static final String SP_USER = "user";
    /**
     * eslBarcodeProcessing puts this before 8-character label codes, which gives 12 characters.
     */
    public static final String PRE_ESL_CODE = "A0A3";

    //wifi相关
    public static final String WIFI_IP_MODE_KEY = "wifi_ip_mode";//wifi ip模式
    public static final String WIFI_IP_ADDRESS_KEY = "wifi_ip_address";//wifi 静态ip地址
    public static final String WIFI_NETWORKING_MODE_KEY = "wifi_networking_mode";//wifi 组网模式
    public static final String SUBNET_MASK_KEY = "subnet_mask";//wifi 子网掩码
    public static final String GATEWAY_KEY = "gateway";//wifi 网关地址
    public static final String DNS_KEY = "dns";//wifi dns地址
    public static final String SSID_KEY = "ssid";//wifi ssid


    //mqtt 相关
    public static final String SPARE_MQTT_ADDRESS_KEY = "spare_mqtt_address";
    public static final String SPARE_MQTT_PORT_KEY = "spare_mqtt_port";
    public static final String SPARE_HTTP_ADDRESS_KEY = "spare_http_address";
    public static final String SPARE_HTTP_PORT_KEY = "spare_http_port";
    public static final String MQTT_ADDRESS_KEY = "mqtt_address";
    public static final String MQTT_PORT_KEY = "mqtt_port";
    public static final String HTTP_ADDRESS_KEY = "http_address";
    public static final String HTTP_PORT_KEY = "http_port";


    public static final String CHANGE_PASSWORD = "change_password";//修改密码页面
    public static final String CHANGE_PHONE = "change_phone";//修改手机号页面
    public static final String FIRST = "first";//商品添加提示dialog
    public static final String ITEM_COUNT_OVER_LIMIT_KEY = "itemCountOverLimit";//商品数量超上限提示dialog
    public static final String SELECT_ATTRIBUTES_TYPE = "select_attributes_type";//商品属性选择页面
    public static final String SELECT_TEMPLATE_TYPE = "select_template_type";//选择模板
    public static final String SUNPOS = "SUNMI";
    public static final String TaiWan = "zh_TW";

    public static final String Hebrew = "iw";
    /**
     * Hold the same strings as the mode values that BaseUtils.itemBarcodeProcessing compares. It
     * compares literals, so editing these does not change it.
     */
    public static final String One = "1";
    public static final String Two = "2";
    public static final String Three = "3";
    public static final String Four = "4";
    public static final String Five = "5";
    public static final String CHARSET = "UTF-8";
    public static final String RSA_ALGORITHM = "RSA";
    public static final String PREFIX_AP_BROADCAST = "020106";
    public static final String SCAN_BROADCAST_DATA = "scan_broadcast_data";
    public static final String SCAN_BROADCAST = "scan_broadcast";
    public static final String SCAN_BROADCAST_NAME = "scan_broadcast_name";
    public static final String FIRSTCONFIG = "firstConfig";
    public static final String DATE_KEY = "date";
    public static final String NFC_CUT_PAGE_KEY = "nfc_cut_page";//nfc切换页面自动识别
    public static final String NFC_FLASH_TYPE_KEY = "nfc_flash_type";//nfc闪屏类型
    public static final String NFC_FLASH_COLOR_KEY = "nfc_flash_color";//nfc 颜色
    public static final String MAC_KEY = "mac";
    /**
     * Same string as USER_PASSWORD, so in one preferences file both names reach the same entry.
     */
    public static final String PASSWORD_KEY = "password";

    public static final String BASE_STATION_DETAIL = "BaseStationDetail";//基站详情
    public static final String pictureBean = "pictureBean";
}
