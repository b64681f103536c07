/*
 * Holds the reply of the ID-card and bank-card recognition calls: code and message describe the
 * outcome, and result carries the recognized values. One ResultBean type serves both calls, so any
 * field whose key a reply lacks stays null, e.g. cardNum on an ID-card reply that sends no
 * card_num.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 身份证、银行卡识别（photo.action getidcard / getbank）的返回
 */
public class IdCardInforBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        //身份证号
        @SerializedName("num")
        private String num;
        //有效期起
        @SerializedName("start_date")
        private String startDate;
        //有效期止
        @SerializedName("end_date")
        private String endDate;
        //银行卡号
        @SerializedName("card_num")
        private String cardNum;

        public String getNum() {
            return num;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCardNum() {
            return cardNum;
        }
    }
}
