package com.prilenor.dotted.pizza.SavedAddressesList;

/**
 * One saved address as stored under the user's "Addresses" node: map position, the geocoded location, the
 * saved-as name (line 1), the address (line 2), landmark, its key and the distance to the shop. The empty
 * constructor and the setters let the database client fill it.
 */
public class SavedAddressesListModel {

    /**
     * Field, getter and setter names set the keys the database client maps; renaming one changes
     * or loses the stored value.
     */
    double latitude, longitude;
    String location, name, address, landmark, key;
    /**
     * The distance uses the same unit as CartActivity's defaultDistance.
     */
    float distance;

    /**
     * The database client needs this empty constructor to build objects on read; removing it
     * breaks reads.
     */
    public SavedAddressesListModel() {
    }

    /**
     * Argument order follows the field order: coordinates, location, name, address, landmark, key,
     * distance.
     */
    public SavedAddressesListModel(double latitude, double longitude, String location, String name, String address, String landmark, String key, float distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.name = name;
        this.address = address;
        this.landmark = landmark;
        this.key = key;
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
