/*
 * Describes one line item of an order as a plain mutable record, with a getter and setter for each
 * field and no logic between them. An item is either created empty and filled by setters or built
 * in one call by the full constructor, and it carries its toppings as a list of ToppingsListModel.
 */
package com.prilenor.dotted.pizza.OrderList;

import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;

public class OrderItemsListModel
{
    String itemCrust;
    String itemCustomization;
    String itemImage;
    String itemName;
    /**
     * itemPrice and itemTotalPrice are stored independently: nothing here computes the total from
     * the unit price, the quantity in totalItems or the toppings, so any relation between them is
     * up to the code that sets them.
     */
    int itemPrice;
    String itemSize;
    /**
     * Held by reference, and null when the item is created through the no-argument constructor and
     * never set.
     */
    ArrayList<ToppingsListModel> itemToppingsList;
    int itemTotalPrice;
    String itemType;
    int totalItems;

    public OrderItemsListModel() { }

    /**
     * The parameter order differs from the field order, and type, image, name, customization, size
     * and crust are all Strings, so swapping two of them still compiles.
     */
    public OrderItemsListModel(String itemType, String itemImage, String itemName, String itemCustomization, String itemSize, String itemCrust, int itemPrice, int itemTotalPrice,
                               int totalItems, ArrayList<ToppingsListModel> itemToppingsList) {
        this.itemType = itemType;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemCustomization = itemCustomization;
        this.itemSize = itemSize;
        this.itemCrust = itemCrust;
        this.itemPrice = itemPrice;
        this.itemTotalPrice = itemTotalPrice;
        this.totalItems = totalItems;
        this.itemToppingsList = itemToppingsList;
    }

    public String getItemCrust() {
        return this.itemCrust;
    }

    public String getItemCustomization() {
        return this.itemCustomization;
    }

    public String getItemImage() {
        return this.itemImage;
    }

    public String getItemName() {
        return this.itemName;
    }

    public int getItemPrice() {
        return this.itemPrice;
    }

    public String getItemSize() {
        return this.itemSize;
    }

    public ArrayList<ToppingsListModel> getItemToppingsList() {
        return this.itemToppingsList;
    }

    public int getItemTotalPrice() {
        return this.itemTotalPrice;
    }

    public String getItemType() {
        return this.itemType;
    }

    public int getTotalItems() {
        return this.totalItems;
    }

    public void setItemCrust(String itemCrust) {
        this.itemCrust = itemCrust;
    }

    public void setItemCustomization(String itemCustomization) {
        this.itemCustomization = itemCustomization;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    public void setItemToppingsList(ArrayList<ToppingsListModel> itemToppingsList) {
        this.itemToppingsList = itemToppingsList;
    }

    public void setItemTotalPrice(int itemTotalPrice) {
        this.itemTotalPrice = itemTotalPrice;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
