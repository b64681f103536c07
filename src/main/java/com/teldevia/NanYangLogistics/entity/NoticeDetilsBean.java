package com.teldevia.NanYangLogistics.entity;

/**
 * 行业资讯详情：字段与资讯列表相同（bt 标题、rq 日期、zwnr 正文）
 */
public class NoticeDetilsBean extends NoticeBean {
}
