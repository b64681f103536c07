/*
 * Holds a decoded JSON reply whose result is one ResultBean object rather than a list, filled by
 * Gson through the keys in @SerializedName. ResultBean carries a flat set of String values:
 * several keys end in _file, a few come with a companion key ending in val, and the rest are plain
 * text fields. Gson writes the fields directly by reflection, so the getters and setters add no
 * checks and pass null through. Any key absent from the JSON leaves its field null, so every
 * getter can return null.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

public class DriverDetilsBean {

    /**
     * A String, so a numeric code such as 200 is held as "200"; compare it with equals.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * A single object rather than a list. A reply that carries an array under result makes Gson
     * fail with JsonSyntaxException, and a missing or null result leaves this null, so callers of
     * getResult() check it before reading fields.
     */
    @SerializedName("result")
    private ResultBean result;

    /**
     * Returns the held ResultBean itself, not a copy, so changes made through its setters are seen
     * by every holder of this DriverDetilsBean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null and replaces the reference without copying.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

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
     * Static nested, so Gson can create it through its default constructor without a
     * DriverDetilsBean instance. All fields are Strings, so a number or boolean under any key
     * arrives as text instead of failing, but a nested object or array under one of these keys
     * fails the parse.
     */
    public static class ResultBean {

        /**
         * Keys with a _file suffix are bound to camel-case fields such as bankFile. The
         * annotation, not the field name, picks the JSON key, so renaming the field is harmless
         * while editing the string changes what is read.
         */
        @SerializedName("bank_file")
        private String bankFile;
        @SerializedName("ctzgz_file")
        private String ctzgzFile;
        @SerializedName("cyzglb")
        private String cyzglb;
        @SerializedName("cyzgzh")
        private String cyzgzh;
        @SerializedName("cyzgzyxqq")
        private String cyzgzyxqq;
        @SerializedName("cyzgzyxqz")
        private String cyzgzyxqz;
        @SerializedName("czbh")
        private String czbh;
        @SerializedName("czxm")
        private String czxm;
        @SerializedName("dlyscyzgz_file")
        private String dlyscyzgzFile;
        @SerializedName("dlysxkzbh")
        private String dlysxkzbh;
        @SerializedName("dlysxkzbh_file")
        private String dlysxkzbhFile;
        /**
         * Stored as text: Gson's String adapter turns a JSON true into "true" and 1 into "1". A
         * check must therefore compare against the exact text form the reply uses rather than
         * treat the value as a boolean.
         */
        @SerializedName("enabled")
        private String enabled;
        @SerializedName("fzjg")
        private String fzjg;
        @SerializedName("jsz_file")
        private String jszFile;
        @SerializedName("jszbh")
        private String jszbh;
        @SerializedName("jszyxqz")
        private String jszyxqz;
        @SerializedName("jszyxrq")
        private String jszyxrq;
        @SerializedName("jyzxm")
        private String jyzxm;
        @SerializedName("khh")
        private String khh;
        /**
         * Text as received; no format check happens on decode or in setPhone.
         */
        @SerializedName("phone")
        private String phone;
        @SerializedName("scsfzh_file")
        private String scsfzhFile;
        @SerializedName("sfwt")
        private String sfwt;
        @SerializedName("ssgkysgs")
        private String ssgkysgs;
        /**
         * status and statusval are filled from two separate keys. Each setter touches only its own
         * field, so code that changes one must set the other itself to keep them consistent.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("statusval")
        private String statusval;
        @SerializedName("tyshxydm")
        private String tyshxydm;
        /**
         * Read as text, so a numeric id like 1024 becomes "1024", and leading zeros in an id sent
         * as a string are kept.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_name")
        private String userName;
        /**
         * Paired with user_typeval below in the same way as status and statusval: two independent
         * keys with no link kept between them.
         */
        @SerializedName("user_type")
        private String userType;
        @SerializedName("user_typeval")
        private String userTypeval;
        /**
         * The wt-prefixed keys (wtkhh, wts_file, wtsbank_file, wtyhhm, wtyhjgdm, wtyhkh) are
         * separate fields from khh, yhkh and bank_file. Reading one set never falls back to the
         * other when it is null.
         */
        @SerializedName("wtkhh")
        private String wtkhh;
        @SerializedName("wts_file")
        private String wtsFile;
        @SerializedName("wtsbank_file")
        private String wtsbankFile;
        @SerializedName("wtyhhm")
        private String wtyhhm;
        @SerializedName("wtyhjgdm")
        private String wtyhjgdm;
        @SerializedName("wtyhkh")
        private String wtyhkh;
        /**
         * Held as text, so a digit string longer than a long can hold, or one with leading zeros,
         * is kept exactly as sent.
         */
        @SerializedName("yhkh")
        private String yhkh;
        @SerializedName("yhmc")
        private String yhmc;
        /**
         * Text as received; no length or format validation runs on decode or in setYhsfzh.
         */
        @SerializedName("yhsfzh")
        private String yhsfzh;
        /**
         * The back and face _file keys are two independent fields; one may be set while the other
         * is null.
         */
        @SerializedName("yhsfzh_back_file")
        private String yhsfzhBackFile;
        @SerializedName("yhsfzh_face_file")
        private String yhsfzhFaceFile;
        @SerializedName("yhsfzyxqz")
        private String yhsfzyxqz;
        @SerializedName("yhsfzyxrq")
        private String yhsfzyxrq;
        @SerializedName("yyzz_file")
        private String yyzzFile;
        @SerializedName("yyzzjsrq")
        private String yyzzjsrq;
        @SerializedName("yyzzqsrq")
        private String yyzzqsrq;
        /**
         * zjcx is the last declared key. A key in the reply that has no field here is ignored by
         * Gson rather than causing an error.
         */
        @SerializedName("zjcx")
        private String zjcx;

        /**
         * Getters appear in a different order from the fields. The order has no effect on Gson,
         * which binds by annotation.
         */
        public String getWtyhjgdm() {
            return wtyhjgdm;
        }

        public void setWtyhjgdm(String wtyhjgdm) {
            this.wtyhjgdm = wtyhjgdm;
        }

        public String getWtyhhm() {
            return wtyhhm;
        }

        public void setWtyhhm(String wtyhhm) {
            this.wtyhhm = wtyhhm;
        }

        public String getJszyxqz() {
            return jszyxqz;
        }

        public void setJszyxqz(String jszyxqz) {
            this.jszyxqz = jszyxqz;
        }

        public String getJszyxrq() {
            return jszyxrq;
        }

        public void setJszyxrq(String jszyxrq) {
            this.jszyxrq = jszyxrq;
        }

        public String getCyzgzh() {
            return cyzgzh;
        }

        public void setCyzgzh(String cyzgzh) {
            this.cyzgzh = cyzgzh;
        }

        public String getDlyscyzgzFile() {
            return dlyscyzgzFile;
        }

        public void setDlyscyzgzFile(String dlyscyzgzFile) {
            this.dlyscyzgzFile = dlyscyzgzFile;
        }

        public String getCzxm() {
            return czxm;
        }

        public void setCzxm(String czxm) {
            this.czxm = czxm;
        }

        public String getWtsFile() {
            return wtsFile;
        }

        public void setWtsFile(String wtsFile) {
            this.wtsFile = wtsFile;
        }

        public String getSfwt() {
            return sfwt;
        }

        public void setSfwt(String sfwt) {
            this.sfwt = sfwt;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCyzglb() {
            return cyzglb;
        }

        public void setCyzglb(String cyzglb) {
            this.cyzglb = cyzglb;
        }

        public String getDlysxkzbhFile() {
            return dlysxkzbhFile;
        }

        public void setDlysxkzbhFile(String dlysxkzbhFile) {
            this.dlysxkzbhFile = dlysxkzbhFile;
        }

        public String getYhsfzyxrq() {
            return yhsfzyxrq;
        }

        public void setYhsfzyxrq(String yhsfzyxrq) {
            this.yhsfzyxrq = yhsfzyxrq;
        }

        public String getCtzgzFile() {
            return ctzgzFile;
        }

        public void setCtzgzFile(String ctzgzFile) {
            this.ctzgzFile = ctzgzFile;
        }

        public String getWtsbankFile() {
            return wtsbankFile;
        }

        public void setWtsbankFile(String wtsbankFile) {
            this.wtsbankFile = wtsbankFile;
        }

        public String getJyzxm() {
            return jyzxm;
        }

        public void setJyzxm(String jyzxm) {
            this.jyzxm = jyzxm;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getYhsfzhFaceFile() {
            return yhsfzhFaceFile;
        }

        public void setYhsfzhFaceFile(String yhsfzhFaceFile) {
            this.yhsfzhFaceFile = yhsfzhFaceFile;
        }

        public String getCzbh() {
            return czbh;
        }

        public void setCzbh(String czbh) {
            this.czbh = czbh;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getYhkh() {
            return yhkh;
        }

        public void setYhkh(String yhkh) {
            this.yhkh = yhkh;
        }

        public String getScsfzhFile() {
            return scsfzhFile;
        }

        public void setScsfzhFile(String scsfzhFile) {
            this.scsfzhFile = scsfzhFile;
        }

        public String getYyzzqsrq() {
            return yyzzqsrq;
        }

        public void setYyzzqsrq(String yyzzqsrq) {
            this.yyzzqsrq = yyzzqsrq;
        }

        public String getJszbh() {
            return jszbh;
        }

        public void setJszbh(String jszbh) {
            this.jszbh = jszbh;
        }

        public String getZjcx() {
            return zjcx;
        }

        public void setZjcx(String zjcx) {
            this.zjcx = zjcx;
        }

        public String getDlysxkzbh() {
            return dlysxkzbh;
        }

        public void setDlysxkzbh(String dlysxkzbh) {
            this.dlysxkzbh = dlysxkzbh;
        }

        public String getYhmc() {
            return yhmc;
        }

        public void setYhmc(String yhmc) {
            this.yhmc = yhmc;
        }

        public String getYhsfzyxqz() {
            return yhsfzyxqz;
        }

        public void setYhsfzyxqz(String yhsfzyxqz) {
            this.yhsfzyxqz = yhsfzyxqz;
        }

        public String getFzjg() {
            return fzjg;
        }

        public void setFzjg(String fzjg) {
            this.fzjg = fzjg;
        }

        public String getWtyhkh() {
            return wtyhkh;
        }

        public void setWtyhkh(String wtyhkh) {
            this.wtyhkh = wtyhkh;
        }

        public String getYyzzFile() {
            return yyzzFile;
        }

        public void setYyzzFile(String yyzzFile) {
            this.yyzzFile = yyzzFile;
        }

        public String getUserTypeval() {
            return userTypeval;
        }

        public void setUserTypeval(String userTypeval) {
            this.userTypeval = userTypeval;
        }

        public String getCyzgzyxqq() {
            return cyzgzyxqq;
        }

        public void setCyzgzyxqq(String cyzgzyxqq) {
            this.cyzgzyxqq = cyzgzyxqq;
        }

        public String getYhsfzhBackFile() {
            return yhsfzhBackFile;
        }

        public void setYhsfzhBackFile(String yhsfzhBackFile) {
            this.yhsfzhBackFile = yhsfzhBackFile;
        }

        public String getJszFile() {
            return jszFile;
        }

        public void setJszFile(String jszFile) {
            this.jszFile = jszFile;
        }

        public String getKhh() {
            return khh;
        }

        public void setKhh(String khh) {
            this.khh = khh;
        }

        public String getBankFile() {
            return bankFile;
        }

        public void setBankFile(String bankFile) {
            this.bankFile = bankFile;
        }

        public String getWtkhh() {
            return wtkhh;
        }

        public void setWtkhh(String wtkhh) {
            this.wtkhh = wtkhh;
        }

        public String getTyshxydm() {
            return tyshxydm;
        }

        public void setTyshxydm(String tyshxydm) {
            this.tyshxydm = tyshxydm;
        }

        public String getCyzgzyxqz() {
            return cyzgzyxqz;
        }

        public void setCyzgzyxqz(String cyzgzyxqz) {
            this.cyzgzyxqz = cyzgzyxqz;
        }

        public String getYyzzjsrq() {
            return yyzzjsrq;
        }

        public void setYyzzjsrq(String yyzzjsrq) {
            this.yyzzjsrq = yyzzjsrq;
        }

        public String getStatusval() {
            return statusval;
        }

        public void setStatusval(String statusval) {
            this.statusval = statusval;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSsgkysgs() {
            return ssgkysgs;
        }

        public void setSsgkysgs(String ssgkysgs) {
            this.ssgkysgs = ssgkysgs;
        }

        public String getYhsfzh() {
            return yhsfzh;
        }

        public void setYhsfzh(String yhsfzh) {
            this.yhsfzh = yhsfzh;
        }

        /**
         * Returns null when the reply omitted status, so a string switch on the result would throw
         * NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
