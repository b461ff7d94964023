package com.bratator.zkongesl.net;

import com.bratator.zkongesl.model.AfterSaleModel;
import com.bratator.zkongesl.model.ApMacModel;
import com.bratator.zkongesl.model.ApStationModel;
import com.bratator.zkongesl.model.ApkVersionModel;
import com.bratator.zkongesl.model.AppVersionModel;
import com.bratator.zkongesl.model.AttrCategoryModel;
import com.bratator.zkongesl.model.AttrModel;
import com.bratator.zkongesl.model.BaseRspModel;
import com.bratator.zkongesl.model.BindInfoModel;
import com.bratator.zkongesl.model.BlePictureModel;
import com.bratator.zkongesl.model.BlePriceInfoModel;
import com.bratator.zkongesl.model.CountVoModel;
import com.bratator.zkongesl.model.CustomFeatureModel;
import com.bratator.zkongesl.model.DataModel;
import com.bratator.zkongesl.model.Default;
import com.bratator.zkongesl.model.DeviceItemMode;
import com.bratator.zkongesl.model.DeviceLcdVo;
import com.bratator.zkongesl.model.DeviceModel;
import com.bratator.zkongesl.model.DeviceResolution;
import com.bratator.zkongesl.model.EslDetailModel;
import com.bratator.zkongesl.model.EslInventoryModel;
import com.bratator.zkongesl.model.EslItemsDetailModel;
import com.bratator.zkongesl.model.EslModel;
import com.bratator.zkongesl.model.FlashLightModel;
import com.bratator.zkongesl.model.GoodsListModel;
import com.bratator.zkongesl.model.ImageGoodsListModel;
import com.bratator.zkongesl.model.InventoryNameBean;
import com.bratator.zkongesl.model.ItemModel;
import com.bratator.zkongesl.model.ItemPicName;
import com.bratator.zkongesl.model.LabelModel;
import com.bratator.zkongesl.model.LanguageModel;
import com.bratator.zkongesl.model.LayoutModel;
import com.bratator.zkongesl.model.LayoutSkinSettingModel;
import com.bratator.zkongesl.model.LcdBindDeviceListModel;
import com.bratator.zkongesl.model.LcdGoodsListModel;
import com.bratator.zkongesl.model.LcdGoodsModel;
import com.bratator.zkongesl.model.LcdPublicationLayoutModel;
import com.bratator.zkongesl.model.License;
import com.bratator.zkongesl.model.MaterialItemMode;
import com.bratator.zkongesl.model.MenuDataModel;
import com.bratator.zkongesl.model.MultiItemModel;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.model.OfflineEslModel;
import com.bratator.zkongesl.model.PricetagBean;
import com.bratator.zkongesl.model.PricetagVerifyVoModel;
import com.bratator.zkongesl.model.ProductInfoModel;
import com.bratator.zkongesl.model.PublishListBean;
import com.bratator.zkongesl.model.PublishListModel;
import com.bratator.zkongesl.model.QuerryGoodsListModel;
import com.bratator.zkongesl.model.Resolution;
import com.bratator.zkongesl.model.SelfHelpTroubleModel;
import com.bratator.zkongesl.model.SelfHelpTroubleStoreModel;
import com.bratator.zkongesl.model.SingleItemInfoModel;
import com.bratator.zkongesl.model.StoreModel;
import com.bratator.zkongesl.model.StrategyModel;
import com.bratator.zkongesl.model.TemplateEslModel;
import com.bratator.zkongesl.model.UserPermissionInfoModel;
import com.bratator.zkongesl.model.WarehousingDetailModel;
import com.bratator.zkongesl.model.WarehousingModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface in which every path is relative, with no leading slash, so each one resolves
 * under the base URL's path. Every call returns an RxJava Observable, and the request only runs
 * once something subscribes to it.
 */
public interface RemoteService {

    /**
     * 用户密码登录
     *
     * @param body 请求体
     * @return 登录结果信息
     */
    @POST("zk/user/login")
    Observable<BaseRspModel<UserPermissionInfoModel>> passwordLogin(@Body RequestBody body);

    /**
     * 退出登录
     *
     * @param username  用戶名
     * @param loginType 登录类型
     * @return 退出登录结果
     */
    @GET("zk/user/logout")
    Observable<BaseRspModel> logout(@Query("username") String username, @Query("loginType") String loginType);

    /**
     * 获取公钥
     *
     * @return 公钥结果
     */
    @GET("zk/user/getPublicKey")
    Observable<BaseRspModel<String>> getPublicKey();

    /**
     * 获取新公钥
     *
     * @param loginType 登陆类型
     * @return 结果
     */
    @GET("zk/user/getNewPublicKey")
    Observable<BaseRspModel> getMewPublicKey(@Query("loginType") int loginType);


    /**
     * 获取基础数据
     *
     * @return 基础数据结果
     */
    @GET("zk/code/doCode")
    Observable<Map<Object, Object>> getReslutlCode();



