/*
 * Carries an affiliated company's name and its corporatename value as two JSON-mapped strings; the
 * getters and setters only copy fields, so either one stays null when its key is absent.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 挂靠公司：公司名称与法人
 */
public class GkCompanyBean {

    @SerializedName("company")
    private String company;
    @SerializedName("corporatename")
    private String corporatename;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCorporatename() {
        return corporatename;
    }

    public void setCorporatename(String corporatename) {
        this.corporatename = corporatename;
    }
}
