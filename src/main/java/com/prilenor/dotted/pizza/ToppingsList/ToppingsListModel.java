package com.prilenor.dotted.pizza.ToppingsList;

/**
 * One topping as stored in the database (name and extra price); the empty constructor and the setters let the
 * database client fill it.
 */
public class ToppingsListModel {

    /**
     * These names are the stored keys, and the database client needs the empty constructor to read
     * the object.
     */
    String toppingName;
    int toppingPrice;

    public ToppingsListModel() {
    }

    public ToppingsListModel(String toppingName, int toppingPrice) {
        this.toppingName = toppingName;
        this.toppingPrice = toppingPrice;
    }

    public String getToppingName() {
        return toppingName;
    }

    public void setToppingName(String toppingName) {
        this.toppingName = toppingName;
    }

    public int getToppingPrice() {
        return toppingPrice;
    }

    public void setToppingPrice(int toppingPrice) {
        this.toppingPrice = toppingPrice;
    }
}
