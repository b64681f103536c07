/*
 * Decodes the avatar reply: code reports the outcome and result.headphoto carries the image as a
 * base64 string, which has to be decoded into bytes before it can be shown.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 头像
 */
public class TouXiangBean {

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
        //头像图片 base64
        @SerializedName("headphoto")
        private String headphoto;

        public String getHeadphoto() {
            return headphoto;
        }
    }
}
