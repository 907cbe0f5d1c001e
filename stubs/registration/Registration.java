// Plain stand-in for an unidentified library internal named only by dead library code.
package registration;

public class Registration {
    public java.util.concurrent.Executor executor;
    public Object listener;
}
