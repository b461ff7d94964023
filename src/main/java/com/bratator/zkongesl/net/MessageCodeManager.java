/*
 * Holds one shared set of UI label texts that can be replaced by translations delivered as a map,
 * with the app's own string resources as the fallback. getInstance hands out a single lazily
 * created instance. setTranslateMap stores the map and fills the label fields in one pass, taking
 * for each the map value under a fixed key when it is non-empty and otherwise the resource text
 * from Application.getStringText. The getters then return the stored fields without a new lookup,
 * except the two no-data tips, which re-read the stored map on each call and keep their last
 * non-empty value. A second map, codeMsgMap, is only stored and handed back, and setTranslateMap
 * has to run before labels are read or most getters return null.
 */
package com.bratator.zkongesl.net;

import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.ui.Application;

import java.util.Map;

/**
 * Label fields are filled in different ways: most by setTranslateMap with a resource fallback, the
 * two no-data tips lazily by their own getters with no fallback, and effectivePeriodListString
 * only through its setter.
 */
public class MessageCodeManager {

    private final static String TAG = "MessageCodeManager";

    /**
     * Kept only as a reference: setCodeMsgMap stores exactly the map it is given and getCodeMsgMap
     * returns that same object, so changes made through either side are visible to the other. No
     * method here reads its entries, and it stays null until setCodeMsgMap is called.
     */
    private Map<Object, Object> codeMsgMap = null;
    /**
     * Holds the last map passed to setTranslateMap. Its values are read once per label when that
     * method runs, and again on every call to getNoDataPerTip and getNoDataText. Lookups go
     * through Map.get, so keys must match exactly, including case, underscores and any trailing
     * dots.
     */
    private Map<Object, Object> translateMap = null;

    /**
     * This field and the other label fields declared without an initializer start as null; for the
     * ones setTranslateMap fills, a getter called before that method has run returns null.
     */
    private String eslNotBelongToStore;
    private String underDistribution;
    private String successfullyDistributed;
    private String distributionFailed;
    private String upgrading;
    private String upgradeSuccessful;
    private String upgradeFailed;
    private String upgradeTimeout;
    /**
     * qrCode2 is filled from key qr_code_text2 with resource qr_code_text2, while qrCodeText reads
     * key qr_code_text and falls back to resource qr_code, so the two labels can hold different
     * texts.
     */
    private String barCode, qrCode2;

    private String tvLatestActiveTime;

    private String display;
    private String hiding;
    private String ipAddressText;

    /**
     * Filled from its own key display_hiding, not built from display and hiding, so the combined
     * label and the two single ones are translated independently of each other.
     */
    private String displayHiding;
    private String upgradeStatus;

    // 当前版本
    private String apkCurrentVersion;

    private String networkingType;
    private String deviceCommunicateAp;
    private String deviceFirmwareVersion;
    private String lcdStore;
    private String deviceDuid;
    private String lcdStatus;
    private String tvItemName;
    private String tvItemCode;
    private String qrCodeDisplay;
    private String qrCodeHiding;
    private String restartPriceTag;
    private String rotatingPriceTags;
    private String eslStrongBrush;
    private String lcdStrongBrush;
    private String storeId;
    private String storeStatus;
    /**
     * finishFireLight and fireLight come from separate keys, finish_fire_light and fire_light, so
     * one can take the map text while the other falls back to its resource.
     */
    private String finishFireLight, fireLight;
    private String unbindPriceTag;
    /**
     * The five menu labels here start as an empty string instead of null, so their getters return
     * an empty string before setTranslateMap; that method always overwrites all five, with either
     * the map value or the resource text.
     */
    private String bindMenu = "";
    private String multiBindMenu = "";
    private String eslDetailsMenu = "";
    private String unbindMenu = "";
    private String normalItemMenu = "";

    /**
     * The two no-data tips are not touched by setTranslateMap and have no resource fallback;
     * getNoDataPerTip and getNoDataText load them from translateMap on demand, so they remain
     * empty strings until a non-empty value appears under their keys.
     */
    private String noDataPerTip = "";
    private String noDataText = "";

    // 网络错误提示
    private String networkError;
    // 退出app提示语
    private String exitAppMsg;

    private String fireLightText;

    // 强制换标
    private String forcedBrushEs;
    // NFC设置
    private String networkNfcSet;
    // 绑定商品
    private String lcdBindGoods;
    // 绑定表单
    private String lcdBindForm;
    // 添加设备
    private String lcdDeviceAdd;
    // 换标操作
    private String bleBrushEs;
    private String eslManageText;
    // 点亮标签
    private String lightUpEs;
    // 输入名称，查询
    private String inputShopNameIdText;
    // 自助绑定
    private String selfHelpText;
    // 设置标签
    private String setLabel;
    // NFC 换页
    private String nfcCutPage;
    // NFC闪灯
    private String nfcFlash;

    private String pictureGoodsText;
    // 发布任务
    private String publishTask;

    // LCD配置
    private String LCDConfig;

    // 商用显示
    private String commercialDisplay;

    /** hint: 请输入设备DUID*/
    private String etInputDuidLayout;

    /** 设备名称*/
    private String equipmentName;
    /** 没有LCD 可绑定！*/
    private String noLcdBind;

    /** 操作执行成功*/
    private String executeSuccessText;
    /** 旋转角度*/
    private String rotationAngle;
    /** 请输入名称！*/
    private String pleaseEnterName;
    /** 查询*/
    private String search;
    /** 分辨率*/
    private String resolvingPower;
    /** 标签*/
    private String label;
    /** 全部*/
    private String all;
    /** 暂无标签*/
    private String noLabel;
    /** 确认*/
    private String ensure;
    /** 重置*/
    private String reset;
    /** 上传图片*/
    private String uploadPictures;
    /** 图库*/
    private String album;
    /** 上传失败*/
    private String uploadFailed;
    /** 没有任何LCD设备！*/
    private String noLcdRotation;
    /** 创建任务*/
    private String createTask;
    /** 取消*/
    private String cancel;
    /** 删除*/
    private String delete;
    /** 确认删除*/
    private String confirmDeletion;
    /** 定时发布*/
    private String scheduledRelease;
    /** 即时发布*/
    private String instantPublishing;
    /** 定时生效*/
    private String scheduledEffect;
    /** 立即生效*/
    private String instantEffect;
    /** 有效期*/
    private String termOfValidity;
    /** 发布*/
    private String publishing;
    /** 按计划*/
    private String onSchedule;
    /** 素材类型*/
    private String materialType;
    /** 文案*/
    private String copywriting;
    /** 文案团队*/
    private String copywritingTeam;
    /** 图片*/
    private String picture;
    /** 视频*/
    private String video;
    /** 商家*/
    private String business;
    /** 商场*/
    private String store;

    /** 不能超过10个资源选项*/
    private String noMoreThan10ResourceSelections;
    /** 请输入设备名称和DUID！*/
    private String pleaseEnterTheDeviceNameAndDUID;
    /** 名称*/
    private String storeName;
    /** 编号*/
    private String storeNumber;
    /** 大小*/
    private String size;
    /** 离线*/
    private String offLine;
    /** 在线*/
    private String onLine;
    /** 发布类型*/
    private String publishType;

    /** 生效类型*/
    private String  effectiveType;
    /** 发布名称*/
    private String publishName;
    /** 天*/
    private String day;
    /** 时*/
    private String hour;
    /** 分*/
    private String minute;
    /** 秒*/
    private String second;
    /** 请选择内容*/
    private String chooseContent;
    /** 到*/
    private String to;
    /** 添加*/
    private String add;
    /** 空空如也*/
    private String empty;

