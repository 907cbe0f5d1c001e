// Stand-in for Firebase Realtime Database's ValueEventListener (not served on Maven Central). The app's listeners
// name the two callbacks differently (onDataChange/m/onTaskResult/onFeedbackLoaded/onDataChanged, onCancelled/k/
// onUpdate/onVoidEvent/onStateChanged); each default hands on to the next name, so a listener overrides the one it uses.
package database;

import snapshot.DataSnapshot;

/**
 * Both callbacks end in doing nothing by default, whereas ValueEventListener declares both
 * abstract.
 */
public interface Observable {
    default void onDataChange(DataSnapshot snapshot) {
        m(snapshot);
    }

    default void m(DataSnapshot snapshot) {
        onTaskResult(snapshot);
    }

    default void onTaskResult(DataSnapshot snapshot) {
        onFeedbackLoaded(snapshot);
    }

    default void onFeedbackLoaded(DataSnapshot snapshot) {
        onDataChanged(snapshot);
    }

    default void onDataChanged(DataSnapshot snapshot) {
    }

    default void onCancelled(DatabaseError error) {
        k(error);
    }

    default void k(DatabaseError error) {
        onUpdate(error);
    }

    default void onUpdate(DatabaseError error) {
        onVoidEvent(error);
    }

    default void onVoidEvent(DatabaseError error) {
        onStateChanged(error);
    }

    default void onStateChanged(DatabaseError error) {
    }
}
