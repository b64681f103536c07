/*
 * Gson model for a dictionary reply: code, message and a list of entries, each holding one caption
 * string. CarNyTypeBean and CpColorBean extend it unchanged, so all three parse the same JSON
 * shape.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车型字典（wb.action?method=clwb）：每项一个名称 caption
 */
public class CarTypeBeab {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("caption")
        private String caption;

        public String getCaption() {
            return caption;
        }
    }
}
