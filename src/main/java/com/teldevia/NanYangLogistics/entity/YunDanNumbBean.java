/*
 * Decodes the waybill-count reply: code plus result.count as a primitive int.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 运单数量
 */
public class YunDanNumbBean {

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
        /**
         * Being an int, count reads 0 when the key is missing, so a zero cannot tell an empty
         * count from an absent one.
         */
        @SerializedName("count")
        private int count;

        public int getCount() {
            return count;
        }
    }
}
