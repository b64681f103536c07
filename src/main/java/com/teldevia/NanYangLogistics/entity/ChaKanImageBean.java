/*
 * Gson model for the waybill photo reply: string code and message plus a list of entries. Each
 * entry holds four photo values as strings: loading site, plate, unloading site and unloading
 * slip. message has no getter, so it is parsed but never read through this class.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 查看运单照片：装货（装货现场、车牌）与卸货（卸货现场、卸货单）照片
 */

public class ChaKanImageBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        @SerializedName("zhxczp")
        private String zhxczp;
        @SerializedName("cpzp")
        private String cpzp;
        @SerializedName("xhxczp")
        private String xhxczp;
        @SerializedName("xhdzp")
        private String xhdzp;

        public String getZhxczp() {
            return zhxczp;
        }

        public String getCpzp() {
            return cpzp;
        }

        public String getXhxczp() {
            return xhxczp;
        }

        public String getXhdzp() {
            return xhdzp;
        }
    }
}
