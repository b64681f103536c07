/*
 * Reuses the whole owner registration form and changes only the user type it posts.
 */
package com.teldevia.NanYangLogistics.frament.RegisteredFrament;

/**
 * 注册：个体户，表单与车主相同
 */
public class TransportationCompanyFrament extends DriverFrament {

    /**
     * 用户类型：个体户 "01"（信息认证为企业信息）
     */
    @Override
    protected String userType() {
        return "01";
    }
}
