// Stand-in for Google Maps' map-click listener holder (play-services-maps is not served on Maven Central).
package app.listeners;

public final class MapClickHandler {
    public final Object owner;

    public MapClickHandler(Object owner) {
        this.owner = owner;
    }
}
