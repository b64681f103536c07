/*
 * Gson model for the bank card list reply: a string code and a list of cards, each with number,
 * bank, holder name and the key zj. BankCardAdaptor shows the first three, and its click handler
 * passes zj as the edit id.
 */
package com.teldevia.NanYangLogistics.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 银行卡列表（user.action getbanks）的返回，字段与 editbank 的参数同名
 */
public class BankCardBean {

    @SerializedName("code")
    private String code;
    @SerializedName("result")
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        //银行卡号
        @SerializedName("yhkh")
        private String yhkh;
        //开户行
        @SerializedName("khh")
        private String khh;
        //持卡人姓名
        @SerializedName("xm")
        private String xm;
        //主键
        @SerializedName("zj")
        private String zj;

        public String getYhkh() {
            return yhkh;
        }

        public String getKhh() {
            return khh;
        }

        public String getXm() {
            return xm;
        }

        public String getZj() {
            return zj;
        }
    }
}