    /**
     * 获取多语言数据
     *
     * @param requestBody 语言类型
     * @return 结果
     */
    @POST("zk/translate/getTanslateByType")
    Observable<BaseRspModel<String>> getLanguageInfo(@Body RequestBody requestBody);

    /**
     * 获取多语言数据
     *
     * @param requestBody 语言类型
     * @return 结果
     */
    @POST("zk/translate/getTanslateForWebByType")
    Observable<List<String>> getAllResultCode(@Body RequestBody requestBody);

    /**
     * 获取locale数据
     *
     * @return 结果
     */
    @POST("zk/language/selectList")
    Observable<BaseRspModel<List<LanguageModel>>> querryLanguageList();


    /**
     * 获取商品数据
     * @param item_type 商品类型
     * @param page  请求页数
     * @param size  数据条数
     * @param requestBody   包含门店信息
     * @return  结果
     */
    @POST("zk/item/list/{type}/{page}/{size}/{storeId}")
    Observable<BaseRspModel<GoodsListModel>> listGoodsInfo(@Path("type") int item_type, @Path("page") int page, @Path("size") int size,
                                                           @Path("storeId") long storeId, @Body RequestBody requestBody);

    /**
     * Uses the same type/page/size/storeId path layout as listGoodsInfo, but calls findPicAll and
     * parses the result as ImageGoodsListModel, so the two responses cannot be used in place of
     * each other.
     */
    @POST("zk/item/findPicAll/{type}/{page}/{size}/{storeId}")
    Observable<BaseRspModel<ImageGoodsListModel>> listImageGoodsInfo(@Path("type") int item_type, @Path("page") int page, @Path("size") int size,
                                                                     @Path("storeId") long storeId, @Body RequestBody requestBody);

    /**
     * Searches items by a free-form body and returns the same GoodsListModel shape as
     * listGoodsInfo, with no paging in the path.
     */
    @POST("zk/item/pdaSearchItemInfo")
    Observable<BaseRspModel<GoodsListModel>> listPictureGoodsInfo(@Body RequestBody requestBody);

    /**
     * 获取到负责的店铺信息
     * @param page  请求页数
     * @param size  数据条数
     * @param requestBody   包含门店信息
     * @return  结果
     */
    @POST("zk/store/list/{page}/{size}")
    Observable<BaseRspModel<StoreModel>> getStoreList(@Path("page") int page, @Path("size") int size,
                                                      @Query("deviceType") int type, @Query("nameOrId") String query, @Body RequestBody requestBody);

    /**
     * 获取到负责的店铺信息
     * @param page  请求页数
     * @param size  数据条数
     * @param requestBody   包含门店信息
     * @return  结果
     */
    @POST("zk/store/list/{page}/{size}")
    Observable<BaseRspModel<StoreModel>> getStoreList2(@Path("page") int page, @Path("size") int size,
                                                       @Body RequestBody requestBody);

    /**
     * 用户设置标签
     * @param requestBody   包含商品信息
     * @return  结果
     */
    @POST("zk/item/setItemLabel")
    Observable<BaseRspModel> setItemLabel(@Body RequestBody requestBody);

    /**
     * 闪亮
     *
     * @return 返回数据
     */
    @GET("zk/led/testLed")
    Observable<BaseRspModel> flashLight();

    /**
     * 删除商品
     * @param id    商品id
     * @param flag  商品类型
     * @return  删除结果
     */
    @GET("zk/item/deleteItem")
    Observable<BaseRspModel> deleteItem(@Query("id") int id,@Query("flag") int flag);

    /**
     * 推送闪灯
     * @param requestBody   推送数据
     * @return  推送结果
     */
    @POST("zk/led/excuteLed")
    Observable<BaseRspModel> executeFlashLight(@Body RequestBody requestBody);

    /**
     * 根据价签条码推送闪灯
     * @param requestBody   条码及闪灯数据
     * @return  推送结果
     */
    @POST("zk/led/executeLedByBarCodes")
    Observable<BaseRspModel> executeLedByBarCodes(@Body RequestBody requestBody);

    /**
     * 根据唯一条码查询商品原详情查询
     * @param requestBody   条码
     * @return  查询结果
     */
    @POST("zk/item/queryItemByPcodeOrBcode")
    Observable<BaseRspModel<ItemModel>> querryItemNameByItemCodeOrProductCode(@Body RequestBody requestBody);


    /**
     * 增加商品
     * @param requestBody   增加商品信息
     * @return  增加结果
     */
    @POST("zk/item/insertItem")
    Observable<BaseRspModel> addItem(@Body RequestBody requestBody);

    /**
     * 根据商品code显示商品名称
     * @param itemCode  商品code
     * @param storeId  商店id
     * @return  返回结果
     */
    @GET("zk/item/queryItemNameByItemCode")
    Observable<BaseRspModel> querryGoodsName(@Query("itemCode") String itemCode,@Query("storeId") long storeId);

    /**
     * 根据商品id查询信息
     * @param id    商品id
     * @return  查询结果
     */
    @GET("zk/item/findOneItem")
    Observable<BaseRspModel<SingleItemInfoModel>> querryItemInfoByItemId(@Query("id") int id);

