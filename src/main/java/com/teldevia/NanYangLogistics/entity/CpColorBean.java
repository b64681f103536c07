package com.teldevia.NanYangLogistics.entity;

/**
 * 车牌颜色字典（wb.action?method=dim_plat_colors），与车型字典同一结构
 */
public class CpColorBean extends CarTypeBeab {
}
