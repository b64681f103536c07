/*
 * Maps a JSON reply with code, message and a list of ResultBean records onto plain fields through
 * Gson. Nine record fields are Strings kept as sent. tssj alone is a boxed Long, so it reads as
 * null, not 0, when absent. YiJianFkBean.ResultBean has exactly the same keys, yet the two are
 * separate types, so a record of one can't be passed where the other is expected.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TouSuBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null if the key is missing, and an empty list for an empty array, so check both before
     * reading index 0.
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
     * Static nested so Gson can instantiate it without a TouSuBean instance; its fields are set by
     * reflection, not through the setters below.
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
         * Renamed from tsr_name to a camel-case field. Gson matches on the annotation string, so
         * renaming the field is harmless, but editing the string stops the field from being
         * filled.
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
         * getTssj returns null when the key is absent, and unboxing that into a long throws
         * NullPointerException. A fractional value such as 1.5 fails parsing, because Gson reads
         * this as a whole number.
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
