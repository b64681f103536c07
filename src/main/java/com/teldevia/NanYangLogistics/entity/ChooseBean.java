/*
 * The outer class is empty and only scopes RetBean, a mutable entry with avatar URL, name and
 * vehicle type. The @SerializedName keys tie parsing to the JSON, so fields may be renamed, but
 * the keys, including cheixng as spelled, must match the reply.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 选择车辆页的车辆条目：头像、司机姓名、车型
 */
public class ChooseBean {

    public static class RetBean {
        @SerializedName("touxiangurl")
        private String touxiangurl;
        @SerializedName("name")
        private String name;
        @SerializedName("cheixng")
        private String cheixng;

        public String getTouxiangurl() {
            return touxiangurl;
        }

        public void setTouxiangurl(String touxiangurl) {
            this.touxiangurl = touxiangurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCheixng() {
            return cheixng;
        }

        public void setCheixng(String cheixng) {
            this.cheixng = cheixng;
        }
    }
}
