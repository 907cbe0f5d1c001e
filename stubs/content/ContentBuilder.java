// Plain stand-in for an AndroidX internal named only by dead library code.
package content;

public interface ContentBuilder {
    default ContentPayload build() { return null; }
    default void setExtras(android.os.Bundle extras) { }
    default void setFlags(int flags) { }
    default void setLinkUri(android.net.Uri uri) { }
}
