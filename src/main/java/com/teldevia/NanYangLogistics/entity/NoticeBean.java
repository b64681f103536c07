/*
 * Models the industry-news list reply, an outer code plus a list of ResultBean items.
 * NoticeDetilsBean extends this class without adding anything, so the same fields also decode a
 * detail reply.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 行业资讯列表
 */
public class NoticeBean {

    @SerializedName("code")
    private String code;
    @SerializedName("result")
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //资讯标识
        @SerializedName("wybs")
        private String wybs;
        //标题
        @SerializedName("bt")
        private String bt;
        //日期
        @SerializedName("rq")
        private String rq;
        //正文（HTML）
        @SerializedName("zwnr")
        private String zwnr;

        public String getWybs() {
            return wybs;
        }

        public String getBt() {
            return bt;
        }

        public String getRq() {
            return rq;
        }

        public String getZwnr() {
            return zwnr;
        }

        /**
         * zwnr is the only field with a setter, so a caller can replace the HTML body after
         * decoding while the other fields stay as received.
         */
        public void setZwnr(String zwnr) {
            this.zwnr = zwnr;
        }
    }
}
