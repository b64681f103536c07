package com.teldevia.NanYangLogistics.entity;

/**
 * 车辆能源类型字典（wb.action?method=dim_vehicleenergytype），与车型字典同一结构
 */
public class CarNyTypeBean extends CarTypeBeab {
}
