/*
 * Holds a decoded JSON reply with code, message and a list of ResultBean records, filled by Gson
 * through the @SerializedName keys. Every record field is a String, so numeric JSON values arrive
 * as their text and callers parse them themselves. DaiDuiZhangDetilsBean reuses ResultBean from
 * here as its own list element type, so changing these keys or types changes both replies.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaiDuiZhangOrderBean {

    /**
     * Kept as a String, so a JSON number such as 200 arrives as "200" and must be compared with
     * equals, not ==.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is missing or is JSON null, and an empty list when the JSON holds []. Gson
     * builds an ArrayList for this List type.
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
     * Static so Gson can create it with its default constructor. It is the element type of both
     * this class's result list and the result list of DaiDuiZhangDetilsBean.
     */
    public static class ResultBean {

        @SerializedName("jssj")
        private String jssj;
        @SerializedName("jszt")
        private String jszt;
        @SerializedName("yfpd")
        private String yfpd;
        @SerializedName("jsyhkh")
        private String jsyhkh;
        @SerializedName("xjpd")
        private String xjpd;
        @SerializedName("tyfpt")
        private String tyfpt;
        @SerializedName("sjjsje")
        private String sjjsje;
        /**
         * A String here, while DaiDuiZhangDetilsBean.ResultBean reads the same key as Integer. A
         * JSON number like 3 becomes "3", and text that is not numeric still loads without error.
         */
        @SerializedName("xjjs")
        private String xjjs;
        @SerializedName("ydfqyf")
        private String ydfqyf;
        @SerializedName("yfcesm")
        private String yfcesm;
        @SerializedName("zj")
        private String zj;
        @SerializedName("ysdh")
        private String ysdh;
        @SerializedName("tyfjs")
        private String tyfjs;
        /**
         * Filled from the jszt_caption key independently of jszt; the setters do not keep the two
         * in step.
         */
        @SerializedName("jszt_caption")
        private String jsztCaption;
        @SerializedName("yfjs")
        private String yfjs;

        public String getXjjs() {
            return xjjs;
        }

        public void setXjjs(String xjjs) {
            this.xjjs = xjjs;
        }

        public String getYfjs() {
            return yfjs;
        }

        public void setYfjs(String yfjs) {
            this.yfjs = yfjs;
        }

        public String getTyfjs() {
            return tyfjs;
        }

        public void setTyfjs(String tyfjs) {
            this.tyfjs = tyfjs;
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

        public String getYsdh() {
            return ysdh;
        }

        public void setYsdh(String ysdh) {
            this.ysdh = ysdh;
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
