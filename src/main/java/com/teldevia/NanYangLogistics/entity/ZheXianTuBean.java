/*
 * Decodes a year's completed-waybill counts per month: code and message give the outcome and
 * result holds m1 to m12, one count per month. Unlike the freight totals, the counts are boxed
 * Integer values, so a missing month decodes to null rather than 0.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 某年每月完成的运单数：result.m1 ~ result.m12
 */
public class ZheXianTuBean {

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
         * A value like "m3": 7 arrives as Integer 7; unboxing an absent month, e.g. int third =
         * getM3() when m3 is null, throws a NullPointerException, so check for null first.
         */
        @SerializedName("m1")
        private Integer m1;
        @SerializedName("m2")
        private Integer m2;
        @SerializedName("m3")
        private Integer m3;
        @SerializedName("m4")
        private Integer m4;
        @SerializedName("m5")
        private Integer m5;
        @SerializedName("m6")
        private Integer m6;
        @SerializedName("m7")
        private Integer m7;
        @SerializedName("m8")
        private Integer m8;
        @SerializedName("m9")
        private Integer m9;
        @SerializedName("m10")
        private Integer m10;
        @SerializedName("m11")
        private Integer m11;
        @SerializedName("m12")
        private Integer m12;

        public Integer getM1() {
            return m1;
        }

        public Integer getM2() {
            return m2;
        }

        public Integer getM3() {
            return m3;
        }

        public Integer getM4() {
            return m4;
        }

        public Integer getM5() {
            return m5;
        }

        public Integer getM6() {
            return m6;
        }

        public Integer getM7() {
            return m7;
        }

        public Integer getM8() {
            return m8;
        }

        public Integer getM9() {
            return m9;
        }

        public Integer getM10() {
            return m10;
        }

        public Integer getM11() {
            return m11;
        }

        public Integer getM12() {
            return m12;
        }
    }
}
