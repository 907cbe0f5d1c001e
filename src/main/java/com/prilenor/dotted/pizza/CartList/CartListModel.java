/*
 * Carries one cart entry: product details, the chosen size, crust, customization text and
 * toppings, plus a base price, a running total price and a unit count. CartListAdapter.updateCart
 * reads one of these, builds a replacement with a new total and count, and stores it.
 * onBindViewHolder reads one to fill a cart row.
 */
package com.prilenor.dotted.pizza.CartList;

import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;

public class CartListModel {

    String cartImage;
    boolean veg;
    /**
     * cartCustomization also names this entry's child node under the user's Cart in the database,
     * as written by updateCart.
     */
    String itemType, cartName, cartSize, cartCrust, cartCustomization;
    /**
     * cartPrice is one unit's base price without toppings; each time updateCart changes
     * cartTotalItems by one, it changes cartTotalPrice by one unit cost, which is cartPrice plus
     * every topping price.
     */
    int cartPrice, cartTotalPrice, cartTotalItems;
    /**
     * May be null, in which case updateCart treats the topping cost as zero.
     */
    ArrayList<ToppingsListModel> cartToppings;


    /**
     * Leaves every string and the topping list null, the ints at 0 and veg false.
     */
    public CartListModel() {
    }

    public CartListModel(String cartImage, boolean veg, String itemType, String cartName, String cartSize, String cartCrust, String cartCustomization, ArrayList<ToppingsListModel> cartToppings, int cartPrice, int cartTotalPrice, int cartTotalItems) {
        this.cartImage = cartImage;
        this.veg = veg;
        this.itemType = itemType;
        this.cartName = cartName;
        this.cartSize = cartSize;
        this.cartCrust = cartCrust;
        this.cartCustomization = cartCustomization;
        this.cartToppings = cartToppings;
        this.cartPrice = cartPrice;
        this.cartTotalPrice = cartTotalPrice;
        this.cartTotalItems = cartTotalItems;
    }

    public String getCartCrust() {
        return cartCrust;
    }

    public String getCartCustomization() {
        return cartCustomization;
    }

    public String getCartImage() {
        return cartImage;
    }

    public String getCartName() {
        return cartName;
    }

    public int getCartPrice() {
        return cartPrice;
    }

    public String getCartSize() {
        return cartSize;
    }

    public ArrayList<ToppingsListModel> getCartToppings() {
        return cartToppings;
    }

    public int getCartTotalItems() {
        return cartTotalItems;
    }

    public int getCartTotalPrice() {
        return cartTotalPrice;
    }

    public String getItemType() {
        return itemType;
    }

    public boolean isVeg() {
        return veg;
    }

    public void setCartCrust(String cartCrust) {
        this.cartCrust = cartCrust;
    }

    public void setCartCustomization(String cartCustomization) {
        this.cartCustomization = cartCustomization;
    }

    public void setCartImage(String cartImage) {
        this.cartImage = cartImage;
    }

    public void setCartName(String cartName) {
        this.cartName = cartName;
    }

    public void setCartPrice(int cartPrice) {
        this.cartPrice = cartPrice;
    }

    public void setCartSize(String cartSize) {
        this.cartSize = cartSize;
    }

    public void setCartToppings(ArrayList<ToppingsListModel> cartToppings) {
        this.cartToppings = cartToppings;
    }

    public void setCartTotalItems(int cartTotalItems) {
        this.cartTotalItems = cartTotalItems;
    }

    public void setCartTotalPrice(int cartTotalPrice) {
        this.cartTotalPrice = cartTotalPrice;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setVeg(boolean veg) {
        this.veg = veg;
    }
}
