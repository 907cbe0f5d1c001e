// Plain stand-in for Picasso's shared key builder (kept package-private in the library); dead code only.
package imagecache;

public final class ButtonClickListener {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