    /**
     * 获取商品绑定的模板id
     *
     * @param id 商品id
     * @return 模板id信息
     */
    @GET("zk/item/queryBindingItemPricetag")
    Observable<BaseRspModel> querryBindItem(@Query("id") int id);

    /**
     * 根据条码查询电子价签详情
     *
     * @param barCode 电子价签条码
     * @return 电子价签详情
     */
    @GET("zk/pricetag/selectPriceTagByBarCode")
    Observable<BaseRspModel<EslDetailModel>> querryEslInfo(@Query("barCode") String barCode);

    /**
     * 根据条码查询电子价签绑定的商品详情
     *
     * @param barCode 电子价签条码
     * @return 商品详情
     */
    @GET("zk/pricetag/selectESLItems")
    Observable<BaseRspModel<EslItemsDetailModel>> querryEslItemInfo(@Query("barCode") String barCode);

    /**
     * 绑定商品价签
     * @param requestBody   绑定信息
     * @return  返回结果
     */
    @POST("zk/bind/addItemPriceTag")
    Observable<BaseRspModel> bindGoods(@Body RequestBody requestBody);

    /**
     * 根据条码反显价签
     * @param barCode   价签条码
     * @return  返回数据
     */
    @GET("zk/bind/reverseShow")
    Observable<BaseRspModel<Integer>> reverseEsl(@Query("barcode") String barCode);

    /**
     * 解绑单个电子价签
     *
     * @return 解绑结果
     */
    @GET("zk/bind/deleteBindItem")
    Observable<BaseRspModel> unbindSingleleEsl(@Query("priceBarCode") String barCode);

    /**
     * 根据价签条码查询绑定信息
     *
     * @param priceBarCode 价签条码
     * @return 绑定信息
     */
    @GET("zk/bind/queryBindMessageByPriceBarCode")
    Observable<BaseRspModel<BindInfoModel>> querryBindEslInfo(@Query("priceBarCode") String priceBarCode);

    /**
     * 更新手机号
     * @param phone    手机号
     * @param id            用户id
     * @return  查询结果
     */
    @GET("zk/user/updatePhone")
    Observable<BaseRspModel> changePhone(@Query("phone") String phone, @Query("id") int id);

    /**
     * 更新密码
     * @param oldPassWord   旧密码
     * @param newPassWord   新密码
     * @return  结果
     */
    @GET("zk/user/updatePassWord")
    Observable<BaseRspModel> updatePassWord( @Query("oldPassWord") String oldPassWord,@Query("newPassWord") String newPassWord);

    /**
     * 重置密码
     * @param id    用户id
     * @param requestBody   密码信息
     * @return  结果
     */
    @POST("zk/user/resetPassWord/{id}")
    Observable<BaseRspModel> changePassword( @Path("id") int id, @Body RequestBody requestBody);

    /**
     * 获取默认配置
     *
     * @return 默认配置
     */
    @GET("lcd/config/getDefaultConfig")
    Observable<BaseRspModel<Default>> getDefaultConfig();

    /**
     * 强制解绑异常墨水屏
     *
     * @return 解绑结果
     */
    @POST("zk/bind/deleteAllExceptionPriceTag")
    Observable<BaseRspModel> unbindAllExceptionEsl();

    /**
     * 离线价签查询
     *
     * @param state 价签状态
     * @return 查询结果
     */
    @GET("zk/bind/findPriceTagsByState")
    Observable<BaseRspModel<OfflineEslModel>> querryOfflineESL(@Query("state") String state);

    /**
     * 批量绑定多商品价签
     *
     * @param requestBody 绑定详情
     * @return 绑定结果
     */
    @POST("zk/bind/bindMulti")
    Observable<BaseRspModel> bindMultiItem(@Body RequestBody requestBody);

    /**
     * 根据商品code查询多商品
     *
     * @param itemCode 商品code
     * @return 查询结果
     */
    @GET("zk/item/queryItemNameByItemCode1")
    Observable<BaseRspModel> querryMultiGoodsName(@Query("itemCode") String itemCode,@Query("storeId") long storeId);

    /**
     * 根据商品id查询商品
     *
     * @param id 商品id
     * @return 查询结果
     */
    @GET("zk/item/item/{id}")
    Observable<BaseRspModel<MultiItemModel>> querryItemByItemId(@Path("id") int id);

    /**
     * 更新商品
     *
     * @param id   商品id
     * @param requestBody 商品详情
     * @return 更新结果
     */
    @PUT("zk/item/item/{id}/{storeId}")
    Observable<BaseRspModel> updatePcItem(@Path("id") long id, @Path("storeId") long storeId, @Body RequestBody requestBody);

    /**
     * 更新商品
     *
     * @param id   商品id
     * @param requestBody 商品详情
     * @return 更新结果
     */
    @PUT("zk/item/item/{id}/{storeId}")
    Observable<BaseRspModel> updateItem(@Path("id") int id, @Path("storeId") long storeId, @Body RequestBody requestBody);




