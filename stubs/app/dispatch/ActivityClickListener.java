// Plain stand-in for an unidentified library internal named only by dead library code.
package app.dispatch;

public interface ActivityClickListener {
    default void onAuthStateChanged(query.ChildEvent query, QueryTag tag, ButtonClickListener hashProvider, ButtonClickListener onComplete) { }
    default void onChildAdded(query.ChildEvent query) { }
}
