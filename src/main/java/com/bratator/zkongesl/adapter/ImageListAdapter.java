/*
 * Renders the picture-format rows of an ESL model list through BaseQuickAdapter. The constructor
 * first loads localized labels for dithering mode, color scheme and inch from string resources.
 * Any non-empty server translation from MessageCodeManager then replaces them. convert maps each
 * model's numeric color and parse-algorithm codes to those labels, and loads the picture from the
 * network base URL.
 */
package com.bratator.zkongesl.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratator.zkongesl.R;
import com.bratator.zkongesl.model.ImagePictureModel;
import com.bratator.zkongesl.net.MessageCodeManager;
import com.bratator.zkongesl.net.NetworkManager;

import java.util.List;
import java.util.Map;

public class ImageListAdapter extends BaseQuickAdapter<ImagePictureModel, BaseViewHolder> {
    /**
     * Caller-supplied titles shown on every row, before the parse algorithm and the models text.
     */
    private String parseAlgorithm;
    private String eslModelText;
    public Context context;

    /**
     * Label texts resolved once, in the constructor, and reused for every row.
     */
    private String shake;
    private String generalIndex;
    private String blackWhite;
    private String blackWhiteRed;
    private String blackWhiteYellow;
    private String blackWhiteRedYellow;
    private String sevenColorScheme;
    private String fullColor;
    private String inch;

    public ImageListAdapter(List<ImagePictureModel> data, Context context, String parseAlgorithm, String eslModelText) {
        super(R.layout.item_image_list, data);
        this.context = context;
        this.parseAlgorithm = parseAlgorithm;
        this.eslModelText = eslModelText;
        // Runs in the constructor, so labels are fixed when the adapter is created and do not
        // follow later translation updates.
        showRightTranslateFromServer();
    }

    /**
     * 获取服务端替换后的翻译，如果没有则用默认的说法翻译
     */
    private void showRightTranslateFromServer() {
        shake = context.getResources().getString(R.string.shake);
        generalIndex = context.getResources().getString(R.string.general_index);
        blackWhite = context.getResources().getString(R.string.black_white);
        blackWhiteRed = context.getResources().getString(R.string.black_white_red);
        blackWhiteYellow = context.getResources().getString(R.string.black_white_yellow);
        blackWhiteRedYellow = context.getResources().getString(R.string.black_white_red_yellow);
        sevenColorScheme = context.getResources().getString(R.string.seven_color_scheme);
        fullColor = context.getResources().getString(R.string.full_color);
        inch = context.getResources().getString(R.string.inch);

        // A server value replaces a default only when it is a non-empty string. Map values are
        // cast to String, so a non-String entry would throw ClassCastException. The red scheme is
        // read from the key "black_white_red_text", not "black_white_red".
        Map<Object, Object> translateMap = MessageCodeManager.getInstance().getTranslateMap();
        if (translateMap != null) {
            if (!StringUtils.isEmpty((String) translateMap.get("shake"))) {
                shake = (String) translateMap.get("shake");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("general_index"))) {
                generalIndex = (String) translateMap.get("general_index");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("black_white"))) {
                blackWhite = (String) translateMap.get("black_white");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("black_white_red_text"))) {
                blackWhiteRed = (String) translateMap.get("black_white_red_text");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("black_white_yellow"))) {
                blackWhiteYellow = (String) translateMap.get("black_white_yellow");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("black_white_red_yellow"))) {
                blackWhiteRedYellow = (String) translateMap.get("black_white_red_yellow");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("seven_color_scheme"))) {
                sevenColorScheme = (String) translateMap.get("seven_color_scheme");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("full_color"))) {
                fullColor = (String) translateMap.get("full_color");
            }
            if (!StringUtils.isEmpty((String) translateMap.get("inch"))) {
                inch = (String) translateMap.get("inch");
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ImagePictureModel model) {
        // The size is followed directly by the inch label. For example, size 2.13 shows as "2.13"
        // plus that label.
        holder.setText(R.id.tvModelSize, model.getModelSize() + inch);
        holder.setText(R.id.tvItemParseAlgorithmTitle, parseAlgorithm);
        holder.setText(R.id.tvItemModelsTitle, eslModelText + ":");
        // Color codes 0 to 5 map, in order, to black-white, black-white-red, black-white-yellow,
        // black-white-red-yellow, seven-color and full-color labels.
        if (model.getColor() == 0) {
            holder.setText(R.id.tvItemColor, blackWhite);
        } else if (model.getColor() == 1) {
            holder.setText(R.id.tvItemColor, blackWhiteRed);
        } else if (model.getColor() == 2) {
            holder.setText(R.id.tvItemColor, blackWhiteYellow);
        } else if (model.getColor() == 3) {
            holder.setText(R.id.tvItemColor, blackWhiteRedYellow);
        } else if (model.getColor() == 4) {
            holder.setText(R.id.tvItemColor, sevenColorScheme);
        } else if (model.getColor() == 5) {
            holder.setText(R.id.tvItemColor, fullColor);
        }
        holder.setText(R.id.tvPicSize, model.getPicSize());

        /**
         * 回传的图片处理算法（0 震动   1普通序列）
         */
        if (model.getParseAlgorithm() == 0) {
            holder.setText(R.id.tvItemParseAlgorithm, shake);
        } else if (model.getParseAlgorithm() == 1) {
            holder.setText(R.id.tvItemParseAlgorithm, generalIndex);
        }
        holder.setText(R.id.tvItemModels, model.getModels());
        ImageView imgItem = holder.getView(R.id.picture);
        String baseUrl = NetworkManager.getBaseUrl();
        // picUrl is appended whole, with no ';' splitting as in the horizontal list adapters.
        String url = baseUrl + "/" + model.getPicUrl();
        Glide.with(mContext).load(url).into(imgItem);
    }
}
