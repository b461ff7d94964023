/*
 * Cycles images into one ImageView by posting a Runnable repeatedly to a Handler the caller
 * supplies, and loads each image with Glide. The list constructor starts the cycle at once and
 * uses the given duration in milliseconds. The array constructor only stores its arguments, so
 * newHandlerString must be called to start it, and that cycle uses a fixed 10 second interval. The
 * index i is shared by both cycles and persists between runs.
 */
package com.bratator.zkongesl.template.image;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MyImageLoop   {
    /**
     * Index of the next image; it reaches the length after the last image and is wrapped at the
     * start of the next run.
     */
    private int i = 0;
    private long time;
    private List<String> list ;
    private Handler myHandler;
    private Activity mActivity;
    private ImageView view1;
    private Runnable runnable;
    private  String[] value ;
    public  MyImageLoop(ImageView view, List<String> imagePathList, Activity aty,Handler handler,long duration){

        view1 = view;
        this.list = imagePathList;
        this.mActivity = aty;
        this.myHandler = handler;
        this.time = duration;
        newHandlerList();
    }

    public MyImageLoop(ImageView imageSwitcher, String[] imageViewUrls, Activity atyContext,Handler handler) {
        view1 = imageSwitcher;
        this.value = imageViewUrls;
        this.mActivity = atyContext;
        this.myHandler = handler;
    }


    /**
     * Each run loads value[i] and reposts itself, with no check that the activity is still alive.
     */
    public void newHandlerString() {
        runnable = new Runnable() {
            public void run() {
                // The wrap happens before the load, so three URLs show 0, 1, 2, 0, and so on.
                if (i == value.length) {
                    i = 0;
                }
                Glide.with(mActivity)
                        .asDrawable()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .load(value[i])
                        .dontAnimate()
                        .centerCrop()
                        .into(view1);
                i++;
                LogUtils.e("----MyImageHandler----");
                myHandler.postDelayed(runnable, 10000);
            }
        };

        // A zero delay shows the first image on the Handler's next loop instead of waiting a full
        // interval.
        myHandler.postDelayed(runnable, 0);

    }
    public boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices rely on the null and finishing
        // checks.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else
            return false;
    }
    public void newHandlerList() {
        runnable = new Runnable() {
            public void run() {
                if (i == list.size()) {
                    i = 0;
                }
                // Glide.with rejects a destroyed activity, so the loop stops here instead of
                // loading.
                if( isDestroy(mActivity)){
                    LogUtils.e("----removeCallbacks----");
                    // Removing pending callbacks and not reposting ends the cycle for good.
                    myHandler.removeCallbacks(runnable);
                }else{
                    Glide.with(mActivity)
                            .asDrawable()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .load(list.get(i))
                            .dontAnimate()
                            .centerCrop()
                            .into(view1);
                    i++;
                    LogUtils.e("----MyImageHandler----");
                    // Reposting itself with time milliseconds keeps the loop going; for example, a
                    // duration of 3000 shows each image for about three seconds.
                    myHandler.postDelayed(runnable, time);
                }
            }
        };

        myHandler.postDelayed(runnable, 0);

    }

    /**
     * Lets a caller pass the Runnable to removeCallbacks on the same Handler to stop the cycle.
     */
    public Runnable getRunnable() {
        return runnable;
    }

    public void  clear(){
         // Only the stored reference is dropped; callbacks already posted to the Handler are not
         // removed.
         runnable = null;
    }
}
