/*
 * Describes one payment order as stored fields with plain accessors: user, amount, items, type,
 * item name, pay data, and audit times and authors. No method computes or checks anything, so each
 * value is exactly what was set or deserialized.
 */
package com.dornetec.dianxincalligraphy.mvp.entity.result;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    private String payID;// 支付编号
    /**
     * Stored as a double, so amounts carry binary floating-point rounding. For example, 0.1 plus
     * 0.2 gives 0.30000000000000004, which matters when totals are added or compared for equality.
     */
    private double payMoney;
    private String payItems;
    /**
     * An int whose code values are not given any meaning in this class; it stays 0 when never set.
     */
    private int payType;
    private String userID;
    private String created_TIME;// 订单创建时间
    private String id;
    private String payItemName;
    /**
     * Kept as a raw string; this class never parses it.
     */
    private String payData;
    /**
     * Typed as Object so it can hold any value shape, from a string to a nested map. Callers have
     * to check the runtime type before casting; this also applies to created_BY and updated_BY.
     */
    private Object remark;
    private Object created_BY;
    private Object updated_BY;
    private String updated_TIME;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayItemName() {
        return payItemName;
    }

    public void setPayItemName(String payItemName) {
        this.payItemName = payItemName;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getCreated_BY() {
        return created_BY;
    }

    public void setCreated_BY(Object created_BY) {
        this.created_BY = created_BY;
    }

    public Object getUpdated_BY() {
        return updated_BY;
    }

    public void setUpdated_BY(Object updated_BY) {
        this.updated_BY = updated_BY;
    }

    public String getUpdated_TIME() {
        return updated_TIME;
    }

    public void setUpdated_TIME(String updated_TIME) {
        this.updated_TIME = updated_TIME;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPayID() {
        return payID;
    }

    public void setPayID(String payID) {
        this.payID = payID;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayItems() {
        return payItems;
    }

    public void setPayItems(String payItems) {
        this.payItems = payItems;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCreated_TIME() {
        return created_TIME;
    }

    public void setCreated_TIME(String created_TIME) {
        this.created_TIME = created_TIME;
    }
}
