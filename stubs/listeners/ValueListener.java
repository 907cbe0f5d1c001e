// Stand-in for Firebase Realtime Database's ValueEventListener under the name MainMenuDataListener gives it (not
// served on Maven Central); the work is database.Observable's.
package listeners;

public interface ValueListener extends database.Observable {
}
