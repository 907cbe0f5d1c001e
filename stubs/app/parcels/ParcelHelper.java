// Plain stand-in for a Play services base internal named only by dead library code.
package app.parcels;

public class ParcelHelper {
    public static int marker;
}