    /**
     * 获取到负责的店铺商品原数据
     * @param page       请求页数
     * @param size       数据条数
     * @param requestBody      查询条件
     * @return  商品数据
     */
    @POST("zk/item/mobileSearch/{page}/{size}")
    Observable<BaseRspModel<QuerryGoodsListModel>> querryItemInfo(@Path("page") int page,
            @Path("size") int size, @Body RequestBody requestBody);

    /**
     * 根据名称或code查询商品
     * @param requestBody      查询条件
     * @return  商品数据
     */
    @POST("zk/item/mobileItemSearch")
    Observable<BaseRspModel<QuerryGoodsListModel>> querryItemInfoByNameOrCode(@Body RequestBody requestBody);

    /**
     * 修改多商品原数据
     * @param requestBody 修改后的商品信息
     * @return 返回数据
     */
    @POST("zk/item/updateItem")
    Observable<BaseRspModel> updateItemInfo(@Body RequestBody requestBody);

    /**
     * 更新所有属性 根据门店id
     *
     * @param requestBody 门店列表
     * @return 更新结果
     */
    @POST("zk/bind/updateForceByStoreIds")
    Observable<BaseRspModel> updateForceByStoreIds(@Body List<Long> requestBody);

    /**
     * 更新所有属性 根据价签条码
     *
     * @param storeId     门店id
     * @param pricetagBarCode 绑定条码
     * @return 更新结果
     */
    @POST("zk/bind/updateForceByPricetagCode/{storeId}/{pricetagBarCode}")
    Observable<BaseRspModel> updateForce(@Path("storeId") String storeId, @Path("pricetagBarCode") String pricetagBarCode);
    //lcd更新所有属性 根据门店id
    @POST("lcd/device/updateForceByStores")
    Observable<BaseRspModel> updateForceByStores(@Body List<Long> deivceList);

    /**
     * Overload of updateForce that shares its Java name with the path-based version above but
     * calls the LCD endpoint. The barcode list is sent as the request body, not in the path, so
     * the argument type alone decides which endpoint is hit.
     */
    @POST("lcd/device/updateForce")
    Observable<BaseRspModel> updateForce(@Body List<String> barCodes);

    /**
     * 获取位置墨水屏
     * @param requestBody    id 和位置
     * @return  结果
     */
    @POST("zk/pricetag/getViewByMac")
    Observable<BaseRspModel<ProductInfoModel>> getViewByMac(@Body RequestBody requestBody);

    /**
     * 保存价签入库
     * @param requestBody    入库信息
     * @return  结果
     */
    @POST("zk/amount-manage/distribution-list/store/save")
    Observable<BaseRspModel> saveEslWarehousing(@Body RequestBody requestBody);

    /**
     * 返修入库保存
     * @param requestBody    入库信息
     * @return  结果
     */
    @POST("zk/amount-manage/distribution/store/return/save")
    Observable<BaseRspModel<PricetagVerifyVoModel>> reworkInWarehouseSave(@Body RequestBody requestBody);

    /**
     * 根据订单号查询墨水屏数量信息
     * @param id        仓库id
     * @param orderId   订单号
     * @return  返回数据
     */
    @GET("zk/amount-manage/distribution-form/pda/model-count/list")
    Observable<BaseRspModel<List<CountVoModel>>> eslQuantityWarehousing(@Query("storeId") long id, @Query("number") String orderId);


    /**
     * 获取入库单列表
     * @param requestBody      查询条件
     * @return  入库单数据
     */
    @POST("zk/amount-manage/distribution-form/pda/page")
    Observable<BaseRspModel<List<WarehousingModel.WarehousingContentModel>>> getWarehousingForm(@Body RequestBody requestBody);

    /**
     * 获取入库明细
     * @param requestBody    查询条件
     * @return  结果
     */
    @POST("zk/amount-manage/distribution-list/store/page")
    Observable<BaseRspModel<WarehousingDetailModel>> getWarehousingDetailForm(@Body RequestBody requestBody);

    /**
     * 获取入库数量
     * @param requestBody    查询条件
     * @return  结果
     */
    @POST("zk/amount-manage/distribution-form/store/page/amount")
    Observable<BaseRspModel<WarehousingDetailModel>> getQuantityWarehousing(@Body RequestBody requestBody);


    /**
     * 查询价签信息
     * @param requestBody    查询条件
     * @return  结果
     */
    @POST("zk/checkRecord/pdaFindPricetagInfo")
    Observable<BaseRspModel<PricetagBean>> getPricetagInfo(@Body RequestBody requestBody);

    /**
     * 查询盘点名称
     * @param requestBody   查询条件
     * @return  结果
     */
    @POST("zk/checkRecord/pdafindName")
    Observable<BaseRspModel<List<InventoryNameBean>>> getInventoryName(@Body RequestBody requestBody);
    /**
     * 显示盘点列表
     * @param requestBody    id 和位置
     * @return  结果
     */
    @POST("zk/checkRecord/pdaList")
    Observable<BaseRspModel<List<EslInventoryModel>>> getInventoryList(@Body RequestBody requestBody);

