// Plain stand-in for an AndroidX internal named only by dead library code.
package app.compat;

public class ClipWrapperLegacy extends app.clip.ClipWrapper {
    public int kind;
    public ClipWrapperLegacy(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) { super(uri, description, linkUri); this.kind = kind; }
}
