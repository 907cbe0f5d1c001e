// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package helpers;

public class ReconnectTask {
    public Owner owner = new Owner();

    public static class Owner {
        public Object callback;
    }
}
