// Plain stand-in for a library class that dead code names (gotev Speech's log tag holder / a web-socket wrapper);
// not served on Maven Central.
package async;

public class EditorHelper {
    public Object connection;
}
