// Plain stand-in for an AndroidX internal named only by dead library code.
package app.text;

public class ChangeWatcherFactory extends android.text.Editable.Factory {
    public static volatile ChangeWatcherFactory instance;
    public static final Object lock = new Object();
    public static Class<?> watcherClass;
}
