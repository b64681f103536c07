/*
 * Holds the parsed form of a JSON reply made of a message, a code and a list of records, each
 * record being a flat set of string-valued keys. Gson fills the fields by reflection using the
 * @SerializedName keys, so the getters and setters serve callers only and take no part in parsing.
 * The outer object owns the list of ResultBean entries, and callers reach the records through
 * getResult(). No call order is needed: every field is independent and stays null until
 * deserialization or a setter assigns it.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope for the reply; Gson sets message, code and result straight from the keys named in the
 * annotations, and JSON keys with no matching field are ignored.
 */
public class CarBean {
    /**
     * Message text as sent; stays null if the key is absent or holds JSON null.
     */
    @SerializedName("message")
    private String message;
    /**
     * Code is kept as a String, not a number, so callers must compare it with equals; a numeric
     * JSON value is stored as its literal text, e.g. 200 becomes "200".
     */
    @SerializedName("code")
    private String code;
    /**
     * The result key must hold a JSON array here; an object or a scalar in its place makes Gson
     * fail the whole parse. An empty array gives an empty list, while a missing key leaves the
     * field null, so callers need both checks.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * this object and by anyone else holding the same list.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given reference as is; passing null makes later getResult() calls return null.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One record of the result array. It is static so Gson can create it with no enclosing CarBean
     * instance, and every field is a String, so dates, numbers and flags all arrive as text with
     * no parsing or checks.
     */
    public static class ResultBean {
        @SerializedName("bxdh")
        private String bxdh;
        @SerializedName("bz")
        private String bz;
        @SerializedName("cg")
        private String cg;
        @SerializedName("ck")
        private String ck;
        /**
         * Keys with a _file suffix are bound to camel-case fields without the underscore, e.g.
         * cldjzs_file to cldjzsFile; only the annotation ties them, so renaming the Java field
         * does not change the JSON key.
         */
        @SerializedName("cldjzs_file")
        private String cldjzsFile;
        @SerializedName("cllx")
        private String cllx;
        @SerializedName("clnylx")
        private String clnylx;
        @SerializedName("clpzh")
        private String clpzh;
        @SerializedName("clsbdh")
        private String clsbdh;
        @SerializedName("clzzl")
        private String clzzl;
        @SerializedName("cpys")
        private String cpys;
        @SerializedName("cz")
        private String cz;
        @SerializedName("dlyszh")
        private String dlyszh;
        @SerializedName("dlyszh_file")
        private String dlyszhFile;
        /**
         * dlyszhyxqq and dlyszhyxqz are separate keys; nothing in this class links or orders the
         * two values, and both are plain text.
         */
        @SerializedName("dlyszhyxqq")
        private String dlyszhyxqq;
        @SerializedName("dlyszhyxqz")
        private String dlyszhyxqz;
        @SerializedName("fdjh")
        private String fdjh;
        @SerializedName("fzjg")
        private String fzjg;
        @SerializedName("gcdlysxkzh")
        private String gcdlysxkzh;
        @SerializedName("gcdlysxkzh_file")
        private String gcdlysxkzhFile;
        @SerializedName("gcdlyszyxqq")
        private String gcdlyszyxqq;
        @SerializedName("gcdlyszyxqz")
        private String gcdlyszyxqz;
        @SerializedName("gchszbh_file")
        private String gchszbhFile;
        @SerializedName("gchszdabhh")
        private String gchszdabhh;
        @SerializedName("gchszyxqjzsj")
        private String gchszyxqjzsj;
        @SerializedName("gchszyxqqssj")
        private String gchszyxqqssj;
        @SerializedName("gcxx")
        private String gcxx;
        @SerializedName("hdzzl")
        private String hdzzl;
        @SerializedName("hszfzrq")
        private String hszfzrq;
        @SerializedName("hszh")
        private String hszh;
        @SerializedName("hszyxqs")
        private String hszyxqs;
        @SerializedName("hszyxqz")
        private String hszyxqz;
        @SerializedName("hszzcrq")
        private String hszzcrq;
        @SerializedName("kkxy_file")
        private String kkxyFile;
        @SerializedName("sfbd")
        private String sfbd;
        @SerializedName("sfqy")
        private String sfqy;
        @SerializedName("syr")
        private String syr;
        @SerializedName("syxz")
        private String syxz;
        @SerializedName("tbgsmc")
        private String tbgsmc;
        @SerializedName("xszfybm_file")
        private String xszfybmFile;
        @SerializedName("xszfyzm_file")
        private String xszfyzmFile;
        @SerializedName("xszzp_file")
        private String xszzpFile;
        @SerializedName("yhid")
        private String yhid;
        /**
         * Last mapped key of the record; fields are matched by key name, so their declaration
         * order has no effect on parsing.
         */
        @SerializedName("zj")
        private String zj;

