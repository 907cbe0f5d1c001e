/*
 * Plain holder pairing an item name with a float rating, with a getter and setter for each.
 */
package com.prilenor.dotted.pizza;

public class UserRatingListModel {

    String itemName;
    float rating;

    /**
     * Leaves itemName null and rating 0 until the setters fill them.
     */
    public UserRatingListModel() {
    }

    public UserRatingListModel(String itemName, float rating) {
        this.itemName = itemName;
        this.rating = rating;
    }

    public String getItemName() {
        return itemName;
    }

    public float getRating() {
        return rating;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
