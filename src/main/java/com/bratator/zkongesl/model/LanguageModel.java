package com.bratator.zkongesl.model;

/**
 * One app language offered by the server, with its country code and status.
 */
public class LanguageModel {

    private String lanName;
    /**
     * countryCode and lanName are separate texts, and status reads 0 when absent.
     */
    private String countryCode;
    private int status;

    public String getLanName() {
        return lanName;
    }

    public void setLanName(String lanName) {
        this.lanName = lanName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
