// Plain stand-in for a Lottie internal named only by dead library code.
package animation;

public class AnimationFactory {
    public static AnimationResult fromJsonStream(java.io.InputStream stream, String cacheKey) { return new AnimationResult(); }
    public static AnimationResult fromZipStream(android.content.Context context, java.util.zip.ZipInputStream stream, String cacheKey) { return new AnimationResult(); }
}
