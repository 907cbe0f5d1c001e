// Stand-in for Firebase Realtime Database's DatabaseError (not served on Maven Central).
package database;

public class DatabaseError {
    public static final DatabaseError PERMISSION_DENIED = new DatabaseError("Permission denied");

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
