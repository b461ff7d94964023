package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import cloudstub.CloudServer.Fail;

import static cloudstub.CloudData.arr;
import static cloudstub.CloudData.contains;
import static cloudstub.CloudData.filter;
import static cloudstub.CloudData.first;
import static cloudstub.CloudData.lng;
import static cloudstub.CloudData.now;
import static cloudstub.CloudData.obj;
import static cloudstub.CloudData.objs;
import static cloudstub.CloudData.page;
import static cloudstub.CloudData.str;
import static cloudstub.CloudData.strs;

/**
 * The "zk" endpoints of the cloud server stand-in (see CloudServer): stores and permissions, menus,
 * licence, goods, labels and templates, ESLs and their bindings, LED flashing, base stations,
 * self-check, ESL stock (warehousing, repair, stock-taking).
 */
final class EslApi {

    private final CloudServer s;
    private final CloudData d;

    private EslApi(CloudServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void register(CloudServer s) {
        EslApi a = new EslApi(s);
        a.session();
        a.goods();
        a.esl();
        a.stations();
        a.stock();
    }

    private void session() {
        s.on("GET", "zk/store/getDataPermissions", r -> s.permittedStores());
        s.on("POST", "zk/store/list/{page}/{size}", r -> {
            String key = r.q("nameOrId").isEmpty() ? str(r.body(), "storeName", "nameOrId") : r.q("nameOrId");
            List<JsonObject> all = filter(s.permittedStores(), o -> contains(str(o, "storeName"), key)
                    || str(o, "storeId").equals(key) || str(o, "externalStoreId").equalsIgnoreCase(key));
            return obj("rows", page(all, Long.parseLong(r.v(0)), Long.parseLong(r.v(1)), 0), "total", all.size());
        });
        s.on("GET", "zk/menu/queryMenuList", r -> {
            JsonArray out = new JsonArray();
            for (int id : d.menuIds) {
                out.add(obj("id", id));
            }
            return out;
        });
        d.files.put(CloudData.FILE_PATH + "logo.png", CloudData.png(160, 48, 0x1E88E5));
        s.on("GET", "zk/logo/getLogo", r -> obj("pdaLogoUrl", CloudData.FILE_PATH + "logo.png"));
        // the licence check always refuses
        s.on("GET", "zk/license/findLicenseInfo", r -> obj("authorized", 0, "expire", "2024-01-01"));
        s.on("GET", "zk/license/getMerchantExp", r -> "0");
    }

    // ---------------------------------------------------------------- goods, labels, templates

    /** A goods row of the list models (GoodsListModel, ItemModel, QuerryGoodsListModel). */
    private static JsonObject row(JsonObject item) {
        return obj("id", item.get("id"), "barCode", item.get("barCode"), "productCode", item.get("productCode"),
                "itemTitle", item.get("itemTitle"), "attrCategory", item.get("attrCategory"), "attrName", item.get("attrName"),
                "price", item.get("price"), "originalPrice", item.get("originalPrice"), "memberPrice", item.get("memberPrice"),
                "isSpecs", item.get("isSpecs"), "label", item.get("label"), "storeId", item.get("storeId"), "check", false);
    }

    private static List<JsonObject> rows(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : items) {
            out.add(row(i));
        }
        return out;
    }

    /**
     * An ImageGoodsListModel.ListBean: the goods row and its pictures, each with its width*height and
     * the sizes and names of the ESL and LCD models of that resolution ("" where none has it).
     */
    private JsonObject pictureRow(JsonObject item) {
        // the ESL models (the ESLs' model) and the LCD models (oemModel)
        List<JsonObject> devices = new ArrayList<>(d.tags);
        devices.addAll(d.deviceModels);
        JsonArray pics = new JsonArray();
        for (JsonObject p : objs(item, "itemPictureList")) {
            String picSize = picSize(str(p, "picUrl"));
            Set<String> sizes = new LinkedHashSet<>();
            Set<String> models = new LinkedHashSet<>();
            for (JsonObject m : devices) {
                if (!picSize.isEmpty() && picSize.equals(str(m, "resolution"))) {
                    sizes.add(str(m, "size"));
                    models.add(str(m, "model", "oemModel"));
                }
            }
            pics.add(obj("id", p.get("id"), "itemId", item.get("id"), "picUrl", p.get("picUrl"), "picSize", picSize,
                    "modelSize", String.join(",", sizes), "models", String.join(",", models), "parseAlgorithm", p.get("parseAlgorithm"),
                    "createTime", p.get("createTime"), "creater", CloudServer.USER_NAME));
        }
        return obj("item", row(item), "pictureList", pics);
    }

    /** width*height of a picture: an image resource's own, else the stored file's; "" when it can't be read. */
    private String picSize(String picUrl) {
        JsonObject resource = first(d.contents, c -> str(c, "url").equals(picUrl));
        if (resource != null) {
            return str(resource, "width") + "*" + str(resource, "height");
        }
        byte[] file = d.files.get(picUrl);
        try {
            BufferedImage image = file == null ? null : ImageIO.read(new ByteArrayInputStream(file));
            return image == null ? "" : image.getWidth() + "*" + image.getHeight();
        } catch (IOException e) {
            return "";
        }
    }

    /** Goods of a store by goods code; store 0 means any store of the data permissions. */
    private JsonObject item(long storeId, String barCode) {
        JsonObject item = first(d.items, i -> (storeId == 0 ? d.permittedStores.contains(lng(i, "storeId")) : lng(i, "storeId") == storeId)
                && str(i, "barCode").equals(barCode));
        if (item == null) {
            throw new Fail(CloudServer.GOODS_NOT_EXIST);
        }
        return item;
    }

