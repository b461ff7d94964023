package com.bratator.zkongesl.model;

/**
 * Date range during which a skin setting applies; both ends are kept as text.
 */
public class EffectivePeriod {

    /**
     * Comparing the ends as text only orders them correctly when both use the same fixed-width
     * format.
     */
    private String startDate;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
