/*
 * Holds the business-licence recognition reply: code and message describe the outcome, and result
 * carries the legal person, registration number, founding date and business term, all as raw
 * strings that stay null when their keys are absent.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 营业执照识别（photo.action getbusinesslicense）的返回
 */
public class YyZzBean {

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
        //法人
        @SerializedName("person")
        private String person;
        //注册号
        @SerializedName("reg_num")
        private String regNum;
        //成立日期
        @SerializedName("establish_date")
        private String establishDate;
        //营业期限
        @SerializedName("valid_period")
        private String validPeriod;

        public String getPerson() {
            return person;
        }

        public String getRegNum() {
            return regNum;
        }

        public String getEstablishDate() {
            return establishDate;
        }

        public String getValidPeriod() {
            return validPeriod;
        }
    }
}
