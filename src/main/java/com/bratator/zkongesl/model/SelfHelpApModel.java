package com.bratator.zkongesl.model;

/**
 * Base station part of a self-help check. The states arrive as text such as "0" or "1".
 */
public class SelfHelpApModel {

    /**
     * The states are Strings, so compare them with equals, for example "1".equals(apState), never
     * with ==.
     */
    private String apState;
    private String showProportion;
    private String showApDetail;

    public String getApState() {
        return apState;
    }

    public void setApState(String apState) {
        this.apState = apState;
    }

    public String getShowProportion() {
        return showProportion;
    }

    public void setShowProportion(String showProportion) {
        this.showProportion = showProportion;
    }

    public String getShowApDetail() {
        return showApDetail;
    }

    public void setShowApDetail(String showApDetail) {
        this.showApDetail = showApDetail;
    }
}
