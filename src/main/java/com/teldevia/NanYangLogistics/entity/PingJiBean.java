/*
 * Maps a JSON reply whose result key holds a single object, not an array, onto ResultBean, with
 * code and message beside it at the top level. All six result fields are Strings, so Gson stores
 * the text as sent with no number parsing or range checks. A getter returns null for any key the
 * reply leaves out.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

public class PingJiBean {

    @SerializedName("result")
    private ResultBean result;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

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

    public static class ResultBean {

        @SerializedName("khmyd")
        private String khmyd;
        @SerializedName("fwzl")
        private String fwzl;
        @SerializedName("ysaq")
        private String ysaq;
        @SerializedName("ysxl")
        private String ysxl;
        @SerializedName("xypjjg")
        private String xypjjg;
        @SerializedName("yhid")
        private String yhid;

        public String getYsaq() {
            return ysaq;
        }

        public void setYsaq(String ysaq) {
            this.ysaq = ysaq;
        }

        public String getYhid() {
            return yhid;
        }

        public void setYhid(String yhid) {
            this.yhid = yhid;
        }

        public String getFwzl() {
            return fwzl;
        }

        public void setFwzl(String fwzl) {
            this.fwzl = fwzl;
        }

        public String getYsxl() {
            return ysxl;
        }

        public void setYsxl(String ysxl) {
            this.ysxl = ysxl;
        }

        public String getXypjjg() {
            return xypjjg;
        }

        public void setXypjjg(String xypjjg) {
            this.xypjjg = xypjjg;
        }

        public String getKhmyd() {
            return khmyd;
        }

        public void setKhmyd(String khmyd) {
            this.khmyd = khmyd;
        }
    }
}
