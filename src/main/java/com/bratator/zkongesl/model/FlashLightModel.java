/*
 * Holds a list of flash light strategies and a count, with a static nested bean for each strategy.
 * Setters store their arguments as given and getters return them, so the list is shared by
 * reference with whoever set it. count is a separate field that nothing here ties to the list.
 */
package com.bratator.zkongesl.model;

import java.util.List;

/**
 * Flash light strategies with their total count.
 */
public class FlashLightModel {

    private List<FlashingLightsBean> flashingLights;
    /**
     * count is stored apart from flashingLights, so getCount can differ from
     * getFlashingLights().size(); for example, setting a list of 3 entries leaves count at 0 until
     * setCount is called.
     */
    private int count;

    public List<FlashingLightsBean> getFlashingLights() {
        return flashingLights;
    }

    public void setFlashingLights(List<FlashingLightsBean> flashingLights) {
        this.flashingLights = flashingLights;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * One flash light strategy. The field name lightCololr is the server's spelling and must stay
     * as it is for Gson.
     */
    public static class FlashingLightsBean {

        private int id;
        /**
         * storeId is a long while id is an int, so a store id above 2147483647 (Integer.MAX_VALUE)
         * fits here but would not fit in id.
         */
        private long storeId;
        private String targetExecution;
        private String strategyName;
        private String lightCololr;
        /**
         * lightTime is held as text, not a number, and nothing here converts or checks it.
         */
        private String lightTime;
        /**
         * The field keeps this spelling in its getter and setter names, so renaming it also
         * renames the accessors other code calls.
         */
        private String operater;
        private String operation;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getTargetExecution() {
            return targetExecution;
        }

        public void setTargetExecution(String targetExecution) {
            this.targetExecution = targetExecution;
        }

        public String getStrategyName() {
            return strategyName;
        }

        public void setStrategyName(String strategyName) {
            this.strategyName = strategyName;
        }

        public String getLightCololr() {
            return lightCololr;
        }

        public void setLightCololr(String lightCololr) {
            this.lightCololr = lightCololr;
        }

        public String getLightTime() {
            return lightTime;
        }

        public void setLightTime(String lightTime) {
            this.lightTime = lightTime;
        }

        public String getOperater() {
            return operater;
        }

        public void setOperater(String operater) {
            this.operater = operater;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}
