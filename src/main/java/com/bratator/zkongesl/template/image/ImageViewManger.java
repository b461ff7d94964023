/*
 * Keeps one shared registry of image widgets, image loops and banners, each stored in its own
 * HashMap under a string key. Callers store an object under a key, fetch it back later and remove
 * it one by one or clear a whole map. Only the creation of the instance is synchronized; the maps
 * themselves are plain HashMaps.
 */
package com.bratator.zkongesl.template.image;

import java.util.HashMap;

public class ImageViewManger {

    private HashMap<String ,LcdImageView> lcdImageViewMap = new HashMap<>();
    private HashMap<String ,MyImageLoop> imageLoopMap = new HashMap<>();
    private HashMap<String ,LcdBannerView> lcdBannerViewHashMap = new HashMap<>();

    /**
     * volatile makes sure that a thread reading a non-null instance sees it fully constructed,
     * which the double-checked lock depends on.
     */
    private static volatile ImageViewManger instance = null;

    public static ImageViewManger getInstance() {
        //DCL
        if (instance == null) {
            synchronized (ImageViewManger.class) {
                // The second check stops two threads that both passed the outer test from building
                // two instances.
                if (instance == null) {
                    instance = new ImageViewManger();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the live map itself, so a caller's changes alter the registry directly.
     */
    public HashMap<String, LcdImageView> getLcdImageViewMap() {
        return lcdImageViewMap;
    }

    public void setLcdImageViewMap(String key, LcdImageView lcdImageView) {
        // A key that is already stored is overwritten, and the earlier view is dropped from the
        // registry.
        this.lcdImageViewMap.put(key,lcdImageView);
    }

    public LcdImageView getLcdImageView(String key){
        // Returns null for a key that was never stored or was removed.
        return  this.lcdImageViewMap.get(key);
    }
    public void  romoveLcdImagView(String key){
         // Removal only forgets the reference; it does not detach the view from its parent layout.
         this.lcdImageViewMap.remove(key);

    }

    public void romoveLcdImageAll(){
        this.lcdImageViewMap.clear();
    }

    public void  setImageLoop(String key, MyImageLoop imageLoop){
        this.imageLoopMap.put(key,imageLoop);
    }
    public MyImageLoop   getImageLoop(String key){
        return  this.imageLoopMap.get(key);
    }
    public void romoveImageLoop(String key){
        // Removing a loop does not cancel its Handler callbacks; the loop keeps running until it
        // is stopped elsewhere.
        this.imageLoopMap.remove(key);
    }
    public void romoveImageLoopAll(){
        this.imageLoopMap.clear();
    }

    public void  setLcdBannerViewMap(String key, LcdBannerView lcdBannerView){
        this.lcdBannerViewHashMap.put(key,lcdBannerView);
    }
    public LcdBannerView   getLcdBannerView(String key){
        return  this.lcdBannerViewHashMap.get(key);
    }
    public void romoveLcdBannerView(String key){
        this.lcdBannerViewHashMap.remove(key);
    }
    public void romoveLcdBannerAll(){
        this.lcdBannerViewHashMap.clear();
    }

}
