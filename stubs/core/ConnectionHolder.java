// Plain stand-in for an unidentified library internal named only by dead library code.
package core;

public class ConnectionHolder {
    public Object lock;
}
