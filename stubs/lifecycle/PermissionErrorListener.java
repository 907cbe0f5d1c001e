// Plain stand-in for a Play services base internal named only by dead library code.
package lifecycle;

public class PermissionErrorListener {
    public Object[] args;
    public PermissionErrorListener(app.auth.AuthInitializer a0, int a1) { args = new Object[] {a0, a1}; }
}
