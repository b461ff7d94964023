/*
 * Binds the views of one inflated layout onto the fields of an EslDetailFragment, and later clears
 * them. The constructor looks up each view by its resource id inside the given root view, checks
 * its type and assigns it to the matching fragment field. unbind() reverses this by setting each
 * of those fields back to null. Between the two calls the binding keeps the fragment in its own
 * field, and that field also serves as the flag that stops unbind() from running twice.
 */
package com.bratator.zkongesl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratator.zkongesl.R;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binding can keep it under that
 * interface and call unbind() without knowing which fragment or views it holds.
 */
public class EslDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind(). A non-null value means the bindings
   * are live, and null means they were already cleared.
   */
  private EslDetailFragment target;

  /**
   * Assigns each view field on target from the views found under source, so source must be the
   * root of a layout that contains every id listed below. Because target is stored before the
   * lookups start, a failure partway through leaves the earlier fields already assigned on the
   * fragment.
   */
  public EslDetailFragment_ViewBinding(EslDetailFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. If the id is absent or the view has another type, it throws
    // IllegalStateException, and the quoted field text is used in that message. A layout missing
    // any one of these ids therefore makes construction fail rather than leave a null field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Goods code, name and price views come in numbered triples from 1 to 10. Adding or removing a
    // slot means changing both the fragment fields and the layout ids, and also adding or dropping
    // the matching null assignment in unbind().
    target.tvGoodsCode1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode1, "field 'tvGoodsCode1'", TextView.class);
    target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName1, "field 'tvGoodsName1'", TextView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice1, "field 'tvGoodsPrice1'", TextView.class);
    // Some resource ids use underscores, such as tv_goodsCode1, while others use camel case, such
    // as tvShelfCode. Each R.id constant must match the layout exactly, even where the field name
    // is spelled differently.
    target.tvShelfCode = Utils.findRequiredViewAsType(source, R.id.tvShelfCode, "field 'tvShelfCode'", TextView.class);
    target.tvGoodsCode2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode2, "field 'tvGoodsCode2'", TextView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName2, "field 'tvGoodsName2'", TextView.class);
    target.tvGoodsPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice2, "field 'tvGoodsPrice2'", TextView.class);
    target.tvGoodsCode3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode3, "field 'tvGoodsCode3'", TextView.class);
    target.tvGoodsName3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName3, "field 'tvGoodsName3'", TextView.class);
    target.tvGoodsPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice3, "field 'tvGoodsPrice3'", TextView.class);
    target.tvGoodsCode4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode4, "field 'tvGoodsCode4'", TextView.class);
    target.tvGoodsName4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName4, "field 'tvGoodsName4'", TextView.class);
    target.tvGoodsPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice4, "field 'tvGoodsPrice4'", TextView.class);
    target.tvGoodsCode5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode5, "field 'tvGoodsCode5'", TextView.class);
    target.tvGoodsName5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName5, "field 'tvGoodsName5'", TextView.class);
    target.tvGoodsPrice5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice5, "field 'tvGoodsPrice5'", TextView.class);
    target.tvGoodsCode6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode6, "field 'tvGoodsCode6'", TextView.class);
    target.tvGoodsName6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName6, "field 'tvGoodsName6'", TextView.class);
    target.tvGoodsPrice6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice6, "field 'tvGoodsPrice6'", TextView.class);
    target.tvGoodsCode7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode7, "field 'tvGoodsCode7'", TextView.class);
    target.tvGoodsName7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName7, "field 'tvGoodsName7'", TextView.class);
    target.tvGoodsPrice7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice7, "field 'tvGoodsPrice7'", TextView.class);
    target.tvGoodsCode8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode8, "field 'tvGoodsCode8'", TextView.class);
    target.tvGoodsName8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName8, "field 'tvGoodsName8'", TextView.class);
    target.tvGoodsPrice8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice8, "field 'tvGoodsPrice8'", TextView.class);
    target.tvGoodsCode9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode9, "field 'tvGoodsCode9'", TextView.class);
    target.tvGoodsName9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName9, "field 'tvGoodsName9'", TextView.class);
    target.tvGoodsPrice9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice9, "field 'tvGoodsPrice9'", TextView.class);
    target.tvGoodsCode10 = Utils.findRequiredViewAsType(source, R.id.tv_goodsCode10, "field 'tvGoodsCode10'", TextView.class);
    target.tvGoodsName10 = Utils.findRequiredViewAsType(source, R.id.tv_goodsName10, "field 'tvGoodsName10'", TextView.class);
    target.tvGoodsPrice10 = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice10, "field 'tvGoodsPrice10'", TextView.class);
    // The same text field is fetched as TextView, so its layout element must be a TextView or a
    // subclass of it, or the type check in the lookup throws.
    target.tvStoreInfo = Utils.findRequiredViewAsType(source, R.id.tvStoreInfo, "field 'tvStoreInfo'", TextView.class);
    // These ten LinearLayout lookups, llItem1Layout to llItem10Layout, are typed as LinearLayout.
    // Changing one of those containers in the layout to another ViewGroup type makes the cast
    // check fail at bind time.
    target.llItem1Layout = Utils.findRequiredViewAsType(source, R.id.llItem1Layout, "field 'llItem1Layout'", LinearLayout.class);
    target.llItem2Layout = Utils.findRequiredViewAsType(source, R.id.llItem2Layout, "field 'llItem2Layout'", LinearLayout.class);
    target.llItem3Layout = Utils.findRequiredViewAsType(source, R.id.llItem3Layout, "field 'llItem3Layout'", LinearLayout.class);
    target.llItem4Layout = Utils.findRequiredViewAsType(source, R.id.llItem4Layout, "field 'llItem4Layout'", LinearLayout.class);
    target.llItem5Layout = Utils.findRequiredViewAsType(source, R.id.llItem5Layout, "field 'llItem5Layout'", LinearLayout.class);
    target.llItem6Layout = Utils.findRequiredViewAsType(source, R.id.llItem6Layout, "field 'llItem6Layout'", LinearLayout.class);
    target.llItem7Layout = Utils.findRequiredViewAsType(source, R.id.llItem7Layout, "field 'llItem7Layout'", LinearLayout.class);
    target.llItem8Layout = Utils.findRequiredViewAsType(source, R.id.llItem8Layout, "field 'llItem8Layout'", LinearLayout.class);
    target.llItem9Layout = Utils.findRequiredViewAsType(source, R.id.llItem9Layout, "field 'llItem9Layout'", LinearLayout.class);
    target.llItem10Layout = Utils.findRequiredViewAsType(source, R.id.llItem10Layout, "field 'llItem10Layout'", LinearLayout.class);
    // Device detail values follow. Their ids use the underscore form, and their labels are bound
    // separately further down as the ...Title fields.
    target.tvDeviceCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_deviceCurrentState, "field 'tvDeviceCurrentState'", TextView.class);
    target.tvDeviceFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_deviceFirmwareVersion, "field 'tvDeviceFirmwareVersion'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_deviceType, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_deviceActiveTime, "field 'tvDeviceActiveTime'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_deviceId, "field 'tvDeviceId'", TextView.class);
    target.tvDeviceCommunicateAp = Utils.findRequiredViewAsType(source, R.id.tv_deviceCommunicateAp, "field 'tvDeviceCommunicateAp'", TextView.class);
    // The two device indicators are bound as ImageView rather than TextView, so the fragment can
    // only change their image and not set text on them.
    target.imgDeviceRssi = Utils.findRequiredViewAsType(source, R.id.imgDeviceRssi, "field 'imgDeviceRssi'", ImageView.class);
    target.imgDeviceBatteryLevel = Utils.findRequiredViewAsType(source, R.id.imgDeviceBatteryLevel, "field 'imgDeviceBatteryLevel'", ImageView.class);
    // Each numbered series below, item info, item code, item name and price, again runs from 1 to
    // 10. That gives four parallel columns of text views per item slot alongside the llItemNLayout
    // containers.
    target.tvPriceTagCode = Utils.findRequiredViewAsType(source, R.id.tvPriceTagCode, "field 'tvPriceTagCode'", TextView.class);
    target.tvItemInfo1 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo1, "field 'tvItemInfo1'", TextView.class);
    target.tvItemInfo2 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo2, "field 'tvItemInfo2'", TextView.class);
    target.tvItemInfo3 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo3, "field 'tvItemInfo3'", TextView.class);
    target.tvItemInfo4 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo4, "field 'tvItemInfo4'", TextView.class);
    target.tvItemInfo5 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo5, "field 'tvItemInfo5'", TextView.class);
    target.tvItemInfo6 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo6, "field 'tvItemInfo6'", TextView.class);
    target.tvItemInfo7 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo7, "field 'tvItemInfo7'", TextView.class);
    target.tvItemInfo8 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo8, "field 'tvItemInfo8'", TextView.class);
    target.tvItemInfo9 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo9, "field 'tvItemInfo9'", TextView.class);
    target.tvItemInfo10 = Utils.findRequiredViewAsType(source, R.id.tvItemInfo10, "field 'tvItemInfo10'", TextView.class);
    // Item codes 1 to 10. Index N here lines up with tvItemInfoN, tvItemNameN, tvPriceN and
    // llItemNLayout only through matching numbers. Nothing in the binding itself links them.
    target.tvItemCode1 = Utils.findRequiredViewAsType(source, R.id.tvItemCode1, "field 'tvItemCode1'", TextView.class);
    target.tvItemCode2 = Utils.findRequiredViewAsType(source, R.id.tvItemCode2, "field 'tvItemCode2'", TextView.class);
    target.tvItemCode3 = Utils.findRequiredViewAsType(source, R.id.tvItemCode3, "field 'tvItemCode3'", TextView.class);
    target.tvItemCode4 = Utils.findRequiredViewAsType(source, R.id.tvItemCode4, "field 'tvItemCode4'", TextView.class);
    target.tvItemCode5 = Utils.findRequiredViewAsType(source, R.id.tvItemCode5, "field 'tvItemCode5'", TextView.class);
    target.tvItemCode6 = Utils.findRequiredViewAsType(source, R.id.tvItemCode6, "field 'tvItemCode6'", TextView.class);
    target.tvItemCode7 = Utils.findRequiredViewAsType(source, R.id.tvItemCode7, "field 'tvItemCode7'", TextView.class);
    target.tvItemCode8 = Utils.findRequiredViewAsType(source, R.id.tvItemCode8, "field 'tvItemCode8'", TextView.class);
    target.tvItemCode9 = Utils.findRequiredViewAsType(source, R.id.tvItemCode9, "field 'tvItemCode9'", TextView.class);
    target.tvItemCode10 = Utils.findRequiredViewAsType(source, R.id.tvItemCode10, "field 'tvItemCode10'", TextView.class);
    // Item names 1 to 10, looked up the same way. A missing id for any index stops the whole
    // binding.
    target.tvItemName1 = Utils.findRequiredViewAsType(source, R.id.tvItemName1, "field 'tvItemName1'", TextView.class);
    target.tvItemName2 = Utils.findRequiredViewAsType(source, R.id.tvItemName2, "field 'tvItemName2'", TextView.class);
    target.tvItemName3 = Utils.findRequiredViewAsType(source, R.id.tvItemName3, "field 'tvItemName3'", TextView.class);
    target.tvItemName4 = Utils.findRequiredViewAsType(source, R.id.tvItemName4, "field 'tvItemName4'", TextView.class);
    target.tvItemName5 = Utils.findRequiredViewAsType(source, R.id.tvItemName5, "field 'tvItemName5'", TextView.class);
    target.tvItemName6 = Utils.findRequiredViewAsType(source, R.id.tvItemName6, "field 'tvItemName6'", TextView.class);
    target.tvItemName7 = Utils.findRequiredViewAsType(source, R.id.tvItemName7, "field 'tvItemName7'", TextView.class);
    target.tvItemName8 = Utils.findRequiredViewAsType(source, R.id.tvItemName8, "field 'tvItemName8'", TextView.class);
    target.tvItemName9 = Utils.findRequiredViewAsType(source, R.id.tvItemName9, "field 'tvItemName9'", TextView.class);
    target.tvItemName10 = Utils.findRequiredViewAsType(source, R.id.tvItemName10, "field 'tvItemName10'", TextView.class);
    // Price views 1 to 10. These are separate fields from tvGoodsPrice1 to tvGoodsPrice10 above,
    // with their own resource ids.
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tvPrice3, "field 'tvPrice3'", TextView.class);
    target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tvPrice4, "field 'tvPrice4'", TextView.class);
    target.tvPrice5 = Utils.findRequiredViewAsType(source, R.id.tvPrice5, "field 'tvPrice5'", TextView.class);
    target.tvPrice6 = Utils.findRequiredViewAsType(source, R.id.tvPrice6, "field 'tvPrice6'", TextView.class);
    target.tvPrice7 = Utils.findRequiredViewAsType(source, R.id.tvPrice7, "field 'tvPrice7'", TextView.class);
    target.tvPrice8 = Utils.findRequiredViewAsType(source, R.id.tvPrice8, "field 'tvPrice8'", TextView.class);
    target.tvPrice9 = Utils.findRequiredViewAsType(source, R.id.tvPrice9, "field 'tvPrice9'", TextView.class);
    target.tvPrice10 = Utils.findRequiredViewAsType(source, R.id.tvPrice10, "field 'tvPrice10'", TextView.class);
    // Label views for the device section are bound as plain TextViews, which lets the fragment set
    // their text at run time.
    target.tvDeviceInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceInfoTitle, "field 'tvDeviceInfoTitle'", TextView.class);
    target.tvStoreNameTitle = Utils.findRequiredViewAsType(source, R.id.tvStoreNameTitle, "field 'tvStoreNameTitle'", TextView.class);
    target.tvShelfCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvShelfCodeTitle, "field 'tvShelfCodeTitle'", TextView.class);
    target.tvMacTitle = Utils.findRequiredViewAsType(source, R.id.tvMacTitle, "field 'tvMacTitle'", TextView.class);
    target.tvCurrentStateTitle = Utils.findRequiredViewAsType(source, R.id.tvCurrentStateTitle, "field 'tvCurrentStateTitle'", TextView.class);
    target.tvBatteryLevelTitle = Utils.findRequiredViewAsType(source, R.id.tvBatteryLevelTitle, "field 'tvBatteryLevelTitle'", TextView.class);
    target.tvFirmwareTitle = Utils.findRequiredViewAsType(source, R.id.tvFirmwareTitle, "field 'tvFirmwareTitle'", TextView.class);
    target.tvDeviceModelTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceModelTitle, "field 'tvDeviceModelTitle'", TextView.class);
    target.tvLatestActiveTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvLatestActiveTimeTitle, "field 'tvLatestActiveTimeTitle'", TextView.class);
    target.tvDeviceIdTitle = Utils.findRequiredViewAsType(source, R.id.tvDeviceIdTitle, "field 'tvDeviceIdTitle'", TextView.class);
    // The last two labels keep their lowercase-t spellings, tvAPtitle and tvAPsignalTitle. The
    // field names, ids and quoted texts must all stay in step with those exact spellings.
    target.tvAPtitle = Utils.findRequiredViewAsType(source, R.id.tvAPtitle, "field 'tvAPtitle'", TextView.class);
    target.tvAPsignalTitle = Utils.findRequiredViewAsType(source, R.id.tvAPsignalTitle, "field 'tvAPsignalTitle'", TextView.class);
  }

  /**
   * Clears the fragment's view references and detaches this binding from it. A second call throws
   * because this.target is already null.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, so the fragment can still be reached for the null
    // assignments after the field itself is cleared.
    EslDetailFragment target = this.target;
    // Guards against a repeated unbind(). Without it, the second call would fail later with a
    // NullPointerException instead of this explicit state error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are reset, so if anything below throws, the binding is still
    // marked as unbound and will not try again.
    this.target = null;

    // Nulls each field in the same order the constructor assigned them. After this, fragment code
    // that runs later, such as callbacks still pending, sees null for these views and must check
    // before using them.
    target.scrollView = null;
    target.tvGoodsCode1 = null;
    target.tvGoodsName1 = null;
    target.tvGoodsPrice1 = null;
    target.tvShelfCode = null;
    target.tvGoodsCode2 = null;
    target.tvGoodsName2 = null;
    target.tvGoodsPrice2 = null;
    target.tvGoodsCode3 = null;
    target.tvGoodsName3 = null;
    target.tvGoodsPrice3 = null;
    target.tvGoodsCode4 = null;
    target.tvGoodsName4 = null;
    target.tvGoodsPrice4 = null;
    target.tvGoodsCode5 = null;
    target.tvGoodsName5 = null;
    target.tvGoodsPrice5 = null;
    target.tvGoodsCode6 = null;
    target.tvGoodsName6 = null;
    target.tvGoodsPrice6 = null;
    target.tvGoodsCode7 = null;
    target.tvGoodsName7 = null;
    target.tvGoodsPrice7 = null;
    target.tvGoodsCode8 = null;
    target.tvGoodsName8 = null;
    target.tvGoodsPrice8 = null;
    target.tvGoodsCode9 = null;
    target.tvGoodsName9 = null;
    target.tvGoodsPrice9 = null;
    target.tvGoodsCode10 = null;
    target.tvGoodsName10 = null;
    target.tvGoodsPrice10 = null;
    target.tvStoreInfo = null;
    // The item container fields are cleared like the text fields. The views themselves are not
    // changed here; only the fragment's references to them are dropped.
    target.llItem1Layout = null;
    target.llItem2Layout = null;
    target.llItem3Layout = null;
    target.llItem4Layout = null;
    target.llItem5Layout = null;
    target.llItem6Layout = null;
    target.llItem7Layout = null;
    target.llItem8Layout = null;
    target.llItem9Layout = null;
    target.llItem10Layout = null;
    target.tvDeviceCurrentState = null;
    target.tvDeviceFirmwareVersion = null;
    target.tvDeviceType = null;
    target.tvDeviceActiveTime = null;
    target.tvDeviceId = null;
    target.tvDeviceCommunicateAp = null;
    // The image indicator fields are reset as well, so the fragment no longer holds any ImageView
    // from the layout once unbinding has finished.
    target.imgDeviceRssi = null;
    target.imgDeviceBatteryLevel = null;
    target.tvPriceTagCode = null;
    target.tvItemInfo1 = null;
    target.tvItemInfo2 = null;
    target.tvItemInfo3 = null;
    target.tvItemInfo4 = null;
    target.tvItemInfo5 = null;
    target.tvItemInfo6 = null;
    target.tvItemInfo7 = null;
    target.tvItemInfo8 = null;
    target.tvItemInfo9 = null;
    target.tvItemInfo10 = null;
    target.tvItemCode1 = null;
    target.tvItemCode2 = null;
    target.tvItemCode3 = null;
    target.tvItemCode4 = null;
    target.tvItemCode5 = null;
    target.tvItemCode6 = null;
    target.tvItemCode7 = null;
    target.tvItemCode8 = null;
    target.tvItemCode9 = null;
    target.tvItemCode10 = null;
    target.tvItemName1 = null;
    target.tvItemName2 = null;
    target.tvItemName3 = null;
    target.tvItemName4 = null;
    target.tvItemName5 = null;
    target.tvItemName6 = null;
    target.tvItemName7 = null;
    target.tvItemName8 = null;
    target.tvItemName9 = null;
    target.tvItemName10 = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.tvPrice5 = null;
    target.tvPrice6 = null;
    target.tvPrice7 = null;
    target.tvPrice8 = null;
    target.tvPrice9 = null;
    target.tvPrice10 = null;
    // The device-section label fields follow, in the same order as their lookups in the
    // constructor.
    target.tvDeviceInfoTitle = null;
    target.tvStoreNameTitle = null;
    target.tvShelfCodeTitle = null;
    target.tvMacTitle = null;
    target.tvCurrentStateTitle = null;
    target.tvBatteryLevelTitle = null;
    target.tvFirmwareTitle = null;
    target.tvDeviceModelTitle = null;
    target.tvLatestActiveTimeTitle = null;
    target.tvDeviceIdTitle = null;
    target.tvAPtitle = null;
    // Last of the fields assigned in the constructor. Any field added there needs a matching null
    // assignment here, or the fragment will keep a reference to that view after unbind().
    target.tvAPsignalTitle = null;
  }
}
