/*
 * Gson model that keeps only the numeric code of a forum reply; Gson ignores any other reply
 * fields.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 论坛关注帖子的应答，code 为 100 时成功
 */
public class BBsPostBean {

    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
