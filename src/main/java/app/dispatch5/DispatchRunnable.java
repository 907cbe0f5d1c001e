package app.dispatch5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.internal.ads.Gd;
import com.google.firebase.auth.FirebaseAuth;

import announce.Announcer;

import appset.AppSetException;
import appset.AppSetStore;
import appset.ResultHolder;

import appsetid.AppSetIdInfo;

import async.EditorHelper;

import authclient.BaseRequest;
import authclient.Listener;

import authmodel.PhoneResult;

import app.auth.FirebaseUser;
import authrefresh.RefreshFailureListener;
import authrefresh.TokenRefresher;

import binding.ActivityBinding;

import checks.Preconditions;

import concurrent.SequentialExecutor;


import errors.Failure;

import helpers.DbHelper;

import network.Request;
import network.RequestQueue;

import registration.Registration;

import sinks.Sink;

import socket.RunnableHolder;
import socket.Session;

import tasks.CompletionHelper;
import tasks.Task;

import tokens.NamedRequest;

import java.io.EOFException;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

/** Runnable whose work is chosen by {@code kind}. */
public final class DispatchRunnable implements Runnable {

    /**
     * Kind 8 reuses this field for the task that is running now, so it cannot be final; toString
     * reads it while it is set.
     */
    public Object arg;
    public final Object target;
    public final int kind;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The token is checked to be non-empty before it is stored; run later uses it as the app name
     * for the auth lookup.
     */
    public DispatchRunnable(TokenRefresher refresher, String token) {
        this.kind = 7;
        this.target = refresher;
        Preconditions.checkNotEmpty(token);
        this.arg = token;
    }

    /**
     * arg starts null, which toString reports as the executor's state rather than a running task.
     */
    public DispatchRunnable(SequentialExecutor executor) {
        this.kind = 8;
        this.target = executor;
    }

    /**
     * Only the text is kept; the bundle is ignored.
     */
    public DispatchRunnable(Announcer announcer, String text, Bundle bundle) {
        this.kind = 3;
        this.target = announcer;
        this.arg = text;
    }

