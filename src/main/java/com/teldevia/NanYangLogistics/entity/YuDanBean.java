/*
 * Maps a JSON reply with code, message and a list of ResultBean rows onto fields through Gson, and
 * every row field is a String taken as sent. Only getYgyf changes its value: it turns a null or
 * empty ygyf into "" so callers can display or concatenate it without a null check. Every other
 * getter can return null for a missing key. Gson writes the fields by reflection, so that default
 * is applied when the getter reads the field, and the field itself can still hold null.
 */
package com.teldevia.NanYangLogistics.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运单详情数据
 */

public class YuDanBean {


    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the key is missing and empty for an empty array. A single object instead of an
     * array makes Gson throw.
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
     * Static nested so Gson can instantiate rows with the implicit no-arg constructor and no
     * enclosing YuDanBean.
     */
    public static class ResultBean {

        /**
         * Each String field except ygyf comes back from its getter exactly as Gson stored it, null
         * included. A JSON number is kept as its text, and a nested object or array fails parsing.
         */
        @SerializedName("fhr")
        private String fhr;
        @SerializedName("sjzfje")
        private String sjzfje;
        @SerializedName("zj")
        private String zj;
        @SerializedName("cyr")
        private String cyr;
        @SerializedName("dhsj")
        private String dhsj;
        @SerializedName("cx")
        private String cx;
        @SerializedName("fhjzsj")
        private String fhjzsj;

        @SerializedName("shrdh")
        private String shrdh;
        @SerializedName("ysdh")
        private String ysdh;
        @SerializedName("sjmc")
        private String sjmc;
        @SerializedName("fhdz")
        private String fhdz;
        @SerializedName("ydtype")
        private String ydtype;
        @SerializedName("fhrdh")
        private String fhrdh;
        @SerializedName("hyzt")
        private String hyzt;
        @SerializedName("sj")
        private String sj;
        @SerializedName("shr")
        private String shr;
        @SerializedName("shdz")
        private String shdz;
        @SerializedName("hwxx")
        private String hwxx;
        @SerializedName("hydh")
        private String hydh;
        @SerializedName("dh")
        private String dh;
        /**
         * Read from its own key, hyzt_name, separately from hyzt. Nothing in this class keeps the
         * two in step, and either may be null while the other is set.
         */
        @SerializedName("hyzt_name")
        private String hyztName;
        /**
         * Holds null when the key is absent or JSON null. Only getYgyf hides that from callers.
         */
        @SerializedName("ygyf")
        private String ygyf;

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both give "". A
         * single space " " has length 1 and is returned unchanged, as is any non-empty text such
         * as "300".
         */
        public String getYgyf() {
            return TextUtils.isEmpty(ygyf) ? "" : ygyf;
        }

        /**
         * Stores the value as given, null included. The empty-string default comes from the
         * getter, not from here.
         */
        public void setYgyf(String ygyf) {
            this.ygyf = ygyf;
        }

        public String getSjmc() {
            return sjmc;
        }

        public void setSjmc(String sjmc) {
            this.sjmc = sjmc;
        }

        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public String getCyr() {
            return cyr;
        }

        public void setCyr(String cyr) {
            this.cyr = cyr;
        }

        public String getFhjzsj() {
            return fhjzsj;
        }

        public void setFhjzsj(String fhjzsj) {
            this.fhjzsj = fhjzsj;
        }

        public String getShrdh() {
            return shrdh;
        }

        public void setShrdh(String shrdh) {
            this.shrdh = shrdh;
        }

        public String getHydh() {
            return hydh;
        }

        public void setHydh(String hydh) {
            this.hydh = hydh;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getYsdh() {
            return ysdh;
        }

        public void setYsdh(String ysdh) {
            this.ysdh = ysdh;
        }

        public String getHyztName() {
            return hyztName;
        }

        public void setHyztName(String hyztName) {
            this.hyztName = hyztName;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getFhr() {
            return fhr;
        }

        public void setFhr(String fhr) {
            this.fhr = fhr;
        }

        public String getSjzfje() {
            return sjzfje;
        }

        public void setSjzfje(String sjzfje) {
            this.sjzfje = sjzfje;
        }

        public String getDhsj() {
            return dhsj;
        }

        public void setDhsj(String dhsj) {
            this.dhsj = dhsj;
        }

        public String getCx() {
            return cx;
        }

        public void setCx(String cx) {
            this.cx = cx;
        }

        public String getFhdz() {
            return fhdz;
        }

        public void setFhdz(String fhdz) {
            this.fhdz = fhdz;
        }

        public String getYdtype() {
            return ydtype;
        }

        public void setYdtype(String ydtype) {
            this.ydtype = ydtype;
        }

        public String getFhrdh() {
            return fhrdh;
        }

        public void setFhrdh(String fhrdh) {
            this.fhrdh = fhrdh;
        }

        public String getHyzt() {
            return hyzt;
        }

        public void setHyzt(String hyzt) {
            this.hyzt = hyzt;
        }

        public String getShr() {
            return shr;
        }

        public void setShr(String shr) {
            this.shr = shr;
        }

        public String getShdz() {
            return shdz;
        }

        public void setShdz(String shdz) {
            this.shdz = shdz;
        }

        public String getHwxx() {
            return hwxx;
        }

        public void setHwxx(String hwxx) {
            this.hwxx = hwxx;
        }
    }
}
