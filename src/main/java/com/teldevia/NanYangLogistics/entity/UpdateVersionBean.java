/*
 * Decodes the latest-version reply: code reports the outcome and result holds the version number
 * and the download address of the install package.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 最新版本
 */
public class UpdateVersionBean {

    @SerializedName("code")
    private String code;
    @SerializedName("result")
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Both values are strings, so any comparison of bbh with the installed version is left to the
     * caller.
     */
    public static class ResultBean {
        //版本号
        @SerializedName("bbh")
        private String bbh;
        //安装包地址
        @SerializedName("url")
        private String url;

        public String getBbh() {
            return bbh;
        }

        public String getUrl() {
            return url;
        }
    }
}
