// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class ResultNotifier {
    public Object result;
    public void deliver() { }
}
