/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * One line of the goods signed for: quantities sent, received, damaged and lost.
 */
package com.alct.mdp.model;

public class Goods {

    private String goodsName;
    private int itemNo;
    private double quantity;
    private double receivedQuantity;
    private double damageQuantity;
    private double lostQuantity;
    private String unit;

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setReceivedQuantity(double receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    public void setDamageQuantity(double damageQuantity) {
        this.damageQuantity = damageQuantity;
    }

    public void setLostQuantity(double lostQuantity) {
        this.lostQuantity = lostQuantity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
