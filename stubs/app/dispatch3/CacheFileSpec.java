// Plain stand-in for a Lottie internal named only by dead library code.
package app.dispatch3;

public class CacheFileSpec {
    public String extension;
    public CacheFileSpec(String extension) { this.extension = extension; }
}
