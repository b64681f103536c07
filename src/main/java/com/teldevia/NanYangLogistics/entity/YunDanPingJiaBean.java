/*
 * Gson-mapped response envelope with `code`, `message` and a list of `ResultBean` rows of eight
 * String fields each. It follows the same shape as the other entity envelopes. Gson fills every
 * field from the JSON key in its `@SerializedName`. None of the getters supply a default, so any
 * field whose key is missing or null reads back as null.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YunDanPingJiaBean {


    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response lacks "result", so callers need a null check before iterating.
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
     * Static nested so Gson can create rows without an outer instance. Every field is a String, so
     * numeric JSON values arrive as text.
     */
    public static class ResultBean {

        @SerializedName("tssj")
        private String tssj;
        @SerializedName("tsr")
        private String tsr;
        @SerializedName("tsnr")
        private String tsnr;
        @SerializedName("tsjg")
        private String tsjg;
        @SerializedName("zt")
        private String zt;
        @SerializedName("mybmy")
        private String mybmy;
        @SerializedName("tydh")
        private String tydh;
        @SerializedName("btsr")
        private String btsr;

        public String getTssj() {
            return tssj;
        }

        public void setTssj(String tssj) {
            this.tssj = tssj;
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

        /**
         * Returns the stored string unchanged, with no empty or null substitution.
         */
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