    /**
     * 检查电子价签是否可用
     * @param priceBarCode    价签条码
     * @return  结果
     */
    @GET("zk/pricetag/checkESL")
    Observable<BaseRspModel<String>> checkESLIsAvailable(@Query("priceBarCode") String priceBarCode);

    /**
     * 开始盘点
     * @param requestBody    盘点信息
     * @return  结果
     */
    @POST("zk/checkRecord/pdaStartCheck")
    Observable<BaseRspModel> modifyStartInventory(@Body RequestBody requestBody);

    /**
     * 停止盘点
     * @param requestBody    盘点信息
     * @return  结果
     */
    @POST("zk/checkRecord/pdaStopCheck")
    Observable<BaseRspModel> modifyStopInventory(@Body RequestBody requestBody);

    /**
     * 盘点异常登记
     * @param requestBody    异常信息
     * @return  结果
     */
    @POST("zk/checkRecord/pdaExceptionRegistration")
    Observable<BaseRspModel> pdaExceptionRegistration(@Body RequestBody requestBody);

    /**
     * 结束盘点
     * @param requestBody    盘点的内容
     * @return  结果
     */
    @POST("zk/checkRecord/pdaStopCheck")
    Observable<BaseRspModel> modifyFinishInventory(@Body RequestBody requestBody);

    /**
     * 获取蓝牙数据
     * @param requestBody    蓝牙
     * @return  结果
     */
    @POST("zk/pricetag/getBlueData")
    Observable<BaseRspModel<BlePictureModel>> getDataByUuid(@Body RequestBody requestBody);

    /**
     * 获取蓝牙价格信息
     * @param requestBody 价签信息
     * @return 价格信息
     */
    @POST("zk/pricetag/getPriceInfo")
    Observable<BaseRspModel<BlePriceInfoModel>> getPriceInfo(@Body RequestBody requestBody);

    /**
     * 根据价签mac获取价签条码
     * @param pricetagUuid 价签mac
     * @return 价签条码
     */
    @GET("zk/pricetag/getPricetagBarcodeByPricetagMac")
    Observable<BaseRspModel<String>> getPricetagBarcodeByMac(@Query("pricetagUuid") String pricetagUuid);

    /**
     * 获取版本号
     * @return  结果
     */
    @GET("zk/pda/apk/version/latest")
    Observable<BaseRspModel<ApkVersionModel>> getApkUrl(@Query("currentVersion") int versionCode);

    /**
     * 获取是否有新版本
     * @return  结果
     */
    @GET("zk/pda/apk/version/check")
    Observable<BaseRspModel> checkVersion(@Query("currentVersion") int versionCode);

    /**
     * 获得商品的扩展字段名称
     * @return  结果
     */
    @GET("zk/item/selectItemExt")
    Observable<BaseRspModel<CustomFeatureModel>> selectItemExtraName(@Query("storeId") long storeId);


    /**
     * 分页查询闪灯
     * @return  结果
     */
    @POST("zk/led/selectFlashingLightForPage")
    Observable<BaseRspModel<FlashLightModel>> listFlashLight(@Body RequestBody requestBody);

    /**
     * 查找价签关联模板
     * @return  结果
     */
    @POST("zk/pricetag/findApplyByPricetag")
    Observable<BaseRspModel<List<TemplateEslModel>>> findApplyByPricetag(@Body RequestBody requestBody);

    /**
     * 获得模板列表
     * @return  结果
     */
    @POST("zk/template/list/{page}/{size_2}")
    Observable<BaseRspModel<MultiModuleMode>> listTemplateByModuleName(@Path("page") int page,
            @Path("size_2") int size, @Body RequestBody requestBody);

    /**
     * 获得模板列表
     * @return  结果
     */
    @POST("zk/template/list/{page}/{size_2}")
    Observable<BaseRspModel<MultiModuleMode>> listTemplate(@Path("page") int page,
            @Path("size_2") int size, @Body RequestBody requestBody);

    /**
     * 查询模板绑定的商品数量
     * @param id 模板id
     * @return  结果
     */
    @GET("zk/template/getTemplateItemNum/{id}")
    Observable<BaseRspModel> querryItemCountByModuleId(@Path("id") int id);

    /**
     * 批量添加基站
     * @return  结果
     */
    @POST("zk/apStation/batchAdd")
    Observable<BaseRspModel> batchAdd(@Body RequestBody requestBody);

    /**
     * 获得基站列表
     * @return  结果
     */
    @POST("zk/apStation/pdaList/{page}/{size}")
    Observable<BaseRspModel<ApStationModel>> apStation(@Path("page") int page,
            @Path("size") int size, @Body RequestBody requestBody);

    /**
     * 重启基站
     * @return  结果
     */
    @POST("zk/apStation/apRestart")
    Observable<BaseRspModel> apRestart(@Body RequestBody requestBody);

