// Plain stand-in for an unidentified library internal named only by dead library code.
package listeners;

public class UserDataListener {
    public Object onRefresh() { return null; }
}
