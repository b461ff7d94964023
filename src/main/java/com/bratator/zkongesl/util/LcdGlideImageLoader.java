package com.bratator.zkongesl.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the pictures of an LCD template's carousel (LcdBannerView). Like the single pictures of
 * LcdImageView, each picture is stretched over its whole area and cached once decoded.
 */
public class LcdGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Set before loading, so the very first frame is already stretched.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .into(imageView);
    }
}
