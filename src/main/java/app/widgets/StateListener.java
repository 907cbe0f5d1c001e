/*
 * Callback contract for a process reporting start, progress, readiness, error, cancel and stop.
 */
package app.widgets;

public interface StateListener {
    void onStart();

    void onProgress(int percent);

    void onReady();

    void onError();

    void onCancel();

    void onStop();
}
