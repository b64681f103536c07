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
        //合同
        @SerializedName("url")
        private String url;
        @SerializedName("PDF")
        private PDF PDF;
        @SerializedName("地址")
        private 地址 地址;

        public String getUrl() {
            return url;
        }

        public PDF getPDF() {
            return PDF;
        }

        public 地址 get地址() {
            return 地址;
        }
    }
}
