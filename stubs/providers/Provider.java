// Plain stand-in for Dagger/javax internal named only by dead library code.
package providers;

public class Provider {
    public Object delegate;
}
