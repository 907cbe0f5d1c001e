// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package platform;

public class Environment {
    public Object app;
    public Object context;
}
