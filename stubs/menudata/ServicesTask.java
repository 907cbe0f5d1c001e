// Plain stand-in for a Play services base internal named only by dead library code.
package menudata;

public class ServicesTask {
    public playservices.ServicesChecker checker;
    public android.content.Context context;
}
