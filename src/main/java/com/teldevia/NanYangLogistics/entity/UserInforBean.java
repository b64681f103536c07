/*
 * Decodes the personal-information reply: code plus a result with name, phone, ID number, rating
 * and review status, where status is a string compared against "2" as its note says.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 个人信息
 */
public class UserInforBean {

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
         * Unlike the login reply, this one carries the rating pj but no user_id, user type or
         * login code.
         */
        @SerializedName("user_name")
        private String userName;
        @SerializedName("phone")
        private String phone;
        //身份证号
        @SerializedName("yhsfzh")
        private String yhsfzh;
        //评级
        @SerializedName("pj")
        private String pj;
        //审核状态名称
        @SerializedName("statusname")
        private String statusname;
        //审核状态，"2" 为已审核
        @SerializedName("status")
        private String status;

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getYhsfzh() {
            return yhsfzh;
        }

        public String getPj() {
            return pj;
        }

        public String getStatusname() {
            return statusname;
        }

        public String getStatus() {
            return status;
        }
    }
}
