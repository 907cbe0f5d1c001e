// Plain stand-in for a Material Components internal named only by dead library code.
package sheets;

public class SettleTask {
    public Object behavior;
    public boolean posted;
    public int targetState;
    public void apply(int state) { targetState = state; }
}
