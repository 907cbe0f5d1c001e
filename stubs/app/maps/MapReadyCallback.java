// Plain stand-in for Google Maps' OnMapReadyCallback as dead library code names it (play-services-maps is not served
// on Maven Central).
package app.maps;

public interface MapReadyCallback {
}
