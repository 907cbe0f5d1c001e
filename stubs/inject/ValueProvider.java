// Stand-in for Firebase core's inject.Provider (not served on Maven Central).
package inject;

public interface ValueProvider {
    Object get();
}
