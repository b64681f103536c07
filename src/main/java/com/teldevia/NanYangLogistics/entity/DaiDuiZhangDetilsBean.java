/*
 * Holds a decoded JSON reply with code, message and a result list, filled by Gson, which maps each
 * key named in @SerializedName onto its field by reflection rather than through the setters. The
 * result list is typed with DaiDuiZhangOrderBean.ResultBean, so its elements carry String values
 * for every key. The nested ResultBean here declares the same keys but reads xjjs, tyfjs and yfjs
 * as Integer. A key that is absent from the JSON, or set to null, leaves the matching field null,
 * so callers check for null before use.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaiDuiZhangDetilsBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Elements are DaiDuiZhangOrderBean.ResultBean, not this file's ResultBean, so reading xjjs
     * here gives a String such as "3" rather than an Integer. Switching the element type changes
     * how Gson parses those three keys.
     */
    @SerializedName("result")
    private List<DaiDuiZhangOrderBean.ResultBean> result;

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

    public List<DaiDuiZhangOrderBean.ResultBean> getResult() {
        return result;
    }

    public void setResult(List<DaiDuiZhangOrderBean.ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so Gson can build it through its default constructor without an outer instance.
     * Every key except xjjs, tyfjs and yfjs is read as a String, and a JSON number bound to a
     * String field is kept as its text.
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
         * Gson reads an Integer from a JSON number or from a numeric string such as "2". A value
         * like "2.5" or "abc" makes the whole parse fail with JsonSyntaxException. A missing key
         * leaves null, so unboxing it to int can throw NullPointerException.
         */
        @SerializedName("xjjs")
        private Integer xjjs;
        @SerializedName("ydfqyf")
        private String ydfqyf;
        @SerializedName("yfcesm")
        private String yfcesm;
        @SerializedName("zj")
        private String zj;
        /**
         * Parsed the same way as xjjs: null when absent, and a parse failure on text that is not
         * an integer.
         */
        @SerializedName("tyfjs")
        private Integer tyfjs;
        @SerializedName("ysdh")
        private String ysdh;
        /**
         * Bound to the JSON key jszt_caption, which is separate from jszt; neither setter updates
         * the other.
         */
        @SerializedName("jszt_caption")
        private String jsztCaption;
        @SerializedName("yfjs")
        private Integer yfjs;

        public Integer getXjjs() {
            return xjjs;
        }

        public void setXjjs(Integer xjjs) {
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

        public Integer getYfjs() {
            return yfjs;
        }

        public void setYfjs(Integer yfjs) {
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

        public Integer getTyfjs() {
            return tyfjs;
        }

        public void setTyfjs(Integer tyfjs) {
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