    private static boolean truthy(JsonObject b, String key) {
        String v = str(b, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /**
     * Goods of a store matching a search body: "code" matches the goods or product code (and, with
     * withTitle, the title); "productCode", "barCode", "itemTitle" match their field; "fuzzy"
     * makes the codes match by part.
     */
    private List<JsonObject> search(JsonObject b, boolean withTitle) {
        long storeId = lng(b, "storeId");
        boolean fuzzy = truthy(b, "fuzzy");
        String code = str(b, "code");
        String product = str(b, "productCode");
        String bar = str(b, "barCode");
        String title = str(b, "itemTitle");
        return filter(d.items, i -> (storeId == 0 ? d.permittedStores.contains(lng(i, "storeId")) : lng(i, "storeId") == storeId)
                && (code.isEmpty() || same(str(i, "barCode"), code, fuzzy) || same(str(i, "productCode"), code, fuzzy)
                || withTitle && contains(str(i, "itemTitle"), code))
                && (product.isEmpty() || same(str(i, "productCode"), product, fuzzy))
                && (bar.isEmpty() || same(str(i, "barCode"), bar, fuzzy))
                && (title.isEmpty() || contains(str(i, "itemTitle"), title))
                && !(code + product + bar + title).isEmpty());
    }

    private static boolean same(String value, String wanted, boolean fuzzy) {
        return fuzzy ? contains(value, wanted) : value.equalsIgnoreCase(wanted);
    }

    /** The ItemModel answer of the goods searches; autoAddItem adds goods for an unknown code. */
    private JsonObject found(JsonObject b, List<JsonObject> hits) {
        if (hits.isEmpty() && truthy(b, "autoAddItem")) {
            String code = str(b, "barCode", "code", "productCode");
            if (!code.isEmpty()) {
                long storeId = lng(b, "storeId") == 0 ? CloudData.STORE_A : lng(b, "storeId");
                JsonObject item = d.newItem(storeId, code, code, code);
                item.addProperty("attrCategory", str(b, "defaultAttrCategory").isEmpty() ? "default" : str(b, "defaultAttrCategory"));
                item.addProperty("attrName", str(b, "defaultAttrName").isEmpty() ? "default" : str(b, "defaultAttrName"));
                d.items.add(item);
                hits.add(item);
            }
        }
        if (hits.isEmpty()) {
            throw new Fail(CloudServer.GOODS_NOT_EXIST);
        }
        long size = lng(b, "pageSize");
        return obj("list", rows(page(hits, lng(b, "currentPage"), size == 0 ? 10 : size, 1)), "totalElements", hits.size());
    }

    private void goods() {
        s.on("POST", "zk/item/list/{type}/{page}/{size}/{storeId}", r -> {
            long storeId = Long.parseLong(r.v(3));
            String label = str(r.body(), "label");
            List<JsonObject> all = filter(d.items, i -> lng(i, "storeId") == storeId && (label.isEmpty() || label.equals(str(i, "label"))));
            return obj("list", rows(page(all, Long.parseLong(r.v(1)), Long.parseLong(r.v(2)), 0)), "totalElements", all.size());
        });
        s.on("POST", "zk/item/findPicAll/{type}/{page}/{size}/{storeId}", r -> {
            long storeId = Long.parseLong(r.v(3));
            String key = str(r.body(), "itemTitleOrBarcode");
            List<JsonObject> all = filter(d.items, i -> lng(i, "storeId") == storeId && objs(i, "itemPictureList").size() > 0
                    && (contains(str(i, "itemTitle"), key) || contains(str(i, "barCode"), key)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : page(all, Long.parseLong(r.v(1)), Long.parseLong(r.v(2)), 0)) {
                out.add(pictureRow(i));
            }
            return obj("list", out, "totalElements", all.size());
        });
        s.on("POST", "zk/item/queryPicItem", r -> pictureRow(item(lng(r.body(), "storeId"), str(r.body(), "barCode"))));
        s.on("POST", "zk/item/pdaItemSelect", r -> found(r.body(), search(r.body(), true)));
        s.on("POST", "zk/item/queryItemByPcodeOrBcode", r -> found(r.body(), search(r.body(), false)));
        s.on("POST", "zk/item/queryItemByPcodeOrBcodeOrItemTitle", r -> found(r.body(), search(r.body(), true)));
        s.on("POST", "zk/item/pdaFindOneItem", r -> {
            JsonObject item = item(lng(r.body(), "storeId"), str(r.body(), "barcode", "barCode")).deepCopy();
            // the store's feature names go with the item, so the details can name its custFeature values
            item.add("itemExt", d.itemExts.get(lng(item, "storeId")));
            return item;
        });
        s.on("PUT", "zk/item/item/{id}/{storeId}", r -> {
            long id = Long.parseLong(r.v(0));
            JsonObject item = first(d.items, i -> lng(i, "id") == id);
            if (item == null) {
                throw new Fail(CloudServer.GOODS_NOT_EXIST);
            }
            JsonObject b = r.body();
            String bar = str(b, "barCode");
            if (!bar.isEmpty() && first(d.items, i -> i != item && lng(i, "storeId") == lng(item, "storeId")
                    && bar.equals(str(i, "barCode"))) != null) {
                throw new Fail(CloudServer.GOODS_CODE_EXISTS);
            }
            // the picture list comes whole (deleted ones left out, delPicIds only names them);
            // pictures added on the device come with id 0 and get one here
            for (JsonObject p : objs(b, "itemPictureList")) {
                if (lng(p, "id") == 0) {
                    p.addProperty("id", d.newId());
                    p.addProperty("createTime", now());
                }
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("storeId") && !e.getKey().equals("delPicIds")
                        && !e.getValue().isJsonNull()) {
                    item.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        s.on("POST", "zk/item/item", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            String bar = str(b, "barCode");
            if (bar.isEmpty()) {
                throw new Fail(CloudServer.PARAM_ERROR);
            }
            if (d.findItem(storeId, bar) != null) {
                throw new Fail(CloudServer.GOODS_CODE_EXISTS);
            }
            JsonObject item = d.newItem(storeId, bar, str(b, "productCode"), str(b, "itemTitle"));
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) {
                    item.add(e.getKey(), e.getValue());
                }
            }
            d.items.add(item);
            return null;
        });
        s.on("GET", "zk/item/selectItemExt", r -> {
            JsonObject names = d.itemExts.get(r.ql("storeId"));
            if (names == null) {
                throw new Fail(CloudServer.NOT_FOUND);
            }
            return names;
        });
        s.on("GET", "zk/itemPicName/picName", r -> d.picNames);
        s.on("POST", "zk/item/setItemLabel", r -> {
            JsonObject b = r.body();
            item(lng(b, "storeId"), str(b, "barcode", "barCode")).addProperty("label", str(b, "label"));
            return null;
        });
        // template of a troubleshot ESL (or of goods): attribute category / name, and the template
        s.on("POST", "zk/item/setTemplateInfo", r -> {
            JsonObject b = r.body();
            if (b.has("templateId")) {
                // goods template screen: the template's attributes go to the listed goods, or else
                // to the goods of the label in the store
                JsonObject t = first(d.templates, x -> lng(x, "id") == lng(b, "templateId"));
                if (t == null) {
                    throw new Fail(CloudServer.NOT_FOUND);
                }
                long storeId = lng(b, "storeId");
                String label = str(b, "label");
                List<JsonObject> goods = new ArrayList<>();
                for (String code : strs(b, "barCodes")) {
                    goods.add(item(storeId, code));
                }
                if (goods.isEmpty() && !label.isEmpty()) {
                    goods = filter(d.items, i -> lng(i, "storeId") == storeId && label.equals(str(i, "label")));
                }
                if (goods.isEmpty()) {
                    throw new Fail(CloudServer.PARAM_ERROR);
                }
                for (JsonObject g : goods) {
                    g.addProperty("attrCategory", str(t, "attrCategory"));
                    g.addProperty("attrName", str(t, "attrName"));
                }
                return null;
            }
            String category = str(b, "attrCategory", "category");
            String name = str(b, "attrName");
            JsonObject tag = d.findTag(str(b, "priceTagCode", "barcode", "priceBarCode"));
            List<JsonObject> goods = new ArrayList<>();
            if (tag != null) {
                for (String code : strs(tag, "itemBarCodes")) {
                    goods.add(d.findItem(lng(tag, "storeId"), code));
                }
                JsonObject t = template(category, name);
                tag.addProperty("templateId", t == null ? 0 : lng(t, "id"));
            } else {
                goods.add(item(lng(b, "storeId"), str(b, "itemBarCode", "barcode", "barCode")));
            }
            for (JsonObject g : goods) {
                g.addProperty("attrCategory", category);
                g.addProperty("attrName", name);
            }
            return null;
        });
        s.on("GET", "zk/label/getList", r -> d.itemLabels);
        s.on("GET", "zk/attrCategory/findList", r -> d.attrCategories);
        s.on("GET", "zk/templateAttr/findList", r -> d.attrs);
        s.on("GET", "zk/template/listStoreEnableAttrNameAndAttrCategory", r -> {
            Map<String, List<String>> out = new LinkedHashMap<>();
            for (JsonObject a : d.attrs) {
                out.computeIfAbsent(str(a, "categoryName"), k -> new ArrayList<>()).add(str(a, "attrName"));
            }
            return out;
        });
        s.on("POST", "zk/template/list/{page}/{size}", r -> {
            JsonObject b = r.body();
            String category = str(b, "attrCategory");
            String name = str(b, "attrName");
            String title = str(b, "templateName", "moduleName", "name");
            long itemNum = lng(b, "itemNum");
            long minItemNum = lng(b, "minItemNum");
            List<JsonObject> all = filter(d.templates, t -> contains(str(t, "attrCategory"), category)
                    && contains(str(t, "attrName"), name) && contains(str(t, "templateName"), title)
                    && (itemNum == 0 || lng(t, "itemNum") == itemNum) && lng(t, "itemNum") >= minItemNum);
            return obj("content", page(all, Long.parseLong(r.v(0)), Long.parseLong(r.v(1)), 0), "totalElements", all.size());
        });
    }

    private JsonObject template(String category, String name) {
        return first(d.templates, t -> str(t, "attrCategory").equals(category) && str(t, "attrName").equals(name));
    }

    // ---------------------------------------------------------------- ESLs, bindings, LEDs

    private JsonObject tag(String code) {
        JsonObject tag = d.findTag(code);
        if (tag == null) {
            throw new Fail(CloudServer.ESL_NOT_EXIST);
        }
        return tag;
    }

    /** An ESL of a store in the account's data permissions (and of storeId when that is not 0). */
    private JsonObject tagOfStore(String code, long storeId) {
        JsonObject tag = tag(code);
        if (!d.permittedStores.contains(lng(tag, "storeId")) || storeId != 0 && lng(tag, "storeId") != storeId) {
            throw new Fail(CloudServer.ESL_NOT_IN_STORE);
        }
        return tag;
    }

    private static String plainMac(String mac) {
        return mac.replace(":", "").replace("-", "").toUpperCase();
    }

    private void bind(JsonObject tag, List<String> codes, String shelf, long templateId) {
        List<String> now = strs(tag, "itemBarCodes");
        if (now.equals(codes) && shelf.equals(str(tag, "shelfNum"))) {
            throw new Fail(CloudServer.BIND_EXISTS);
        }
        for (String c : codes) {
            item(lng(tag, "storeId"), c);
        }
        tag.add("itemBarCodes", CloudData.tree(codes));
        tag.addProperty("shelfNum", shelf);
        if (templateId == 0) {
            JsonObject first = d.findItem(lng(tag, "storeId"), codes.get(0));
            JsonObject t = template(str(first, "attrCategory"), str(first, "attrName"));
            templateId = t == null ? 0 : lng(t, "id");
        }
        tag.addProperty("templateId", templateId);
        tag.addProperty("refreshCount", lng(tag, "refreshCount") + 1);
    }

    private void esl() {
        s.on("GET", "zk/pricetag/checkESL", r -> str(tagOfStore(r.q("priceBarCode"), 0), "barCode"));
        s.on("GET", "zk/pricetag/getPricetagBarcodeByPricetagMac", r -> {
            String mac = plainMac(r.q("pricetagUuid"));
            JsonObject tag = first(d.tags, t -> plainMac(str(t, "tagMac")).equals(mac) || plainMac(str(t, "bleMac")).equals(mac));
            if (tag == null) {
                throw new Fail(CloudServer.ESL_NOT_EXIST);
            }
            return str(tag, "barCode");
        });
        s.on("GET", "zk/pricetag/selectPriceTagByBarCode", r -> {
            JsonObject t = tag(r.q("barCode"));
            return obj("id", t.get("id"), "barCode", t.get("barCode"), "model", t.get("model"), "size", t.get("size"),
                    "storeId", t.get("storeId"), "storeName", d.storeName(lng(t, "storeId")), "state", t.get("state"),
                    "stockState", t.get("stockState"));
        });
        s.on("GET", "zk/pricetag/selectESLItems", r -> {
            JsonObject t = tag(r.q("barCode"));
            JsonArray goods = new JsonArray();
            for (String code : strs(t, "itemBarCodes")) {
                JsonObject i = d.findItem(lng(t, "storeId"), code);
                goods.add(obj("itemBarCode", code, "itemTitle", str(i, "itemTitle"), "itemPrice", i.get("price")));
            }
            return obj("id", t.get("id"), "tagMac", t.get("barCode"), "mac", t.get("apMac"), "shelfNum", t.get("shelfNum"),
                    "state", t.get("state"), "storeName", d.storeName(lng(t, "storeId")), "softVersion", t.get("softVersion"),
                    "model", t.get("model"), "lastCommuTime", t.get("lastCommuTime"), "apSignal", t.get("apSignal"),
                    "batteryLevel", t.get("batteryLevel"), "reverse", t.get("reverse"), "items", goods);
        });
        s.on("POST", "zk/bind/addItemPriceTag", r -> {
            JsonObject b = r.body();
            JsonObject tag = tagOfStore(str(b, "priceTagCode", "priceTagBarCode", "pricetagCode", "priceBarCode", "eslCode"), lng(b, "storeId"));
            List<String> codes = strs(b, "itemBarCodes", "itemCodes");
            if (codes.isEmpty()) {
                String code = str(b, "itemBarCode", "itemCode", "barCode", "itemBarcode");
                if (code.isEmpty()) {
                    throw new Fail(CloudServer.GOODS_NOT_EXIST);
                }
                codes.add(code);
            }
            bind(tag, codes, str(b, "shelfNum"), 0);
            return null;
        });
        s.on("POST", "zk/bind/bindMulti", r -> {
            JsonObject b = r.body();
            JsonObject tag = tagOfStore(str(b, "priceTagCode"), lng(b, "storeId"));
            List<JsonObject> orders = objs(b, "itemOrders", "items");
            orders.sort((x, y) -> Long.compare(lng(x, "order"), lng(y, "order")));
            List<String> codes = new ArrayList<>();
            for (JsonObject o : orders) {
                String code = str(o, "itemCode", "itemBarCode", "barCode", "code");
                if (!code.isEmpty()) {
                    codes.add(code);
                }
            }
            long templateId = lng(b, "templateId");
            JsonObject t = first(d.templates, x -> lng(x, "id") == templateId);
            if (codes.isEmpty() || t != null && codes.size() > lng(t, "itemNum")) {
                throw new Fail(CloudServer.NOT_MATCH_TEMPLATE);
            }
            bind(tag, codes, str(b, "shelfNum"), templateId);
            return null;
        });
        s.on("GET", "zk/bind/deleteBindItem", r -> {
            JsonObject tag = tagOfStore(r.q("priceBarCode"), 0);
            if (strs(tag, "itemBarCodes").isEmpty()) {
                throw new Fail(CloudServer.ESL_NOT_BOUND);
            }
            tag.add("itemBarCodes", new JsonArray());
            tag.addProperty("shelfNum", "");
            tag.addProperty("templateId", 0);
            return null;
        });
        s.on("GET", "zk/bind/reverseShow", r -> {
            JsonObject tag = tagOfStore(r.q("barcode"), 0);
            long now = 1 - lng(tag, "reverse");
            tag.addProperty("reverse", now);
            return now;
        });
        s.on("POST", "zk/bind/updateForceByPricetagCode/{storeId}/{code}", r -> {
            JsonObject tag = tagOfStore(r.v(1), Long.parseLong(r.v(0)));
            tag.addProperty("refreshCount", lng(tag, "refreshCount") + 1);
            return null;
        });
        s.on("POST", "zk/bind/updateForceByStoreIds", r -> {
            int n = 0;
            for (JsonElement id : r.array()) {
                s.checkStore(id.getAsLong());
                for (JsonObject t : d.tags) {
                    if (lng(t, "storeId") == id.getAsLong() && !strs(t, "itemBarCodes").isEmpty()) {
                        t.addProperty("refreshCount", lng(t, "refreshCount") + 1);
                        n++;
                    }
                }
            }
            return n;
        });
        s.on("POST", "zk/led/executeLedByBarCodes", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            List<JsonObject> targets = new ArrayList<>();
            for (String code : strs(b, "barCodes")) {
                JsonObject tag = tagOfStore(code, storeId);
                if (strs(tag, "itemBarCodes").isEmpty()) {
                    throw new Fail(CloudServer.ITEM_NOT_BOUND);
                }
                targets.add(tag);
            }
            for (String code : strs(b, "itemBarCodes")) {
                List<JsonObject> bound = filter(d.tags, t -> lng(t, "storeId") == storeId && strs(t, "itemBarCodes").contains(code));
                if (bound.isEmpty()) {
                    throw new Fail(CloudServer.ITEM_NOT_BOUND);
                }
                targets.addAll(bound);
            }
            if ("1".equals(str(b, "allFlashing"))) {
                s.checkStore(storeId);
                targets.addAll(filter(d.tags, t -> lng(t, "storeId") == storeId && !strs(t, "itemBarCodes").isEmpty()));
            }
            return led(b, targets);
        });
        // a flash-light strategy (id) or a flash of every bound ESL of the store
        s.on("POST", "zk/led/excuteLed", r -> {
            JsonObject b = r.body();
            long id = lng(b, "id");
            if (id != 0 && first(d.flashLights, f -> lng(f, "id") == id) == null) {
                throw new Fail(CloudServer.STRATEGY_DELETED);
            }
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            return led(b, filter(d.tags, t -> lng(t, "storeId") == storeId && !strs(t, "itemBarCodes").isEmpty()));
        });
        s.on("POST", "zk/led/selectFlashingLightForPage", r -> {
            JsonObject b = r.body();
            List<JsonObject> all = filter(d.flashLights, f -> lng(b, "storeId") == 0 || lng(f, "storeId") == lng(b, "storeId"));
            return obj("flashingLights", page(all, lng(b, "currentPage"), lng(b, "pageSize"), 1), "count", all.size());
        });
        s.on("POST", "zk/pricetag/getPriceInfo", r -> {
            // by ESL code, or (a label tapped over NFC) by the chip id as uuid
            String id = plainMac(str(r.body(), "uuid"));
            JsonObject byId = id.isEmpty() ? null : first(d.tags, x -> plainMac(str(x, "tagMac")).equals(id));
            JsonObject t = tagOfStore(byId != null ? str(byId, "barCode") : str(r.body(), "barcode"), lng(r.body(), "storeId"));
            return obj("mac", t.get("bleMac"), "barcode", t.get("barCode"), "model", t.get("model"), "size", t.get("size"));
        });
        s.on("POST", "zk/pricetag/getViewByMac", r -> view(r.body()));
        // the picture to write over Bluetooth: PNG bytes as hex, its preview path, a task uuid
        s.on("POST", "zk/pricetag/getBlueData", r -> {
            JsonObject b = r.body();
            JsonObject view = view(b);
            JsonObject t = bleTag(str(b, "mac"));
            if (view.getAsJsonArray("images").size() == 0) {
                throw new Fail(CloudServer.NOT_MATCH_TEMPLATE);
            }
            byte[] png = Base64.getDecoder().decode(view.getAsJsonArray("images").get(0).getAsString());
            String uuid = java.util.UUID.randomUUID().toString().replace("-", "");
            String pic = "ble-" + uuid + ".png";
            d.files.put(CloudData.FILE_PATH + pic, png);
            StringBuilder hex = new StringBuilder();
            for (byte x : png) {
                hex.append(String.format("%02X", x));
            }
            d.brushTasks.add(obj("uuid", uuid, "barcode", t.get("barCode"), "itemBarcode", str(view.getAsJsonObject("item"), "itemBarcode"),
                    "picUrl", CloudData.FILE_PATH + pic, "confirmed", false));
            return obj("uuid", uuid, "data", hex.toString(), "picUrl", CloudData.FILE_PATH + pic);
        });
        // the label took the picture: it now shows those goods
        s.on("POST", "zk/pricetag/nfcBrunch/confirmAck", r -> {
            JsonObject task = first(d.brushTasks, x -> str(x, "uuid").equals(str(r.body(), "uuid")));
            if (task == null) {
                throw new Fail(CloudServer.NOT_FOUND);
            }
            task.addProperty("confirmed", true);
            JsonObject t = tag(str(task, "barcode"));
            t.add("itemBarCodes", arr(str(task, "itemBarcode")));
            t.addProperty("lastCommuTime", now());
            return obj("code", CloudServer.OK, "success", true, "message", "Success");
        });
        s.on("POST", "zk/selfHelp/pricetag", r -> {
            JsonObject b = r.body();
            JsonObject t = tagOfStore(str(b, "barcode"), lng(b, "storeId"));
            List<String> codes = strs(t, "itemBarCodes");
            JsonObject bindItem;
            if (codes.isEmpty()) {
                bindItem = obj("bindState", 0);
            } else {
                List<String> names = new ArrayList<>();
                for (String c : codes) {
                    names.add(str(d.findItem(lng(t, "storeId"), c), "itemTitle"));
                }
                JsonObject first = d.findItem(lng(t, "storeId"), codes.get(0));
                boolean matched = template(str(first, "attrCategory"), str(first, "attrName")) != null;
                bindItem = obj("bindState", 1, "attrName", first.get("attrName"), "category", first.get("attrCategory"),
                        "itemNameList", names, "itemBarcodeList", codes, "itemType", "1",
                        "templateState", matched ? "1" : "0", "showTemplateDetail", "1", "pictureSize", "1");
            }
            return obj("barcode", t.get("barCode"), "model", t.get("model"), "size", t.get("size"),
                    "state", String.valueOf(lng(t, "state")), "selfHelpBindItem", bindItem, "selfHelpAp", apState(lng(t, "storeId")));
        });
        s.on("POST", "zk/selfHelp/store", r -> {
            long storeId = lng(r.body(), "storeId");
            s.checkStore(storeId);
            JsonObject ap = apState(storeId);
            boolean goods = first(d.items, i -> lng(i, "storeId") == storeId) != null;
            String help = "0".equals(str(ap, "apState")) || "1".equals(str(ap, "apState")) || !goods ? "0"
                    : "2".equals(str(ap, "apState")) ? "1" : "2";
            return obj("selfHelpAp", ap, "itemStatus", goods ? "1" : "0", "templateStatus", d.templates.isEmpty() ? "0" : "1",
                    "helpStatus", help);
        });
    }

    /** The base-station state of a store: 0 none, 1 all offline, 2 all online, 3 partly online. */
    private JsonObject apState(long storeId) {
        List<JsonObject> all = filter(d.aps, a -> lng(a, "storeId") == storeId);
        int online = filter(all, a -> "1".equals(str(a, "online"))).size();
        String state = all.isEmpty() ? "0" : online == 0 ? "1" : online == all.size() ? "2" : "3";
        return obj("apState", state, "showProportion", online + "/" + all.size(), "showApDetail", all.isEmpty() ? "0" : "1");
    }

    private JsonObject bleTag(String mac) {
        String m = plainMac(mac);
        JsonObject t = first(d.tags, x -> plainMac(str(x, "bleMac")).equals(m));
        if (t == null) {
            throw new Fail(CloudServer.ESL_NOT_EXIST);
        }
        return t;
    }

    /**
     * ProductInfoModel: the goods an ESL shows (itemBarcode, else its first bound goods) with the
     * template of the goods' (or the given) attribute category and name, and the rendered picture.
     */
    private JsonObject view(JsonObject b) {
        JsonObject t = bleTag(str(b, "mac"));
        long storeId = lng(t, "storeId");
        String code = str(b, "itemBarcode");
        if (code.isEmpty() && !strs(t, "itemBarCodes").isEmpty()) {
            code = strs(t, "itemBarCodes").get(0);
        }
        if (code.isEmpty()) {
            return obj("templateId", 0, "images", new JsonArray());
        }
        JsonObject i = item(storeId, code);
        String category = str(b, "attrCategory").isEmpty() ? str(i, "attrCategory") : str(b, "attrCategory");
        String name = str(b, "attrName").isEmpty() ? str(i, "attrName") : str(b, "attrName");
        JsonObject tpl = template(category, name);
        JsonArray images = new JsonArray();
        if (tpl != null) {
            String[] wh = str(t, "resolution").split("\\*");
            images.add(Base64.getEncoder().encodeToString(CloudData.png(Integer.parseInt(wh[0]) / 4, Integer.parseInt(wh[1]) / 4, 0xF5F5F5)));
        }
        return obj("templateId", tpl == null ? 0 : lng(tpl, "id"), "images", images,
                "item", obj("id", i.get("id"), "itemName", i.get("itemTitle"), "itemBarcode", i.get("barCode"), "type", 1,
                        "attrCategory", category, "attrName", name));
    }

    /** Records a flash (colour, time, frequency) on each target ESL; the answer is their count. */
    private int led(JsonObject b, List<JsonObject> targets) {
        JsonObject led = obj("lightCololr", str(b, "lightCololr"), "lightTime", str(b, "lightTime"),
                "lightFrequency", str(b, "lightFrequency"), "time", now());
        for (JsonObject t : targets) {
            t.add("led", led.deepCopy());
        }
        JsonObject task = b.deepCopy();
        task.add("barCodes", arr());
        for (JsonObject t : targets) {
            task.getAsJsonArray("barCodes").add(str(t, "barCode"));
        }
        d.ledTasks.add(task);
        return targets.size();
    }

    // ---------------------------------------------------------------- base stations

    private void stations() {
        s.on("POST", "zk/apStation/pdaList/{page}/{size}", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            String key = str(b, "apNameOrMac");
            List<JsonObject> all = filter(d.aps, a -> (storeId == 0 || lng(a, "storeId") == storeId)
                    && (contains(str(a, "apName"), key) || contains(str(a, "mac"), key)));
            return obj("list", page(all, Long.parseLong(r.v(0)), Long.parseLong(r.v(1)), 0), "totalElements", all.size());
        });
        s.on("POST", "zk/apStation/apRestart", r -> {
            for (JsonElement mac : r.array()) {
                JsonObject ap = first(d.aps, a -> str(a, "mac").equalsIgnoreCase(mac.getAsString()));
                if (ap == null) {
                    throw new Fail(CloudServer.NOT_FOUND);
                }
                ap.addProperty("restartCount", lng(ap, "restartCount") + 1);
                ap.addProperty("onlineTime", now());
            }
            return null;
        });
        // base stations that report in but belong to no store yet
        s.on("POST", "zk/apStation/filterMac", r -> {
            String key = str(r.body(), "mac", "keyword");
            JsonArray macs = new JsonArray();
            for (String mac : d.newApMacs) {
                if (contains(mac, key)) {
                    macs.add(obj("mac", mac, "check", false));
                }
            }
            return obj("list", macs, "totalElements", macs.size());
        });
        s.on("POST", "zk/apStation/batchAdd", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            // MACs as texts, or as MacModel objects {mac, check}
            List<String> macs = new ArrayList<>();
            for (String key : new String[]{"macList", "macs", "list"}) {
                if (b.has(key) && b.get(key).isJsonArray()) {
                    for (JsonElement e : b.getAsJsonArray(key)) {
                        macs.add(e.isJsonObject() ? str(e.getAsJsonObject(), "mac") : e.getAsString());
                    }
                    break;
                }
            }
            for (String m : macs) {
                if (!d.newApMacs.remove(m)) {
                    throw new Fail(CloudServer.NOT_FOUND);
                }
                d.aps.add(obj("id", d.newId(), "mac", m, "model", "AP-Pro", "apName", str(b, "apName").isEmpty() ? "AP " + m : str(b, "apName"),
                        "sn", "SN" + d.newId(), "online", "1", "storeId", storeId, "storeName", d.storeName(storeId),
                        "softVersion", "2.4.1", "eslCount", "0", "onlineTime", now(), "offLineTime", "",
                        "wifiName2G", "", "wifiName5G", "", "joinTime", now(), "restartCount", 0));
            }
            return macs.size();
        });
        s.on("POST", "zk/thsensor/add", r -> {
            JsonObject sensor = r.body().deepCopy();
            sensor.addProperty("id", d.newId());
            d.sensors.add(sensor);
            return null;
        });
    }

