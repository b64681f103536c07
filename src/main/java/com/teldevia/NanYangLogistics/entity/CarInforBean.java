/*
 * Holds the parsed form of a JSON reply whose result is a single object rather than a list,
 * carrying a code, a message and one record of string fields plus one integer field. Gson assigns
 * the fields directly from the @SerializedName keys, so the getters and setters are used only by
 * callers. The outer object owns one ResultBean, reached through getResult(), which may return
 * null. Field and accessor order is irrelevant to parsing, because keys are matched by name, and
 * no call order is required.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Here result must be a JSON object; an array under that key makes Gson reject the whole reply.
 */
public class CarInforBean  {

    /**
     * Kept as text; a numeric code arrives as its literal digits, so compare it with equals rather
     * than ==.
     */
    @SerializedName("code")
    private String code;
    /**
     * Null when the key is missing or holds JSON null; no default empty record is created.
     */
    @SerializedName("result")
    private ResultBean result;
    /**
     * Message text as sent; null if the key is absent.
     */
    @SerializedName("message")
    private String message;

    /**
     * Returns the record instance itself, not a copy, so edits made through it change this object.
     */
    public ResultBean getResult() {
        return result;
    }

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
     * Single record of the reply, static so Gson can build it without an outer instance; every
     * field except enabled is a String holding the value exactly as sent.
     */
    public static class ResultBean {
        @SerializedName("status")
        private String status;
        @SerializedName("czxm")
        private String czxm;
        @SerializedName("dlyscyzgz_file")
        private String dlyscyzgzFile;
        @SerializedName("tyshxydm")
        private String tyshxydm;
        @SerializedName("scsfzh_file")
        private String scsfzhFile;
        @SerializedName("fzjg")
        private String fzjg;
        @SerializedName("cyzgzh")
        private String cyzgzh;
        /**
         * enabled is an Integer, so a missing key leaves it null and unboxing it straight into an
         * int would then throw NullPointerException; a JSON value that is not a whole number makes
         * Gson fail the parse.
         */
        @SerializedName("enabled")
        private Integer enabled;
        @SerializedName("yyzzjsrq")
        private String yyzzjsrq;
        /**
         * Keys with underscores are bound to camel-case fields only through the annotation, e.g.
         * user_type to userType; renaming the Java field does not move the JSON key.
         */
        @SerializedName("user_type")
        private String userType;
        @SerializedName("wtsbank_file")
        private String wtsbankFile;
        @SerializedName("dlysxkzbh")
        private String dlysxkzbh;
        @SerializedName("yhsfzh")
        private String yhsfzh;
        @SerializedName("wtkhh")
        private String wtkhh;
        @SerializedName("jszyxrq")
        private String jszyxrq;
        @SerializedName("jsz_file")
        private String jszFile;
        @SerializedName("cyzglb")
        private String cyzglb;
        @SerializedName("ssgkysgs")
        private String ssgkysgs;
        @SerializedName("cyzgzyxqq")
        private String cyzgzyxqq;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("jszbh")
        private String jszbh;
        @SerializedName("czbh")
        private String czbh;
        @SerializedName("dlysjyxkzyxq")
        private String dlysjyxkzyxq;
        @SerializedName("yhkh")
        private String yhkh;
        @SerializedName("yyzzqsrq")
        private String yyzzqsrq;
        @SerializedName("khh")
        private String khh;
        @SerializedName("wts_file")
        private String wtsFile;
        @SerializedName("ctzgz_file")
        private String ctzgzFile;
        /**
         * statusval is its own key, parsed separately from status; nothing in this class keeps the
         * two values consistent.
         */
        @SerializedName("statusval")
        private String statusval;
        @SerializedName("dlysxkzbh_file")
        private String dlysxkzbhFile;
        @SerializedName("wtyhkh")
        private String wtyhkh;
        @SerializedName("phone")
        private String phone;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("xkzyxrq")
        private String xkzyxrq;
        @SerializedName("jyzxm")
        private String jyzxm;
        @SerializedName("yhmc")
        private String yhmc;
        @SerializedName("yyzz_file")
        private String yyzzFile;
        @SerializedName("user_typeval")
        private String userTypeval;
        @SerializedName("cyzgzyxqz")
        private String cyzgzyxqz;
        @SerializedName("bank_file")
        private String bankFile;
        @SerializedName("jszyxqz")
        private String jszyxqz;
        @SerializedName("yhsfzyxrq")
        private String yhsfzyxrq;
        @SerializedName("yhsfzyxqz")
        private String yhsfzyxqz;
        /**
         * The back and face file keys are distinct; each field is null unless its own key is
         * present.
         */
        @SerializedName("yhsfzh_back_file")
        private String yhsfzhBackFile;
        @SerializedName("yhsfzh_face_file")
        private String yhsfzhFaceFile;
        @SerializedName("yhhm")
        private String yhhm;
        @SerializedName("yhjgdm")
        private String yhjgdm;

