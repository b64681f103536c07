/*
 * Maps a JSON reply carrying code, message and a list of ResultBean records onto fields through
 * Gson, one record per array element. All fifteen record fields are Strings, so no number or date
 * parsing happens here, and any arithmetic, comparison or sorting must convert the text first.
 * Gson fills the private fields directly, so the setters serve only code that builds records by
 * hand.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionRecordsBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is missing. An empty array gives an empty list, and a single object
     * instead of an array makes Gson throw.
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
     * Static so Gson can construct it without an enclosing instance. Its name clashes with the
     * other ResultBean types in this package, so refer to it as TransactionRecordsBean.ResultBean.
     */
    public static class ResultBean {

        @SerializedName("ydfqyf")
        private String ydfqyf;
        /**
         * A JSON number under any of these keys is stored as its written text, so 12.50 arrives as
         * "12.50" and is not rounded or reformatted. A nested object or array makes parsing fail.
         */
        @SerializedName("jssj")
        private String jssj;
        @SerializedName("jszt")
        private String jszt;
        @SerializedName("yfjs")
        private String yfjs;
        @SerializedName("yfpd")
        private String yfpd;
        @SerializedName("yfcesm")
        private String yfcesm;
        @SerializedName("zj")
        private String zj;
        @SerializedName("jsyhkh")
        private String jsyhkh;
        @SerializedName("xjpd")
        private String xjpd;
        @SerializedName("tyfjs")
        private String tyfjs;
        @SerializedName("tyfpt")
        private String tyfpt;
        @SerializedName("sjjsje")
        private String sjjsje;
        @SerializedName("xjjs")
        private String xjjs;
        @SerializedName("ysdh")
        private String ysdh;
        /**
         * Filled from its own key, jszt_caption, independently of jszt. Nothing here keeps the two
         * consistent, and either may be null while the other is set.
         */
        @SerializedName("jszt_caption")
        private String jsztCaption;

        public String getXjjs() {
            return xjjs;
        }

        public void setXjjs(String xjjs) {
            this.xjjs = xjjs;
        }

        public String getYsdh() {
            return ysdh;
        }

        public void setYsdh(String ysdh) {
            this.ysdh = ysdh;
        }

        public String getJsztCaption() {
            return jsztCaption;
        }

        public void setJsztCaption(String jsztCaption) {
            this.jsztCaption = jsztCaption;
        }

        public String getYdfqyf() {
            return ydfqyf;
        }

        public void setYdfqyf(String ydfqyf) {
            this.ydfqyf = ydfqyf;
        }

        public String getYfjs() {
            return yfjs;
        }

        public void setYfjs(String yfjs) {
            this.yfjs = yfjs;
        }

        public String getYfcesm() {
            return yfcesm;
        }

        public void setYfcesm(String yfcesm) {
            this.yfcesm = yfcesm;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getTyfjs() {
            return tyfjs;
        }

        public void setTyfjs(String tyfjs) {
            this.tyfjs = tyfjs;
        }

        public String getJssj() {
            return jssj;
        }

        public void setJssj(String jssj) {
            this.jssj = jssj;
        }

        public String getJszt() {
            return jszt;
        }

        public void setJszt(String jszt) {
            this.jszt = jszt;
        }

        public String getYfpd() {
            return yfpd;
        }

        public void setYfpd(String yfpd) {
            this.yfpd = yfpd;
        }

        public String getJsyhkh() {
            return jsyhkh;
        }

        public void setJsyhkh(String jsyhkh) {
            this.jsyhkh = jsyhkh;
        }

        public String getXjpd() {
            return xjpd;
        }

        public void setXjpd(String xjpd) {
            this.xjpd = xjpd;
        }

        public String getTyfpt() {
            return tyfpt;
        }

        public void setTyfpt(String tyfpt) {
            this.tyfpt = tyfpt;
        }

        public String getSjjsje() {
            return sjjsje;
        }

        public void setSjjsje(String sjjsje) {
            this.sjjsje = sjjsje;
        }
    }
}
