// Plain stand-in for an unidentified library internal named only by dead library code.
package app.tracking;

public class Tracker {
    public static Tracker current = new Tracker();
    public Registry registry;
    public void attach(Registry registry) { this.registry = registry; }
}