    /**
     * 设置商品的模板信息
     * @return  结果
     */
    @POST("zk/item/setTemplateInfo")
    Observable<BaseRspModel> setTemplateInfo(@Body RequestBody requestBody);

    /**
     * 停止闪灯
     * @return  结果
     */
    @POST("zk/led/stopLedByPricetag")
    Observable<BaseRspModel> stopLedByPricetag(@Body RequestBody requestBody);

    /**
     * 停止商品上闪灯
     * @return  结果
     */
    @POST("zk/led/stopLedByItem")
    Observable<BaseRspModel> stopLedByItem(@Body RequestBody requestBody);

    /**
     * 获得所有的权限
     * @return  结果
     */
    @GET("zk/menu/queryMenuList")
    Observable<BaseRspModel<List<MenuDataModel>>> querryMenuPermission();

    /**
     * 过滤基站mac
     * @return  结果
     */
    @POST("zk/apStation/filterMac")
    Observable<BaseRspModel<ApMacModel>> filterMac(@Body RequestBody requestBody);

    /**
     * 门店自助故障排查
     * @return  结果
     */
    @POST("zk/selfHelp/store")
    Observable<BaseRspModel<SelfHelpTroubleStoreModel>> selfHelpStore(@Body RequestBody requestBody);

    /**
     * 价签自助故障排查
     * @return  结果
     */
    @POST("zk/selfHelp/pricetag")
    Observable<BaseRspModel<SelfHelpTroubleModel>> selfHelpPricetag(@Body RequestBody requestBody);


    /**
     * 确认成功
     * @return  结果
     */
    @POST("zk/pricetag/nfcBrunch/confirmAck")
    Observable<BaseRspModel<BaseRspModel>> confirmAck(@Body RequestBody requestBody);

    /**
     * 创建售后
     * @return  结果
     */
    @POST("zk/afterSale/createAfterSaleMaintainForm")
    Observable<BaseRspModel<AfterSaleModel>> createAfterSaleMaintainForm(@Body RequestBody requestBody);

    /**
     * 生成单号
     * @return  结果
     */
    @GET("zk/amount-manage/number/generate")
    Observable<BaseRspModel<String>> getOrderNumber();

    /**
     * 更新价签状态
     * @return  结果
     */
    @GET("zk/bind/updatePriceTagState")
    Observable<BaseRspModel> setESLNotFound(@QueryMap Map<String, Object> paramterMap);

    /**
     * 查询PDA授权状态
     * @return  结果
     */
    @POST("zk/pda/afterPdaLogin")
    Observable<BaseRspModel<Integer>> checkAuthorizationState(@Body RequestBody requestBody);

    /**
     * 查询应用版本信息
     * @return  结果
     */
    @GET("zk/app/queryVersionInfo")
    Observable<BaseRspModel<AppVersionModel>> querryAppVersion(@Query("flag") int id);


    /**
     * 申请PDA授权
     * @return  结果
     */
    @POST("zk/pda/applyForPdaAuthorization")
    Observable<BaseRspModel<Integer>> applyAuthorize(@Body RequestBody requestBody);

    /**
     * 查询属性类目
     * @return  结果
     */
    @GET("zk/attrCategory/findList")
    Observable<BaseRspModel<List<AttrCategoryModel>>> findAttrCategory();

    /**
     * 查询属性名称
     * @return  结果
     */
    @GET("zk/templateAttr/findList")
    Observable<BaseRspModel<List<AttrModel>>> findAttrName();

    /**
     * 查询告警价签数量
     * @param alarmType  报警类型
     * @return  结果
     */
    @GET("zk/bind/queryAlarmPriceTag")
    Observable<BaseRspModel<Integer>> querryAlarmEslCount(@Query("AlarmType") String alarmType);

    /**
     * 查询门店启用的属性名称和属性类目
     * @return  结果
     */
    @GET("zk/template/listStoreEnableAttrNameAndAttrCategory")
    Observable<BaseRspModel<HashMap<String, List<String>>>> querryAttrNameAndAttrCategory(@Query("storeId") long storeId);

    /**
     * 获取LCD标签列表
     * @return  结果
     */
    @GET("lcd/label/getList")
    Observable<BaseRspModel<List<LabelModel>>> getLabelList();
    /**
     * Overload of getLabelList that calls the "zk" label list instead of the "lcd" one above and
     * filters by the type query parameter. The parameter is named id but is sent as "type".
     */
    @GET("zk/label/getList")
    Observable<BaseRspModel<List<LabelModel>>> getLabelList(@Query("type") int id);
    /**
     * 获取LCD设备列表
     * @param pageNum 当前页
     * @param pageSize 每页数量
     * @return  设备列表响应
     */
    @POST("lcd/device/getList")
    Observable<BaseRspModel<LcdBindDeviceListModel>> querryBindDeviceList(@Query("pageSize") int pageSize,
                                                                          @Query("pageNum") int pageNum, @Body RequestBody requestBody);

