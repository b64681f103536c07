/*
 * Gson model for the vehicle list reply: string code and message plus a list of vehicle entries
 * with key, review status and its name, binding time, plate number, vehicle type and driver name.
 * Every field is a string set by Gson through @SerializedName and exposed only by a getter.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车辆列表（user.action?method=getcarlist）
 */
public class BdCarListBean {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no result key, since Gson leaves absent fields unset, so callers
     * must check it before iterating.
     */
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
        //车辆主键
        @SerializedName("zj")
        private String zj;
        //审核状态
        @SerializedName("zt")
        private String zt;
        //状态名称
        @SerializedName("ztmc")
        private String ztmc;
        //绑定时间
        @SerializedName("bdsj")
        private String bdsj;
        //车牌号
        @SerializedName("clpzh")
        private String clpzh;
        //车辆类型
        @SerializedName("cllx")
        private String cllx;
        //司机姓名
        @SerializedName("sjname")
        private String sjname;

        public String getZj() {
            return zj;
        }

        public String getZt() {
            return zt;
        }

        public String getZtmc() {
            return ztmc;
        }

        public String getBdsj() {
            return bdsj;
        }

        public String getClpzh() {
            return clpzh;
        }

        public String getCllx() {
            return cllx;
        }

        public String getSjname() {
            return sjname;
        }
    }
}
