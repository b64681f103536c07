/*
 * Decodes the login reply into code, message and a ResultBean with the user's account data.
 * ResultBean carries identity values such as user_id, phone, user type and company, plus two flags
 * kept as strings, qyyj and status, whose meaningful values the field notes give as "1" and "2".
 * There are no setters, so each value comes from the JSON.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 登录返回的用户信息
 */
public class UserBean {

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
        //是否需先签署车主年度运输服务协议，"1" 为需要
        @SerializedName("qyyj")
        private String qyyj;
        //登录口令
        @SerializedName("succez_sso_code")
        private String succezSsoCode;
        /**
         * All fields are strings, including user_id and the flags, so compare them with equals on
         * string values, not as numbers; a key missing from the reply leaves its field null.
         */
        @SerializedName("user_id")
        private String userId;
        @SerializedName("phone")
        private String phone;
        @SerializedName("user_type")
        private String userType;
        @SerializedName("user_name")
        private String userName;
        //身份证号
        @SerializedName("yhsfzh")
        private String yhsfzh;
        @SerializedName("company")
        private String company;
        //审核状态名称
        @SerializedName("statusname")
        private String statusname;
        //审核状态，"2" 为已审核
        @SerializedName("status")
        private String status;

        public String getQyyj() {
            return qyyj;
        }

        public String getSuccezSsoCode() {
            return succezSsoCode;
        }

        public String getUserId() {
            return userId;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserName() {
            return userName;
        }

        public String getYhsfzh() {
            return yhsfzh;
        }

        public String getCompany() {
            return company;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getStatus() {
            return status;
        }
    }
}
