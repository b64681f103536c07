/*
 * Adds nothing to TouSuBean; RetBean has the same shape as its ResultBean.
 */
package com.teldevia.NanYangLogistics.entity;

/**
 * 投诉/反馈记录：即投诉列表 TouSuBean，RetBean 为其条目
 */

public class ComplaintsWaitingClBean extends TouSuBean {

    public static class RetBean extends TouSuBean.ResultBean {
    }
}
