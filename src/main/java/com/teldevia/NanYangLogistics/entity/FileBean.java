/*
 * Holds one file entry whose single value, project_name, is read from and written to the JSON key
 * of the same name.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 文件条目
 */
public class FileBean {

    @SerializedName("project_name")
    private String project_name;

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}
