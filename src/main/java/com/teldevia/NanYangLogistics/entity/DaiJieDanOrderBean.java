/*
 * Holds a decoded JSON reply with code, message and a list of ResultBean records, each a flat set
 * of String values that Gson fills by the keys given in @SerializedName. Gson writes the fields
 * directly, so the getters and setters serve the app's own code and hold no checks: any value,
 * null included, passes through unchanged. A key missing from a record leaves its field null, and
 * a JSON number or boolean in any of these String fields is stored as its text.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaiJieDanOrderBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null if the reply has no result key, while [] yields an empty ArrayList. Each element is
     * decoded on its own, so one record may lack keys that another has.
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
     * Declared static so Gson can instantiate it through its no-argument constructor with no
     * enclosing DaiJieDanOrderBean. When written back with toJson, null fields are omitted by
     * default.
     */
    public static class ResultBean {

        /**
         * Kept as text, so arithmetic needs a parse such as new BigDecimal(sjzfje), which throws
         * on null or on content that is not numeric.
         */
        @SerializedName("sjzfje")
        private String sjzfje;
        @SerializedName("dhsj")
        private String dhsj;
        @SerializedName("fhrdh")
        private String fhrdh;
        @SerializedName("hyzt")
        private String hyzt;
        @SerializedName("shr")
        private String shr;
        @SerializedName("dh")
        private String dh;
        @SerializedName("shdz")
        private String shdz;
        @SerializedName("zj")
        private String zj;
        /**
         * Filled from hyzt_name independently of hyzt; setting one leaves the other unchanged.
         */
        @SerializedName("hyzt_name")
        private String hyztName;
        @SerializedName("ysdh")
        private String ysdh;
        @SerializedName("fhjzsj")
        private String fhjzsj;
        @SerializedName("hwxx")
        private String hwxx;
        /**
         * Also text: a JSON number such as 12.5 is stored as "12.5".
         */
        @SerializedName("ygyf")
        private String ygyf;
        @SerializedName("cx")
        private String cx;
        @SerializedName("fhr")
        private String fhr;
        @SerializedName("ydtype")
        private String ydtype;
        @SerializedName("fhdz")
        private String fhdz;
        @SerializedName("hydh")
        private String hydh;
        /**
         * The annotation, not the field name, decides the key. Renaming shrdh in Java keeps the
         * binding, while editing the string makes Gson look for a different key and leave this
         * field null.
         */
        @SerializedName("shrdh")
        private String shrdh;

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