        /**
         * Accessors below follow no fixed order relative to the fields; each only reads or writes
         * the field of the same name and does no conversion or validation.
         */
        public String getDlyszhyxqz() {
            return dlyszhyxqz;
        }

        public void setDlyszhyxqz(String dlyszhyxqz) {
            this.dlyszhyxqz = dlyszhyxqz;
        }

        public String getHszyxqz() {
            return hszyxqz;
        }

        public void setHszyxqz(String hszyxqz) {
            this.hszyxqz = hszyxqz;
        }

        public String getHszyxqs() {
            return hszyxqs;
        }

        public void setHszyxqs(String hszyxqs) {
            this.hszyxqs = hszyxqs;
        }

        public String getDlyszhyxqq() {
            return dlyszhyxqq;
        }

        public void setDlyszhyxqq(String dlyszhyxqq) {
            this.dlyszhyxqq = dlyszhyxqq;
        }

        public String getHszzcrq() {
            return hszzcrq;
        }

        public void setHszzcrq(String hszzcrq) {
            this.hszzcrq = hszzcrq;
        }

        public String getClzzl() {
            return clzzl;
        }

        public void setClzzl(String clzzl) {
            this.clzzl = clzzl;
        }

        public String getHszh() {
            return hszh;
        }

        public void setHszh(String hszh) {
            this.hszh = hszh;
        }

        public String getGchszyxqjzsj() {
            return gchszyxqjzsj;
        }

        public void setGchszyxqjzsj(String gchszyxqjzsj) {
            this.gchszyxqjzsj = gchszyxqjzsj;
        }

        public String getGchszyxqqssj() {
            return gchszyxqqssj;
        }

        public void setGchszyxqqssj(String gchszyxqqssj) {
            this.gchszyxqqssj = gchszyxqqssj;
        }

        /**
         * Returns the raw text of gcdlysxkzh_file; the class does not check that it is present or
         * well formed.
         */
        public String getGcdlysxkzhFile() {
            return gcdlysxkzhFile;
        }

        public void setGcdlysxkzhFile(String gcdlysxkzhFile) {
            this.gcdlysxkzhFile = gcdlysxkzhFile;
        }

        public String getSyr() {
            return syr;
        }

        public void setSyr(String syr) {
            this.syr = syr;
        }

        public String getHszfzrq() {
            return hszfzrq;
        }

        public void setHszfzrq(String hszfzrq) {
            this.hszfzrq = hszfzrq;
        }

        public String getSfqy() {
            return sfqy;
        }

        public void setSfqy(String sfqy) {
            this.sfqy = sfqy;
        }

        public String getGchszbhFile() {
            return gchszbhFile;
        }

        public void setGchszbhFile(String gchszbhFile) {
            this.gchszbhFile = gchszbhFile;
        }

        public String getYhid() {
            return yhid;
        }

        public void setYhid(String yhid) {
            this.yhid = yhid;
        }

        public String getFdjh() {
            return fdjh;
        }

        public void setFdjh(String fdjh) {
            this.fdjh = fdjh;
        }

        public String getClnylx() {
            return clnylx;
        }

        public void setClnylx(String clnylx) {
            this.clnylx = clnylx;
        }

        public String getHdzzl() {
            return hdzzl;
        }

