package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for com.youth.banner.loader.ImageLoader of banner 1.4.x (not served): the loader base
 * whose pages are plain ImageViews; subclasses load the image in displayImage.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
