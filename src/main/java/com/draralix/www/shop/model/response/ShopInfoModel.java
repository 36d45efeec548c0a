/*
 * Holds shop summary figures with plain getters and setters that assign and return fields
 * directly.
 */
package com.draralix.www.shop.model.response;

public class ShopInfoModel {
    /**
     * The only int field, so it reads 0 when never set, while the String fields below read null.
     */
    private int deliveryTotal;
    private String todayOrder;
    private String goodsTotal;
    /**
     * Kept as a String, so no numeric parsing, rounding or currency handling happens here.
     */
    private String todayAmount;

    public int getDeliveryTotal() {
        return deliveryTotal;
    }

    public void setDeliveryTotal(int deliveryTotal) {
        this.deliveryTotal = deliveryTotal;
    }

    public String getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(String todayOrder) {
        this.todayOrder = todayOrder;
    }

    public String getGoodsTotal() {
        return goodsTotal;
    }

    public void setGoodsTotal(String goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }
}
