// Plain stand-in for a Play services base internal named only by dead library code.
package app.session;

public class SessionState {
    public boolean active;
    public boolean isActive() { return active; }
}
