/*
 * Maps a JSON reply onto code, message and a list of ResultBean rows via Gson, using the same ten
 * keys as TouSuBean.ResultBean. The classes are distinct types, so code that treats both lists
 * alike needs separate handling or a field-by-field copy. Fields are filled by reflection, and the
 * setters serve only instances built in code.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YiJianFkBean {


    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null if the reply omits result, and empty for an empty array, so a caller reading the first
     * row must check both.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static so Gson can create rows without a YiJianFkBean instance. Its simple name matches
     * other nested classes in this package, so use the qualified name.
     */
    public static class ResultBean {


        @SerializedName("btsr")
        private String btsr;
        @SerializedName("mybmy")
        private String mybmy;
        @SerializedName("tsjg")
        private String tsjg;
        @SerializedName("tsnr")
        private String tsnr;
        @SerializedName("tsr")
        private String tsr;
        /**
         * Gson fills this from tsr_name through the annotation. Only the annotation string has to
         * match the reply; the field name is free.
         */
        @SerializedName("tsr_name")
        private String tsrName;
        @SerializedName("zj")
        private String zj;
        @SerializedName("tydh")
        private String tydh;
        @SerializedName("zt")
        private String zt;
        /**
         * A boxed Long that is null when a row lacks tssj. Sorting rows by unboxing it, for
         * example with Long.compare(a.getTssj(), b.getTssj()), throws NullPointerException on such
         * a row. A fractional number here fails parsing.
         */
        @SerializedName("tssj")
        private Long tssj;

        public Long getTssj() {
            return tssj;
        }

        public void setTssj(Long tssj) {
            this.tssj = tssj;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getTsr() {
            return tsr;
        }

        public void setTsr(String tsr) {
            this.tsr = tsr;
        }

        public String getTsnr() {
            return tsnr;
        }

        public void setTsnr(String tsnr) {
            this.tsnr = tsnr;
        }

        public String getTsjg() {
            return tsjg;
        }

        public void setTsjg(String tsjg) {
            this.tsjg = tsjg;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getMybmy() {
            return mybmy;
        }

        public void setMybmy(String mybmy) {
            this.mybmy = mybmy;
        }

        public String getTsrName() {
            return tsrName;
        }

        public void setTsrName(String tsrName) {
            this.tsrName = tsrName;
        }

        public String getTydh() {
            return tydh;
        }

        public void setTydh(String tydh) {
            this.tydh = tydh;
        }

        public String getBtsr() {
            return btsr;
        }

        public void setBtsr(String btsr) {
            this.btsr = btsr;
        }
    }
}
