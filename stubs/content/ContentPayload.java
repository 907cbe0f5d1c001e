// Plain stand-in for an AndroidX internal named only by dead library code.
package content;

public class ContentPayload {
    public final Object content;
    public ContentPayload(Object content) { this.content = content; }
}