    /** 已选资源*/
    private String resourcesSelected;
    /** 设备资源*/
    private String resourcesDevices;
    /** 门店资源*/
    private String resourcesStores;
    /** 发布设备*/
    private String publishDevices;
    /** 发布到设备*/
    private String publishToDevice;
    /** 发布到商店*/
    private String publishToStore;
    /** 内容名称*/
    private String contentName;
    /** 设置播放时长*/
    private String setPlaybackDuration;
    /** 添加发布成功！*/
    private String addPublishSuccessText;
    /** 请选择设备！*/
    private String pleaseSelectADevice;
    /** 请选择一个店铺*/
    private String pleaseSelectAStore;
    /** 请输入要发布的内容！*/
    private String pleaseEnterThePublishedContent;
    /** 图片名称不能为空！*/
    private String thePictureNameCannotBeEmpty;
    /** 开始于*/
    private String beginAt;

    /** 结束于*/
    private String endAt;

    /** 时间开始不能大于结束时间*/
    private String timeStartLargerEndNotAllowed;

    /** 请选择输入发布名称*/
    private String pleaseEnterPublishName;

    /** 二维码*/
    private String qrCodeText;

    /** 闪光灯*/
    private String flashlight;

    /** 换肤 */
    private String reskin;

    /** 标签类型*/
    private String tvEslType;

    /** 请输入文案组名称*/
    private String pleaseEnterACopyGroupName;
    /** 选择文案组*/
    private String selectACopyGroup;
    /** 文案组名称*/
    private String copyGroupName;
    /** 绑定文案*/
    private String bindCopy;
    /** 解绑文案*/
    private String unbindingCopy;
    /** 未选择皮肤*/
    private String noSkinComponent;
    /** 商品条形码*/
    private String tvItemNumber;
    /** 下一步*/
    private String nextStep;
    /** 选择皮肤*/
    private String selectSkin;
    /** 设置有效期*/
    private String setEffectiveTime;
    /**  先设置有效期*/
    private String effectivePeriodListString = "";
    /** 选择文案*/
    private String selectACopy;
    /** 商家（Merchant）营业许可证(时)*/
    private String licenseMerchantExp;
    /** 添加设备到门店*/
    private String addDeviceToStore;
    /** 请选择文案！*/
    private String pleaseSelectACopy;
    /** 预览图*/
    private String thePreviewImage;
    /** 设置成功*/
    private String setupSucceeded;
    /** 授权已过期*/
    private String authorizationHasExpired;
    /** 如果要跳转到下一页请先选择商品*/
    private String checkGoodsText;
    /** 商品码不存在*/
    private String tvNotExistItem;
    /** lcd无法绑定*/
    private String lcdCannotBound;
    /**
     * 请选择皮肤
     */
    private String pleaseSelectSkin;
    /** 超过了可选数量*/
    private String exceededOptionalQuantity;

    /** 商家素材*/
    private String merchantMaterial;

    /** 系统素材*/
    private String systemMaterial;
    /** 商品视频*/
    private String itemVideoInfoText;
    /** 下载中...*/
    private String downloading;
    /** 下载完成*/
    private String downloadComplete;

    /** 确认开启二维码？*/
    private String confirmOpeningQRCode;
    /** 确认关闭二维码？*/
    private String confirmClosingQRCode;

    /** 商品库可选数量已不足！*/
    private String productQuantityExceed;

    /** lcd管理*/
    private String LCDManagement;
    /** 门店管理*/
    private String storeManagement;
    /** 价格标签管理*/
    private String priceTagManagement;
    /** 点击图片旋转90度*/
    private String rotateEslText;
    /** 强制换标*/
    private String forcedBrushPriceTag;

    /**
     * Initialization-on-demand holder: the JVM initializes this nested class, and so builds the
     * single instance, on the first access to HOLDER from getInstance. Class initialization runs
     * once and is serialized by the JVM, so concurrent first calls still get the same object.
     */
    private static class MessageCodeManagerHolder {
        private static final MessageCodeManager HOLDER = new MessageCodeManager();
    }

    /**
     * Private so the holder's object is the only instance. It assigns nothing, so each field keeps
     * its declared initializer until setTranslateMap or a setter runs.
     */
    private MessageCodeManager() {}

    /**
     * Returns the same object on every call, so all callers share one set of labels and both maps;
     * a label changed through setTranslateMap is seen by every caller that reads it afterwards.
     */
    public static MessageCodeManager getInstance() {
        return MessageCodeManagerHolder.HOLDER;
    }

    public Map<Object, Object> getCodeMsgMap() {
        return codeMsgMap;
    }

    /**
     * Replaces the reference without copying or checking it; null is accepted, and getCodeMsgMap
     * then returns null.
     */
    public void setCodeMsgMap(Map<Object, Object> codeMsgMap) {
        this.codeMsgMap = codeMsgMap;
    }

    /**
     * Returns the live map, not a copy. Entries a caller adds or changes are seen by
     * getNoDataPerTip and getNoDataText on their next call, but not by the other getters, whose
     * fields were filled when setTranslateMap last ran. Null until setTranslateMap is called.
     */
    public Map<Object, Object> getTranslateMap() {
        return translateMap;
    }