    /**
     * 获取LCD设备列表
     * @param pageNum 当前页
     * @param pageSize 每页数量
     * @return  设备列表响应
     */
    @POST("lcd/device/getList")
    Observable<BaseRspModel<DeviceItemMode>> getDeviceListAll(@Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize, @Body RequestBody requestBody);
    /**
     * 获取分辨率列表
     * @return 分辨率列表响应
     */
    @GET("lcd/deviceModel/getResolutionList")
    Observable<BaseRspModel<List<Resolution>>> getResolutionList();

    /**
     * 保存LCD设备
     * @param requestBody 设备信息
     * @return 保存响应
     */
    @POST("lcd/device/save")
    Observable<BaseRspModel> saveDevice(@Body RequestBody requestBody);

    /**
     * 获取分辨率列表
     * @return 分辨率列表响应
     */
    @GET("lcd/content/resolution/list")
    Observable<BaseRspModel<List<DeviceResolution>>> getContentResolution2(@Query("type") int type);

    /**
     * 获取分辨率列表
     * @return 分辨率列表响应
     */
    @GET("lcd/content/resolution/list")
    Observable<BaseRspModel<List<DeviceResolution>>> getContentResolution(@Query("merchantId") long merchantId, @Query("type") int type);

    /**
     * 获取LCD发布列表
     * @param pageSize 每页数量
     * @param pageNum 当前页
     * @return 发布列表响应
     */
    @POST("lcd/publication/list")
    Observable<BaseRspModel<PublishListModel>> listPublication(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum,@Body RequestBody requestBody);

    /**
     * 获取LCD内容列表
     * @return 内容列表响应
     */
    @POST("lcd/content/list")
    Observable<BaseRspModel<MaterialItemMode>> getContentList(@Query("pageNum") int pageNum, @Query("pageSize") int
    pageSize, @Body RequestBody requestBody);

    /**
     * 获取LCD内容列表
     * @return 内容列表响应
     */
    @POST("lcd/content/listAll")
    Observable<BaseRspModel<MaterialItemMode>> getContentListAll(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Body RequestBody requestBody);
    /**
     * 保存发布信息
     * @param requestBody 发布数据
     * @return 保存响应
     */
    @POST("lcd/publication/save")
    Observable<BaseRspModel> publicationSave( @Body RequestBody requestBody);

    /**
     * 保存发布信息
     * @param requestBody 发布数据
     * @return 保存响应
     */
    @POST("lcd/publication/save")
    Observable<BaseRspModel> savePublish(@Body RequestBody requestBody);

    /**
     * 删除发布信息
     * @param id 发布ID
     * @return 删除响应
     */
    @DELETE("lcd/publication/delete")
    Observable<BaseRspModel> deletePublication(@Query("id") String id);

    /**
     * 获取发布详情
     * @param id 发布ID
     * @return 发布详情响应
     */
    @GET("lcd/publication/get")
    Observable<BaseRspModel<PublishListBean>> getPublication(@Query("id") int id);

    /**
     * 根据设备duid获取布局
     * @param duid 设备duid
     * @return 布局列表响应
     */
    @POST("lcd/device/getLayoutsByDuid")
    Observable<BaseRspModel<LcdPublicationLayoutModel>> getLayoutsByDuid(@Query("duid") String duid);

    /**
     * 分页查询布局信息
     * @return 布局列表响应
     */
    @POST("lcd/layout/pageQueryLayoutInformation")
    Observable<BaseRspModel<MaterialItemMode>> getLayoutPageQueryLayoutInformation(@Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize, @Body RequestBody requestBody);

    /**
     * 获取布局换肤预览
     * @param layoutId 布局ID
     * @param layoutGroupId 布局组ID
     * @return 布局响应
     */
    @GET("lcd/layout/layoutSkinPreview")
    Observable<BaseRspModel<LayoutModel>> layoutSkinPreview(@Query("layoutId") String layoutId, @Query("layoutGroupId") String layoutGroupId);

    /**
     * 获取布局蒙版设置
     * @param layoutId 布局ID
     * @return 蒙版设置详情
     */
    @GET("lcd/layout/getLayoutSkinSetting")
    Observable<BaseRspModel<LayoutSkinSettingModel>> getLayoutSkinSetting(@Query("layoutId") String layoutId);

    /**
     * 保存布局蒙版设置
     * @param requestBody 蒙版设置
     * @return 保存结果
     */
    @POST("lcd/layout/saveLayoutSkinSetting")
    Observable<BaseRspModel> saveLayoutSkinSetting(@Body RequestBody requestBody);

    /**
     * 绑定动态表格
     * @param requestBody 绑定信息
     * @return 绑定结果
     */
    @POST("lcd/layout/bindItemForm")
    Observable<BaseRspModel> saveFormTemplate(@Body RequestBody requestBody);

    /**
     * 设备推送命令
     * @param requestBody 命令信息
     * @return 推送结果
     */
    @POST("lcd/device/sendCmd")
    Observable<BaseRspModel> sendCmd(@Body RequestBody requestBody);

