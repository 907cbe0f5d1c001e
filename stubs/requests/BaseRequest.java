// Plain stand-in for a Play services base internal named only by dead library code.
package requests;

public class BaseRequest {
    public Object callback;
    public Context context;
    public results.ResponseHolder responseHolder;
    public boolean useStub;
    public static class Context { public ClientInfo clientInfo; }
    public static class ClientInfo { public String packageName; public String getPackage() { return packageName; } }
}