    /**
     * For each label it reads the map value under a fixed key. When that value is null or an empty
     * string, as blankj StringUtils.isEmpty tests, it falls back to the app's string resource
     * through Application.getStringText; otherwise it uses the map value as is, so a value of only
     * spaces is kept. Each value is cast to String, so a non-String value under any listed key
     * throws ClassCastException and leaves the later labels at their old values. A second call
     * recomputes each label, and a key missing from the new map reverts to the resource text
     * instead of keeping the earlier translation.
     */
    public void setTranslateMap(Map<Object, Object> translateMap) {
        // The map is stored before any lookup, so the no-data getters use it even if a lookup
        // below throws. A null argument is stored as well, and the first get below then throws
        // NullPointerException before any label changes.
        this.translateMap = translateMap;
        // Each block reads the key twice, once for the test and once for the value. Example: with
        // the key absent, get returns null, the cast of null to String succeeds and isEmpty is
        // true, so the resource esl_not_belong_to_store_text is used; a value of "" takes the same
        // path; a non-empty value is stored unchanged.
        if (!StringUtils.isEmpty((String) translateMap.get("esl_not_belong_to_store"))) {
            this.eslNotBelongToStore = (String) translateMap.get("esl_not_belong_to_store");
        } else {
            this.eslNotBelongToStore = Application.getStringText(R.string.esl_not_belong_to_store_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("under_distribution"))) {
            this.underDistribution = (String) translateMap.get("under_distribution");
        } else {
            this.underDistribution = Application.getStringText(R.string.under_distribution);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("successfully_distributed"))) {
            this.successfullyDistributed = (String) translateMap.get("successfully_distributed");
        } else {
            this.successfullyDistributed = Application.getStringText(R.string.successfully_distributed);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("distribution_failed"))) {
            this.distributionFailed = (String) translateMap.get("distribution_failed");
        } else {
            this.distributionFailed = Application.getStringText(R.string.distribution_failed);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("upgrading"))) {
            this.upgrading = (String) translateMap.get("upgrading");
        } else {
            this.upgrading = Application.getStringText(R.string.upgrading);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("upgrade_successful"))) {
            this.upgradeSuccessful = (String) translateMap.get("upgrade_successful");
        } else {
            this.upgradeSuccessful = Application.getStringText(R.string.upgrade_successful);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("upgrade_failed"))) {
            this.upgradeFailed = (String) translateMap.get("upgrade_failed");
        } else {
            this.upgradeFailed = Application.getStringText(R.string.upgrade_failed);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("upgrade_timeout"))) {
            this.upgradeTimeout = (String) translateMap.get("upgrade_timeout");
        } else {
            this.upgradeTimeout = Application.getStringText(R.string.upgrade_timeout);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("bar_code"))) {
            this.barCode = (String) translateMap.get("bar_code");
        } else {
            this.barCode = Application.getStringText(R.string.bar_code);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("qr_code_text2"))) {
            this.qrCode2 = (String) translateMap.get("qr_code_text2");
        } else {
            this.qrCode2 = Application.getStringText(R.string.qr_code_text2);
        }
        // The key here is the camelCase tvLatestActiveTime, unlike the snake_case keys above, and
        // the fallback is resource device_active_time_text, whose name differs from the key.
        if (!StringUtils.isEmpty((String) translateMap.get("tvLatestActiveTime"))) {
            this.tvLatestActiveTime = (String) translateMap.get("tvLatestActiveTime");
        } else {
            this.tvLatestActiveTime = Application.getStringText(R.string.device_active_time_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("display"))) {
            this.display = (String) translateMap.get("display");
        } else {
            this.display = Application.getStringText(R.string.display);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("hiding"))) {
            this.hiding = (String) translateMap.get("hiding");
        } else {
            this.hiding = Application.getStringText(R.string.hiding);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("ip_address_text"))) {
            this.ipAddressText = (String) translateMap.get("ip_address_text");
        } else {
            this.ipAddressText = Application.getStringText(R.string.ip_address_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("display_hiding"))) {
            this.displayHiding = (String) translateMap.get("display_hiding");
        } else {
            this.displayHiding = Application.getStringText(R.string.display_hiding);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("upgrade_status"))) {
            this.upgradeStatus = (String) translateMap.get("upgrade_status");
        } else {
            this.upgradeStatus = Application.getStringText(R.string.upgrade_status);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("apk_current_version"))) {
            this.apkCurrentVersion = (String) translateMap.get("apk_current_version");
        } else {
            this.apkCurrentVersion = Application.getStringText(R.string.apk_current_version);
        }
        // Several keys keep a _text suffix that the field name drops: networking_type_text,
        // device_communicate_ap_text and device_firmware_version_text, each falling back to a
        // resource of the same name as its key.
        if (!StringUtils.isEmpty((String) translateMap.get("networking_type_text"))) {
            this.networkingType = (String) translateMap.get("networking_type_text");
        } else {
            this.networkingType = Application.getStringText(R.string.networking_type_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("device_communicate_ap_text"))) {
            this.deviceCommunicateAp = (String) translateMap.get("device_communicate_ap_text");
        } else {
            this.deviceCommunicateAp = Application.getStringText(R.string.device_communicate_ap_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("device_firmware_version_text"))) {
            this.deviceFirmwareVersion = (String) translateMap.get("device_firmware_version_text");
        } else {
            this.deviceFirmwareVersion = Application.getStringText(R.string.device_firmware_version_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_store"))) {
            this.lcdStore = (String) translateMap.get("lcd_store");
        } else {
            this.lcdStore = Application.getStringText(R.string.lcd_store);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("device_duid_text"))) {
            this.deviceDuid = (String) translateMap.get("device_duid_text");
        } else {
            this.deviceDuid = Application.getStringText(R.string.device_duid_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_status"))) {
            this.lcdStatus = (String) translateMap.get("lcd_status");
        } else {
            this.lcdStatus = Application.getStringText(R.string.lcd_status);
        }
        // The map key tvItemName and the fallback resource goods_name_text use different names; a
        // translation must arrive under the key, not under the resource name.
        if (!StringUtils.isEmpty((String) translateMap.get("tvItemName"))) {
            this.tvItemName = (String) translateMap.get("tvItemName");
        } else {
            this.tvItemName = Application.getStringText(R.string.goods_name_text);
        }
        // Same pattern: key tvItemCode, fallback resource good_code_text.
        if (!StringUtils.isEmpty((String) translateMap.get("tvItemCode"))) {
            this.tvItemCode = (String) translateMap.get("tvItemCode");
        } else {
            this.tvItemCode = Application.getStringText(R.string.good_code_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("qr_code_display"))) {
            this.qrCodeDisplay = (String) translateMap.get("qr_code_display");
        } else {
            this.qrCodeDisplay = Application.getStringText(R.string.qr_code_display);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("qr_code_hiding"))) {
            this.qrCodeHiding = (String) translateMap.get("qr_code_hiding");
        } else {
            this.qrCodeHiding = Application.getStringText(R.string.qr_code_hiding);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("restart_price_tag"))) {
            this.restartPriceTag = (String) translateMap.get("restart_price_tag");
        } else {
            this.restartPriceTag = Application.getStringText(R.string.restart_price_tag);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("rotating_price_tags"))) {
            this.rotatingPriceTags = (String) translateMap.get("rotating_price_tags");
        } else {
            this.rotatingPriceTags = Application.getStringText(R.string.rotating_price_tags);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("esl_strong_brush"))) {
            this.eslStrongBrush = (String) translateMap.get("esl_strong_brush");
        } else {
            this.eslStrongBrush = Application.getStringText(R.string.esl_strong_brush);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_strong_brush"))) {
            this.lcdStrongBrush = (String) translateMap.get("lcd_strong_brush");
        } else {
            this.lcdStrongBrush = Application.getStringText(R.string.lcd_strong_brush);
        }
        // Key store_id_text fills the field storeId; the _text suffix is part of the key, so a map
        // entry named store_id would not match and the resource would be used.
        if (!StringUtils.isEmpty((String) translateMap.get("store_id_text"))) {
            this.storeId = (String) translateMap.get("store_id_text");
        } else {
            this.storeId = Application.getStringText(R.string.store_id_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("store_status_text"))) {
            this.storeStatus = (String) translateMap.get("store_status_text");
        } else {
            this.storeStatus = Application.getStringText(R.string.store_status_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("finish_fire_light"))) {
            this.finishFireLight = (String) translateMap.get("finish_fire_light");
        } else {
            this.finishFireLight = Application.getStringText(R.string.finish_fire_light);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("fire_light"))) {
            this.fireLight = (String) translateMap.get("fire_light");
        } else {
            this.fireLight = Application.getStringText(R.string.fire_light);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("unbind_price_tag"))) {
            this.unbindPriceTag = (String) translateMap.get("unbind_price_tag");
        } else {
            this.unbindPriceTag = Application.getStringText(R.string.unbind_price_tag);
        }
        // The five menu labels below read camelCase keys starting with tvMenu, apart from
        // normal_good_text, while their fallbacks use resource names unrelated to the keys; here
        // tvMenuBindItem falls back to main_op_menu_text.
        if (!StringUtils.isEmpty((String) translateMap.get("tvMenuBindItem"))) {
            this.bindMenu = (String) translateMap.get("tvMenuBindItem");
        } else {
            this.bindMenu = Application.getStringText(R.string.main_op_menu_text);
        }
        // Key tvMenuMultiBindItem, fallback resource series_kind_good_text.
        if (!StringUtils.isEmpty((String) translateMap.get("tvMenuMultiBindItem"))) {
            this.multiBindMenu = (String) translateMap.get("tvMenuMultiBindItem");
        } else {
            this.multiBindMenu = Application.getStringText(R.string.series_kind_good_text);
        }
        // Key tvMenuEslDetail, fallback resource device_details.
        if (!StringUtils.isEmpty((String) translateMap.get("tvMenuEslDetail"))) {
            this.eslDetailsMenu = (String) translateMap.get("tvMenuEslDetail");
        } else {
            this.eslDetailsMenu = Application.getStringText(R.string.device_details);
        }
        // Key tvMenuUnbind, fallback resource normal_unbind_good_text.
        if (!StringUtils.isEmpty((String) translateMap.get("tvMenuUnbind"))) {
            this.unbindMenu = (String) translateMap.get("tvMenuUnbind");
        } else {
            this.unbindMenu = Application.getStringText(R.string.normal_unbind_good_text);
        }

        // The key normal_good_text looks like a resource name, yet the fallback is
        // goods_info_text, not a resource called normal_good_text.
        if (!StringUtils.isEmpty((String) translateMap.get("normal_good_text"))) {
            this.normalItemMenu = (String) translateMap.get("normal_good_text");
        } else {
            this.normalItemMenu = Application.getStringText(R.string.goods_info_text);
        }
        if (!StringUtils.isEmpty((String) translateMap.get("publish_task_text"))) {
            this.publishTask = (String) translateMap.get("publish_task_text");
        } else {
            this.publishTask = Application.getStringText(R.string.publish_task_text);
        }
        // Key lcd_config is lower case while the field and its getter are spelled LCDConfig;
        // getLCDConfig is the only way to read it.
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_config"))) {
            this.LCDConfig = (String) translateMap.get("lcd_config");
        } else {
            this.LCDConfig = Application.getStringText(R.string.lcd_config);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("commercial_display"))) {
            this.commercialDisplay = (String) translateMap.get("commercial_display");
        } else {
            this.commercialDisplay = Application.getStringText(R.string.commercial_display);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("et_input_duid_layout_text"))) {
            this.etInputDuidLayout = (String) translateMap.get("et_input_duid_layout_text");
        } else {
            this.etInputDuidLayout = Application.getStringText(R.string.et_input_duid_layout_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("equipment_name_text"))) {
            this.equipmentName = (String) translateMap.get("equipment_name_text");
        } else {
            this.equipmentName = Application.getStringText(R.string.equipment_name_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("no_lcd_bind"))) {
            this.noLcdBind = (String) translateMap.get("no_lcd_bind");
        } else {
            this.noLcdBind = Application.getStringText(R.string.no_lcd_bind);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("execute_success_text"))) {
            this.executeSuccessText = (String) translateMap.get("execute_success_text");
        } else {
            this.executeSuccessText = Application.getStringText(R.string.execute_success_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("rotation_angle"))) {
            this.rotationAngle = (String) translateMap.get("rotation_angle");
        } else {
            this.rotationAngle = Application.getStringText(R.string.rotation_angle);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("please_enter_name"))) {
            this.pleaseEnterName = (String) translateMap.get("please_enter_name");
        } else {
            this.pleaseEnterName = Application.getStringText(R.string.please_enter_name);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("search"))) {
            this.search = (String) translateMap.get("search");
        } else {
            this.search = Application.getStringText(R.string.search);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("resolving_power"))) {
            this.resolvingPower = (String) translateMap.get("resolving_power");
        } else {
            this.resolvingPower = Application.getStringText(R.string.resolving_power);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("label"))) {
            this.label = (String) translateMap.get("label");
        } else {
            this.label = Application.getStringText(R.string.label);
        }

        // The field all is filled from key all_good_text, not from a key named all.
        if (!StringUtils.isEmpty((String) translateMap.get("all_good_text"))) {
            this.all = (String) translateMap.get("all_good_text");
        } else {
            this.all = Application.getStringText(R.string.all_good_text);
        }

        // Key no_label falls back to resource no_label_text.
        if (!StringUtils.isEmpty((String) translateMap.get("no_label"))) {
            this.noLabel = (String) translateMap.get("no_label");
        } else {
            this.noLabel = Application.getStringText(R.string.no_label_text);
        }

        // The confirm-button text comes from key btnConfirm and is stored in ensure, so getEnsure
        // returns it; a map entry named ensure is never read.
        if (!StringUtils.isEmpty((String) translateMap.get("btnConfirm"))) {
            this.ensure = (String) translateMap.get("btnConfirm");
        } else {
            this.ensure = Application.getStringText(R.string.ensure);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("reset"))) {
            this.reset = (String) translateMap.get("reset");
        } else {
            this.reset = Application.getStringText(R.string.reset);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("upload_pictures"))) {
            this.uploadPictures = (String) translateMap.get("upload_pictures");
        } else {
            this.uploadPictures = Application.getStringText(R.string.upload_pictures);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("album"))) {
            this.album = (String) translateMap.get("album");
        } else {
            this.album = Application.getStringText(R.string.album);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("upload_failed"))) {
            this.uploadFailed = (String) translateMap.get("upload_failed");
        } else {
            this.uploadFailed = Application.getStringText(R.string.upload_failed);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("no_lcd_rotation"))) {
            this.noLcdRotation = (String) translateMap.get("no_lcd_rotation");
        } else {
            this.noLcdRotation = Application.getStringText(R.string.no_lcd_rotation);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("create_task"))) {
            this.createTask = (String) translateMap.get("create_task");
        } else {
            this.createTask = Application.getStringText(R.string.create_task);
        }

        // Likewise the cancel text comes from key btnCancel, not from a key named cancel.
        if (!StringUtils.isEmpty((String) translateMap.get("btnCancel"))) {
            this.cancel = (String) translateMap.get("btnCancel");
        } else {
            this.cancel = Application.getStringText(R.string.cancel);
        }

        // Key delete falls back to resource item_add_del_text rather than to a resource named
        // delete.
        if (!StringUtils.isEmpty((String) translateMap.get("delete"))) {
            this.delete = (String) translateMap.get("delete");
        } else {
            this.delete = Application.getStringText(R.string.item_add_del_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("confirm_deletion"))) {
            this.confirmDeletion = (String) translateMap.get("confirm_deletion");
        } else {
            this.confirmDeletion = Application.getStringText(R.string.confirm_deletion);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("scheduled_release"))) {
            this.scheduledRelease = (String) translateMap.get("scheduled_release");
        } else {
            this.scheduledRelease = Application.getStringText(R.string.scheduled_release);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("instant_publishing"))) {
            this.instantPublishing = (String) translateMap.get("instant_publishing");
        } else {
            this.instantPublishing = Application.getStringText(R.string.instant_publishing);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("scheduled_effect"))) {
            this.scheduledEffect = (String) translateMap.get("scheduled_effect");
        } else {
            this.scheduledEffect = Application.getStringText(R.string.scheduled_effect);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("instant_effect"))) {
            this.instantEffect = (String) translateMap.get("instant_effect");
        } else {
            this.instantEffect = Application.getStringText(R.string.instant_effect);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("term_of_validity"))) {
            this.termOfValidity = (String) translateMap.get("term_of_validity");
        } else {
            this.termOfValidity = Application.getStringText(R.string.term_of_validity);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publishing"))) {
            this.publishing = (String) translateMap.get("publishing");
        } else {
            this.publishing = Application.getStringText(R.string.publishing);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("on_schedule"))) {
            this.onSchedule = (String) translateMap.get("on_schedule");
        } else {
            this.onSchedule = Application.getStringText(R.string.on_schedule);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("material_type"))) {
            this.materialType = (String) translateMap.get("material_type");
        } else {
            this.materialType = Application.getStringText(R.string.material_type);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("copywriting"))) {
            this.copywriting = (String) translateMap.get("copywriting");
        } else {
            this.copywriting = Application.getStringText(R.string.copywriting);
        }

        // Key copywritingTeam is camelCase while its resource is copywriting_team.
        if (!StringUtils.isEmpty((String) translateMap.get("copywritingTeam"))) {
            this.copywritingTeam = (String) translateMap.get("copywritingTeam");
        } else {
            this.copywritingTeam = Application.getStringText(R.string.copywriting_team);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("picture"))) {
            this.picture = (String) translateMap.get("picture");
        } else {
            this.picture = Application.getStringText(R.string.picture);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("video"))) {
            this.video = (String) translateMap.get("video");
        } else {
            this.video = Application.getStringText(R.string.video);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("business"))) {
            this.business = (String) translateMap.get("business");
        } else {
            this.business = Application.getStringText(R.string.business);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("store"))) {
            this.store = (String) translateMap.get("store");
        } else {
            this.store = Application.getStringText(R.string.store);
        }

        // Only the message text is stored; the number ten appears in the key and resource names,
        // and no count is checked anywhere in this class.
        if (!StringUtils.isEmpty((String) translateMap.get("no_more_than_10_resource_selections"))) {
            this.noMoreThan10ResourceSelections = (String) translateMap.get("no_more_than_10_resource_selections");
        } else {
            this.noMoreThan10ResourceSelections = Application.getStringText(R.string.no_more_than_10_resource_selections);
        }

        // Key please_enter_the_device_name_and_DUID keeps DUID upper case; since Map.get matches
        // exactly, a lower-case duid entry would not match and the resource text would be used.
        if (!StringUtils.isEmpty((String) translateMap.get("please_enter_the_device_name_and_DUID"))) {
            this.pleaseEnterTheDeviceNameAndDUID = (String) translateMap.get("please_enter_the_device_name_and_DUID");
        } else {
            this.pleaseEnterTheDeviceNameAndDUID = Application.getStringText(R.string.please_enter_the_device_name_and_DUID);
        }

        // Field storeName reads key store_name_text, and storeNumber below reads
        // store_number_text.
        if (!StringUtils.isEmpty((String) translateMap.get("store_name_text"))) {
            this.storeName = (String) translateMap.get("store_name_text");
        } else {
            this.storeName = Application.getStringText(R.string.store_name_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("store_number_text"))) {
            this.storeNumber = (String) translateMap.get("store_number_text");
        } else {
            this.storeNumber = Application.getStringText(R.string.store_number_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("size"))) {
            this.size = (String) translateMap.get("size");
        } else {
            this.size = Application.getStringText(R.string.size);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("off_line"))) {
            this.offLine = (String) translateMap.get("off_line");
        } else {
            this.offLine = Application.getStringText(R.string.off_line);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("on_line"))) {
            this.onLine = (String) translateMap.get("on_line");
        } else {
            this.onLine = Application.getStringText(R.string.on_line);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publish_type"))) {
            this.publishType = (String) translateMap.get("publish_type");
        } else {
            this.publishType = Application.getStringText(R.string.publish_type);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("effective_type"))) {
            this.effectiveType = (String) translateMap.get("effective_type");
        } else {
            this.effectiveType = Application.getStringText(R.string.effective_type);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publish_name"))) {
            this.publishName = (String) translateMap.get("publish_name");
        } else {
            this.publishName = Application.getStringText(R.string.publish_name);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("day"))) {
            this.day = (String) translateMap.get("day");
        } else {
            this.day = Application.getStringText(R.string.day);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("hour"))) {
            this.hour = (String) translateMap.get("hour");
        } else {
            this.hour = Application.getStringText(R.string.hour);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("minute"))) {
            this.minute = (String) translateMap.get("minute");
        } else {
            this.minute = Application.getStringText(R.string.minute);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("second"))) {
            this.second = (String) translateMap.get("second");
        } else {
            this.second = Application.getStringText(R.string.second);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("choose_content"))) {
            this.chooseContent = (String) translateMap.get("choose_content");
        } else {
            this.chooseContent = Application.getStringText(R.string.choose_content);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("to"))) {
            this.to = (String) translateMap.get("to");
        } else {
            this.to = Application.getStringText(R.string.to);
        }

        // Field add reads key add_text.
        if (!StringUtils.isEmpty((String) translateMap.get("add_text"))) {
            this.add = (String) translateMap.get("add_text");
        } else {
            this.add = Application.getStringText(R.string.add_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("empty"))) {
            this.empty = (String) translateMap.get("empty");
        } else {
            this.empty = Application.getStringText(R.string.empty);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("resources_selected"))) {
            this.resourcesSelected = (String) translateMap.get("resources_selected");
        } else {
            this.resourcesSelected = Application.getStringText(R.string.resources_selected);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("resources_devices"))) {
            this.resourcesDevices = (String) translateMap.get("resources_devices");
        } else {
            this.resourcesDevices = Application.getStringText(R.string.resources_devices);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("resources_stores"))) {
            this.resourcesStores = (String) translateMap.get("resources_stores");
        } else {
            this.resourcesStores = Application.getStringText(R.string.resources_stores);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publish_devices"))) {
            this.publishDevices = (String) translateMap.get("publish_devices");
        } else {
            this.publishDevices = Application.getStringText(R.string.publish_devices);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publish_to_device"))) {
            this.publishToDevice = (String) translateMap.get("publish_to_device");
        } else {
            this.publishToDevice = Application.getStringText(R.string.publish_to_device);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("publish_to_store"))) {
            this.publishToStore = (String) translateMap.get("publish_to_store");
        } else {
            this.publishToStore = Application.getStringText(R.string.publish_to_store);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("content_name"))) {
            this.contentName = (String) translateMap.get("content_name");
        } else {
            this.contentName = Application.getStringText(R.string.content_name);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("set_playback_duration"))) {
            this.setPlaybackDuration = (String) translateMap.get("set_playback_duration");
        } else {
            this.setPlaybackDuration = Application.getStringText(R.string.set_playback_duration);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("add_publish_success_text"))) {
            this.addPublishSuccessText = (String) translateMap.get("add_publish_success_text");
        } else {
            this.addPublishSuccessText = Application.getStringText(R.string.add_publish_success_text);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("please_select_a_device"))) {
            this.pleaseSelectADevice = (String) translateMap.get("please_select_a_device");
        } else {
            this.pleaseSelectADevice = Application.getStringText(R.string.please_select_a_device);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("please_select_a_store"))) {
            this.pleaseSelectAStore = (String) translateMap.get("please_select_a_store");
        } else {
            this.pleaseSelectAStore = Application.getStringText(R.string.please_select_a_store);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("please_enter_the_published_content"))) {
            this.pleaseEnterThePublishedContent = (String) translateMap.get("please_enter_the_published_content");
        } else {
            this.pleaseEnterThePublishedContent = Application.getStringText(R.string.please_enter_the_published_content);
        }

        if (!StringUtils.isEmpty((String) translateMap.get("the_picture_name_cannot_be_empty"))) {
            this.thePictureNameCannotBeEmpty = (String) translateMap.get("the_picture_name_cannot_be_empty");
        } else {
            this.thePictureNameCannotBeEmpty = Application.getStringText(R.string.the_picture_name_cannot_be_empty);
        }

        // 开始于begin_at
        if (!StringUtils.isEmpty((String) translateMap.get("begin_at"))) {
            this.beginAt = (String) translateMap.get("begin_at");
        } else {
            this.beginAt = Application.getStringText(R.string.begin_at);
        }
        // 结束于end_at
        if (!StringUtils.isEmpty((String) translateMap.get("end_at"))) {
            this.endAt = (String) translateMap.get("end_at");
        } else {
            this.endAt = Application.getStringText(R.string.end_at);
        }
        // 二维码
        if (!StringUtils.isEmpty((String) translateMap.get("qr_code_text"))) {
            this.qrCodeText = (String) translateMap.get("qr_code_text");
        } else {
            // The fallback here is resource qr_code, while the key is qr_code_text.
            this.qrCodeText = Application.getStringText(R.string.qr_code);
        }
        // 时间开始不能大于结束时间
        if (!StringUtils.isEmpty((String) translateMap.get("time_start_larger_end_not_allowed"))) {
            this.timeStartLargerEndNotAllowed = (String) translateMap.get("time_start_larger_end_not_allowed");
        } else {
            this.timeStartLargerEndNotAllowed = Application.getStringText(R.string.time_start_larger_end_not_allowed);
        }

        // 请选择输入发布名称
        if (!StringUtils.isEmpty((String) translateMap.get("please_enter_publish_name"))) {
            this.pleaseEnterPublishName = (String) translateMap.get("please_enter_publish_name");
        } else {
            this.pleaseEnterPublishName = Application.getStringText(R.string.please_enter_publish_name);
        }

        // 输入门店名称/ID
        if (!StringUtils.isEmpty((String) translateMap.get("input_shop_name_id_text"))) {
            this.inputShopNameIdText = (String) translateMap.get("input_shop_name_id_text");
        } else {
            this.inputShopNameIdText = Application.getStringText(R.string.input_shop_name_id_text);
        }

        // 闪光灯
        if (!StringUtils.isEmpty((String) translateMap.get("flashlight_text"))) {
            // Map key flashlight_text; the field and fallback resource are both named flashlight.
            this.flashlight = (String) translateMap.get("flashlight_text");
        } else {
            this.flashlight = Application.getStringText(R.string.flashlight);
        }

        // 换肤
        if (!StringUtils.isEmpty((String) translateMap.get("reskin"))) {
            this.reskin = (String) translateMap.get("reskin");
        } else {
            this.reskin = Application.getStringText(R.string.reskin);
        }

        // 标签类型
        if (!StringUtils.isEmpty((String) translateMap.get("tvEslType"))) {
            // Key tvEslType falls back to resource device_type_text.
            this.tvEslType = (String) translateMap.get("tvEslType");
        } else {
            this.tvEslType = Application.getStringText(R.string.device_type_text);
        }

        // 请输入文案组名称
        if (!StringUtils.isEmpty((String) translateMap.get("please_enter_a_copy_group_name"))) {
            this.pleaseEnterACopyGroupName = (String) translateMap.get("please_enter_a_copy_group_name");
        } else {
            this.pleaseEnterACopyGroupName = Application.getStringText(R.string.please_enter_a_copy_group_name);
        }

        // 选择文案组
        if (!StringUtils.isEmpty((String) translateMap.get("select_a_copy_group"))) {
            this.selectACopyGroup = (String) translateMap.get("select_a_copy_group");
        } else {
            this.selectACopyGroup = Application.getStringText(R.string.select_a_copy_group);
        }

        // 选择文案
        if (!StringUtils.isEmpty((String) translateMap.get("select_a_copy"))) {
            this.selectACopy = (String) translateMap.get("select_a_copy");
        } else {
            this.selectACopy = Application.getStringText(R.string.select_a_copy);
        }

        // 文案组名称
        if (!StringUtils.isEmpty((String) translateMap.get("copy_group_name"))) {
            this.copyGroupName = (String) translateMap.get("copy_group_name");
        } else {
            this.copyGroupName = Application.getStringText(R.string.copy_group_name);
        }

        // 绑定文案
        if (!StringUtils.isEmpty((String) translateMap.get("bind_copy"))) {
            this.bindCopy = (String) translateMap.get("bind_copy");
        } else {
            this.bindCopy = Application.getStringText(R.string.bind_copy);
        }

        // 解绑文案
        if (!StringUtils.isEmpty((String) translateMap.get("unbinding_copy"))) {
            this.unbindingCopy = (String) translateMap.get("unbinding_copy");
        } else {
            this.unbindingCopy = Application.getStringText(R.string.unbinding_copy);
        }

        // 解绑文案
        if (!StringUtils.isEmpty((String) translateMap.get("unbinding_copy"))) {
            this.unbindingCopy = (String) translateMap.get("unbinding_copy");
        } else {
            this.unbindingCopy = Application.getStringText(R.string.unbinding_copy);
        }

        // 未选择皮肤
        if (!StringUtils.isEmpty((String) translateMap.get("no_skin_component"))) {
            this.noSkinComponent = (String) translateMap.get("no_skin_component");
        } else {
            this.noSkinComponent = Application.getStringText(R.string.no_skin_component);
        }

        // 商品条形码
        if (!StringUtils.isEmpty((String) translateMap.get("tvItemNumber"))) {
            this.tvItemNumber = (String) translateMap.get("tvItemNumber");
        } else {
            // Key tvItemNumber falls back to resource item_number_text.
            this.tvItemNumber = Application.getStringText(R.string.item_number_text);
        }

        // 下一步/发布
        if (!StringUtils.isEmpty((String) translateMap.get("btnNext"))) {
            // Key btnNext fills nextStep; its fallback resource is next_step_text.
            this.nextStep = (String) translateMap.get("btnNext");
        } else {
            this.nextStep = Application.getStringText(R.string.next_step_text);
        }

        // 选择皮肤
        if (!StringUtils.isEmpty((String) translateMap.get("select_skin"))) {
            this.selectSkin = (String) translateMap.get("select_skin");
        } else {
            this.selectSkin = Application.getStringText(R.string.select_skin);
        }

        // 设置有效期
        if (!StringUtils.isEmpty((String) translateMap.get("set_effective_time"))) {
            this.setEffectiveTime = (String) translateMap.get("set_effective_time");
        } else {
            this.setEffectiveTime = Application.getStringText(R.string.set_effective_time);
        }

        // 商家（Merchant）营业许可证(时)
        if (!StringUtils.isEmpty((String) translateMap.get("license_merchantExp"))) {
            // Key license_merchantExp mixes snake_case with a camelCase tail and has to be sent in
            // exactly that form.
            this.licenseMerchantExp = (String) translateMap.get("license_merchantExp");
        } else {
            this.licenseMerchantExp = Application.getStringText(R.string.license_merchantExp);
        }

        // 添加设备到门店
        if (!StringUtils.isEmpty((String) translateMap.get("add_device_to_store"))) {
            this.addDeviceToStore = (String) translateMap.get("add_device_to_store");
        } else {
            this.addDeviceToStore = Application.getStringText(R.string.add_device_to_store);
        }

        // 请选择文案！
        if (!StringUtils.isEmpty((String) translateMap.get("please_select_a_copy"))) {
            this.pleaseSelectACopy = (String) translateMap.get("please_select_a_copy");
        } else {
            this.pleaseSelectACopy = Application.getStringText(R.string.please_select_a_copy);
        }

        // 预览图
        if (!StringUtils.isEmpty((String) translateMap.get("the_preview_image"))) {
            this.thePreviewImage = (String) translateMap.get("the_preview_image");
        } else {
            this.thePreviewImage = Application.getStringText(R.string.the_preview_image);
        }

        // 设置成功
        if (!StringUtils.isEmpty((String) translateMap.get("setup_succeeded"))) {
            this.setupSucceeded = (String) translateMap.get("setup_succeeded");
        } else {
            this.setupSucceeded = Application.getStringText(R.string.setup_succeeded);
        }

        // 授权已过期
        if (!StringUtils.isEmpty((String) translateMap.get("authorization_has_expired"))) {
            this.authorizationHasExpired = (String) translateMap.get("authorization_has_expired");
        } else {
            this.authorizationHasExpired = Application.getStringText(R.string.authorization_has_expired);
        }
        // 如果要跳转到下一页请先选择商品
        if (!StringUtils.isEmpty((String) translateMap.get("check_goods_text"))) {
            this.checkGoodsText = (String) translateMap.get("check_goods_text");
        } else {
            this.checkGoodsText = Application.getStringText(R.string.check_goods_text);
        }

        // 商品码不存在
        if (!StringUtils.isEmpty((String) translateMap.get("tvNotExistItem"))) {
            // Key tvNotExistItem falls back to resource goods_code_not_exist_text.
            this.tvNotExistItem = (String) translateMap.get("tvNotExistItem");
        } else {
            this.tvNotExistItem = Application.getStringText(R.string.goods_code_not_exist_text);
        }

        // lcd无法绑定
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_cannot_bound"))) {
            this.lcdCannotBound = (String) translateMap.get("lcd_cannot_bound");
        } else {
            this.lcdCannotBound = Application.getStringText(R.string.lcd_cannot_bound);
        }

        // 请选择皮肤
        if (!StringUtils.isEmpty((String) translateMap.get("please_select_skin"))) {
            this.pleaseSelectSkin = (String) translateMap.get("please_select_skin");
        } else {
            this.pleaseSelectSkin = Application.getStringText(R.string.please_select_skin);
        }

        // 超过了可选数量
        if (!StringUtils.isEmpty((String) translateMap.get("exceeded_optional_quantity"))) {
            this.exceededOptionalQuantity = (String) translateMap.get("exceeded_optional_quantity");
        } else {
            this.exceededOptionalQuantity = Application.getStringText(R.string.exceeded_optional_quantity);
        }

        // 商家素材
        if (!StringUtils.isEmpty((String) translateMap.get("merchant_material"))) {
            this.merchantMaterial = (String) translateMap.get("merchant_material");
        } else {
            this.merchantMaterial = Application.getStringText(R.string.merchant_material);
        }

        // 系统素材
        if (!StringUtils.isEmpty((String) translateMap.get("system_material"))) {
            this.systemMaterial = (String) translateMap.get("system_material");
        } else {
            this.systemMaterial = Application.getStringText(R.string.system_material);
        }

        // 商品视频
        if (!StringUtils.isEmpty((String) translateMap.get("item_video_info_text"))) {
            this.itemVideoInfoText = (String) translateMap.get("item_video_info_text");
        } else {
            this.itemVideoInfoText = Application.getStringText(R.string.item_video_info_text);
        }

        // 下载中
        if (!StringUtils.isEmpty((String) translateMap.get("downloading..."))) {
            // The key includes three trailing dots, downloading..., while the fallback resource is
            // downloading without them.
            this.downloading = (String) translateMap.get("downloading...");
        } else {
            this.downloading = Application.getStringText(R.string.downloading);
        }

        // 下载结束
        if (!StringUtils.isEmpty((String) translateMap.get("download_complete"))) {
            this.downloadComplete = (String) translateMap.get("download_complete");
        } else {
            this.downloadComplete = Application.getStringText(R.string.download_complete);
        }

        // 确认开启二维码？
        if (!StringUtils.isEmpty((String) translateMap.get("confirm_opening_QR_code"))) {
            // QR is upper case in both keys, confirm_opening_QR_code here and
            // confirm_closing_QR_code below.
            this.confirmOpeningQRCode = (String) translateMap.get("confirm_opening_QR_code");
        } else {
            this.confirmOpeningQRCode = Application.getStringText(R.string.confirm_opening_QR_code);
        }

        // 确认关闭二维码？
        if (!StringUtils.isEmpty((String) translateMap.get("confirm_closing_QR_code"))) {
            this.confirmClosingQRCode = (String) translateMap.get("confirm_closing_QR_code");
        } else {
            this.confirmClosingQRCode = Application.getStringText(R.string.confirm_closing_QR_code);
        }

        // 商品库可选数量已不足
        if (!StringUtils.isEmpty((String) translateMap.get("product_quantity_exceed"))) {
            this.productQuantityExceed = (String) translateMap.get("product_quantity_exceed");
        } else {
            this.productQuantityExceed = Application.getStringText(R.string.product_quantity_exceed);
        }

        // lcd管理
        if (!StringUtils.isEmpty((String) translateMap.get("lcd_management"))) {
            // Key lcd_management fills LCDManagement, which is read through getLCDManagement.
            this.LCDManagement = (String) translateMap.get("lcd_management");
        } else {
            this.LCDManagement = Application.getStringText(R.string.lcd_management);
        }

        // 门店管理
        if (!StringUtils.isEmpty((String) translateMap.get("store_management"))) {
            this.storeManagement = (String) translateMap.get("store_management");
        } else {
            this.storeManagement = Application.getStringText(R.string.store_management);
        }

        // 价格标签管理
        if (!StringUtils.isEmpty((String) translateMap.get("price_tag_management"))) {
            this.priceTagManagement = (String) translateMap.get("price_tag_management");
        } else {
            this.priceTagManagement = Application.getStringText(R.string.price_tag_management);
        }

        // 点击图片旋转90度
        if (!StringUtils.isEmpty((String) translateMap.get("rotate_esl_text"))) {
            this.rotateEslText = (String) translateMap.get("rotate_esl_text");
        } else {
            this.rotateEslText = Application.getStringText(R.string.rotate_esl_text);
        }

        // 强制换标
        if (!StringUtils.isEmpty((String) translateMap.get("forced_brush_price_tag"))) {
            // This is the last lookup in the method: once this assignment finishes, every label
            // handled above reflects the map just passed in, and an exception in any earlier block
            // stops the method before this point.
            this.forcedBrushPriceTag = (String) translateMap.get("forced_brush_price_tag");
        } else {
            this.forcedBrushPriceTag = Application.getStringText(R.string.forced_brush_price_tag);
        }
    }


    /**
     * Like the other label getters, returns the stored field without consulting the map, so
     * changes made to translateMap after setTranslateMap are not seen until that method is called
     * again.
     */
    public String getEslNotBelongToStore() {
        return eslNotBelongToStore;
    }

    public String getUnderDistribution() {
        return underDistribution;
    }

    public String getSuccessfullyDistributed() {
        return successfullyDistributed;
    }

    public String getDistributionFailed() {
        return distributionFailed;
    }

    public String getUpgrading() {
        return upgrading;
    }

    public String getUpgradeSuccessful() {
        return upgradeSuccessful;
    }

    public String getUpgradeFailed() {
        return upgradeFailed;
    }

    public String getUpgradeTimeout() {
        return upgradeTimeout;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getQrCode2() {
        return qrCode2;
    }

    public String getTvLatestActiveTime() {
        return tvLatestActiveTime;
    }

    public String getDisplay() {
        return display;
    }

    public String getHiding() {
        return hiding;
    }

    public String getIpAddressText() {
        return ipAddressText;
    }

    public String getDisplayHiding() {
        return displayHiding;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public String getApkCurrentVersion() {
        return apkCurrentVersion;
    }

    public String getNetworkingType() {
        return networkingType;
    }

    public String getDeviceCommunicateAp() {
        return deviceCommunicateAp;
    }

    public String getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getLcdStore() {
        return lcdStore;
    }

    public String getDeviceDuid() {
        return deviceDuid;
    }

    public String getLcdStatus() {
        return lcdStatus;
    }

    public String getTvItemName() {
        return tvItemName;
    }

    public String getTvItemCode() {
        return tvItemCode;
    }

    public String getQrCodeDisplay() {
        return qrCodeDisplay;
    }

    public String getQrCodeHiding() {
        return qrCodeHiding;
    }

    public String getRestartPriceTag() {
        return restartPriceTag;
    }

    public String getRotatingPriceTags() {
        return rotatingPriceTags;
    }

    public String getEslStrongBrush() {
        return eslStrongBrush;
    }

    public String getLcdStrongBrush() {
        return lcdStrongBrush;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getForcedBrushPriceTag() {
        return forcedBrushPriceTag;
    }

    public String getBindMenu() {
        return bindMenu;
    }

    public String getMultiBindMenu() {
        return multiBindMenu;
    }

    public String getEslDetailsMenu() {
        return eslDetailsMenu;
    }

    public String getUnbindMenu() {
        return unbindMenu;
    }

    public String getNormalItemMenu() {
        return normalItemMenu;
    }

    /**
     * Unlike the other label getters, this reads translateMap on every call and may change state:
     * a non-empty value under tvNoDataPermissionTip is copied into noDataPerTip and returned;
     * otherwise the previous value is returned, an empty string if none was ever found.
     * translateMap must be set first, because a null map throws NullPointerException, and a
     * non-String value under the key throws ClassCastException.
     */
    public String getNoDataPerTip() {
        if (!StringUtils.isEmpty((String) translateMap.get("tvNoDataPermissionTip"))) {
            this.noDataPerTip = (String) translateMap.get("tvNoDataPermissionTip");
        }
        // Example: a first call with the key absent returns an empty string; after a map holding
        // "No access" is set, the next call stores and returns it; if a later map lacks the key,
        // the call still returns "No access", because the field is only overwritten by a non-empty
        // value.
        return noDataPerTip;
    }

    /**
     * Works the same way with key tvNoDataFreshTip and field noDataText, so it also needs
     * translateMap set first and also keeps the last non-empty value it found.
     */
    public String getNoDataText() {
        if (!StringUtils.isEmpty((String) translateMap.get("tvNoDataFreshTip"))) {
            this.noDataText = (String) translateMap.get("tvNoDataFreshTip");
        }
        return noDataText;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public String getNetworkError() {
        return networkError;
    }

    public String getExitAppMsg() {
        return exitAppMsg;
    }

    public String getFireLightText() {
        return fireLightText;
    }

    public String getRotateEslText() {
        return rotateEslText;
    }

    public String getForcedBrushEs() {
        return forcedBrushEs;
    }

    public String getNetworkNfcSet() {
        return networkNfcSet;
    }

    public String getLcdBindGoods() {
        return lcdBindGoods;
    }

    public String getLcdBindForm() {
        return lcdBindForm;
    }

    public String getBleBrushEs() {
        return bleBrushEs;
    }

    public String getLcdDeviceAdd() {
        return lcdDeviceAdd;
    }

    public String getEslManageText() {
        return eslManageText;
    }

    public String getLightUpEs() {
        return lightUpEs;
    }

    public String getInputShopNameIdText() {
        return inputShopNameIdText;
    }

    public String getSelfHelpText() {
        return selfHelpText;
    }

    public String getSetLabel() {
        return setLabel;
    }

    public String getNfcCutPage() {
        return nfcCutPage;
    }

    public String getNfcFlash() {
        return nfcFlash;
    }

    public String getPictureGoodsText() {
        return pictureGoodsText;
    }

    public String getPublishTask() {
        return publishTask;
    }

    public String getLCDConfig() {
        return LCDConfig;
    }

    public String getCommercialDisplay() {
        return commercialDisplay;
    }

    public String getEtInputDuidLayout() {
        return etInputDuidLayout;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getNoLcdBind() {
        return noLcdBind;
    }

    public String getExecuteSuccessText() {
        return executeSuccessText;
    }

    public String getRotationAngle() {
        return rotationAngle;
    }

    public String getPleaseEnterName() {
        return pleaseEnterName;
    }

    public String getSearch() {
        return search;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public String getLabel() {
        return label;
    }

    public String getAll() {
        return all;
    }

    public String getNoLabel() {
        return noLabel;
    }

    public String getEnsure() {
        return ensure;
    }

    public String getReset() {
        return reset;
    }

    public String getUploadPictures() {
        return uploadPictures;
    }

    public String getAlbum() {
        return album;
    }

    public String getUploadFailed() {
        return uploadFailed;
    }

    public String getNoLcdRotation() {
        return noLcdRotation;
    }

    public String getCreateTask() {
        return createTask;
    }

    public String getCancel() {
        return cancel;
    }

    public String getDelete() {
        return delete;
    }

    public String getConfirmDeletion() {
        return confirmDeletion;
    }

    public String getScheduledRelease() {
        return scheduledRelease;
    }

    public String getInstantPublishing() {
        return instantPublishing;
    }

    public String getScheduledEffect() {
        return scheduledEffect;
    }

    public String getInstantEffect() {
        return instantEffect;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public String getPublishing() {
        return publishing;
    }

    public String getOnSchedule() {
        return onSchedule;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public String getCopywritingTeam() {
        return copywritingTeam;
    }

    public String getPicture() {
        return picture;
    }

    public String getVideo() {
        return video;
    }

    public String getBusiness() {
        return business;
    }

    public String getStore() {
        return store;
    }

    public String getNoMoreThan10ResourceSelections() {
        return noMoreThan10ResourceSelections;
    }

    public String getPleaseEnterTheDeviceNameAndDUID() {
        return pleaseEnterTheDeviceNameAndDUID;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getSize() {
        return size;
    }

    public String getOffLine() {
        return offLine;
    }

    public String getOnLine() {
        return onLine;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getPublishName() {
        return publishName;
    }

    public String getDay() {
        return day;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public String getSecond() {
        return second;
    }

    public String getChooseContent() {
        return chooseContent;
    }

    public String getTo() {
        return to;
    }

    public String getAdd() {
        return add;
    }

    public String getEmpty() {
        return empty;
    }

    public String getResourcesSelected() {
        return resourcesSelected;
    }

    public String getResourcesDevices() {
        return resourcesDevices;
    }

    public String getResourcesStores() {
        return resourcesStores;
    }

    public String getPublishDevices() {
        return publishDevices;
    }

    public String getPublishToDevice() {
        return publishToDevice;
    }

    public String getPublishToStore() {
        return publishToStore;
    }

    public String getContentName() {
        return contentName;
    }

    public String getSetPlaybackDuration() {
        return setPlaybackDuration;
    }

    public String getAddPublishSuccessText() {
        return addPublishSuccessText;
    }

    public String getPleaseSelectADevice() {
        return pleaseSelectADevice;
    }

    public String getPleaseSelectAStore() {
        return pleaseSelectAStore;
    }

    public String getPleaseEnterThePublishedContent() {
        return pleaseEnterThePublishedContent;
    }

    public String getThePictureNameCannotBeEmpty() {
        return thePictureNameCannotBeEmpty;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getTimeStartLargerEndNotAllowed() {
        return timeStartLargerEndNotAllowed;
    }

    public String getPleaseEnterPublishName() {
        return pleaseEnterPublishName;
    }

    public String getQrCodeText() {
        return qrCodeText;
    }

    public String getFlashlight() {
        return flashlight;
    }

    public String getReskin() {
        return reskin;
    }

    public String getTvEslType() {
        return tvEslType;
    }

    public String getPleaseEnterACopyGroupName() {
        return pleaseEnterACopyGroupName;
    }

    public String getSelectACopyGroup() {
        return selectACopyGroup;
    }

    public String getCopyGroupName() {
        return copyGroupName;
    }

    public String getBindCopy() {
        return bindCopy;
    }

    public String getUnbindingCopy() {
        return unbindingCopy;
    }

    public String getTvItemNumber() {
        return tvItemNumber;
    }

    public String getNoSkinComponent() {
        return noSkinComponent;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getSelectSkin() {
        return selectSkin;
    }

    public String getSetEffectiveTime() {
        return setEffectiveTime;
    }

    public String getSelectACopy() {
        return selectACopy;
    }

    public String getLicenseMerchantExp() {
        return licenseMerchantExp;
    }

    public String getAddDeviceToStore() {
        return addDeviceToStore;
    }

    public String getPleaseSelectACopy() {
        return pleaseSelectACopy;
    }

    public String getThePreviewImage() {
        return thePreviewImage;
    }

    public String getSetupSucceeded() {
        return setupSucceeded;
    }

    public String getAuthorizationHasExpired() {
        return authorizationHasExpired;
    }

    public String getCheckGoodsText() {
        return checkGoodsText;
    }

    public String getTvNotExistItem() {
        return tvNotExistItem;
    }

    public String getLcdCannotBound() {
        return lcdCannotBound;
    }

    public String getPleaseSelectSkin() {
        return pleaseSelectSkin;
    }

    /**
     * A plain value holder outside the translation flow: setTranslateMap never touches it, so
     * whatever a caller stores here survives later translation updates. Starts as an empty string.
     */
    public String getEffectivePeriodListString() {
        return effectivePeriodListString;
    }

    /**
     * Stores the argument as given, null included; no check or fallback is applied.
     */
    public void setEffectivePeriodListString(String effectivePeriodListString) {
        this.effectivePeriodListString = effectivePeriodListString;
    }

    public String getExceededOptionalQuantity() {
        return exceededOptionalQuantity;
    }

    public String getMerchantMaterial() {
        return merchantMaterial;
    }

    public String getSystemMaterial() {
        return systemMaterial;
    }

    public String getItemVideoInfoText() {
        return itemVideoInfoText;
    }

    public String getDownloading() {
        return downloading;
    }

    public String getDownloadComplete() {
        return downloadComplete;
    }

    public String getConfirmOpeningQRCode() {
        return confirmOpeningQRCode;
    }

    public String getConfirmClosingQRCode() {
        return confirmClosingQRCode;
    }

    public String getProductQuantityExceed() {
        return productQuantityExceed;
    }

    public String getEffectiveType() {
        return effectiveType;
    }

    public String getLCDManagement() {
        return LCDManagement;
    }

    public String getStoreManagement() {
        return storeManagement;
    }

    public String getPriceTagManagement() {
        return priceTagManagement;
    }

    public String getUnbindPriceTag() {
        return unbindPriceTag;
    }

    public String getFireLight() {
        return fireLight;
    }

    public String getFinishFireLight() {
        return finishFireLight;
    }
}