    /**
     * 获取logo
     * @return logo信息
     */
    @GET("zk/logo/getLogo")
    Observable<BaseRspModel<Map<String, String>>> getLogo();

    /**
     * 根据条码获取设备信息
     * @param requestBody 条码请求
     * @return 设备信息
     */
    @POST("lcd/device/getByDuid")
    Observable<BaseRspModel<DeviceLcdVo>> getByDuid(@Body RequestBody requestBody);

    /**
     * 绑定模板
     * @return 响应
     */
    @POST("lcd/layout/bindItem")
    Observable<BaseRspModel> saveTemplate(@Body RequestBody requestBody);

    /**
     * 批量推送命令
     * @param requestBody 命令信息
     * @return 推送结果
     */
    @POST("lcd/device/batchSendCmd")
    Observable<BaseRspModel> batchSendCmd(@Body RequestBody requestBody);

    /**
     * 查询绑定的动态表格
     * @param requestBody 请求体
     * @return 响应
     */
    @POST("lcd/layout/bindItemFormList")
    Observable<BaseRspModel<List<LcdGoodsModel>>> querryFormTemplate(@Body RequestBody requestBody);

    /**
     * 查询已绑定商品列表
     * @param requestBody 查询条件
     * @return 绑定商品列表
     */
    @POST("lcd/layout/bindList")
    Observable<BaseRspModel<LcdGoodsListModel>> querryTemplate(@Body RequestBody requestBody);

    /**
     * The path ends with a slash and the id and storeId go in the query string, so the request is
     * "getStrategy/?id=...&storeId=...". Dropping the slash changes the URL the server sees.
     */
    @GET("zk/item/getStrategy/")
    Observable<BaseRspModel<StrategyModel>> getItemStrategyDetail(@Query("id") int id, @Query("storeId") long storeId);

    /**
     * Single item lookup by request body, returning the same MultiItemModel type as
     * querryItemByItemId.
     */
    @POST("zk/item/pdaFindOneItem")
    Observable<BaseRspModel<MultiItemModel>> querryItemDetails(@Body RequestBody requestBody);

    /**
     * The response is a single ImageGoodsListModel.ListBean, one entry of the image goods list,
     * not the whole page.
     */
    @POST("zk/item/queryPicItem")
    Observable<BaseRspModel<ImageGoodsListModel.ListBean>> queryPicItem(@Body RequestBody requestBody);

    /**
     * Same endpoint as pdaItemSelect below, parsed as a QuerryGoodsListModel. The two methods
     * differ only in the declared response model, so callers must pick the one whose model matches
     * the payload they expect.
     */
    @POST("zk/item/pdaItemSelect")
    Observable<BaseRspModel<QuerryGoodsListModel>> pdaItemSelect2(@Body RequestBody requestBody);

    /**
     * Same endpoint as pdaItemSelect2, with the payload parsed as a single ItemModel instead of a
     * goods list.
     */
    @POST("zk/item/pdaItemSelect")
    Observable<BaseRspModel<ItemModel>> pdaItemSelect(@Body RequestBody requestBody);

    /**
     * Creates an item by POST to "zk/item/item". The PUT methods above update an item at the same
     * base path with id and storeId appended.
     */
    @POST("zk/item/item")
    Observable<BaseRspModel> addNewItem(@Body RequestBody requestBody);

    /**
     * Like querryItemNameByItemCodeOrProductCode, but the endpoint also matches on item title.
     */
    @POST("zk/item/queryItemByPcodeOrBcodeOrItemTitle")
    Observable<BaseRspModel<ItemModel>> queryItemByPcodeOrBcodeOrItemTitle(@Body RequestBody requestBody);

    /**
     * The argument is named id but is sent as the storeId query parameter.
     */
    @GET("zk/itemPicName/picName")
    Observable<BaseRspModel<List<ItemPicName>>> getItemPicName(@Query("storeId") long id);
    /**
     * The request body is passed through as given, and the result carries no typed data.
     */
    @POST("zk/thsensor/add")
    Observable<BaseRspModel> ThsensorAdd(@Body RequestBody requestBody);

    /**
     * Returns the license details as a License model.
     */
    @GET("zk/license/findLicenseInfo")
    Observable<BaseRspModel<License>> findLicenseInfo();

    /**
     * The merchant expiry comes back as a plain String, so any date handling is left to the
     * caller.
     */
    @GET("zk/license/getMerchantExp")
    Observable<BaseRspModel<String>> getLicenseMerchantExp();

    /**
     * Lists every price tag model, with no store or paging parameters.
     */
    @GET("zk/pricetagModel/getAll")
    Observable<BaseRspModel<List<EslModel>>> getAllModules();

    /**
     * Lists every LCD device model, with no store or paging parameters.
     */
    @GET("lcd/deviceModel/getAll")
    Observable<BaseRspModel<List<DeviceModel>>> querryDeviceModel();

    /**
     * Takes no arguments, so the server decides which data permissions to return.
     */
    @GET("zk/store/getDataPermissions")
    Observable<BaseRspModel<List<DataModel>>> querryDataPermission();

}