    // ---------------------------------------------------------------- ESL stock

    private static List<JsonObject> counts(Map<String, Integer> byModel) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : byModel.entrySet()) {
            out.add(obj("model", e.getKey(), "count", e.getValue()));
        }
        return out;
    }

    private void stock() {
        s.on("GET", "zk/amount-manage/number/generate", r -> d.newOrderNumber());
        s.on("POST", "zk/afterSale/createAfterSaleMaintainForm", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            for (String code : strs(b, "priceTagBarCodeList")) {
                tagOfStore(code, storeId);
            }
            // type 1 repair, 2 return to the factory; typeStatus 1 sends the ESLs there, 0 cancels
            // that (back in store stock)
            long status = lng(b, "typeStatus");
            if ((lng(b, "type") != 1 && lng(b, "type") != 2) || (status != 0 && status != 1)) {
                throw new Fail(CloudServer.PARAM_ERROR);
            }
            for (String code : strs(b, "priceTagBarCodeList")) {
                d.findTag(code).addProperty("stockState", status == 1 ? "repair" : "inStore");
            }
            JsonObject form = b.deepCopy();
            String number = str(b, "number").isEmpty() ? d.newOrderNumber() : str(b, "number");
            form.addProperty("number", number);
            form.addProperty("createTime", now());
            d.afterSaleForms.add(form);
            return obj("operationNumber", number, "name", CloudServer.USER_NAME);
        });
        // ESLs back from repair: those under repair are handled (in stock again), the rest not
        s.on("POST", "zk/amount-manage/distribution/store/return/save", r -> {
            JsonObject b = r.body();
            Map<String, Integer> handled = new LinkedHashMap<>();
            Map<String, Integer> unHandled = new LinkedHashMap<>();
            for (JsonObject p : objs(b, "priceTags")) {
                JsonObject t = d.findTag(str(p, "barcode"));
                String model = str(p, "model").isEmpty() ? str(t, "model") : str(p, "model");
                if (t != null && "repair".equals(str(t, "stockState"))) {
                    t.addProperty("stockState", "inStore");
                    t.addProperty("storeId", lng(b, "storeId") == 0 ? lng(t, "storeId") : lng(b, "storeId"));
                    handled.merge(model, 1, Integer::sum);
                } else {
                    unHandled.merge(model, 1, Integer::sum);
                }
            }
            return obj("handled", counts(handled), "unHandled", counts(unHandled));
        });
        s.on("GET", "zk/amount-manage/distribution-form/pda/model-count/list", r -> {
            Map<String, Integer> left = new LinkedHashMap<>();
            for (JsonObject f : forms(r.ql("storeId"), r.q("number"), true)) {
                left.merge(str(f, "model"), (int) (lng(f, "amount") - lng(f, "received")), Integer::sum);
            }
            return counts(left);
        });
        s.on("POST", "zk/amount-manage/distribution-form/pda/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : forms(lng(r.body(), "storeId"), str(r.body(), "number"), false)) {
                out.add(obj("number", f.get("number"), "model", f.get("model"), "amount", str(f, "amount"),
                        "received", f.get("received"), "storeId", f.get("storeId")));
            }
            return out;
        });
        s.on("POST", "zk/amount-manage/distribution-list/store/page", r -> {
            String number = str(r.body(), "number");
            return obj("list", filter(d.distributionList, x -> str(x, "number").equals(number)));
        });
        // type 1: one scanned ESL; type 2: counts per model
        s.on("POST", "zk/amount-manage/distribution-list/store/save", r -> {
            JsonObject b = r.body();
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            String number = str(b, "number");
            if (lng(b, "type") == 2) {
                for (JsonObject mc : objs(b, "modelCounts")) {
                    receive(storeId, number, str(mc, "model"), (int) lng(mc, "count"));
                    d.distributionList.add(obj("number", number, "storeId", storeId, "model", mc.get("model"), "count", mc.get("count"), "time", now()));
                }
                return null;
            }
            JsonObject t = tag(str(b, "barcode"));
            if (!"toReceive".equals(str(t, "stockState"))) {
                throw new Fail(CloudServer.ESL_ALREADY_RECEIVED);
            }
            String model = str(b, "model").isEmpty() ? str(t, "model") : str(b, "model");
            receive(storeId, number, model, 1);
            t.addProperty("storeId", storeId);
            t.addProperty("stockState", "inStore");
            d.distributionList.add(obj("number", number, "storeId", storeId, "model", model, "barcode", t.get("barCode"), "count", 1, "time", now()));
            return null;
        });
        s.on("POST", "zk/checkRecord/pdaList", r -> filter(d.checkRecords, c -> lng(c, "pdaStoreId") == lng(r.body(), "pdaStoreId")));
        s.on("POST", "zk/checkRecord/pdaStartCheck", r -> {
            long storeId = lng(r.body(), "pdaStoreId");
            s.checkStore(storeId);
            for (JsonObject c : d.checkRecords) {
                if (lng(c, "pdaStoreId") == storeId && lng(c, "status") == 1) {
                    c.addProperty("status", 2);
                    c.addProperty("endTime", now());
                }
            }
            int total = filter(d.tags, t -> lng(t, "storeId") == storeId).size();
            String name = str(r.body(), "name").isEmpty() ? "Check " + now() : str(r.body(), "name");
            JsonObject c = obj("id", d.newId(), "name", name, "pdaStoreId", storeId, "storeId", storeId, "status", 1,
                    "startTime", now(), "endTime", "", "total", total, "checkedCount", 0, "abnormalCount", 0);
            c.add("registerPricetagList", new JsonArray());
            d.checkRecords.add(c);
            return null;
        });
        // stops (or finishes) the store's running stock-taking with the given status
        s.on("POST", "zk/checkRecord/pdaStopCheck", r -> {
            long storeId = lng(r.body(), "pdaStoreId");
            JsonObject c = first(d.checkRecords, x -> lng(x, "pdaStoreId") == storeId && lng(x, "status") == 1);
            if (c == null) {
                throw new Fail(CloudServer.NOT_FOUND);
            }
            c.addProperty("status", lng(r.body(), "status") == 0 ? 2 : lng(r.body(), "status"));
            c.addProperty("endTime", now());
            c.addProperty("checkedCount", lng(c, "total"));
            return null;
        });
        s.on("POST", "zk/checkRecord/pdafindName", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(d.checkRecords, x -> lng(x, "pdaStoreId") == lng(r.body(), "pdaStoreId"))) {
                out.add(obj("id", c.get("id"), "name", c.get("name")));
            }
            return out;
        });
        s.on("POST", "zk/checkRecord/pdaFindPricetagInfo", r -> {
            JsonObject t = tagOfStore(str(r.body(), "pricetagCode"), lng(r.body(), "pdaStoreId"));
            return obj("pricetagCode", t.get("barCode"), "pricetagModel", t.get("model"), "id", lng(r.body(), "id"));
        });
        s.on("POST", "zk/checkRecord/pdaExceptionRegistration", r -> {
            long id = lng(r.body(), "id");
            JsonObject c = first(d.checkRecords, x -> lng(x, "id") == id);
            if (c == null) {
                throw new Fail(CloudServer.NOT_FOUND);
            }
            JsonArray list = c.getAsJsonArray("registerPricetagList");
            // the app sends its whole list each time: an ESL is registered once per stock-take
            for (JsonObject p : objs(r.body(), "registerPricetagList")) {
                tagOfStore(str(p, "pricetagCode"), lng(c, "pdaStoreId"));
                if (first(objs(c, "registerPricetagList"), x -> str(x, "pricetagCode").equals(str(p, "pricetagCode"))) == null) {
                    list.add(p);
                }
            }
            c.addProperty("abnormalCount", list.size());
            return null;
        });
    }

    private List<JsonObject> forms(long storeId, String number, boolean exact) {
        return filter(d.distributionForms, f -> (storeId == 0 || lng(f, "storeId") == storeId)
                && (exact ? str(f, "number").equals(number) : contains(str(f, "number"), number)));
    }

    private void receive(long storeId, String number, String model, int count) {
        JsonObject f = first(forms(storeId, number, true), x -> str(x, "model").equals(model));
        if (f == null || lng(f, "received") + count > lng(f, "amount")) {
            throw new Fail(CloudServer.PARAM_ERROR);
        }
        f.addProperty("received", lng(f, "received") + count);
    }
}
