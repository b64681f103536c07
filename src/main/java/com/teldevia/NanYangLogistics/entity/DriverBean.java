/*
 * Gson model for the driver list reply, read by BdDriverAdaptor: string code and message plus a
 * list of drivers. Each driver carries id, name, phone, plate number, binding time and review
 * status, all as strings with getters only.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 司机列表（sj.action?method=getsjlist / getsjlistbycar）
 */
public class DriverBean {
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
        @SerializedName("user_id")
        private String userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("phone")
        private String phone;
        //车牌号
        @SerializedName("clpzh")
        private String clpzh;
        //绑定时间
        @SerializedName("bdsj")
        private String bdsj;
        //审核状态
        @SerializedName("status")
        private String status;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getClpzh() {
            return clpzh;
        }

        public String getBdsj() {
            return bdsj;
        }

        public String getStatus() {
            return status;
        }
    }
}
