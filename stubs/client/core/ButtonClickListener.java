// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class ButtonClickListener {
    public java.util.concurrent.locks.Lock lock;
    public java.util.concurrent.locks.Condition condition;
    public ConnectedState result;
    public ConnectedState state;
    public java.util.Map clients;
    public Object options, settings, callbacks, timeout, config;
}