    /**
     * The boolean only tells this signature apart from the three-argument one; note that arg comes
     * first here.
     */
    public DispatchRunnable(Object arg, Object target, int kind, boolean unused) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /** Runs queued tasks of the executor until its queue is empty. */
    public void drainQueue() {
        // The first pass marks the worker as running and counts the run once; later passes only
        // take tasks from the queue.
        boolean hasSetRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) target).queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor executor = (SequentialExecutor) target;
                        // 4 means a worker is already running
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.workerState = 4;
                        hasSetRunning = true;
                    }
                    // The empty check and the return to state 1 happen under the same lock, so
                    // anyone who also locks the queue sees either a queued task or an idle worker,
                    // never both.
                    if ((arg = (Runnable) ((SequentialExecutor) target).queue.poll()) == null) {
                        ((SequentialExecutor) target).workerState = 1;
                        return;
                    }
                }
                // Each task's interrupt is cleared so it does not carry into the next task; it is
                // set again on the thread once the queue is drained.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) arg).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop goes on; an Error is
                    // handled in run.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) arg, e);
                } finally {
                    // Clearing arg makes toString show the worker state again instead of a task
                    // that has finished.
                    arg = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8: {
                Runnable running = (Runnable) this.arg;
                String result;
                if (running != null) {
                    result = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    String stateName;
                    // 1 is IDLE, 2 is QUEUING, 3 is QUEUED and 4 is RUNNING; any other value
                    // prints as "null".
                    int state = ((SequentialExecutor) this.target).workerState;
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    stateName = "null";
                                } else {
                                    stateName = "RUNNING";
                                }
                            } else {
                                stateName = "QUEUED";
                            }
                        } else {
                            stateName = "QUEUING";
                        }
                    } else {
                        stateName = "IDLE";
                    }
                    result = builder.append(stateName).append("}").toString();
                }
                return result;
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 detach the helper's text watcher from the view held in arg.
                DropdownWatcher watcher = ((DropdownHelper) ((AutoCompleteHolder) target).delegate).textWatcher;
                ((AutoCompleteTextView) arg).removeTextChangedListener(watcher);
                return;
            }
            case 1: {
                DropdownWatcher watcher = ((EditTextHelper) ((AutoCompleteHolder) target).delegate).textWatcher;
                ((EditText) arg).removeTextChangedListener(watcher);
                return;
            }
            case 2:
                try {
                    ((RequestQueue) target).queue.put((Request) arg);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again so the caller still sees it; the request is
                    // not queued in that case.
                    Thread.currentThread().interrupt();
                }
                return;
            case 3:
                ((Announcer) target).delegate.announce((String) arg);
                return;
            case 4: {
                FirebaseAuth auth = (FirebaseAuth) target;
                // Each registration is called on its own executor with a kind 9 runnable;
                // iterating a CopyOnWriteArrayList is not disturbed if registrations change
                // meanwhile.
                for (Registration registration : (CopyOnWriteArrayList<Registration>) auth.c) {
                    DispatchRunnable notifier = new DispatchRunnable(registration.listener, (NamedRequest) arg, 9, false);
                    registration.executor.execute(notifier);
                }
                Iterator it = auth.b.iterator();
                if (it.hasNext()) {
                    DbHelper.check(it.next());
                    throw null;
                }
                return;
            }
            case 5: {
                AppSetStore appSetStore = (AppSetStore) arg;
                Context context = (Context) appSetStore.target;
                String string = AppSetStore.getPreferences(context).getString("app_set_id", null);
                // A missing last-used time reads as -1, which stays below the current time, so a
                // new ID is made.
                long expiry = AppSetStore.getPreferences((Context) appSetStore.target).getLong("app_set_id_last_used_time", -1L);
                // a stored ID stays valid for 390 days after its last use
                if (expiry != -1) {
                    // 390 days × 86,400,000 ms per day gives 33,696,000,000 ms.
                    expiry += 33696000000L;
                }
                CompletionHelper completionHelper = (CompletionHelper) target;
                try {
                    if (string != null && System.currentTimeMillis() <= expiry) {
                        // Reusing the ID refreshes its last-used time, so the 390 days count again
                        // from now.
                        AppSetStore.updateLastUsedTime(context);
                        completionHelper.setResult(new AppSetIdInfo(string, 1));
                        return;
                    }
                    string = UUID.randomUUID().toString();
                    SharedPreferences.Editor edit = context.getSharedPreferences("app_set_id_storage", 0).edit();
                    edit.putString("app_set_id", string);
                    // commit writes synchronously and returns false on failure; the task then
                    // fails with AppSetException instead of returning an ID that was not saved.
                    if (!edit.commit()) {
                        String message = String.valueOf(context.getPackageName());
                        if (message.length() != 0) {
                            message = "Failed to store app set ID generated for App ".concat(message);
                        } else {
                            message = new String("Failed to store app set ID generated for App ");
                        }
                        Log.e("AppSet", message);
                        throw new AppSetException("Failed to store the app set ID.");
                    }
                    // The last-used time is written before the creation time, so a failed second
                    // commit fails the task even though the new ID is already stored.
                    AppSetStore.updateLastUsedTime(context);
                    SharedPreferences.Editor edit2 = context.getSharedPreferences("app_set_id_storage", 0).edit();
                    edit2.putLong("app_set_id_creation_time", System.currentTimeMillis());
                    if (!edit2.commit()) {
                        String message = String.valueOf(context.getPackageName());
                        if (message.length() != 0) {
                            message = "Failed to store app set ID creation time for App ".concat(message);
                        } else {
                            message = new String("Failed to store app set ID creation time for App ");
                        }
                        Log.e("AppSet", message);
                        throw new AppSetException("Failed to store the app set ID creation time.");
                    }
                    completionHelper.setResult(new AppSetIdInfo(string, 1));
                    return;
                } catch (AppSetException e) {
                    completionHelper.setException(e);
                    return;
                }
            }
            case 6:
                // The results list is locked while it is read, and only its first entry is
                // reported; an empty list calls no listener.
                synchronized (((BaseRequest) ((ResultHolder) target).request).results) {
                    if (!((BaseRequest) ((ResultHolder) target).request).results.isEmpty()) {
                        ((Listener) arg).onError((PhoneResult) ((BaseRequest) ((ResultHolder) target).request).results.get(0));
                    }
                }
                return;
            case 7: {
                FirebaseAuth instance = FirebaseAuth.getInstance(m3.h_2.forName((String) arg));
                FirebaseUser user = instance.f;
                // With no signed-in user, no refresh is started.
                if (user != null) {
                    Task task = instance.c(user, true);
                    TokenRefresher.logger.verbose("Token refreshing started");
                    // The failure listener gets this runnable, so it can reach the refresher and
                    // the token.
                    task.addOnFailureListener(new RefreshFailureListener(this, 0));
                }
                return;
            }
            case 8:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).workerState = 1;
                    }
                    throw e;
                }
            case 9: {
                // Each listener gets the request's name.
                String str = ((NamedRequest) target).name;
                ((Sink) arg).accept(str);
                return;
            }
            case 10:
                // arg is the message and target is the cause.
                throw new RuntimeException((String) arg, (Throwable) target);
            case 11: {
                Gd gd = (Gd) ((EditorHelper) target).connection;
                // Nothing is done while gd.b is set.
                if (!gd.b) {
                    gd.e();
                    Session session = (Session) gd.e;
                    String text = (String) arg;
                    if (session == null) {
                        // a short positive number is taken as a count instead of a message
                        parse: {
                            // With no session, a text of up to six characters that parses as an
                            // int is taken as a count and not sent. For example "42" calls
                            // gd.d(42), while "0" and "-5" are dropped. Longer or non-numeric text
                            // calls gd.d(1) and is then passed to gd.b.
                            if (text.length() <= 6) {
                                try {
                                    int parseInt = Integer.parseInt(text);
                                    if (parseInt > 0) {
                                        gd.d(parseInt);
                                    }
                                    text = null;
                                    break parse;
                                } catch (NumberFormatException ignored) {
                                }
                            }
                            gd.d(1);
                        }
                        if (text == null) {
                            return;
                        }
                    }
                    // With a session, the text is always passed on unchanged.
                    gd.b(text);
                }
                return;
            }
            case 12: {
                Throwable th = (Failure) arg;
                Throwable cause = th.getCause();
                EditorHelper helper = (EditorHelper) target;
                // End of stream is logged without the exception; any other failure is logged with
                // it. Gd.a runs in both cases.
                if (cause != null && th.getCause() instanceof EOFException) {
                    ((ActivityBinding) ((Gd) helper.connection).j).log("WebSocket reached EOF.", null);
                } else {
                    ((ActivityBinding) ((Gd) helper.connection).j).log("WebSocket error.", th);
                }
                Gd.a((Gd) helper.connection);
                return;
            }
            // pending is cleared before the task runs, so anything the task stores there is kept.
            default:
                ((RunnableHolder) target).pending = null;
                ((Runnable) arg).run();
                return;
        }
    }
}
