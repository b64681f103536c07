/*
 * Receives the authentication parameters for the location SDK from the server: code reports the
 * outcome and result carries the three strings named in the class note.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 位置信息插件SDK认证参数：安全码 azappaqm、用户名 yhm、接入环境 jrhj
 */

public class LocationOpenApiAuthMsgBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no result key, so check code or null before reading the three
     * values.
     */
    @SerializedName("result")
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        @SerializedName("azappaqm")
        private String azappaqm;
        @SerializedName("yhm")
        private String yhm;
        @SerializedName("jrhj")
        private String jrhj;

        public String getAzappaqm() {
            return azappaqm;
        }

        public String getYhm() {
            return yhm;
        }

        public String getJrhj() {
            return jrhj;
        }
    }
}
