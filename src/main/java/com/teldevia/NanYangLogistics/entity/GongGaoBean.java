/*
 * Models the announcement-list reply: a code string plus a result array, each element of which
 * Gson turns into a ResultBean with title, body and publish time. There are no setters, so values
 * come from deserialization; result is null when the key is missing and an empty list for an empty
 * array.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 系统公告列表
 */
public class GongGaoBean {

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
        //公告标题
        @SerializedName("ggbt")
        private String ggbt;
        //公告内容
        @SerializedName("ggnr")
        private String ggnr;
        //发布时间
        @SerializedName("fbsj")
        private String fbsj;

        public String getGgbt() {
            return ggbt;
        }

        public String getGgnr() {
            return ggnr;
        }

        public String getFbsj() {
            return fbsj;
        }
    }
}
