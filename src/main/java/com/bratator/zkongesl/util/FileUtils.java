package com.bratator.zkongesl.util;

import java.io.File;

/**
 * File helpers for pictures taken in the app.
 */
public class FileUtils {

    /**
     * Makes sure the directory exists, creating it and its missing parents. Returns false when it
     * does not exist and cannot be created, so nothing should be written into it.
     */
    public static boolean fileIsExist(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            return true;
        }
        // mkdirs creates every missing parent. false means at least one of them could not be made.
        return dir.mkdirs();
    }
}
