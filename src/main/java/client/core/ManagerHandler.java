/*
 * Handles looper messages for one of two owners, picked by kind: kind 0 drives a SessionState, and
 * any other kind drives a state manager. Message id 1 does the main work under the owner's lock;
 * id 2 runs the session timeout or rethrows an exception; unknown ids are only logged.
 */
package client.core;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.locks.Lock;

import handlers.ThreadHandler;

public final class ManagerHandler extends ThreadHandler {
    public final int kind;
    public final Object owner;

    /**
     * owner must be a SessionState when kind is 0 and a ButtonClickListener otherwise, or
     * handleMessage fails on its cast.
     */
    public ManagerHandler(Object owner, Looper looper, int kind) {
        super(looper, 5);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                int what = message.what;
                SessionState session = (SessionState) this.owner;
                if (what != 1) {
                    if (what != 2) {
                        Log.w("GoogleApiClientImpl", "Unknown message id: " + what);
                    } else {
                        SessionState.onTimeout(session);
                    }
                } else {
                    Lock lock = session.lock;
                    lock.lock();
                    try {
                        // Connects only when needed, so a repeated message 1 does not start a
                        // second connection.
                        if (session.needsConnect()) {
                            session.connect();
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                return;
            }
            default: {
                int what = message.what;
                if (what != 1) {
                    if (what == 2) {
                        // Rethrows the RuntimeException carried in obj on this handler's thread;
                        // an obj of another type fails with a ClassCastException.
                        throw (RuntimeException) message.obj;
                    }
                    Log.w("GACStateManager", "Unknown message id: " + what);
                } else {
                    ResultNotifier notifier = (ResultNotifier) message.obj;
                    ButtonClickListener stateManager = (ButtonClickListener) this.owner;
                    stateManager.lock.lock();
                    try {
                        // only deliver if the state has not changed since the message was posted
                        if (stateManager.result == notifier.result) {
                            notifier.deliver();
                        }
                    } finally {
                        stateManager.lock.unlock();
                    }
                }
                return;
            }
        }
    }
}
