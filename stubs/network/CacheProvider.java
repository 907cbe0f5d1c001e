// Plain stand-in for a Lottie internal named only by dead library code.
package network;

public class CacheProvider {
    public android.content.Context context;
}
