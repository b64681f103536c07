package com.teldevia.NanYangLogistics.utils;

/**
 * 全局开关
 */
public class Constant {

    /** 是否使用MDP（网络货运）SDK：首页的运单池/批量运单入口、装卸货上报及开票都依赖它 */
    public static final boolean USE_MDP_SDK = true;
}
