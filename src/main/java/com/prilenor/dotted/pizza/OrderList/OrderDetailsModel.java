/*
 * Holds one order's details as a plain mutable record, where each field has a public getter and
 * setter that read or write it directly, with no checks or derived values. An order can be built
 * empty through the no-argument constructor and filled by setters, or built in one call through
 * the full constructor. Its line items are kept as a list of OrderItemsListModel, and each of
 * those carries its own toppings.
 */
package com.prilenor.dotted.pizza.OrderList;

import java.util.ArrayList;

public class OrderDetailsModel
{
    /**
     * The money amounts (this charge, the discount, the packing charge and the total price) are
     * whole-number ints, and nothing in this class adds them up or checks that the total matches
     * them.
     */
    int deliveryCharge;

    /**
     * The text fields, such as the types, status, date and time, are free-form strings: no set of
     * allowed values is enforced here, and any of them may be null.
     */
    String deliveryType;
    /**
     * Latitude and longitude are doubles kept apart from the orderLocation text, and both stay 0.0
     * when left unset.
     */
    double latitude;
    double longitude;
    String orderCookingInstruction;
    String orderDate;
    int orderDeliveryDuration;
    int orderDiscount;
    /**
     * Distance is a float, unlike the double coordinates, so it holds less precision.
     */
    float orderDistance;
    /**
     * The id is a long and stays 0 when the no-argument constructor is used and no setter is
     * called.
     */
    long orderId;
    /**
     * The list is held by reference: the constructor, getter and setter pass the same ArrayList
     * object in and out, so a change made through any holder shows here.
     */
    ArrayList<OrderItemsListModel> orderItemsList;
    String orderLocation;
    String orderLocationName;
    /**
     * Kept as an int, so a code with leading zeros such as 0421 is held as 421.
     */
    int orderOTP;
    String orderStatus;
    String orderTime;
    int orderTotalPrice;
    int packingCharge;
    String paymentType;
    String phoneNumber;
    String userId;
    String userName;

    /**
     * Leaves every field at its Java default, which is 0 for numbers and null for strings and the
     * item list.
     */
    public OrderDetailsModel() { }

    /**
     * Assigns all 22 fields, but its parameters come in a different order from the field
     * declarations, with orderDistance first and the item list last. Many neighbouring parameters
     * share a type (a run of Strings, then six ints), so swapped arguments still compile.
     */
    public OrderDetailsModel(float orderDistance, long orderId, String orderStatus, String deliveryType, String paymentType, String orderDate, String orderTime, String userName, String userId, String phoneNumber, String orderCookingInstruction, String orderLocation, String orderLocationName, double latitude, double longitude, int orderTotalPrice, int orderDiscount, int deliveryCharge, int packingCharge, int orderOTP, int orderDeliveryDuration, ArrayList<OrderItemsListModel> orderItemsList) {
        this.orderDistance = orderDistance;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
        this.deliveryType = deliveryType;
        this.paymentType = paymentType;
        this.orderDate = orderDate;
        this.orderTime = orderTime;
        this.userName = userName;
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        this.orderCookingInstruction = orderCookingInstruction;
        this.orderLocation = orderLocation;
        this.orderLocationName = orderLocationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.orderTotalPrice = orderTotalPrice;
        this.orderDiscount = orderDiscount;
        this.deliveryCharge = deliveryCharge;
        this.packingCharge = packingCharge;
        this.orderOTP = orderOTP;
        this.orderDeliveryDuration = orderDeliveryDuration;
        this.orderItemsList = orderItemsList;
    }

    public int getDeliveryCharge() {
        return this.deliveryCharge;
    }

    public String getDeliveryType() {
        return this.deliveryType;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public String getOrderCookingInstruction() {
        return this.orderCookingInstruction;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public int getOrderDeliveryDuration() {
        return this.orderDeliveryDuration;
    }

    public int getOrderDiscount() {
        return this.orderDiscount;
    }

    public float getOrderDistance() {
        return this.orderDistance;
    }

    public long getOrderId() {
        return this.orderId;
    }

    /**
     * Returns the stored list itself, which is null if it was never set, so callers should check
     * before iterating.
     */
    public ArrayList<OrderItemsListModel> getOrderItemsList() {
        return this.orderItemsList;
    }

    public String getOrderLocation() {
        return this.orderLocation;
    }

    public String getOrderLocationName() {
        return this.orderLocationName;
    }

    public int getOrderOTP() {
        return this.orderOTP;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public int getOrderTotalPrice() {
        return this.orderTotalPrice;
    }

    public int getPackingCharge() {
        return this.packingCharge;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setDeliveryCharge(int deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrderCookingInstruction(String orderCookingInstruction) {
        this.orderCookingInstruction = orderCookingInstruction;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderDeliveryDuration(int orderDeliveryDuration) {
        this.orderDeliveryDuration = orderDeliveryDuration;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setOrderDistance(float orderDistance) {
        this.orderDistance = orderDistance;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Replaces the whole list reference, so passing null leaves the order with no list rather than
     * an empty one.
     */
    public void setOrderItemsList(ArrayList<OrderItemsListModel> orderItemsList) {
        this.orderItemsList = orderItemsList;
    }

    public void setOrderLocation(String orderLocation) {
        this.orderLocation = orderLocation;
    }

    public void setOrderLocationName(String orderLocationName) {
        this.orderLocationName = orderLocationName;
    }

    public void setOrderOTP(int orderOTP) {
        this.orderOTP = orderOTP;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTotalPrice(int orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setPackingCharge(int packingCharge) {
        this.packingCharge = packingCharge;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
