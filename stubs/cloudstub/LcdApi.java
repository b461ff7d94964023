package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cloudstub.CloudServer.Fail;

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
 * The "lcd" endpoints of the cloud server stand-in (see CloudServer): LCD devices and their
 * commands, goods bound to screens, layouts and their skins, materials, publish tasks.
 */
final class LcdApi {

    private final CloudServer s;
    private final CloudData d;

    private LcdApi(CloudServer s) {
        this.s = s;
        this.d = s.data;
    }

    static void register(CloudServer s) {
        LcdApi a = new LcdApi(s);
        a.devices();
        a.bindings();
        a.contents();
        a.publications();
    }

    /** A Device of the device lists. */
    private static JsonObject device(JsonObject x) {
        return obj("id", x.get("id"), "name", x.get("name"), "duid", x.get("duid"), "size", x.get("size"),
                "resolution", x.get("resolution"), "status", x.get("status"), "lastCommuTime", x.get("lastCommuTime"),
                "storeId", x.get("storeId"), "storeName", x.get("storeName"), "modelId", x.get("modelId"),
                "oemModel", x.get("oemModel"), "qrCodeShow", x.get("qrCodeShow"), "rotate", x.get("rotate"),
                "ip", x.get("ip"), "firmwareVersion", x.get("firmwareVersion"), "check", false);
    }

    private JsonObject known(String duid) {
        JsonObject x = d.findDevice(duid);
        if (x == null || !d.permittedStores.contains(lng(x, "storeId"))) {
            throw new Fail(CloudServer.LCD_NOT_FOUND);
        }
        return x;
    }

    /** Devices a command names: "duids", "duid", or every device of "storeId". */
    private List<JsonObject> targets(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        List<String> duids = strs(b, "duids");
        if (duids.isEmpty() && !str(b, "duid").isEmpty()) {
            duids.add(str(b, "duid"));
        }
        for (String duid : duids) {
            out.add(known(duid));
        }
        if (duids.isEmpty()) {
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            out.addAll(filter(d.devices, x -> lng(x, "storeId") == storeId));
        }
        return out;
    }

    /** Type 13 shows (1) or hides (0) the QR code, type 25 rotates by value degrees. */
    private int command(JsonObject b) {
        List<JsonObject> devs = targets(b);
        long type = lng(b, "type");
        for (JsonObject x : devs) {
            if (type == 13) {
                x.addProperty("qrCodeShow", lng(b, "value"));
            } else if (type == 25) {
                x.addProperty("rotate", lng(b, "value"));
            }
            d.commands.add(obj("duid", x.get("duid"), "type", type, "value", str(b, "value"), "time", now()));
        }
        return devs.size();
    }

    private void refresh(List<JsonObject> devs) {
        for (JsonObject x : devs) {
            d.commands.add(obj("duid", x.get("duid"), "type", "refresh", "time", now()));
        }
    }