        public void setHdzzl(String hdzzl) {
            this.hdzzl = hdzzl;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getCllx() {
            return cllx;
        }

        public void setCllx(String cllx) {
            this.cllx = cllx;
        }

        /**
         * Value of xszzp_file as sent; an empty string and a missing key stay distinct, giving ""
         * and null respectively.
         */
        public String getXszzpFile() {
            return xszzpFile;
        }

        public void setXszzpFile(String xszzpFile) {
            this.xszzpFile = xszzpFile;
        }

        public String getSyxz() {
            return syxz;
        }

        public void setSyxz(String syxz) {
            this.syxz = syxz;
        }

        public String getDlyszh() {
            return dlyszh;
        }

        public void setDlyszh(String dlyszh) {
            this.dlyszh = dlyszh;
        }

        public String getGcdlyszyxqq() {
            return gcdlyszyxqq;
        }

        public void setGcdlyszyxqq(String gcdlyszyxqq) {
            this.gcdlyszyxqq = gcdlyszyxqq;
        }

        public String getSfbd() {
            return sfbd;
        }

        public void setSfbd(String sfbd) {
            this.sfbd = sfbd;
        }

        public String getGcdlyszyxqz() {
            return gcdlyszyxqz;
        }

        public void setGcdlyszyxqz(String gcdlyszyxqz) {
            this.gcdlyszyxqz = gcdlyszyxqz;
        }

        public String getFzjg() {
            return fzjg;
        }

        public void setFzjg(String fzjg) {
            this.fzjg = fzjg;
        }

        public String getCg() {
            return cg;
        }

        public void setCg(String cg) {
            this.cg = cg;
        }

        public String getDlyszhFile() {
            return dlyszhFile;
        }

        public void setDlyszhFile(String dlyszhFile) {
            this.dlyszhFile = dlyszhFile;
        }

        public String getCk() {
            return ck;
        }

        public void setCk(String ck) {
            this.ck = ck;
        }

        public String getCpys() {
            return cpys;
        }

        public void setCpys(String cpys) {
            this.cpys = cpys;
        }

        public String getClsbdh() {
            return clsbdh;
        }

        public void setClsbdh(String clsbdh) {
            this.clsbdh = clsbdh;
        }

        public String getGcxx() {
            return gcxx;
        }

        public void setGcxx(String gcxx) {
            this.gcxx = gcxx;
        }

        public String getZj() {
            return zj;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public String getClpzh() {
            return clpzh;
        }

        public void setClpzh(String clpzh) {
            this.clpzh = clpzh;
        }

        public String getBxdh() {
            return bxdh;
        }

        public void setBxdh(String bxdh) {
            this.bxdh = bxdh;
        }

        public String getCz() {
            return cz;
        }

        /**
         * Only replaces the stored reference; Gson never calls it while parsing, since it writes
         * the field directly.
         */
        public void setCz(String cz) {
            this.cz = cz;
        }

        public String getTbgsmc() {
            return tbgsmc;
        }

        public void setTbgsmc(String tbgsmc) {
            this.tbgsmc = tbgsmc;
        }

        public String getGchszdabhh() {
            return gchszdabhh;
        }

        public void setGchszdabhh(String gchszdabhh) {
            this.gchszdabhh = gchszdabhh;
        }

        public String getGcdlysxkzh() {
            return gcdlysxkzh;
        }

        public void setGcdlysxkzh(String gcdlysxkzh) {
            this.gcdlysxkzh = gcdlysxkzh;
        }

        public String getXszfyzmFile() {
            return xszfyzmFile;
        }

        public void setXszfyzmFile(String xszfyzmFile) {
            this.xszfyzmFile = xszfyzmFile;
        }

        public String getXszfybmFile() {
            return xszfybmFile;
        }

        public void setXszfybmFile(String xszfybmFile) {
            this.xszfybmFile = xszfybmFile;
        }

        public String getCldjzsFile() {
            return cldjzsFile;
        }

        public void setCldjzsFile(String cldjzsFile) {
            this.cldjzsFile = cldjzsFile;
        }

        public String getKkxyFile() {
            return kkxyFile;
        }

        public void setKkxyFile(String kkxyFile) {
            this.kkxyFile = kkxyFile;
        }
    }
}
