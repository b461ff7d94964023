package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * In-memory data of the cloud server stand-in (see CloudServer), seeded at start: one merchant with
 * one account, three stores (two of them in the account's data permissions), goods, ESLs of a few
 * models with their bindings, base stations, LCD devices with layouts and bindings, templates,
 * materials, publish tasks, stock-taking tasks, distribution (warehousing) forms, flash-light
 * strategies, the languages with their translation maps and the menu list. Entities are Gson
 * JsonObjects with the JSON field names the app's models read, so what the app sends can be stored
 * as it comes. Every access runs under the CloudServer's lock on this object.
 */
final class CloudData {

    static final long MERCHANT_ID = 1, AGENCY_ID = 1, USER_ID = 1, ROLE_ID = 1;
    static final long STORE_A = 1001, STORE_B = 1002, STORE_C = 1003;

    final List<JsonObject> stores = new ArrayList<>();
    /** Stores in the account's data permissions. STORE_C belongs to the merchant but not to them. */
    final Set<Long> permittedStores = new HashSet<>();
    final List<JsonObject> items = new ArrayList<>();
    /** Names of the goods' custom features (custFeature1..) per store; a store without any has none. */
    final Map<Long, JsonObject> itemExts = new HashMap<>();
    final List<JsonObject> tags = new ArrayList<>();
    final List<JsonObject> aps = new ArrayList<>();
    /** Base-station MACs the stations report before they are added to a store (filterMac). */
    final List<String> newApMacs = new ArrayList<>();
    final List<JsonObject> sensors = new ArrayList<>();
    final List<JsonObject> devices = new ArrayList<>();
    final List<JsonObject> deviceModels = new ArrayList<>();
    final List<JsonObject> templates = new ArrayList<>();
    final List<JsonObject> contents = new ArrayList<>();
    final List<JsonObject> layouts = new ArrayList<>();
    final Map<String, JsonObject> skinSettings = new HashMap<>();
    final List<JsonObject> publications = new ArrayList<>();
    final List<JsonObject> checkRecords = new ArrayList<>();
    final List<JsonObject> distributionForms = new ArrayList<>();
    final List<JsonObject> distributionList = new ArrayList<>();
    final List<JsonObject> afterSaleForms = new ArrayList<>();
    final List<JsonObject> flashLights = new ArrayList<>();
    final List<JsonObject> ledTasks = new ArrayList<>();
    /** Pictures handed out for Bluetooth writing (getBlueData), confirmed by confirmAck. */
    final List<JsonObject> brushTasks = new ArrayList<>();
    final List<JsonObject> commands = new ArrayList<>();
    final List<JsonObject> itemLabels = new ArrayList<>();
    final List<JsonObject> lcdLabels = new ArrayList<>();
    final List<JsonObject> attrCategories = new ArrayList<>();
    final List<JsonObject> attrs = new ArrayList<>();
    final List<JsonObject> picNames = new ArrayList<>();
    final List<JsonObject> languages = new ArrayList<>();
    /** Translation maps per language code, and the error-code texts per language code. */
    final Map<String, Map<String, String>> translations = new HashMap<>();
    final Map<String, Map<String, String>> codeTexts = new HashMap<>();
    final List<Integer> menuIds = new ArrayList<>();
    /** Files served under FILE_PATH: uploads, item pictures, thumbnails, the update package. */
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> tokens = new HashSet<>();
    String password = CloudServer.PASSWORD;

    static final String FILE_PATH = "zk/file/files/";
    private long nextId = 5000;
    private int orderSeq = 0;

    long newId() {
        return ++nextId;
    }

    String newOrderNumber() {
        return "RX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++orderSeq);
    }

    CloudData() {
        seedStores();
        seedGoods();
        seedTemplates();
        seedTags();
        seedStations();
        seedLcd();
        seedStock();
        seedLanguages();
        // every menu id the main menu and the ESL stock sub-menu know
        int[] menus = {142, 143, 144, 145, 146, 147, 148, 207, 232, 233, 236, 237, 245, 253, 276, 279, 281, 287,
                292, 293, 296, 336, 338, 339, 342, 343, 344, 345, 346, 347, 366, 367, 368};
        for (int m : menus) {
            menuIds.add(m);
        }
    }

    private void seedStores() {
        stores.add(obj("storeId", STORE_A, "storeName", "Central Store", "externalStoreId", "S-001", "status", 1));
        stores.add(obj("storeId", STORE_B, "storeName", "Harbour Store", "externalStoreId", "S-002", "status", 1));
        stores.add(obj("storeId", STORE_C, "storeName", "Airport Store", "externalStoreId", "S-003", "status", 1));
        permittedStores.add(STORE_A);
        permittedStores.add(STORE_B);
    }

    private void seedGoods() {
        String[][] goods = {
                {"6901234567001", "P001", "Whole Milk 1L", "2.50", "2.99", "2.30", "Dairy", "Fresh"},
                {"6901234567002", "P002", "Orange Juice 1L", "3.20", "3.80", "3.00", "Drinks", "Promotion"},
                {"6901234567003", "P003", "Rye Bread", "1.90", "2.20", "1.80", "Bakery", "Fresh"},
                {"6901234567004", "P004", "Green Apples 1kg", "2.10", "2.60", "2.00", "Fruit", "Fresh"},
                {"6901234567005", "P005", "Coffee Beans 500g", "7.90", "9.50", "7.50", "Drinks", "Promotion"},
                {"6901234567006", "P006", "Cheddar 200g", "3.40", "3.90", "3.10", "Dairy", "Normal"},
                {"6901234567007", "P007", "Pasta 500g", "1.20", "1.50", "1.10", "Grocery", "Normal"},
                {"6901234567008", "P008", "Olive Oil 750ml", "6.80", "7.90", "6.50", "Grocery", "Normal"},
        };
        for (long store : new long[]{STORE_A, STORE_B}) {
            for (String[] g : goods) {
                JsonObject item = newItem(store, g[0], g[1], g[2]);
                item.addProperty("price", new BigDecimal(g[3]));
                item.addProperty("originalPrice", new BigDecimal(g[4]));
                item.addProperty("memberPrice", new BigDecimal(g[5]));
                item.addProperty("classLevel", g[6]);
                item.addProperty("label", g[7]);
                items.add(item);
            }
        }
        itemExts.put(STORE_A, obj("id", 1, "storeId", STORE_A, "custFeature1", "Origin", "custFeature2", "Grade",
                "custFeature3", "Shelf life"));
        itemExts.put(STORE_B, obj("id", 2, "storeId", STORE_B, "custFeature1", "Supplier"));
        // two picture goods in each store, their pictures drawn for the 2.9" ESLs
        for (JsonObject item : items) {
            String code = str(item, "barCode");
            if (code.endsWith("001") || code.endsWith("005")) {
                long id = newId();
                String name = "item-" + id + ".png";
                files.put(FILE_PATH + name, png(296, 128, 0x3366CC));
                item.get("itemPictureList").getAsJsonArray().add(obj("id", id, "itemId", item.get("id"),
                        "picUrl", FILE_PATH + name, "picName", "Front", "picNameId", 1, "storeId", item.get("storeId"),
                        "parseAlgorithm", 0, "createTime", now()));
            }
        }
        // label trees: the root (id 1, pid 0) stands for "all", the labels hang below it
        itemLabels.add(obj("id", 1, "pid", 0, "name", "All labels", "type", 1));
        String[][] labels = {{"2", "Fresh"}, {"3", "Promotion"}, {"4", "Normal"}};
        for (String[] l : labels) {
            itemLabels.add(obj("id", Long.parseLong(l[0]), "pid", 1, "name", l[1], "type", 1));
        }
        lcdLabels.add(obj("id", 1, "pid", 0, "name", "All labels"));
        lcdLabels.add(obj("id", 11, "pid", 1, "name", "Entrance"));
        lcdLabels.add(obj("id", 12, "pid", 1, "name", "Checkout"));
        lcdLabels.add(obj("id", 13, "pid", 11, "name", "Window"));
        picNames.add(obj("id", 1, "picName", "Front"));
        picNames.add(obj("id", 2, "picName", "Back"));
        picNames.add(obj("id", 3, "picName", "Detail"));
    }

    JsonObject newItem(long storeId, String barCode, String productCode, String title) {
        JsonObject item = obj("id", newId(), "storeId", storeId, "merchantId", MERCHANT_ID, "barCode", barCode,
                "productCode", productCode, "itemTitle", title, "shortTitle", title, "attrCategory", "default",
                "attrName", "default", "isSpecs", 0, "unit", "pcs", "spec", "", "productArea", "",
                "price", BigDecimal.ZERO, "originalPrice", BigDecimal.ZERO, "memberPrice", BigDecimal.ZERO,
                "stock1", BigDecimal.ZERO, "stock2", BigDecimal.ZERO, "stock3", BigDecimal.ZERO);
        item.add("itemPictureList", new JsonArray());
        item.add("itemVideoList", new JsonArray());
        return item;
    }

    private void seedTemplates() {
        String[][] cats = {{"default", "default", "promotion"}, {"fresh", "default", "weight"}};
        long id = 1;
        for (String[] c : cats) {
            attrCategories.add(obj("id", id, "categoryName", c[0]));
            for (int i = 1; i < c.length; i++) {
                attrs.add(obj("id", id * 10 + i, "categoryName", c[0], "attrName", c[i]));
            }
            id++;
        }
        Object[][] tpl = {
                {1, "2.9 single default", "default", "default", 1, "296*128", "2.9"},
                {2, "2.9 single promotion", "default", "promotion", 1, "296*128", "2.9"},
                {3, "4.2 fresh weight", "fresh", "weight", 1, "400*300", "4.2"},
                {4, "4.2 double goods", "default", "default", 2, "400*300", "4.2"},
                {5, "7.5 four goods", "default", "default", 4, "800*480", "7.5"},
        };
        for (Object[] t : tpl) {
            String pic = "template-" + t[0] + ".png";
            files.put(FILE_PATH + pic, png(96, 48, 0xEEEEEE));
            templates.add(obj("id", t[0], "templateName", t[1], "attrCategory", t[2], "attrName", t[3],
                    "itemNum", t[4], "resolution", t[5], "size", t[6], "hardwareType", 1, "isEnable", 1,
                    "tempPicUrl", FILE_PATH + pic, "storeId", 0));
        }
    }

    private void seedTags() {
        String[][] models = {{"2.9", "296*128"}, {"4.2", "400*300"}, {"7.5", "800*480"}};
        int n = 0;
        for (long store : new long[]{STORE_A, STORE_B, STORE_C}) {
            for (int i = 0; i < 6; i++) {
                n++;
                String[] m = models[i % 3];
                String hex = String.format("%08X", 0x12340000 + n);
                JsonObject tag = obj("id", n, "barCode", "A0A3" + hex, "tagMac", "E0040150" + hex,
                        "bleMac", "C0:A3:" + hex.substring(0, 2) + ":" + hex.substring(2, 4) + ":" + hex.substring(4, 6) + ":" + hex.substring(6),
                        "model", "ESL-" + m[0], "size", m[0], "resolution", m[1], "storeId", store,
                        "state", i == 5 ? 0 : 1, "softVersion", "3.1." + (i % 2), "lastCommuTime", now(),
                        "apMac", "", "apSignal", 40, "batteryLevel", 5, "shelfNum", "", "templateId", 0,
                        "reverse", 0, "refreshCount", 0, "stockState", "inStore");
                tag.add("itemBarCodes", new JsonArray());
                tags.add(tag);
            }
        }
        // the first two ESLs of each permitted store are bound to goods
        for (JsonObject tag : new ArrayList<>(tags)) {
            long store = lng(tag, "storeId");
            long n1 = lng(tag, "id") % 6;
            if (store != STORE_C && (n1 == 1 || n1 == 2)) {
                JsonObject item = findItem(store, n1 == 1 ? "6901234567001" : "6901234567002");
                tag.get("itemBarCodes").getAsJsonArray().add(str(item, "barCode"));
                tag.addProperty("templateId", 1);
            }
        }
        // ESLs delivered to STORE_A by distribution form DF20240001, not yet received
        for (int i = 0; i < 4; i++) {
            n++;
            String hex = String.format("%08X", 0x12340000 + n);
            JsonObject tag = obj("id", n, "barCode", "A0A3" + hex, "tagMac", "E0040150" + hex, "bleMac", "",
                    "model", i < 2 ? "ESL-2.9" : "ESL-4.2", "size", i < 2 ? "2.9" : "4.2", "resolution", i < 2 ? "296*128" : "400*300",
                    "storeId", STORE_A, "state", 0, "softVersion", "3.1.0", "lastCommuTime", "", "apMac", "", "apSignal", 0,
                    "batteryLevel", 5, "shelfNum", "", "templateId", 0, "reverse", 0, "refreshCount", 0, "stockState", "toReceive");
            tag.add("itemBarCodes", new JsonArray());
            tags.add(tag);
        }
    }

    private void seedStations() {
        int n = 0;
        for (long store : new long[]{STORE_A, STORE_B, STORE_C}) {
            for (int i = 0; i < 2; i++) {
                n++;
                String mac = String.format("98:6D:35:00:00:%02X", n);
                aps.add(obj("id", n, "mac", mac, "model", i == 0 ? "AP-Pro" : "AP-Lite", "apName", "AP " + n,
                        "sn", "SN" + (100000 + n), "online", i == 0 ? "1" : "0", "storeId", store,
                        "storeName", storeName(store), "softVersion", "2.4.1", "eslCount", "0",
                        "onlineTime", now(), "offLineTime", "", "wifiName2G", "store-2g", "wifiName5G", "store-5g",
                        "joinTime", now(), "restartCount", 0));
            }
        }
        for (JsonObject tag : filter(tags, t -> "inStore".equals(str(t, "stockState")))) {
            JsonObject ap = null;
            for (JsonObject a : aps) {
                if (lng(a, "storeId") == lng(tag, "storeId") && "1".equals(str(a, "online"))) {
                    ap = a;
                }
            }
            tag.addProperty("apMac", str(ap, "mac"));
            ap.addProperty("eslCount", String.valueOf(Integer.parseInt(str(ap, "eslCount")) + 1));
        }
        newApMacs.add("98:6D:35:00:01:01");
        newApMacs.add("98:6D:35:00:01:02");
        newApMacs.add("98:6D:35:00:01:03");
    }

    private void seedLcd() {
        deviceModels.add(obj("id", "21", "oemModel", "LCD-10.1", "size", "10.1", "resolution", "1280*800", "width", 1280, "height", 800));
        deviceModels.add(obj("id", "22", "oemModel", "LCD-21.5", "size", "21.5", "resolution", "1920*1080", "width", 1920, "height", 1080));
        deviceModels.add(obj("id", "23", "oemModel", "LCD-Bar-23.1", "size", "23.1", "resolution", "1920*158", "width", 1920, "height", 158));
        int n = 0;
        for (long store : new long[]{STORE_A, STORE_B}) {
            for (int i = 0; i < 3; i++) {
                n++;
                addDevice(store, "LCD" + String.format("%07d", n), "Screen " + n, deviceModels.get(i % 3));
            }
        }
        // materials: pictures (contentType 2) and videos (contentType 1)
        Object[][] mats = {
                {"Spring sale", 2, 1280, 800}, {"Fresh fruit", 2, 1280, 800}, {"Coffee week", 2, 1920, 1080},
                {"Store promo", 1, 1920, 1080}, {"Bakery clip", 1, 1280, 800}, {"Price board", 2, 1920, 158},
        };
        for (Object[] m : mats) {
            long id = newId();
            String thumb = "content-" + id + ".png";
            files.put(FILE_PATH + thumb, png(64, 40, 0x55AA55 + (int) id));
            contents.add(obj("id", id, "name", m[0], "contentType", m[1], "type", m[1], "width", m[2], "height", m[3],
                    "thumbnailUrl", FILE_PATH + thumb, "url", FILE_PATH + thumb, "timeLength", 10, "itemNum", 0,
                    "contentCount", 1, "publishStatus", 1, "merchantId", MERCHANT_ID, "storeId", 0,
                    "labelIds", arr(11), "resolution", m[2] + "*" + m[3]));
        }
        // layouts: the copywriting groups of the reskin screens and the layouts of publications
        Object[][] lays = {{"Promotion board", 1280, 800, 2}, {"Menu board", 1920, 1080, 4}, {"Shelf strip", 1920, 158, 1}};
        for (Object[] l : lays) {
            long id = newId();
            String thumb = "layout-" + id + ".png";
            files.put(FILE_PATH + thumb, png(64, 40, 0xCC8833));
            layouts.add(obj("id", id, "layoutGroupId", String.valueOf(id), "name", l[0], "width", l[1], "height", l[2],
                    "itemNum", l[3], "thumbnailUrl", FILE_PATH + thumb, "url", FILE_PATH + thumb, "type", 2,
                    "contentType", 3, "timeLength", 15, "hasSkin", 0, "merchantId", MERCHANT_ID, "storeId", 0,
                    "resolution", l[1] + "*" + l[2], "backgroundColor", "#FFFFFF"));
        }
        JsonObject pub = obj("id", 1, "name", "Weekly promotion", "publishCondition", 0, "startDate", "2024-01-01",
                "endDate", "2099-12-31", "status", 1, "storeId", STORE_A, "showDuration", 1440, "isDraft", 0,
                "agencyId", AGENCY_ID, "merchantId", MERCHANT_ID);
        pub.add("showPeriods", new JsonArray());
        pub.add("defaultStoreList", new JsonArray());
        JsonArray devs = new JsonArray();
        JsonObject dev = devices.get(0);
        devs.add(obj("id", dev.get("id"), "name", dev.get("name"), "duid", dev.get("duid"), "size", dev.get("size"),
                "resolution", dev.get("resolution"), "status", dev.get("status"), "storeId", dev.get("storeId")));
        pub.add("devices", devs);
        JsonArray settings = new JsonArray();
        settings.add(obj("showTimeInSecond", 15, "type", 3, "layout", obj("layoutInformation", layouts.get(0).deepCopy())));
        settings.add(obj("showTimeInSecond", 10, "type", 2, "content", contents.get(0).deepCopy()));
        pub.add("displaySettingVos", settings);
        publications.add(pub);
    }

    JsonObject addDevice(long store, String duid, String name, JsonObject model) {
        JsonObject d = obj("id", newId(), "duid", duid, "name", name, "storeId", store, "storeName", storeName(store),
                "modelId", str(model, "id"), "oemModel", str(model, "oemModel"), "size", str(model, "size"),
                "resolution", str(model, "resolution"), "status", 1, "lastCommuTime", now(), "qrCodeShow", 1,
                "rotate", 0, "ip", "192.168.1." + (20 + devices.size()), "firmwareVersion", "1.8.2",
                "labelIds", arr(11), "thumbnailUrl", "");
        d.add("bindList", new JsonArray());
        d.add("formList", new JsonArray());
        devices.add(d);
        return d;
    }

    private void seedStock() {
        distributionForms.add(obj("id", 1, "number", "DF20240001", "storeId", STORE_A, "model", "ESL-2.9", "amount", "20", "received", 0));
        distributionForms.add(obj("id", 2, "number", "DF20240001", "storeId", STORE_A, "model", "ESL-4.2", "amount", "10", "received", 0));
        distributionForms.add(obj("id", 3, "number", "DF20240002", "storeId", STORE_B, "model", "ESL-7.5", "amount", "5", "received", 0));
        checkRecords.add(obj("id", 1, "name", "Monthly check 01", "pdaStoreId", STORE_A, "storeId", STORE_A,
                "status", 2, "startTime", "2024-01-31 20:00:00", "endTime", "2024-01-31 21:00:00",
                "total", 6, "checkedCount", 6, "abnormalCount", 0));
        checkRecords.get(0).add("registerPricetagList", new JsonArray());
        flashLights.add(obj("id", 1, "storeId", STORE_A, "strategyName", "Promotion red", "targetExecution", "1",
                "lightCololr", "1", "lightTime", "60", "operater", CloudServer.USER_NAME, "operation", "1"));
        flashLights.add(obj("id", 2, "storeId", STORE_A, "strategyName", "Restock blue", "targetExecution", "1",
                "lightCololr", "3", "lightTime", "600", "operater", CloudServer.USER_NAME, "operation", "1"));
    }

    private void seedLanguages() {
        languages.add(obj("id", 1, "lanName", "简体中文", "countryCode", "cn", "status", 1));
        languages.add(obj("id", 2, "lanName", "English", "countryCode", "en", "status", 1));
        languages.add(obj("id", 3, "lanName", "繁體中文", "countryCode", "tw", "status", 1));
        languages.add(obj("id", 4, "lanName", "עברית", "countryCode", "he", "status", 0));
        translations.put("en", map(
                "tvAccount", "Account", "tvPassword", "Password", "etAccount", "Enter the account",
                "etPassword", "Enter the password", "cbPassword", "Remember password", "btnLogin", "Log in",
                "tvLoginSuccess", "Logged in", "btnConfirm", "OK", "authorization_has_expired", "The licence has expired",
                "esl_not_belong_to_store", "The ESL does not belong to this store", "check_goods_text", "%d goods selected",
                "update_immediately_text", "Update now", "quit_text", "Quit", "next_time_text", "Next time",
                "display", "Show", "hiding", "Hide", "bar_code", "Barcode"));
        translations.get("en").putAll(map("tvLanguageSelect", "Select language", "btnNext", "Next",
                "password_coming_soon_expired3", "Your password expires in [%d] days. Please change it in time",
                "search_itemname_itemcode_text", "Enter a goods name or code", "flash_light_all_start", "Light all goods",
                "flash_light_all_end", "Stop lighting all goods"));
        translations.put("cn", map(
                "tvAccount", "账号", "tvPassword", "密码", "etAccount", "请输入账号", "etPassword", "请输入密码",
                "cbPassword", "记住密码", "btnLogin", "登录", "tvLoginSuccess", "登录成功", "btnConfirm", "确定",
                "authorization_has_expired", "授权已过期", "esl_not_belong_to_store", "该价签不属于当前门店",
                "check_goods_text", "已选择%d个商品", "update_immediately_text", "立即更新", "quit_text", "退出",
                "next_time_text", "下次再说", "display", "显示", "hiding", "隐藏", "bar_code", "条码"));
        translations.get("cn").putAll(map("tvLanguageSelect", "选择语言", "btnNext", "下一步",
                "password_coming_soon_expired3", "您的密码将在【%d】天后过期，请及时修改",
                "search_itemname_itemcode_text", "请输入商品名称或商品码", "flash_light_all_start", "全部商品亮灯",
                "flash_light_all_end", "全部商品灭灯"));
        codeTexts.put("en", new LinkedHashMap<>());
        codeTexts.put("cn", new LinkedHashMap<>());
        for (Object[] c : CloudServer.CODES) {
            codeTexts.get("en").put(String.valueOf(c[0]), (String) c[1]);
            codeTexts.get("cn").put(String.valueOf(c[0]), (String) c[2]);
        }
    }

    // ---------------------------------------------------------------- lookups

    String storeName(long storeId) {
        JsonObject s = first(stores, o -> lng(o, "storeId") == storeId);
        return s == null ? "" : str(s, "storeName");
    }

    JsonObject findItem(long storeId, String barCode) {
        return first(items, o -> lng(o, "storeId") == storeId && str(o, "barCode").equals(barCode));
    }

    JsonObject findTag(String barCode) {
        return first(tags, o -> str(o, "barCode").equalsIgnoreCase(barCode));
    }

    JsonObject findDevice(String duid) {
        return first(devices, o -> str(o, "duid").equalsIgnoreCase(duid));
    }

    // ---------------------------------------------------------------- JSON helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static <T> T first(Collection<T> list, Predicate<T> p) {
        for (T t : list) {
            if (p.test(t)) {
                return t;
            }
        }
        return null;
    }

    static <T> List<T> filter(Collection<T> list, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : list) {
            if (p.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** An object of key/value pairs; a null value leaves its key out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement e = tree(kv[i + 1]);
            if (!e.isJsonNull()) {
                o.add((String) kv[i], e);
            }
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(tree(v));
        }
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) {
                a.add(tree(o));
            }
            return a;
        } else if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), tree(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The first of the keys that holds a non-empty primitive, as text; "" when none does. */
    static String str(JsonObject o, String... keys) {
        if (o == null) {
            return "";
        }
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                return e.getAsString();
            }
        }
        return "";
    }

    /** The first of the keys that holds a number (or numeric text); 0 when none does. */
    static long lng(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s.isEmpty() ? 0 : new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first of the keys that holds an array, as a list of texts (objects give their JSON). */
    static List<String> strs(JsonObject o, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
                return out;
            }
        }
        return out;
    }

    /** The first of the keys that holds an array of objects. */
    static List<JsonObject> objs(JsonObject o, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonObject()) {
                        out.add(x.getAsJsonObject());
                    }
                }
                return out;
            }
        }
        return out;
    }

    static boolean contains(String text, String part) {
        return part.isEmpty() || text.toLowerCase().contains(part.toLowerCase());
    }

    /**
     * One page of a list. firstPage is the number the endpoint gives its first page (0 for the
     * "zk" paging, 1 for the "lcd" pageNum); a lower number also means the first page.
     */
    static <T> List<T> page(List<T> list, long page, long size, int firstPage) {
        long p = Math.max(page, firstPage) - firstPage;
        long s = size <= 0 ? list.size() : size;
        int from = (int) Math.min(list.size(), p * s);
        int to = (int) Math.min(list.size(), from + s);
        return new ArrayList<>(list.subList(from, to));
    }

    /** A plain PNG of one colour, for thumbnails, pictures and the rendered ESL image. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 0xFF);
                        z.write(rgb >> 8 & 0xFF);
                        z.write(rgb & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes("US-ASCII");
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
