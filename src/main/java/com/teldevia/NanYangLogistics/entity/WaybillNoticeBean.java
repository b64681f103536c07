/*
 * Decodes the waybill notice list: code plus a result array whose items each carry a title, body
 * and time string. The list is null when the result key is absent and empty for an empty array, so
 * handle both before iterating.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运单通知列表
 */
public class WaybillNoticeBean {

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
        //通知标题
        @SerializedName("tzbt")
        private String tzbt;
        //通知内容
        @SerializedName("tznr")
        private String tznr;
        //通知时间
        @SerializedName("tzsj")
        private String tzsj;

        public String getTzbt() {
            return tzbt;
        }

        public String getTznr() {
            return tznr;
        }

        public String getTzsj() {
            return tzsj;
        }
    }
}
