// Plain stand-in for a Play services base internal named only by dead library code.
package lifecycle;

public class AppStateMonitor {
    public static AppStateMonitor INSTANCE = new AppStateMonitor();
    public java.util.List<Object> listeners = new java.util.ArrayList<>();
    public static void initialize(android.app.Application application) { }
    public void addListener(Object listener) { listeners.add(listener); }
}
