/*
 * Holds the driving-licence recognition reply: a code and message for the outcome and a result
 * with licence number, permitted vehicle types and the validity dates.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 驾驶证识别返回
 */
public class JiaShiZhengBean {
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
        //驾驶证编号
        @SerializedName("num")
        private String num;
        //准驾车型
        @SerializedName("vehicle_type")
        private String vehicleType;
        /**
         * The validity start and end stay as the strings the server sends; nothing here parses or
         * compares them as dates.
         */
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;

        public String getNum() {
            return num;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
