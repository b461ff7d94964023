package com.bratator.zkongesl.model;

/**
 * Holder of the stock-in form type.
 */
public class WarehousingModel {

    /**
     * One stock-in form: its number, tag model and amount, all as text.
     */
    public static class WarehousingContentModel {

        /**
         * Values are kept exactly as given, unparsed; each stays null until its setter runs, so
         * amount must be parsed before any sum.
         */
        private String number;
        private String model;
        private String amount;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
