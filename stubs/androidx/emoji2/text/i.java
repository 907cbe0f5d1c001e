// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.emoji2.text;

public interface i {
    default void a(remote.LoadCallback callback) { }
}
