/*
 * Decodes a year's freight totals per month: code and message give the outcome and result holds
 * twelve fields, m1 for the first month through m12 for the last. The totals are strings, so a
 * caller must parse each one to a number and decide what to do with a null or non-numeric month.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 某年每月完成运单的运费合计：result.m1 ~ result.m12
 */
public class YunFeiZheXianTuBean {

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

        /**
         * Example: if m3 is "1250.5", Double.parseDouble gives 1250.5 for the third month; an
         * absent key leaves m3 null, and Double.parseDouble(null) throws a NullPointerException.
         */
        @SerializedName("m1")
        private String m1;
        @SerializedName("m2")
        private String m2;
        @SerializedName("m3")
        private String m3;
        @SerializedName("m4")
        private String m4;
        @SerializedName("m5")
        private String m5;
        @SerializedName("m6")
        private String m6;
        @SerializedName("m7")
        private String m7;
        @SerializedName("m8")
        private String m8;
        @SerializedName("m9")
        private String m9;
        @SerializedName("m10")
        private String m10;
        @SerializedName("m11")
        private String m11;
        @SerializedName("m12")
        private String m12;

        public String getM1() {
            return m1;
        }

        public String getM2() {
            return m2;
        }

        public String getM3() {
            return m3;
        }

        public String getM4() {
            return m4;
        }

        public String getM5() {
            return m5;
        }

        public String getM6() {
            return m6;
        }

        public String getM7() {
            return m7;
        }

        public String getM8() {
            return m8;
        }

        public String getM9() {
            return m9;
        }

        public String getM10() {
            return m10;
        }

        public String getM11() {
            return m11;
        }

        public String getM12() {
            return m12;
        }
    }
}
