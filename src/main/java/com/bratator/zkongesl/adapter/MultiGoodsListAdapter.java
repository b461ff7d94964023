/*
 * Shows display templates, each row giving the template's name, resolution, item count, size and
 * colour scheme beside label strings that are passed in once for all rows. The colour text is
 * picked by hardwareType: values 0 to 5 map to six scheme names, and any other value shows
 * eslColor. Only the seven-argument constructor loads those names. It first reads string
 * resources, then replaces each one with the server translation from MessageCodeManager when that
 * entry is non-empty.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.MultiModuleMode;
import com.bratator.zkongesl.net.MessageCodeManager;

import java.util.List;
import java.util.Map;

/**
 * Content: 多模版
 */
public class MultiGoodsListAdapter extends BaseQuickAdapter<MultiModuleMode.ContentBean, BaseViewHolder> {

    private final String resolutionTitle;
    private final String itemNumberTitle;
    private final String eslSizeTitle;
    private final String eslColorTitle;
    public Context context;

    /**
     * Fallback colour text for hardware types outside 0 to 5.
     */
    private String eslColor;

    /**
     * Colour scheme names for hardware types 0 to 5, in order, filled in by
     * showRightTranslateFromServer.
     */
    private String blackWhite;
    private String blackWhiteRed;
    private String blackWhiteYellow;
    private String blackWhiteRedYellow;
    private String sevenColorScheme;
    private String fullColor;

    public MultiGoodsListAdapter(
            List<MultiModuleMode.ContentBean> colorList,
            String resolutionTitle,
            String itemNumberTitle,
            String eslSizeTitle,
            String eslColorTitle) {
        super(R.layout.item_multi_goods_list, colorList);

        this.resolutionTitle = resolutionTitle;
        this.itemNumberTitle = itemNumberTitle;
        this.eslSizeTitle = eslSizeTitle;
        this.eslColorTitle = eslColorTitle;

    }

    public MultiGoodsListAdapter(
            List<MultiModuleMode.ContentBean> colorList,
            String resolutionTitle,
            String itemNumberTitle,
            String eslSizeTitle,
            String eslColorTitle,
            String eslColor,
            Context context) {
        super(R.layout.item_multi_goods_list, colorList);
        this.context = context;

        this.resolutionTitle = resolutionTitle;
        this.itemNumberTitle = itemNumberTitle;
        this.eslSizeTitle = eslSizeTitle;
        this.eslColorTitle = eslColorTitle;
        this.eslColor = eslColor;

        // Runs after context is set above, since every default is read through it.
        showRightTranslateFromServer();

    }

    /**
     * 使用后台翻译.
     */
    private void showRightTranslateFromServer() {

        //兜底默认语言
        blackWhite = context.getResources().getString(R.string.black_white);
        blackWhiteRed = context.getResources().getString(R.string.black_white_red);
        blackWhiteYellow = context.getResources().getString(R.string.black_white_yellow);
        blackWhiteRedYellow = context.getResources().getString(R.string.black_white_red_yellow);

        sevenColorScheme = context.getResources().getString(R.string.seven_color_scheme);
        fullColor = context.getResources().getString(R.string.full_color);

        // A null map leaves all six names at their resource values.
        Map<Object, Object> messageCodeMap = MessageCodeManager.getInstance().getTranslateMap();
        if (messageCodeMap != null) {

            // An entry replaces the default only when it is non-empty: an empty string under
            // "black_white" keeps the resource text. Values for these keys must be Strings, since
            // each is cast.
            if (!StringUtils.isEmpty((String) messageCodeMap.get("black_white"))) {
                blackWhite = (String) messageCodeMap.get("black_white");
            }

            // The server key here ends in "_text", unlike the resource name it overrides.
            if (!StringUtils.isEmpty((String) messageCodeMap.get("black_white_red_text"))) {
                blackWhiteRed = (String) messageCodeMap.get("black_white_red_text");
            }

            if (!StringUtils.isEmpty((String) messageCodeMap.get("black_white_yellow"))) {
                blackWhiteYellow = (String) messageCodeMap.get("black_white_yellow");
            }

            if (!StringUtils.isEmpty((String) messageCodeMap.get("black_white_red_yellow"))) {
                blackWhiteRedYellow = (String) messageCodeMap.get("black_white_red_yellow");
            }

            if (!StringUtils.isEmpty((String) messageCodeMap.get("seven_color_scheme"))) {
                sevenColorScheme = (String) messageCodeMap.get("seven_color_scheme");
            }

            if (!StringUtils.isEmpty((String) messageCodeMap.get("full_color"))) {
                fullColor = (String) messageCodeMap.get("full_color");
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiModuleMode.ContentBean item) {

        //模板名称
        helper.setText(R.id.tvModuleName, item.getTemplateName());

        //分辨率
        String resolution = item.getResolution();
        helper.setText(R.id.tvResolutionTitle, resolutionTitle);
        helper.setText(R.id.tvEslReslution, resolution);

        helper.setText(R.id.tvItemNumberTitle, itemNumberTitle);
        // String.valueOf matters here: an int passed to setText would be taken as a string
        // resource id.
        helper.setText(R.id.tvItemNumber, String.valueOf(item.getItemNum()));

        helper.setText(R.id.tvEslSizeTitle, eslSizeTitle);
        helper.setText(R.id.tvEslDimension, item.getSize());

        helper.setText(R.id.tvEslColorTitle, eslColorTitle);
        // eslColor is set first and overwritten below for known types, so type 3 shows
        // blackWhiteRedYellow and type 7 keeps eslColor.
        helper.setText(R.id.tvItemColor, eslColor);

        if (item.getHardwareType() == 0) {
            helper.setText(R.id.tvItemColor, blackWhite);
        } else if (item.getHardwareType() == 1) {
            helper.setText(R.id.tvItemColor, blackWhiteRed);
        } else if (item.getHardwareType() == 2) {
            helper.setText(R.id.tvItemColor, blackWhiteYellow);
        } else if (item.getHardwareType() == 3) {
            helper.setText(R.id.tvItemColor, blackWhiteRedYellow);
        } else if (item.getHardwareType() == 4) {
            helper.setText(R.id.tvItemColor, sevenColorScheme);
        } else if (item.getHardwareType() == 5) {
            helper.setText(R.id.tvItemColor, fullColor);
        }

    }
}
