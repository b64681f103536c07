/*
 * Gson model for a track-point upload reply, with code and message at top level and a result
 * holding state and sjjg, both as strings. Only code and result have getters, so message is parsed
 * but never exposed.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 上报轨迹点的结果：state 为 "0" 时停止上报，sjjg 为下次上报间隔（毫秒）
 */

public class AddGpsBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        @SerializedName("state")
        private String state;
        @SerializedName("sjjg")
        private String sjjg;

        public String getState() {
            return state;
        }

        public String getSjjg() {
            return sjjg;
        }
    }
}
