// Stand-in for Firebase Realtime Database's DatabaseError (not served on Maven Central).
package database;

public class DatabaseError {
    public final int code;
    public final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
