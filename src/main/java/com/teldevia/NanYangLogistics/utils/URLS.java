/*
 * Holds the server endpoint strings as compile-time constants. Two of them are absolute HTTPS base
 * addresses; all the others are relative, either an action path with a method query parameter or a
 * plain path such as the upload and community ones, so they carry no host and must be joined to a
 * base before a request. Because every field is public static final with a literal value, Java
 * copies the values into the classes that read them, so changing one takes effect only after those
 * classes are rebuilt.
 */
package com.teldevia.NanYangLogistics.utils;

/**
 * 接口地址
 */
public class URLS {

    //接口前缀
    public static final String INTERFACE_FRONT_URL = "https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/";
    //物流开放平台接口前缀
    public static final String MDP_API = "https://oapi-staging.alct56.com";

    //注册
    public static final String ZHUCE = "user.action?method=register";
    //登录
    public static final String LOGIN = "user.action?method=login";
    //找回密码
    public static final String ZHAOHUIMIMA = "user.action?method=zhpwd";
    //修改密码
    public static final String XIUGAIPASSWORD = "user.action?method=pwdretrieve";
    //修改手机号
    public static final String XIUGAIPHONE = "user.action?method=editphone";
    //短信验证码登录
    public static final String YZMLOGIN = "user.action?method=login_code";
    //登录，获取验证码
    public static final String YANZHENGMALOGIN = "user.action?method=getcode";
    //运单列表界面
    public static final String YUNDANJK = "order.action?method=getorders";
    //运单池界面
    public static final String YUNDANCHI_PILIANGYUNDAN = "order.action?method=getorderheavylist";
    //公告界面
    public static final String GONGGAO = "notice.action?method=getnotices";
    //运单通知界面
    public static final String YDTONGZHI = "notice.action?method=getydnotices";
    //运单查询界面
    public static final String ALLORDERYUNDANJK = "order.action?method=getorderall";
    //获取指定司机所有订单
    public static final String DRIVER_ORDER_LIST = "order.action?method=getorderallbysj";
    //运单图片界面
    public static final String QUREYiMAGELIST = "order.action?method=showydtplist";
    //运单接口详情界面
    public static final String YUNDANJKDETILS = "order.action?method=getorderdetails";
    //待签收界面
    public static final String DAIQIANSHOU = "order.action?method=staysign";
    //待装货界面
    public static final String DAIZHPAIZHAO= "order.action?method=stayloading";
    //获取司机界面
    public static final String DRIVERLIST = "sj.action?method=getsjlist";
    //按车辆获取司机列表
    public static final String DRIVERDEYILS_BY_DRIVER = "sj.action?method=getsjlistbycar";
    //删除司机
    public static final String DELETEDRIVER = "sj.action?method=delsj";
    //获取司机详情界面
    public static final String DRIVERDEYILS = "sj.action?method=getsjxq";
    //添加司机界面
    public static final String ADDDRIVER = "sj.action?method=editsj";
    //绑定车界面
    public static final String CARBD = "sj.action?method=bindcar";
    //解绑车界面
    public static final String CARJB = "sj.action?method=unbindcar";
    //绑定多辆车
    public static final String CARBDS = "sj.action?method=bindcars";
    //获取个人信息界面
    public static final String GETUSERINFOR = "user.action?method=getpersondata";
    //驾驶员信息认证
    public static final String GERENINFORRZ = "user.action?method=jsyinformationregister";
    //修改头像
    public static final String SCTOUXIANG = "photo.action?method=modifyheadphoto";
    //注销用户
    public static final String ZHUXIAO = "user.action?method=deleteUser";
    //获取用户驾驶证
    public static final String GETJIASHIINFOR = "photo.action?method=getdrivinglicense";
    //获取车辆列表
    public static final String CARLIST = "user.action?method=getcarlist";
    //获取银行账号信息
    public static final String GETBACKINFOR= "photo.action?method=getbank";
    //获取身份证信息
    public static final String GETIDCARDINFOR= "photo.action?method=getidcard";
    //意见反馈列表
    public static final String YIJIANFKLIST = "yjfk.action?method=gettss";
    //意见反馈订单信息获取
    public static final String GET_ORDER_YUNDANFANKUI = "yjfk.action?method=getts";
    //添加意见反馈
    public static final String ADDYIJIANFK = "yjfk.action?method=addts";
    //投诉记录
    public static final String GETTOUSUJL = "ts.action?method=gettss";
    //投诉满意度
    public static final String TSMANYIBUMANYI = "ts.action?method=tsmyd";
    //获取投诉反馈界面
    public static final String GET_ORDER_YUNDANTOUSU="ts.action?method=getts";
    //添加投诉界面
    public static final String ADDTOUSU = "ts.action?method=addts";
    //意见反馈满意度
    public static final String YJMANYIBUMANYI = "yjfk.action?method=tsmyd";
    //获取运单评价
    public static final String GET_ORDER_YUNDANPINGJIA = "ydpj.action?method=getts";
    //添加评价
    public static final String ADDPINGJIA = "ydpj.action?method=addts";
    //评价星星
    public static final String GETPINGJIXINGXING = "user.action?method=getpjdata";
    //待对账界面
    public static final String DAIDUIZHANG = "order.action?method=getorderlistbyjszt";
    //待对账详情界面
    public static final String DAIDUIZHANGDETILS = "order.action?method=ydjyxq";
    //交易记录界面
    public static final String JIAOYIJILU = "order.action?method=ydjyjl";
    //运单月数量
    public static final String YUNDANJIEKOUSHULING="order.action?method=getydmonthnum";
    //运费折线图
    public static final String YUNFEIZHEXIANTU="order.action?method=getydyfmonth";
    //运费金额
    public static final String ZHEXIANTU="order.action?method=getydyf";
    //待对账通过
    public static final String DAIDUIZHANGTONGYI = "order.action?method=modifyjszt";
    //待接单通过和拒绝
    public static final String DAIJIEDANTONGYIANGJUEJUE = "order.action?method=modifyydzt";
    //添加车辆
    public static final String ADDCAR = "user.action?method=editcar";
    //车辆详情界面
    public static final String CARDETILS = "user.action?method=getcar";
    //删除车
    public static final String DELETECAR = "user.action?method=delcar";
    //停用和启用车辆
    public static final String CARTINGANDQIYONG = "user.action?method=isusable";
    //运单池接单
    public static final String YUNDANCHIJIEDAN = "order.action?method=splitorder";
    //版本校验
    public static final String GET_UPDATE_VERSION = "settings.action?method=gx";
    //用户判断是否可用
    public static final String USERTQ = "user.action?method=isuseable";
    //文件上传
    public static final String UPLOAD = "file/upload";
    //获取营业执照
    public static final String GETYINGYEZHIZHAO = "photo.action?method=getbusinesslicense";
    //行驶证照片
    public static final String GETXINGSHI = "photo.action?method=getvehiclelicense";
    /**
     * Shares the photo action with GETXINGSHI; only the method value differs, by its trailing
     * "back".
     */
    public static final String GETXINGSHIBACK = "photo.action?method=getvehiclelicenseback";
    //认证协议
    public static final String RENZHENGXIEYI = "ht.action?method=htcz";
    //车牌颜色
    public static final String CPCOLOR = "wb.action?method=dim_plat_colors";
    //能源类型
    public static final String CARNYTYPE = "wb.action?method=dim_vehicleenergytype";
    //获取车辆型号
    public static final String GETCARTYPE = "wb.action?method=clwb";
    //获取运单数量
    public static final String GETYUNDANNUMBER = "order.action?method=getydnum";
    //获取轨迹
    public static final String GETGUIJI = "gps.action?method=getydgj";
    //添加轨迹
    public static final String ADDGUIJI = "gps.action?method=addgps";
    //货物运输协议
    public static final String HUOWUYUNSHUXIEYI = "ht.action?method=ht";
    //绑定银行卡
    public static final String ADDBANK = "user.action?method=editbank";
    //银行列表
    public static final String BANKLIST = "user.action?method=getbanks";
    //获取司机订单数量
    public static final String ORDER_NUM = "order.action?method=getordercountbysj";

    //获取个人头像
    public static final String GETSCTOUXIANG = "photo.action?method=getheadphoto";
    //公司信息认证
    public static final String GETIHUINFOR = "user.action?method=gsinformationregister";
    //资讯列表
    public static final String ZIXUNLIST = "zx.action?method=getzxlist";
    //资讯详情
    public static final String ZIXUNDETILS = "zx.action?method=getzx";

    // 定位开放平台认证信息
    public static final String LOCATION_OPEN_API_AUTH_MSG = "user.action?method=getsjssgsxx";

    /**
     *    ===========================互动社区================================
     */
    //点关注
    public static final String FOCUSBBSPOST = "bbsPlate/focusBbsPost";
}
