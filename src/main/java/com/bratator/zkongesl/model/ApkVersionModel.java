package com.bratator.zkongesl.model;

/**
 * Latest app package on the server. upgrade holds "force" for a mandatory update; path is relative
 * to the server address and fileSize is in bytes.
 */
public class ApkVersionModel {

    /**
     * This is null when the reply omits it.
     */
    private String upgrade;
    /**
     * Prefix this with the server address before downloading.
     */
    private String path;
    private String versionName;
    /**
     * A long keeps sizes over 2 GB from overflowing. Dividing by 1048576 gives MB, so 5242880
     * bytes is 5 MB.
     */
    private long fileSize;
    private String uploadTime;

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
