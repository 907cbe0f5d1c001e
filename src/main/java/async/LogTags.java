/*
 * Holds a log tag equal to EditorHelper's simple class name.
 */
package async;

public final class LogTags {
    public static final String TAG = EditorHelper.class.getSimpleName();
}
