// Plain stand-in for a Play services base internal named only by dead library code.
package result;

public class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);
    public static final ConnectionOutcome INITIAL = new ConnectionOutcome(-1);
    public final int code;
    public ConnectionOutcome(int code) { this.code = code; }
    public boolean isSuccess() { return code == 0; }
}
