// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package messaging;

public class Request {
    public int id;
    public int what;
    public android.os.Bundle extras;
    public int type;
    public Request(int id, int what, android.os.Bundle extras, int type) { this.id = id; this.what = what; this.extras = extras; this.type = type; }
}
