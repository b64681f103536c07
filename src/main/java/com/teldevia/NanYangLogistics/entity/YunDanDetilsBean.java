/*
 * Gson-mapped response envelope with `code`, `message` and a list of detail rows. It shares its
 * envelope shape with `YunDanChiOrderBean`, but its `ResultBean` is a separate type with a
 * different field set, so rows from the two classes cannot be swapped. Four getters (`getYgyf`,
 * `getYfjs`, `getXjjs`, `getTyfjs`) turn null into "", so they never return null. The `hwtjf` and
 * `hwslj` fields start as "", which survives only when their keys are missing from the JSON. All
 * other getters return the raw field and may yield null.
 */
package com.teldevia.NanYangLogistics.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YunDanDetilsBean {


    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when "result" is absent or null in the JSON, so callers must check it before indexing
     * into the list.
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
     * Static nested so Gson can build it through its implicit no-arg constructor. That constructor
     * also runs the "" initializers on `hwtjf` and `hwslj`.
     */
    public static class ResultBean {

        @SerializedName("hwzld")
        private String hwzld;
        @SerializedName("cx")
        private String cx;
        @SerializedName("hwxx")
        private String hwxx;
        @SerializedName("dhsj")
        private String dhsj;
        @SerializedName("yfpd")
        private String yfpd;
        @SerializedName("shdz")
        private String shdz;
        @SerializedName("hyzt")
        private String hyzt;
        @SerializedName("hwmc1")
        private String hwmc1;
        @SerializedName("fhjzsj")
        private String fhjzsj;
        @SerializedName("yfjs")
        private String yfjs;
        @SerializedName("fhrdh")
        private String fhrdh;
        @SerializedName("jsr")
        private String jsr;
        @SerializedName("shr")
        private String shr;
        @SerializedName("shrdh")
        private String shrdh;
        @SerializedName("tyfjs")
        private String tyfjs;
        @SerializedName("xjjs")
        private String xjjs;
        @SerializedName("zj")
        private String zj;
        @SerializedName("sjzfje")
        private String sjzfje;
        @SerializedName("fhdz")
        private String fhdz;
        @SerializedName("xjpd")
        private String xjpd;
        @SerializedName("hwdl")
        private String hwdl;
        @SerializedName("tyfpt")
        private String tyfpt;
        /**
         * The Java name differs from the JSON key "cpzp_file"; the annotation string, not the
         * field name, controls the mapping.
         */
        @SerializedName("cpzp_file")
        private String cpzpFile;
        @SerializedName("ygyf")
        private String ygyf;
        @SerializedName("fhr")
        private String fhr;
        @SerializedName("ysdh")
        private String ysdh;
        /**
         * Gson keeps this "" when the key is missing. An explicit JSON null overwrites it with
         * null, and `getHwtjf` does not guard against that.
         */
        @SerializedName("hwtjf")
        private String hwtjf = "";
        /**
         * Same as `hwtjf`: "" survives only an absent key, and either a JSON null or a null passed
         * to the setter leaves the field null.
         */
        @SerializedName("hwslj")
        private String hwslj = "";

        public String getJsr() {
            return jsr;
        }

        public void setJsr(String jsr) {
            this.jsr = jsr;
        }

        public String getYgyf() {
            // An empty string maps to itself, so the only real effect is null becoming "". For
            // example, a missing key gives "" and "120" gives "120". This differs from
            // `YunDanChiOrderBean`, whose `getYgyf` returns null unchanged.
            return TextUtils.isEmpty(ygyf)?"":ygyf;
        }

        /**
         * Stores the value as given, null included; the "" substitution happens only in the
         * getter.
         */
        public void setYgyf(String ygyf) {
            this.ygyf = ygyf;
        }

        public String getFhjzsj() {
            return fhjzsj;
        }

        public void setFhjzsj(String fhjzsj) {
            this.fhjzsj = fhjzsj;
        }

        public String getYfjs() {
            // Same null-to-"" rule as `getYgyf`, so callers can concatenate or display the result
            // without a null check.
            return TextUtils.isEmpty(yfjs)?"":yfjs;
        }

        public void setYfjs(String yfjs) {
            this.yfjs = yfjs;
        }

        public String getXjjs() {
            // Same null-to-"" rule as `getYgyf`.
            return TextUtils.isEmpty(xjjs)?"":xjjs;
        }

        public void setXjjs(String xjjs) {
            this.xjjs = xjjs;
        }

        public String getTyfjs() {
            // Same null-to-"" rule as `getYgyf`.
            return TextUtils.isEmpty(tyfjs)?"":tyfjs;
        }

        public void setTyfjs(String tyfjs) {
            this.tyfjs = tyfjs;
        }

        public String getShrdh() {
            return shrdh;
        }

        public void setShrdh(String shrdh) {
            this.shrdh = shrdh;
        }

        public String getYsdh() {
            return ysdh;
        }

        public void setYsdh(String ysdh) {
            this.ysdh = ysdh;
        }

        public String getHwdl() {
            return hwdl;
        }

        public void setHwdl(String hwdl) {
            this.hwdl = hwdl;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getHwtjf() {
            // Returns the field without a fallback, so this can be null if the JSON sent null or
            // the setter was given null, despite the "" initializer.
            return hwtjf;
        }

        public void setHwtjf(String hwtjf) {
            this.hwtjf = hwtjf;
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

        public String getHwzld() {
            return hwzld;
        }

        public void setHwzld(String hwzld) {
            this.hwzld = hwzld;
        }

        public String getHwslj() {
            // No fallback here either; the initial "" holds only until a null arrives from the
            // JSON or the setter.
            return hwslj;
        }

        public void setHwslj(String hwslj) {
            this.hwslj = hwslj;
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

        public String getYfpd() {
            return yfpd;
        }

        public void setYfpd(String yfpd) {
            this.yfpd = yfpd;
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

        public String getHwmc1() {
            return hwmc1;
        }

        public void setHwmc1(String hwmc1) {
            this.hwmc1 = hwmc1;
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

        public String getTyfpt() {
            return tyfpt;
        }

        public void setTyfpt(String tyfpt) {
            this.tyfpt = tyfpt;
        }

        public String getXjpd() {
            return xjpd;
        }

        public void setXjpd(String xjpd) {
            this.xjpd = xjpd;
        }

        public String getCpzpFile() {
            // Returns the raw string with no default, null when "cpzp_file" was absent.
            return cpzpFile;
        }

        public void setCpzpFile(String cpzpFile) {
            this.cpzpFile = cpzpFile;
        }
    }
}
