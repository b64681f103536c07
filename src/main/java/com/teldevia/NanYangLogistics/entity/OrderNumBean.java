/*
 * Holds a parsed JSON reply: Gson matches each @SerializedName key to a field, giving a top-level
 * code and message plus a list of ResultBean entries. Each entry pairs int values with _name
 * strings, and callers read both through the getters. Gson writes the private fields directly by
 * reflection, so the setters matter only for code that builds or edits an instance itself.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderNumBean {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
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
     * Static, so Gson can create it through the implicit no-arg constructor without an enclosing
     * OrderNumBean. Several beans in this package declare their own ResultBean, so imports must
     * name the outer class.
     */
    public static class ResultBean {

        @SerializedName("dzhsl")
        private int dzhsl;
        @SerializedName("dzhsl_name")
        private String dzhsl_name;
        @SerializedName("jdsl")
        private int jdsl;
        @SerializedName("ddzsl")
        private int ddzsl;
        @SerializedName("ddzsl_name")
        private String ddzsl_name;
        @SerializedName("dxhsl")
        private int dxhsl;
        @SerializedName("dxhsl_name")
        private String dxhsl_name;
        @SerializedName("dsl_name")
        private String dsl_name;

        public int getDzhsl() {
            return dzhsl;
        }

        public void setDzhsl(int dzhsl) {
            this.dzhsl = dzhsl;
        }

        public String getDzhsl_name() {
            return dzhsl_name;
        }

        public void setDzhsl_name(String dzhsl_name) {
            this.dzhsl_name = dzhsl_name;
        }

        public int getJdsl() {
            return jdsl;
        }

        public void setJdsl(int jdsl) {
            this.jdsl = jdsl;
        }

        public int getDdzsl() {
            return ddzsl;
        }

        public void setDdzsl(int ddzsl) {
            this.ddzsl = ddzsl;
        }

        public String getDdzsl_name() {
            return ddzsl_name;
        }

        public void setDdzsl_name(String ddzsl_name) {
            this.ddzsl_name = ddzsl_name;
        }

        public int getDxhsl() {
            return dxhsl;
        }

        public void setDxhsl(int dxhsl) {
            this.dxhsl = dxhsl;
        }

        public String getDxhsl_name() {
            return dxhsl_name;
        }

        public void setDxhsl_name(String dxhsl_name) {
            this.dxhsl_name = dxhsl_name;
        }

        public String getDsl_name() {
            return dsl_name;
        }

        public void setDsl_name(String dsl_name) {
            this.dsl_name = dsl_name;
        }
    }
}
