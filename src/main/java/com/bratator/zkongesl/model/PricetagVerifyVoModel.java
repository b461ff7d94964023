package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Result of a rework stock-in: counts per model of the tags handled and of those not handled.
 * Either list may be null.
 */
public class PricetagVerifyVoModel {

    /**
     * Handled and unhandled entries share the CountVoModel type, so both lists give per-model
     * counts in the same form.
     */
    private List<CountVoModel> handled;
    private List<CountVoModel> unHandled;

    public List<CountVoModel> getHandled() {
        return handled;
    }

    public void setHandled(List<CountVoModel> handled) {
        this.handled = handled;
    }

    public List<CountVoModel> getUnHandled() {
        return unHandled;
    }

    public void setUnHandled(List<CountVoModel> unHandled) {
        this.unHandled = unHandled;
    }
}
