/*
 * Decodes one month's freight total: code and message report the outcome and result.sum holds the
 * total as a string, null when the key is absent, which callers parse before use.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 某年某月完成运单的运费合计：result.sum
 */
public class yunfeibean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        @SerializedName("sum")
        private String sum;

        public String getSum() {
            return sum;
        }
    }
}
