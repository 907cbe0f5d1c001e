// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class ConnectedState {
    public ButtonClickListener owner;
    public java.util.Set pending;
    public Object[] args;
    public boolean started;
    public ConnectedState(ButtonClickListener owner, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { this.owner = owner; args = new Object[] {a1, a2, a3, a4, a5, a6}; }
    public void start() { started = true; }
}
