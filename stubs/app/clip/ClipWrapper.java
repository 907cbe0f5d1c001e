// Plain stand-in for an AndroidX internal named only by dead library code.
package app.clip;

public class ClipWrapper {
    public android.net.Uri uri;
    public android.content.ClipDescription description;
    public android.net.Uri linkUri;
    public ClipWrapper(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri) { this.uri = uri; this.description = description; this.linkUri = linkUri; }
}
