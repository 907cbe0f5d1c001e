/*
 * Holds one menu item's data: text and image fields, flag fields, a price and an availability flag
 * for each of three sizes, two crust names, an optional toppings list, rating values and a type
 * string. It has no logic of its own: either the empty constructor plus setters or the 22-argument
 * constructor fills it, and getters read it back. Other code branches on its values; for example,
 * AddToCartClickListener compares getItemType() with "pizza", "burger", "sides" and "drink".
 */
package com.prilenor.dotted.pizza.MenuList;

import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;

public class MenuListModel {
    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the accessors.
     */
    String itemImage, itemName, itemNameLowercase, itemDescription;
    /**
     * Boolean fields named isX have accessors isX() and setX(), so under JavaBeans naming the
     * property is x; for example, isBestSeller maps to bestSeller.
     */
    boolean isBestSeller, isRecommended, isVeg, isBestOfDottedPizza, isTodaySpecial,
            regularAvailable;
    /**
     * Each size's price sits next to its own availability flag, but nothing ties them together, so
     * a price can be set while that size is marked unavailable.
     */
    int regularPrice;
    boolean mediumAvailable;
    int mediumPrice;
    boolean largeAvailable;
    int largePrice;
    String firstCrustName, secondCrustName;
    boolean toppingsAvailable;
    /**
     * Stored and returned by reference, so changes made through the getter's result show up in
     * this object.
     */
    ArrayList<ToppingsListModel> toppingsList;
    /**
     * ratingStar is a double and totalRating an int, and nothing here derives one from the other.
     */
    double ratingStar;
    int totalRating;
    /**
     * Compared elsewhere with exact string literals, so case and spelling must match those
     * literals.
     */
    String itemType;

    /**
     * Lets code build an empty instance and fill it through the setters; every field then starts
     * as null, false, 0 or 0.0.
     */
    public MenuListModel() {
    }

    /**
     * Arguments are assigned in order with no checks; several booleans sit side by side, so
     * swapping two of them still compiles and silently changes the item.
     */
    public MenuListModel(String itemImage, String itemName, String itemNameLowercase, String itemDescription, boolean isBestSeller, boolean isRecommended, boolean isVeg, boolean isBestOfDottedPizza, boolean isTodaySpecial, boolean regularAvailable, int regularPrice, boolean mediumAvailable, int mediumPrice, boolean largeAvailable, int largePrice, String firstCrustName, String secondCrustName, boolean toppingsAvailable, ArrayList<ToppingsListModel> toppingsList, double ratingStar, int totalRating, String itemType) {
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemNameLowercase = itemNameLowercase;
        this.itemDescription = itemDescription;
        this.isBestSeller = isBestSeller;
        this.isRecommended = isRecommended;
        this.isVeg = isVeg;
        this.isBestOfDottedPizza = isBestOfDottedPizza;
        this.isTodaySpecial = isTodaySpecial;
        this.regularAvailable = regularAvailable;
        this.regularPrice = regularPrice;
        this.mediumAvailable = mediumAvailable;
        this.mediumPrice = mediumPrice;
        this.largeAvailable = largeAvailable;
        this.largePrice = largePrice;
        this.firstCrustName = firstCrustName;
        this.secondCrustName = secondCrustName;
        this.toppingsAvailable = toppingsAvailable;
        this.toppingsList = toppingsList;
        this.ratingStar = ratingStar;
        this.totalRating = totalRating;
        this.itemType = itemType;
    }


    public String getFirstCrustName() {
        return firstCrustName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Kept as a separate field: setItemName does not update it, so the two must be set together.
     */
    public String getItemNameLowercase() {
        return itemNameLowercase;
    }

    public String getItemType() {
        return itemType;
    }

    public int getLargePrice() {
        return largePrice;
    }

    public int getMediumPrice() {
        return mediumPrice;
    }

    public double getRatingStar() {
        return ratingStar;
    }

    public int getRegularPrice() {
        return regularPrice;
    }

    public String getSecondCrustName() {
        return secondCrustName;
    }

    /**
     * Can be null when no list was supplied, as AddToCartClickListener's null check on the
     * selected toppings anticipates.
     */
    public ArrayList<ToppingsListModel> getToppingsList() {
        return toppingsList;
    }

    public int getTotalRating() {
        return totalRating;
    }

    public boolean isBestOfDottedPizza() {
        return isBestOfDottedPizza;
    }

    public boolean isBestSeller() {
        return isBestSeller;
    }

    public boolean isLargeAvailable() {
        return largeAvailable;
    }

    public boolean isMediumAvailable() {
        return mediumAvailable;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public boolean isRegularAvailable() {
        return regularAvailable;
    }

    public boolean isTodaySpecial() {
        return isTodaySpecial;
    }

    public boolean isToppingsAvailable() {
        return toppingsAvailable;
    }

    public boolean isVeg() {
        return isVeg;
    }

    public void setBestOfDottedPizza(boolean bestOfDottedPizza) {
        isBestOfDottedPizza = bestOfDottedPizza;
    }

    public void setBestSeller(boolean bestSeller) {
        isBestSeller = bestSeller;
    }

    public void setFirstCrustName(String firstCrustName) {
        this.firstCrustName = firstCrustName;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNameLowercase(String itemNameLowercase) {
        this.itemNameLowercase = itemNameLowercase;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLargeAvailable(boolean largeAvailable) {
        this.largeAvailable = largeAvailable;
    }

    public void setLargePrice(int largePrice) {
        this.largePrice = largePrice;
    }

    public void setMediumAvailable(boolean mediumAvailable) {
        this.mediumAvailable = mediumAvailable;
    }

    public void setMediumPrice(int mediumPrice) {
        this.mediumPrice = mediumPrice;
    }

    public void setRatingStar(double ratingStar) {
        this.ratingStar = ratingStar;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setRegularAvailable(boolean regularAvailable) {
        this.regularAvailable = regularAvailable;
    }

    public void setRegularPrice(int regularPrice) {
        this.regularPrice = regularPrice;
    }

    public void setSecondCrustName(String secondCrustName) {
        this.secondCrustName = secondCrustName;
    }

    public void setTodaySpecial(boolean todaySpecial) {
        isTodaySpecial = todaySpecial;
    }

    public void setToppingsAvailable(boolean toppingsAvailable) {
        this.toppingsAvailable = toppingsAvailable;
    }

    public void setToppingsList(ArrayList<ToppingsListModel> toppingsList) {
        this.toppingsList = toppingsList;
    }

    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }

    public void setVeg(boolean veg) {
        isVeg = veg;
    }

}
