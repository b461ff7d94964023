/*
 * Summarises a store-wide self-help check: the same base station part used by the single-tag
 * check, plus three statuses kept as strings.
 */
package com.bratator.zkongesl.model;

/**
 * Self-help check of a whole store: base stations plus goods, template and help states as text.
 */
public class SelfHelpTroubleStoreModel {

    /**
     * Null when absent; check it before reading the base station states.
     */
    private SelfHelpApModel selfHelpAp;
    /**
     * The three statuses are text, so compare them against a constant, such as
     * "1".equals(itemStatus), which is false rather than failing on null.
     */
    private String itemStatus;
    private String templateStatus;
    private String helpStatus;

    public SelfHelpApModel getSelfHelpAp() {
        return selfHelpAp;
    }

    public void setSelfHelpAp(SelfHelpApModel selfHelpAp) {
        this.selfHelpAp = selfHelpAp;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getTemplateStatus() {
        return templateStatus;
    }

    public void setTemplateStatus(String templateStatus) {
        this.templateStatus = templateStatus;
    }

    public String getHelpStatus() {
        return helpStatus;
    }

    public void setHelpStatus(String helpStatus) {
        this.helpStatus = helpStatus;
    }
}
