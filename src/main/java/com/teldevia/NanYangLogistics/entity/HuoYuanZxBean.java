/*
 * Only defines the nested RetBean, a mutable cargo-source entry; the outer class has no fields of
 * its own. RetBean maps order number, order state, start and end address, and sender and recipient
 * names and phones to JSON keys of the same spelling, and each setter just replaces one field.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 货源中心的货源条目
 */
public class HuoYuanZxBean {

    /**
     * Can be filled by JSON deserialization or by hand through its setters; values are stored
     * exactly as given, with no trimming or format checks on phones or addresses.
     */
    public static class RetBean {
        @SerializedName("ordernumb")
        private String ordernumb;
        @SerializedName("orderzt")
        private String orderzt;
        @SerializedName("startaddress")
        private String startaddress;
        @SerializedName("endaddress")
        private String endaddress;
        /**
         * Sender and recipient each come as a name field paired with a separate phone field.
         */
        @SerializedName("sender")
        private String sender;
        @SerializedName("senderphone")
        private String senderphone;
        @SerializedName("recipient")
        private String recipient;
        @SerializedName("recipientphone")
        private String recipientphone;

        public String getOrdernumb() {
            return ordernumb;
        }

        public void setOrdernumb(String ordernumb) {
            this.ordernumb = ordernumb;
        }

        public void setOrderzt(String orderzt) {
            this.orderzt = orderzt;
        }

        public String getStartaddress() {
            return startaddress;
        }

        public void setStartaddress(String startaddress) {
            this.startaddress = startaddress;
        }

        public String getEndaddress() {
            return endaddress;
        }

        public void setEndaddress(String endaddress) {
            this.endaddress = endaddress;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSenderphone() {
            return senderphone;
        }

        public void setSenderphone(String senderphone) {
            this.senderphone = senderphone;
        }

        public String getRecipient() {
            return recipient;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
        }

        public String getRecipientphone() {
            return recipientphone;
        }

        public void setRecipientphone(String recipientphone) {
            this.recipientphone = recipientphone;
        }
    }
}
