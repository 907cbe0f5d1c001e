// Plain stand-in for a Lottie internal named only by dead library code.
package app.dispatch3;

public class FileExtension extends CacheFileSpec {
    public static final FileExtension JSON = new FileExtension(".json");
    public static final FileExtension ZIP = new FileExtension(".zip");
    public FileExtension(String extension) { super(extension); }
}
