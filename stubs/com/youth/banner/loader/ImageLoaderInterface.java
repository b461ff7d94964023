package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface of banner 1.4.x (not served).
 * Makes the view for one page and loads an image path into it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
