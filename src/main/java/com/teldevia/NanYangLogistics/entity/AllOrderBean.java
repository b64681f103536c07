/*
 * Reuses the waybill list model. RetBean adds no fields of its own: each old-style setter forwards
 * to one YuDanBean.ResultBean setter, e.g. setOrdernumb to setYsdh and setSenderphone to setFhrdh,
 * so both name sets fill the same parent data.
 */
package com.teldevia.NanYangLogistics.entity;

/**
 * 全部运单：即运单列表 YuDanBean，RetBean 为其条目，按旧字段名写入
 */

public class AllOrderBean extends YuDanBean {

    public static class RetBean extends YuDanBean.ResultBean {

        public void setOrdernumb(String ordernumb) {
            setYsdh(ordernumb);
        }

        public void setOrderzt(String orderzt) {
            setHyzt(orderzt);
        }

        public void setStartaddress(String startaddress) {
            setFhdz(startaddress);
        }

        public void setEndaddress(String endaddress) {
            setShdz(endaddress);
        }

        public void setSender(String sender) {
            setFhr(sender);
        }

        public void setSenderphone(String senderphone) {
            setFhrdh(senderphone);
        }

        public void setRecipientphone(String recipientphone) {
            setShrdh(recipientphone);
        }
    }
}
