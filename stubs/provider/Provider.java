// Plain stand-in for Dagger/javax internal named only by dead library code.
package provider;

public interface Provider {
    default Object provideInstance() { return null; }
}
