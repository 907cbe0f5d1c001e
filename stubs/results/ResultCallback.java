// Plain stand-in for a Play services base internal named only by dead library code.
package results;

public class ResultCallback {
    public int kind;
    public Object request;
    public tasks.CompletionHelper helper;
    public ResultCallback(int kind, Object request, tasks.CompletionHelper helper) { this.kind = kind; this.request = request; this.helper = helper; }
    public tasks.Task fallback() { return helper.source; }
}
