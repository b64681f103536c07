package com.teldevia.NanYangLogistics.utils;

/**
 * 手机号校验
 */
public class IsMobileNOutils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.trim().matches("1[3-9]\\d{9}");
    }
}
