// Plain stand-in for a Lottie internal named only by dead library code.
package app.dispatch3;

public class NetworkCache {
    public java.io.File dir;
    public static String cacheFileName(String url, FileExtension extension, boolean isTemp) { return TaskDispatcher.cacheFileName(url, extension, isTemp); }
    public java.io.File getNetworkCacheDir() { return dir; }
    public java.io.File writeCacheFile(String url, java.io.InputStream stream, FileExtension extension) throws java.io.IOException { java.io.File file = new java.io.File(dir, cacheFileName(url, extension, true)); java.nio.file.Files.copy(stream, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING); return file; }
}