        /**
         * Accessors are grouped in no fixed order, and each one simply reads or writes one field
         * without conversion.
         */
        public String getYhjgdm() {
            return yhjgdm;
        }

        public void setYhjgdm(String yhjgdm) {
            this.yhjgdm = yhjgdm;
        }

        public String getYhhm() {
            return yhhm;
        }

        public void setYhhm(String yhhm) {
            this.yhhm = yhhm;
        }

        public String getYhsfzyxqz() {
            return yhsfzyxqz;
        }

        public void setYhsfzyxqz(String yhsfzyxqz) {
            this.yhsfzyxqz = yhsfzyxqz;
        }

        public String getYhsfzyxrq() {
            return yhsfzyxrq;
        }

        public void setYhsfzyxrq(String yhsfzyxrq) {
            this.yhsfzyxrq = yhsfzyxrq;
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

        /**
         * Gson fills yhmc from its key by reflection; within this class the field is only read,
         * never written, outside parsing.
         */
        public String getYhmc() {
            return yhmc;
        }

        public String getJyzxm() {
            return jyzxm;
        }

        public void setJyzxm(String jyzxm) {
            this.jyzxm = jyzxm;
        }

        /**
         * Returns the boxed value; test it for null before unboxing, because an absent key leaves
         * it unset.
         */
        public Integer getEnabled() {
            return enabled;
        }

        /**
         * Accepts null, which restores the same unset state a missing key produces.
         */
        public void setEnabled(Integer enabled) {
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

        public String getJszyxqz() {
            return jszyxqz;
        }

        public void setJszyxqz(String jszyxqz) {
            this.jszyxqz = jszyxqz;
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

        /**
         * zjcx is declared after its accessors; Java allows this, and Gson finds the field by
         * reflection wherever it sits.
         */
        public String getZjcx() {
            return zjcx;
        }

        public void setZjcx(String zjcx) {
            this.zjcx = zjcx;
        }



        /**
         * Declared apart from the other fields but parsed the same way, through the zjcx key.
         */
        @SerializedName("zjcx")
        private String zjcx;

        public String getDlysxkzbh() {
            return dlysxkzbh;
        }

        public void setDlysxkzbh(String dlysxkzbh) {
            this.dlysxkzbh = dlysxkzbh;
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

        public String getJszyxrq() {
            return jszyxrq;
        }

        public void setJszyxrq(String jszyxrq) {
            this.jszyxrq = jszyxrq;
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

        /**
         * user_id is held as a String, so a numeric id in the JSON is stored as its digits, e.g.
         * 1024 becomes "1024".
         */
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
         * Status as text; compare it against expected values with string equality, and expect null
         * when the key is missing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getXkzyxrq() {
            return xkzyxrq;
        }

        public void setXkzyxrq(String xkzyxrq) {
            this.xkzyxrq = xkzyxrq;
        }

        /**
         * Last accessor pair; like the others it copies nothing and checks nothing, so whatever
         * Gson or a caller stored comes back unchanged.
         */
        public String getDlysjyxkzyxq() {
            return dlysjyxkzyxq;
        }

        public void setDlysjyxkzyxq(String dlysjyxkzyxq) {
            this.dlysjyxkzyxq = dlysjyxkzyxq;
        }
    }
}
