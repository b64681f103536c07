/*
 * Holds one notice entry: a single project_name string mapped to the JSON key of the same name.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 通知公告条目
 */
public class ProjectBean {

    @SerializedName("project_name")
    private String project_name;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