    private void devices() {
        s.on("GET", "lcd/deviceModel/getAll", r -> d.deviceModels);
        s.on("GET", "lcd/label/getList", r -> d.lcdLabels);
        s.on("POST", "lcd/device/getList", r -> {
            JsonObject b = r.body();
            List<String> stores = strs(b, "storeIds");
            List<String> labels = strs(b, "labelIds");
            String keyword = str(b, "keyword", "name");
            String duid = str(b, "duid");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject x : d.devices) {
                if (d.permittedStores.contains(lng(x, "storeId"))
                        && (stores.isEmpty() || stores.contains(str(x, "storeId")))
                        && labelled(x, labels)
                        && (contains(str(x, "name"), keyword) || contains(str(x, "duid"), keyword))
                        && contains(str(x, "duid"), duid)) {
                    all.add(device(x));
                }
            }
            return obj("list", page(all, r.ql("pageNum"), r.ql("pageSize"), 1), "totalElements", all.size());
        });
        s.on("POST", "lcd/device/save", r -> {
            JsonObject b = r.body();
            String duid = str(b, "duid");
            long storeId = lng(b, "storeId");
            s.checkStore(storeId);
            JsonObject model = first(d.deviceModels, m -> str(m, "id").equals(str(b, "modelId", "deviceModelId")));
            if (duid.isEmpty() || model == null) {
                throw new Fail(CloudServer.PARAM_ERROR);
            }
            JsonObject x = d.findDevice(duid);
            if (x == null) {
                x = d.addDevice(storeId, duid, str(b, "name").isEmpty() ? duid : str(b, "name"), model);
            }
            x.addProperty("name", str(b, "name").isEmpty() ? str(x, "name") : str(b, "name"));
            x.addProperty("storeId", storeId);
            x.addProperty("storeName", d.storeName(storeId));
            x.addProperty("modelId", str(model, "id"));
            x.addProperty("oemModel", str(model, "oemModel"));
            x.addProperty("size", str(model, "size"));
            x.addProperty("resolution", str(model, "resolution"));
            return null;
        });
        s.on("POST", "lcd/device/getByDuid", r -> {
            JsonObject x = known(str(r.body(), "duid", "barcode"));
            return obj("id", x.get("id"), "duid", x.get("duid"), "name", x.get("name"), "storeId", x.get("storeId"),
                    "rotate", x.get("rotate"), "resolution", x.get("resolution"));
        });
        s.on("POST", "lcd/device/sendCmd", r -> command(r.body()));
        s.on("POST", "lcd/device/batchSendCmd", r -> command(r.body()));
        s.on("POST", "lcd/device/updateForce", r -> {
            List<JsonObject> devs = new ArrayList<>();
            for (JsonElement duid : r.array()) {
                devs.add(known(duid.getAsString()));
            }
            refresh(devs);
            return devs.size();
        });
        s.on("POST", "lcd/device/updateForceByStores", r -> {
            List<JsonObject> devs = new ArrayList<>();
            for (JsonElement id : r.array()) {
                s.checkStore(id.getAsLong());
                devs.addAll(filter(d.devices, x -> lng(x, "storeId") == id.getAsLong()));
            }
            refresh(devs);
            return devs.size();
        });
        // the publications that play on a device, with the layouts of each
        s.on("POST", "lcd/device/getLayoutsByDuid", r -> {
            JsonObject x = known(r.q("duid"));
            JsonArray pubs = new JsonArray();
            for (JsonObject p : d.publications) {
                boolean onDevice = objs(p, "devices").stream().anyMatch(v -> str(v, "duid").equals(str(x, "duid")))
                        || objs(p, "defaultStoreList").stream().anyMatch(v -> lng(v, "storeId") == lng(x, "storeId"));
                if (!onDevice) {
                    continue;
                }
                JsonArray lays = new JsonArray();
                for (JsonObject ds : objs(p, "displaySettingVos")) {
                    JsonObject info = ds.has("layout") && ds.get("layout").isJsonObject()
                            ? ds.getAsJsonObject("layout").getAsJsonObject("layoutInformation") : null;
                    if (info != null) {
                        lays.add(obj("id", str(info, "id"), "name", info.get("name")));
                    }
                }
                pubs.add(obj("publicationId", str(p, "id"), "name", p.get("name"), "layoutList", lays));
            }
            return obj("name", x.get("name"), "publicationList", pubs);
        });
    }

    /** An LcdGoodsModel of a bind list: the goods code under both names the model reads. */
    private JsonObject slot(JsonObject x, JsonObject in, int sequence) {
        String code = str(in, "barcode", "barCode");
        JsonObject item = d.findItem(lng(x, "storeId"), code);
        if (item == null) {
            throw new Fail(CloudServer.GOODS_NOT_EXIST);
        }
        long seq = lng(in, "sequence");
        return obj("barcode", code, "barCode", code, "itemTitle", item.get("itemTitle"), "sequence", seq == 0 ? sequence : seq);
    }

    private List<JsonObject> slots(JsonObject x, JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject in : objs(b, "bindList")) {
            if (!str(in, "barcode", "barCode").isEmpty()) {
                out.add(slot(x, in, out.size() + 1));
            }
        }
        return out;
    }

    private void bindings() {
        s.on("POST", "lcd/layout/bindList", r -> {
            JsonObject x = known(str(r.body(), "duid"));
            return obj("thumbnailUrl", x.get("thumbnailUrl"), "bindList", x.get("bindList"), "device", device(x));
        });
        // binds goods to a screen; an unknown screen is added when the store and model come along
        s.on("POST", "lcd/layout/bindItem", r -> {
            JsonObject b = r.body();
            String duid = str(b, "duid");
            JsonObject x = d.findDevice(duid);
            JsonObject model = first(d.deviceModels, m -> str(m, "id").equals(str(b, "modelId")));
            if (x == null && model != null && lng(b, "storeId") != 0) {
                s.checkStore(lng(b, "storeId"));
                x = d.addDevice(lng(b, "storeId"), duid, duid, model);
            }
            x = known(duid);
            x.add("bindList", CloudData.tree(slots(x, b)));
            String thumb = "lcd-" + str(x, "id") + "-" + x.getAsJsonArray("bindList").size() + ".png";
            d.files.put(CloudData.FILE_PATH + thumb, CloudData.png(128, 80, 0x222222 + 0x101010 * x.getAsJsonArray("bindList").size()));
            x.addProperty("thumbnailUrl", CloudData.FILE_PATH + thumb);
            return null;
        });
        s.on("POST", "lcd/layout/bindItemFormList", r -> known(str(r.body(), "duid")).get("formList"));
        s.on("POST", "lcd/layout/bindItemForm", r -> {
            JsonObject x = known(str(r.body(), "duid"));
            x.add("formList", CloudData.tree(slots(x, r.body())));
            return null;
        });
    }

    // ---------------------------------------------------------------- materials, layouts, skins

    /** Whether an entity carries one of the label ids; id 0 stands for "no label". */
    private static boolean labelled(JsonObject x, List<String> labels) {
        List<String> own = strs(x, "labelIds");
        return labels.isEmpty() || labels.stream().anyMatch(l -> own.contains(l) || "0".equals(l) && own.isEmpty());
    }

    private static List<JsonObject> materials(List<JsonObject> from, JsonObject b, boolean published) {
        long type = lng(b, "contentType");
        long width = lng(b, "width");
        long height = lng(b, "height");
        String name = str(b, "name");
        List<String> labels = strs(b, "labelIds");
        return filter(from, c -> (type == 0 || lng(c, "contentType") == type)
                && (width == 0 || lng(c, "width") == width) && (height == 0 || lng(c, "height") == height)
                && contains(str(c, "name"), name)
                && labelled(c, labels)
                && (!published || lng(b, "publishStatus") == 0 || lng(c, "publishStatus") == lng(b, "publishStatus")));
    }

    private static JsonObject pageOf(List<JsonObject> all, CloudServer.Req r) {
        return obj("list", page(all, r.ql("pageNum"), r.ql("pageSize"), 1), "totalElements", all.size());
    }

    private JsonObject layout(String id) {
        JsonObject l = first(d.layouts, x -> str(x, "id").equals(id) || str(x, "layoutGroupId").equals(id));
        if (l == null) {
            throw new Fail(CloudServer.NOT_FOUND);
        }
        return l;
    }

    private void contents() {
        s.on("GET", "lcd/deviceModel/getResolutionList", r -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject m : d.deviceModels) {
                out.put(str(m, "resolution"), obj("width", m.get("width"), "height", m.get("height"), "resolution", m.get("resolution")));
            }
            return new ArrayList<>(out.values());
        });
        s.on("GET", "lcd/content/resolution/list", r -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject c : d.contents) {
                if (r.ql("type") == 0 || lng(c, "contentType") == r.ql("type")) {
                    out.put(str(c, "resolution"), obj("width", c.get("width"), "height", c.get("height")));
                }
            }
            return new ArrayList<>(out.values());
        });
        s.on("POST", "lcd/content/list", r -> pageOf(materials(d.contents, r.body(), true), r));
        s.on("POST", "lcd/content/listAll", r -> pageOf(materials(d.contents, r.body(), false), r));
        s.on("POST", "lcd/layout/pageQueryLayoutInformation", r -> {
            JsonObject b = r.body().deepCopy();
            b.remove("contentType");
            return pageOf(materials(d.layouts, b, false), r);
        });
        s.on("GET", "lcd/layout/getLayoutSkinSetting", r -> {
            JsonObject l = layout(r.q("layoutId"));
            JsonObject saved = d.skinSettings.get(str(l, "id"));
            JsonArray groups = new JsonArray();
            groups.add(obj("id", l.get("id"), "name", l.get("name"), "width", l.get("width"), "height", l.get("height"),
                    "itemNum", l.get("itemNum"), "thumbnailUrl", l.get("thumbnailUrl"), "hasSkin", l.get("hasSkin"), "check", false));
            return obj("id", saved == null ? 0 : lng(saved, "id"), "layoutId", str(l, "id"), "layoutInformation", l,
                    "layoutSkinInfoList", groups,
                    "skinSettingList", saved == null ? new JsonArray() : saved.get("skinSettingList"),
                    "effectiveType", saved == null ? null : saved.get("effectiveType"),
                    "effectivePeriodList", saved == null ? null : saved.get("effectivePeriodList"));
        });
        // the layout drawn with its skin: one picture element over the whole screen
        s.on("GET", "lcd/layout/layoutSkinPreview", r -> {
            JsonObject l = layout(r.q("layoutId").isEmpty() ? r.q("layoutGroupId") : r.q("layoutId"));
            JsonObject saved = d.skinSettings.get(str(l, "id"));
            String url = str(l, "thumbnailUrl");
            for (JsonObject skin : saved == null ? new ArrayList<JsonObject>() : objs(saved, "skinSettingList")) {
                url = str(skin, "contentUrl").isEmpty() ? url : str(skin, "contentUrl");
            }
            JsonArray urls = new JsonArray();
            urls.add(url);
            JsonArray elements = new JsonArray();
            elements.add(obj("id", lng(l, "id") * 10 + 1, "type", 2, "resourceUrl", urls.toString(), "thumbnailUrl", urls.toString(),
                    "width", l.get("width"), "height", l.get("height"), "abscissa", 0, "ordinate", 0, "layer", 1,
                    "transparency", 100, "autoRefresh", 0, "refreshTime", 0, "content", ""));
            return obj("layoutInformation", obj("id", str(l, "id"), "backgroundColor", l.get("backgroundColor")),
                    "layoutElements", elements);
        });
        s.on("POST", "lcd/layout/saveLayoutSkinSetting", r -> {
            JsonObject b = r.body().deepCopy();
            JsonObject l = layout(str(b, "layoutId"));
            JsonObject old = d.skinSettings.get(str(l, "id"));
            b.addProperty("id", old == null ? d.newId() : lng(old, "id"));
            b.addProperty("layoutId", str(l, "id"));
            d.skinSettings.put(str(l, "id"), b);
            l.addProperty("hasSkin", objs(b, "skinSettingList").isEmpty() ? 0 : 1);
            return null;
        });
    }

    // ---------------------------------------------------------------- publish tasks

    private JsonObject publication(long id) {
        JsonObject p = first(d.publications, x -> lng(x, "id") == id);
        if (p == null) {
            throw new Fail(CloudServer.NOT_FOUND);
        }
        return p;
    }

    private void publications() {
        s.on("GET", "lcd/config/getDefaultConfig", r -> obj("value",
                "[{\"type\":\"picture\",\"hour\":0,\"minute\":0,\"second\":10},{\"type\":\"video\",\"hour\":0,\"minute\":0,\"second\":30}]"));
        s.on("POST", "lcd/publication/list", r -> {
            String name = str(r.body(), "name", "keyword");
            return pageOf(filter(d.publications, p -> contains(str(p, "name"), name)), r);
        });
        s.on("GET", "lcd/publication/get", r -> publication(r.ql("id")));
        s.on("POST", "lcd/publication/save", r -> {
            JsonObject b = r.body().deepCopy();
            if (str(b, "name").isEmpty()) {
                throw new Fail(CloudServer.PARAM_ERROR);
            }
            long id = lng(b, "id");
            if (id != 0) {
                d.publications.remove(publication(id));
            } else {
                id = d.newId();
            }
            b.addProperty("id", id);
            b.addProperty("status", lng(b, "isDraft") == 1 ? 0 : 1);
            if (lng(b, "storeId") == 0) {
                b.addProperty("storeId", CloudData.STORE_A);
            }
            d.publications.add(b);
            return null;
        });
        s.on("DELETE", "lcd/publication/delete", r -> {
            for (String id : r.q("id").split(",")) {
                d.publications.remove(publication(Long.parseLong(id.trim())));
            }
            return null;
        });
    }
}
