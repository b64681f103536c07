/*
 * Decodes the agreement reply, a code and a result whose single url points to the contract PDF; it
 * has no setters and no other logic.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 协议（合同）
 */
public class XieyiBean {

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

    public static class ResultBean {
        //合同 PDF 地址
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
