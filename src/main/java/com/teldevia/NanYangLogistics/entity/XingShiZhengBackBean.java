/*
 * Maps a JSON reply whose result is a single ResultBean object onto fields, alongside top-level
 * code and message, with Gson reading each key named in @SerializedName. All ten result fields are
 * Strings, including grossMass and unladenMass, so values arrive exactly as sent, with no unit or
 * number handling. Snake-case keys reach camel-case fields only through the annotations, so the
 * annotation strings must stay as they are even where they differ from the field names.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 行驶证信息返回
 */

public class XingShiZhengBackBean {

    @SerializedName("result")
    private ResultBean result;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested so Gson can build it with the implicit no-arg constructor. Gson writes its
     * fields by reflection rather than through these setters.
     */
    public static class ResultBean {

        @SerializedName("plate_num")
        private String plateNum;
        @SerializedName("approved_load")
        private String approvedLoad;
        @SerializedName("traction_mass")
        private String tractionMass;
        @SerializedName("file_no")
        private String fileNo;
        @SerializedName("gross_mass")
        private String grossMass;
        /**
         * Gson matches this key character for character. The field and accessor names follow its
         * spelling, so renaming them is harmless, but changing the key string leaves the field
         * null.
         */
        @SerializedName("appproved_passenger_capacity")
        private String appprovedPassengerCapacity;
        @SerializedName("unladen_mass")
        private String unladenMass;
        @SerializedName("inspection_record")
        private String inspectionRecord;
        @SerializedName("overall_dimension")
        private String overallDimension;
        /**
         * Only a JSON string, number or boolean reads into a String field. An object or array
         * under this key, or any other key here, stops parsing with an exception.
         */
        @SerializedName("config_str")
        private String configStr;

        public String getConfigStr() {
            return configStr;
        }

        public void setConfigStr(String configStr) {
            this.configStr = configStr;
        }

        public String getApprovedLoad() {
            return approvedLoad;
        }

        public void setApprovedLoad(String approvedLoad) {
            this.approvedLoad = approvedLoad;
        }

        public String getAppprovedPassengerCapacity() {
            return appprovedPassengerCapacity;
        }

        public void setAppprovedPassengerCapacity(String appprovedPassengerCapacity) {
            this.appprovedPassengerCapacity = appprovedPassengerCapacity;
        }

        public String getFileNo() {
            return fileNo;
        }

        public void setFileNo(String fileNo) {
            this.fileNo = fileNo;
        }

        public String getGrossMass() {
            return grossMass;
        }

        public void setGrossMass(String grossMass) {
            this.grossMass = grossMass;
        }

        public String getInspectionRecord() {
            return inspectionRecord;
        }

        public void setInspectionRecord(String inspectionRecord) {
            this.inspectionRecord = inspectionRecord;
        }

        public String getOverallDimension() {
            return overallDimension;
        }

        public void setOverallDimension(String overallDimension) {
            this.overallDimension = overallDimension;
        }

        public String getTractionMass() {
            return tractionMass;
        }

        public void setTractionMass(String tractionMass) {
            this.tractionMass = tractionMass;
        }

        public String getUnladenMass() {
            return unladenMass;
        }

        public void setUnladenMass(String unladenMass) {
            this.unladenMass = unladenMass;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }
    }
}
