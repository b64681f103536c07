/*
 * Gson-mapped response envelope holding a `code` string, a `message` string and a list of
 * `ResultBean` rows. Gson binds each field to the JSON key named in its `@SerializedName`, not to
 * the Java field name. After parsing, callers read the envelope first and then walk `getResult()`.
 * Almost every getter returns the raw field, which can be null. The two exceptions are `getFdsl`
 * and `getYfdsl`, which substitute "0" for a null or empty value.
 */
package com.teldevia.NanYangLogistics.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YunDanChiOrderBean {


    /**
     * Kept as a String, so any status check against it has to compare text rather than numbers; it
     * is null when the key is missing.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the JSON has no "result" key or carries an explicit null, so iterating it needs a
     * null check first.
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

    /**
     * Returns the field itself, so changes made to the returned list are seen by this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested so Gson can build each row without an enclosing instance. Every field is a
     * String, and Gson's string adapter also accepts JSON numbers, storing a numeric value as its
     * text.
     */
    public static class ResultBean {

        @SerializedName("dh")
        private String dh;
        @SerializedName("hyzt")
        private String hyzt;
        @SerializedName("shdz")
        private String shdz;
        @SerializedName("hwxx")
        private String hwxx;
        @SerializedName("dhsj")
        private String dhsj;
        @SerializedName("cx")
        private String cx;
        @SerializedName("fhr")
        private String fhr;
        @SerializedName("ygyf")
        private String ygyf;
        @SerializedName("zj")
        private String zj;
        @SerializedName("fhdz")
        private String fhdz;
        @SerializedName("fdsl")
        private String fdsl;
        @SerializedName("yfdsl")
        private String yfdsl;
        @SerializedName("shr")
        private String shr;
        @SerializedName("fhrdh")
        private String fhrdh;
        /**
         * The Java name differs from the JSON key "hyzt_name". Renaming the field keeps the
         * mapping, but changing the annotation string breaks it.
         */
        @SerializedName("hyzt_name")
        private String hyztName;
        @SerializedName("ysdh")
        private String ysdh;
        @SerializedName("fhjzsj")
        private String fhjzsj;
        @SerializedName("ydtype")
        private String ydtype;
        @SerializedName("sjzfje")
        private String sjzfje;
        @SerializedName("shrdh")
        private String shrdh;
        @SerializedName("hydh")
        private String hydh;

        /**
         * `TextUtils.isEmpty` is true for both null and "", so either case comes back as "0". For
         * example, a missing key gives "0" and "5" gives "5". A blank " " is not empty and is
         * returned unchanged.
         */
        public String getFdsl() {
            return TextUtils.isEmpty(fdsl)?"0":fdsl;
        }

        /**
         * Stores the value as given, so the field itself can still be null or empty; the "0"
         * default is applied only when the value is read.
         */
        public void setFdsl(String fdsl) {
            this.fdsl = fdsl;
        }

        /**
         * Same rule as `getFdsl`: null or "" reads as "0", and anything else is returned as
         * stored.
         */
        public String getYfdsl() {
            return TextUtils.isEmpty(yfdsl)?"0":yfdsl;
        }

        public void setYfdsl(String yfdsl) {
            this.yfdsl = yfdsl;
        }

        /**
         * Unlike the two defaulted getters above, this one has no fallback and returns null when
         * the key was absent.
         */
        public String getYgyf() {
            return ygyf;
        }

        public void setYgyf(String ygyf) {
            this.ygyf = ygyf;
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
