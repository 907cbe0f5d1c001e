// Plain stand-in for a Play services base internal named only by dead library code.
package availability;

public class AvailabilityChecker {
    public int check(android.content.Context context, int minVersion) { return 0; }
}
