/*
 * Holds the vehicle-licence main-page recognition reply: code and message describe the outcome,
 * and result carries owner, use character, registration and issue dates, vehicle type, engine
 * number, plate number and VIN. Every value stays the raw string sent by the server, and any key a
 * reply lacks leaves its field null.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 行驶证主页识别返回
 */
public class XingShiZhengBean {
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
        //所有人
        @SerializedName("hszsyr")
        private String hszsyr;
        /**
         * Keeps the server's wording for the vehicle's use as a plain string.
         */
        @SerializedName("use_character")
        private String useCharacter;
        /**
         * Registration and issue dates are kept as strings; nothing here parses or checks their
         * format.
         */
        @SerializedName("register_date")
        private String registerDate;
        @SerializedName("issue_date")
        private String issueDate;
        @SerializedName("vehicle_type")
        private String vehicleType;
        @SerializedName("engine_num")
        private String engineNum;
        @SerializedName("plate_num")
        private String plateNum;
        @SerializedName("vin")
        private String vin;

        public String getHszsyr() {
            return hszsyr;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getVin() {
            return vin;
        }
    }
}
