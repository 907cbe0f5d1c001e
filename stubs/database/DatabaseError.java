// Stand-in for Firebase Realtime Database's DatabaseError (not served on Maven Central).
package database;

public class DatabaseError {
}
