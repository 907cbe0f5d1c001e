/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind given at construction,
 * against a target object that each case casts to the type it expects. The cases cover opening a
 * remote data connection with its local and main state trees, a socket handshake and its
 * frame-writing loop, timed wake-lock release, bottom sheet, drawer, auto-scroll and keyboard
 * steps, disk cache trimming, connection pool cleanup, and screen changes after checkout. The only
 * shared state is the two final fields, and pairing a kind with a target of the wrong type fails
 * with a ClassCastException. Any throwable from a case leaves run unchanged, checked ones
 * included, and the auto-scroll case reposts this same instance so it runs again on the next
 * animation frame.
 */
package app.dispatch;

import adload.AdFailureTask;
import adload.AdRequestTask;
import adload.InitTask;
import adload.LoadListener;

import listeners.UserDataListener;

import viewsupport.ViewRegistry;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.Worker;

import com.google.android.gms.internal.ads.Gd;
import com.prilenor.dotted.pizza.SignInCompleteListener;
import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.ea;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilenor.dotted.pizza.AccountActivity;
import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.MainClickListener;
import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.OrderItemDetailActivity;

import app.dispatch2.DispatchHandler;
import app.dispatch3.TaskDispatcher;
import app.pizza.handlers.CompletionListener;

import menudata.MenuDataListener;

import hosts.HostAddress;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run. Values 0 to 28 have their own cases, and any other value
     * falls to the default case, which treats the target as a MenuDataListener.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each case casts it without a check, so the creator must pair
     * the two correctly.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            // Matches Android's Gravity.RIGHT. The drawer case uses it as the opposite edge when
            // the peeking drawer is on the left, which is Gravity.LEFT, value 3.
            int rightGravity = 5;
            // Shared counter: the frame writer case counts the buffers it drains after stopping,
            // and the drawer case uses it as the child loop index, starting from 0.
            int index = 0;
            switch (this.kind) {
                case 0: {
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    Endpoint endpoint = dispatcher.endpoint;
                    // The address is built from the endpoint's host, name and secure flag, with 1
                    // passed as the second argument.
                    HostAddress address = new HostAddress(endpoint.host, 1, endpoint.name, endpoint.secure);
                    Config config = dispatcher.config;
                    platform.Environment environment = config.environment();
                    logsink.LogSink logSink = (logsink.LogSink) config.logSink;
                    ChangeSource changeSource = (ChangeSource) config.changeSource;
                    loops.Scheduler scheduler = (loops.Scheduler) config.scheduler;
                    // The cast above lets null through, so this check fails only when the config
                    // holds no scheduler, and it stops that case before the executor is read.
                    if (!(scheduler instanceof loops.Scheduler)) {
                        throw new RuntimeException("Custom run loops are not supported!");
                    }
                    util.LoopExecutor executor = scheduler.executor;
                    helpers.EditorHelper editorHelper = new helpers.EditorHelper(changeSource, executor);
                    if (!(scheduler instanceof loops.Scheduler)) {
                        throw new RuntimeException("Custom run loops are not supported!");
                    }
                    String label = (String) config.label;
                    appcore.AppHandle app = (appcore.AppHandle) config.app;
                    // Must run before options.key is read on the next line.
                    app.ensureReady();
                    String key = app.options.key;
                    // Mode 0 is Context.MODE_PRIVATE, so the "sslcache" directory is private to
                    // the app.
                    String cacheDir = ((Context) config.environment().context).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
                    connect.SpeechResultsListener sessionInfo = new connect.SpeechResultsListener(logSink, editorHelper, executor, label, key, cacheDir);
                    environment.getClass();
                    // The dispatcher is handed to the channel, so the channel can call back into
                    // the same object whose connection field is set below.
                    remote.Channel channel = new remote.Channel(sessionInfo, address, dispatcher);
                    loops.ConnectionHook hook = new loops.ConnectionHook(channel);
                    ((appcore.AppHandle) environment.app).addHook(hook);
                    // The connection is stored before start() so that callbacks fired during start
                    // can reach it through the dispatcher.
                    dispatcher.connection = channel;
                    ((ChangeSource) config.changeSource).addListener(((loops.Scheduler) config.scheduler).executor, new callbacks.EventCallback(dispatcher, 1));
                    dispatcher.connection.start();
                    opqueue.OperationQueue writeQueue = new opqueue.OperationQueue();
                    // The state holder starts with an empty node tree. FlushRunnable later reads
                    // values from it by path.
                    TaskDispatcher holder = new TaskDispatcher(2, false);
                    holder.target = tree.Nodes.EMPTY;
                    dispatcher.stateHolder = holder;
                    dispatcher.counter = new counting.Counter(1);
                    util.StateHolder stateHolder = new util.StateHolder();
                    dispatcher.stateBinding = new bindings.ActivityBinding(null, null, stateHolder, 1);
                    opqueue.OperationQueue localQueue = new opqueue.OperationQueue();
                    DispatchHandler localCallback = new DispatchHandler(dispatcher, 2);
                    // The local and main trees each get their own operation queue and callback, so
                    // operations applied to one do not reach the other's queue.
                    dispatcher.localTree = new StateTree(config, localQueue, localCallback);
                    MultiCallback mainCallback = new MultiCallback(dispatcher, 1);
                    dispatcher.mainTree = new StateTree(config, writeQueue, mainCallback);
                    List list = Collections.emptyList();
                    // Default values are resolved once and reused for every restored write below.
                    HashMap map = values.ValueResolver.defaults(dispatcher.valueSource);
                    long lastId = Long.MIN_VALUE;
                    // Restores pending writes in id order. Each one is sent over the connection
                    // and also applied to the main tree, so the local view shows it before the
                    // server replies.
                    for (PendingWrite write : (List<PendingWrite>) list) {
                        support.WriteCompletion completion = new support.WriteCompletion(dispatcher, write);
                        long id = write.id;
                        // Ids must strictly increase. For ids 4 then 7, the write with 7 passes
                        // and nextWriteId becomes 8, but a second 7 after it throws.
                        if (lastId >= id) {
                            throw new IllegalStateException("Write ids were not in order.");
                        }
                        // Keeps the next id one above the last restored write, so new writes never
                        // reuse a restored id.
                        dispatcher.nextWriteId = 1L + id;
                        boolean overwrite = write.isOverwrite();
                        bindings.ActivityBinding log = dispatcher.log;
                        long writeId = write.id;
                        Path path = write.path;
                        if (overwrite) {
                            if (log.isLoggable()) {
                                log.log(text.Strings.concat("Restoring overwrite with id ", writeId), null);
                            }
                            // An overwrite is sent with the action "p" and its full value. A
                            // merge, below, is sent with "m" and a map of children.
                            dispatcher.connection.send("p", path.asList(), write.overwrite().toObject(true), null, completion);
                            // The value applied locally is resolved against the current main-tree
                            // view at the path and the defaults map. The unresolved original is
                            // kept alongside it in the operation.
                            tree.Value resolved = values.ValueResolver.resolveValue(write.overwrite(), new TreeView(dispatcher.mainTree, path), map);
                            StateTree mainTree = dispatcher.mainTree;
                            tree.Value original = write.overwrite();
                            mainTree.getClass();
                            util.Assert.check("We shouldn't be persisting non-visible writes.", true);
                            OverwriteOperation operation = new OverwriteOperation(mainTree, false, write.path, original, write.id, resolved);
                            ((opqueue.OperationQueue) mainTree.operations).apply(operation);
                        } else {
                            if (log.isLoggable()) {
                                log.log(text.Strings.concat("Restoring merge with id ", writeId), null);
                            }
                            dispatcher.connection.send("m", path.asList(), write.merge().toMap(), null, completion);
                            // A merge is resolved against the main tree at the write's path using
                            // the same defaults as overwrites.
                            Merge resolved = values.ValueResolver.resolveMerge(write.merge(), dispatcher.mainTree, path, map);
                            StateTree mainTree = dispatcher.mainTree;
                            Merge original = write.merge();
                            mainTree.getClass();
                            MergeOperation operation = new MergeOperation(mainTree, write.path, original, write.id, resolved);
                            ((opqueue.OperationQueue) mainTree.operations).apply(operation);
                        }
                        // Updated only after the write is sent and applied, so the order check
                        // compares each id with the one before it.
                        lastId = id;
                    }
                    Boolean value = Boolean.FALSE;
                    // Both info flags start as false once setup and restore are done.
                    dispatcher.updateInfo(InfoKeys.FIRST_FLAG, value);
                    dispatcher.updateInfo(InfoKeys.SECOND_FLAG, value);
                    return;
                }
                case 1: {
                    Worker worker = (Worker) this.target;
                    try {
                        // Whatever doWork returns, or any throwable it raises, is passed on
                        // through worker.k, so a failing work item does not escape run.
                        workresult.WorkResult result = worker.doWork();
                        worker.k.j(result);
                    } catch (Throwable th) {
                        worker.k.k(th);
                    }
                    return;
                }
                case 2: {
                    LoadListener listener = ((AdRequestTask) this.target).loader.listener;
                    if (listener != null) {
                        try {
                            // Failure code 1 is passed as is. A RemoteException from the listener
                            // is only logged, so ad failures never end the task.
                            listener.onLoadFailed(1);
                        } catch (RemoteException e) {
                            adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        }
                    }
                    return;
                }
                case 3: {
                    // Same as the previous case, but the listener is read straight from the
                    // failure task rather than through a loader.
                    LoadListener listener = ((AdFailureTask) this.target).listener;
                    if (listener != null) {
                        try {
                            listener.onLoadFailed(1);
                        } catch (RemoteException e) {
                            adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        }
                    }
                    return;
                }
                case 4: {
                    ea callback = ((InitTask) this.target).callback;
                    if (callback != null) {
                        try {
                            // An empty list is passed, and a RemoteException is logged instead of
                            // thrown.
                            callback.h1(Collections.emptyList());
                        } catch (RemoteException e) {
                            adlog.AdLog.warn("Could not notify onComplete event.", e);
                        }
                    }
                    return;
                }
                case 5: {
                    Zc zc = (Zc) this.target;
                    // A null target is skipped rather than failing, and a RemoteException is
                    // logged as an error.
                    if (zc != null) {
                        try {
                            zc.zze(1);
                        } catch (RemoteException e) {
                            adlog.AdLog.error("#007 Could not call remote method.", e);
                        }
                    }
                    return;
                }
                case 6:
                    ((jobs.PendingJob) this.target).execute();
                    return;
                case 7: {
                    power.WakeLockHolder wakeLock = (power.WakeLockHolder) this.target;
                    Object lock = wakeLock.lock;
                    // The held check, release and recheck all run under the lock object, so no
                    // other thread changes the count between them.
                    synchronized (lock) {
                        if (wakeLock.isHeld()) {
                            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            wakeLock.releaseAll();
                            // If releaseAll leaves the lock still held, the count is forced to 1
                            // so that a single release brings it to zero.
                            if (wakeLock.isHeld()) {
                                wakeLock.count = 1;
                                wakeLock.release();
                            }
                        }
                    }
                    return;
                }
                case 8: {
                    sockets.SocketClient client = (sockets.SocketClient) this.target;
                    client.getClass();
                    // Three exits follow: breaking `connected` after a successful handshake or a
                    // reported error, breaking `closedEarly` when the client was closed while
                    // connecting, or falling through when reporting an error itself threw. Each
                    // exit calls client.shutdown() exactly once.
                    connected: {
                        closedEarly: {
                            Throwable failure;
                            try {
                                Socket socket = client.openSocket();
                                // The socket is published under the client's monitor. A client
                                // that moved to state 5 while openSocket was blocking gets its new
                                // socket closed at once instead of used.
                                synchronized (client) {
                                    client.socket = socket;
                                    if (client.state == 5) {
                                        try {
                                            client.socket.close();
                                        } catch (IOException e) {
                                            // Wrapped so that the catch-all below reports it
                                            // through the handler as a connection error.
                                            throw new RuntimeException(e);
                                        }
                                        client.socket = null;
                                        break closedEarly;
                                    }
                                }
                                InputStream inputStream = socket.getInputStream();
                                DataInputStream stream = new DataInputStream(inputStream);
                                OutputStream outputStream = socket.getOutputStream();
                                // The request bytes go out before any reply is read, and the reply
                                // is read one byte at a time so that no body data after the
                                // headers is consumed here.
                                outputStream.write(client.codec.requestBytes());
                                // Each header line goes into a fresh 1000-byte buffer. The
                                // buffer's trailing zero bytes reach the String as NUL characters,
                                // and trim() strips them along with the CR and LF.
                                byte[] buffer = new byte[1000];
                                ArrayList<String> lines = new ArrayList<>();
                                boolean finished = false;
                                int position = 0;
                                // Read header lines until the empty line that ends the handshake
                                while (!finished) {
                                    int read = stream.read();
                                    if (read == -1) {
                                        throw new sockets.ConnectionException("Connection closed before handshake was complete");
                                    }
                                    byte current = buffer[position] = (byte) read;
                                    int next = position + 1;
                                    // A line ends at CR (13) followed by LF (10). The check comes
                                    // before the length check, so a line whose CR LF sit at
                                    // indexes 998 and 999 is still accepted.
                                    if (current == 10 && buffer[position - 1] == 13) {
                                        Charset charset = sockets.SocketClient.CHARSET;
                                        String line = new String(buffer, charset);
                                        // The first blank line ends the header block, which is the
                                        // standard end of an HTTP-style handshake.
                                        if (line.trim().equals("")) {
                                            finished = true;
                                        } else {
                                            lines.add(line.trim());
                                        }
                                        buffer = new byte[1000];
                                        position = 0;
                                        continue;
                                    }
                                    // Reaching the buffer's end without CR LF means a line of more
                                    // than 1000 bytes, which fails the handshake.
                                    if (next == 1000) {
                                        Charset charset = sockets.SocketClient.CHARSET;
                                        String message = "Unexpected long line in handshake: " + new String(buffer, charset);
                                        throw new sockets.ConnectionException(message);
                                    }
                                    position = next;
                                }
                                support.HandshakeCodec codec = client.codec;
                                // The first stored line is the status line. It is checked and
                                // removed, so only header lines are split below.
                                String statusLine = lines.get(0);
                                codec.getClass();
                                support.HandshakeCodec.checkStatusLine(statusLine);
                                lines.remove(0);
                                HashMap<String, String> headers = new HashMap<>();
                                for (String header : lines) {
                                    // Each header is split at the first ": " only, so a value
                                    // containing ": " stays whole. If a name repeats, the later
                                    // line replaces the earlier one in the map.
                                    String[] parts = header.split(": ", 2);
                                    String name = parts[0];
                                    // Locale.US keeps lowercasing independent of the device
                                    // locale, so names compare the same everywhere.
                                    Locale locale = Locale.US;
                                    headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
                                }
                                client.codec.getClass();
                                support.HandshakeCodec.checkHeaders(headers);
                                sockets.FrameWriter writer = client.writer;
                                writer.getClass();
                                // The writer and reader are given their streams before state
                                // becomes 3 and before either thread starts, so neither runs
                                // without a stream.
                                writer.channel = Channels.newChannel(outputStream);
                                client.reader.input = stream;
                                client.state = 3;
                                client.writer.thread.start();
                                helpers.EditorHelper handler = client.handler;
                                ((ScheduledExecutorService) ((Gd) handler.delegate).i).execute(new remote.ChannelTask(handler, 0));
                                client.reader.start();
                                break connected;
                            } catch (sockets.ConnectionException e) {
                                try {
                                    client.handler.onError(e);
                                    break connected;
                                } catch (Throwable th) {
                                    failure = th;
                                }
                            } catch (Throwable th) {
                                try {
                                    helpers.EditorHelper handler = client.handler;
                                    String message = "error while connecting: " + th.getMessage();
                                    handler.onError(new sockets.ConnectionException(message, th));
                                    break connected;
                                } catch (Throwable th2) {
                                    failure = th2;
                                }
                            }
                            // Reached only when the handler itself threw while reporting. The
                            // client is shut down, then that handler throwable is rethrown.
                            client.shutdown();
                            throw failure;
                        }
                        client.shutdown();
                        return;
                    }
                    client.shutdown();
                    return;
                }
                case 9: {
                    sockets.FrameWriter writer = (sockets.FrameWriter) this.target;
                    writer.getClass();
                    try {
                        // The loop stops on the stopped flag or an interrupt, then writes whatever
                        // is still queued until the queue is empty.
                        while (!writer.stopped && !Thread.interrupted()) {
                            writer.channel.write((ByteBuffer) writer.queue.take());
                        }
                        // After stopping, the buffers still queued are written until the queue is
                        // empty. take cannot block here, because the queue was seen non-empty just
                        // before.
                        while (!writer.queue.isEmpty()) {
                            writer.channel.write((ByteBuffer) writer.queue.take());
                            index++;
                        }
                    } catch (IOException e) {
                        sockets.ConnectionException error = new sockets.ConnectionException("IO Exception", e);
                        sockets.SocketClient client = writer.client;
                        client.handler.onError(error);
                        if (client.state == 3) {
                            client.shutdown();
                        }
                        client.close();
                    } catch (InterruptedException e) {
                    }
                    return;
                }
                case 10: {
                    Thread.currentThread();
                    listeners.QueuedTask task = (listeners.QueuedTask) this.target;
                    task.getClass();
                    task.execute();
                    return;
                }
                case 11:
                    ((UserDataListener) this.target).onRefresh();
                    return;
                case 12:
                    // The listener is read and called while holding the dispatcher's lock, so it
                    // cannot change between the null check and the call.
                    synchronized (((tasks.ExecutorDispatcher) this.target).lock) {
                        tasks.OnCanceledListener onCanceledListener = (tasks.OnCanceledListener) ((tasks.ExecutorDispatcher) this.target).listener;
                        if (onCanceledListener != null) {
                            onCanceledListener.onCanceled();
                        }
                    }
                    return;
                case 13:
                    ((connect.ConnectionHandle) ((callbacks.EventCallback) ((helpers.ReconnectTask) this.target).owner.callback).target).onReady();
                    return;
                case 14: {
                    sheets.SettleTask task = (sheets.SettleTask) this.target;
                    // Cleared first, so the settle task can be posted again while this run is
                    // handling it.
                    task.posted = false;
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) task.behavior;
                    drag.DragTracker tracker = (drag.DragTracker) app.dispatch2.LibraryFields.get(bottomSheetBehavior, "viewDragHelper");
                    // While the drag helper is still settling, the task is applied again. Once
                    // settling has ended but the behavior still reports state 2, which is
                    // STATE_SETTLING, the target state is set directly.
                    if (tracker != null && tracker.isSettling()) {
                        task.apply(task.targetState);
                    } else if (bottomSheetBehavior.getState() == 2) {
                        app.dispatch2.LibraryFields.call(bottomSheetBehavior, "setStateInternal", task.targetState);
                    }
                    return;
                }
                case 15:
                    drainQueue();
                    return;
                case 16: {
                    scroll.AutoScroller scroller = (scroll.AutoScroller) this.target;
                    if (scroller.running) {
                        boolean reset = scroller.needsReset;
                        scroll.ScrollRamp ramp = scroller.ramp;
                        // On the first frame after a reset the ramp starts now. stopTime of -1
                        // marks it as not yet stopping.
                        if (reset) {
                            scroller.needsReset = false;
                            ramp.getClass();
                            long currentAnimationTimeMillis = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                            ramp.stopTime = -1L;
                            ramp.lastTime = currentAnimationTimeMillis;
                            ramp.stopValue = 0.5f;
                        }
                        // Scrolling ends once a stopped ramp has passed its ramp-down time, or as
                        // soon as the view can no longer scroll. The frame is then not reposted,
                        // which ends the cycle.
                        if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownMillis || !scroller.canScroll()) {
                            scroller.running = false;
                        } else {
                            boolean cancel = scroller.needsCancel;
                            View view = scroller.view;
                            // A single ACTION_CANCEL (action 3) event is sent once, so the view
                            // drops any touch gesture it was tracking before scrolling starts.
                            if (cancel) {
                                scroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            // lastTime is set by the reset step above, so 0 means the ramp was
                            // never started.
                            if (ramp.lastTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float rampValue = ramp.valueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - ramp.lastTime;
                            ramp.lastTime = currentAnimationTimeMillis2;
                            // The factor 4r − 4r² is 0 at r = 0 and at r = 1, and peaks at 1 when
                            // r = 0.5. With r = 0.5, 16 ms elapsed and a scrollDelta of 10, the
                            // list moves 16 × 1 × 10 = 160 pixels this frame.
                            int delta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.scrollDelta);
                            scroller.list.scrollListBy(delta);
                            WeakHashMap weakHashMap = ViewRegistry.viewMap;
                            // Reposting this same runnable makes it run once per animation frame
                            // until `running` is cleared above.
                            view.postOnAnimation(this);
                        }
                    }
                    return;
                }
                case 17: {
                    diskcache.DiskCache cache = (diskcache.DiskCache) this.target;
                    // The trim runs while holding the cache's monitor, so it cannot overlap other
                    // synchronized cache operations.
                    synchronized (cache) {
                        diskcache.DiskCache current = (diskcache.DiskCache) this.target;
                        // Continues only when the cache is initialized and not closed.
                        if (!(!current.initialized | current.closed)) {
                            try {
                                current.trim();
                            } catch (IOException e) {
                                ((diskcache.DiskCache) this.target).trimFailed = true;
                            }
                            try {
                                if (((diskcache.DiskCache) this.target).needsRebuild()) {
                                    ((diskcache.DiskCache) this.target).rebuild();
                                    ((diskcache.DiskCache) this.target).operationCount = 0;
                                }
                            } catch (IOException e) {
                                diskcache.DiskCache failed = (diskcache.DiskCache) this.target;
                                failed.rebuildFailed = true;
                                Logger logger = streams.IoLog.logger;
                                streams.NullOutput output = new streams.NullOutput();
                                // After a failed rebuild the writer is replaced with a buffered
                                // output over a NullOutput, so later writes go to that stream
                                // instead of the old writer.
                                failed.writer = new streams.BufferedOutput(output);
                            }
                        }
                    }
                    return;
                }
                case 18:
                    ((drag.DragTracker) this.target).setState(0);
                    return;
                case 19: {
                    View view2 = (View) this.target;
                    ((InputMethodManager) view2.getContext().getSystemService("input_method")).showSoftInput(view2, 1);
                    return;
                }
                case 20: {
                    drawer.PeekTask task = (drawer.PeekTask) this.target;
                    int edgeSize = task.dragger.edgeSize;
                    int gravity = task.gravity;
                    // Gravity 3 is Gravity.LEFT. Any other gravity is treated as the right edge,
                    // value 5.
                    boolean leftEdge = gravity == 3;
                    DrawerLayout drawerLayout = task.drawer;
                    View view;
                    int left;
                    if (leftEdge) {
                        view = (View) app.dispatch2.LibraryFields.call(drawerLayout, "findDrawerWithGravity", 3);
                        // A left drawer peeks with only edgeSize pixels showing. For a width of
                        // 300 and an edgeSize of 20, its left becomes −280. A right drawer in a
                        // 1080-wide layout gets 1080 − 20 = 1060.
                        left = (view != null ? -view.getWidth() : 0) + edgeSize;
                    } else {
                        view = (View) app.dispatch2.LibraryFields.call(drawerLayout, "findDrawerWithGravity", 5);
                        left = drawerLayout.getWidth() - edgeSize;
                    }
                    // The drawer is moved only if it is hidden further than the peek position and
                    // its lock mode is 0, which is DrawerLayout.LOCK_MODE_UNLOCKED, so an open or
                    // locked drawer is left alone.
                    if (view != null && (leftEdge && view.getLeft() < left || !leftEdge && view.getLeft() > left)
                            && drawerLayout.getDrawerLockMode(view) == 0) {
                        drawer.DrawerParams params = (drawer.DrawerParams) view.getLayoutParams();
                        task.dragger.moveTo(view, left, view.getTop());
                        params.peeking = true;
                        drawerLayout.invalidate();
                        // Picks the drawer on the opposite edge and closes it, so only one drawer
                        // peeks at a time.
                        View other = (View) app.dispatch2.LibraryFields.call(drawerLayout, "findDrawerWithGravity", gravity != 3 ? 3 : rightGravity);
                        if (other != null) {
                            drawerLayout.closeDrawer(other);
                        }
                        // The ACTION_CANCEL event is sent to every child at most once per gesture.
                        // Setting the flag afterwards stops later peeks from sending it again.
                        if (!(Boolean) app.dispatch2.LibraryFields.get(drawerLayout, "mChildrenCanceledTouch")) {
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (; index < childCount; index++) {
                                drawerLayout.getChildAt(index).dispatchTouchEvent(obtain2);
                            }
                            obtain2.recycle();
                            app.dispatch2.LibraryFields.set(drawerLayout, "mChildrenCanceledTouch", true);
                        }
                    }
                    return;
                }
                case 21:
                    try {
                        androidx.activity.j_2.access$001((androidx.activity.j_2) this.target);
                    } catch (IllegalStateException e) {
                        // Only the exception with this exact message is ignored. Any other
                        // IllegalStateException is rethrown.
                        if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw e;
                        }
                    }
                    return;
                case 22: {
                    Object pending;
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) this.target;
                    // The field is read and replaced under the lock as one step, and the call with
                    // the value read is made after the lock is released.
                    synchronized (liveData.a) {
                        pending = ((androidx.lifecycle.A_2) this.target).f;
                        ((androidx.lifecycle.A_2) this.target).f = androidx.lifecycle.A_2.k;
                    }
                    ((androidx.lifecycle.A_2) this.target).i(pending);
                    return;
                }
                case 23: {
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) this.target;
                    IOException iOException = new IOException("TIMEOUT");
                    // "No response" is logged only when trySetException returns true, and the task
                    // is failed with IOException("TIMEOUT").
                    if (completionHelper.trySetException(iOException)) {
                        Log.w("Rpc", "No response");
                    }
                    return;
                }
                case 24:
                    // Wraps the target exception, which must be non-null and an Exception, and
                    // throws it on whatever thread runs this task.
                    throw new RuntimeException((Exception) this.target);
                case 25: {
                    CompletionListener completionListener = (CompletionListener) this.target;
                    ((CartActivity) ((SignInCompleteListener) completionListener.owner).owner).successDialog.dismiss();
                    Intent intent = new Intent((CartActivity) ((SignInCompleteListener) completionListener.owner).owner, OrderItemDetailActivity.class);
                    // The "ongoing" and "orderId" extras are what the order detail screen
                    // receives.
                    intent.putExtra("ongoing", true);
                    intent.putExtra("orderId", ((CartActivity) ((SignInCompleteListener) completionListener.owner).owner).orderId);
                    CartActivity cartActivity = (CartActivity) ((SignInCompleteListener) completionListener.owner).owner;
                    cartActivity.usersRef.child(cartActivity.currentUser.user.id).child("Cart").setValue(null);
                    ((CartActivity) ((SignInCompleteListener) completionListener.owner).owner).startActivity(intent);
                    ((CartActivity) ((SignInCompleteListener) completionListener.owner).owner).finish();
                    return;
                }
                case 26: {
                    MainClickListener mainClickListener = (MainClickListener) this.target;
                    MainActivity activity = mainClickListener.activity;
                    activity.startActivity(new Intent(mainClickListener.activity, AccountActivity.class));
                    return;
                }
                case 27:
                    ((MenuActivity) ((DispatchHandler) this.target).target).loadingDialog.dismiss();
                    return;
                case 28: {
                    playservices.ServicesChecker checker = ((menudata.ServicesTask) this.target).checker;
                    Context context = ((menudata.ServicesTask) this.target).context;
                    checker.getClass();
                    // getAndSet(true) lets only the first run of this case, across the process,
                    // try the cancel. Later runs skip it even if that first attempt failed.
                    if (!playservices.ServicesState.notificationsCanceled.getAndSet(true)) {
                        try {
                            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                            if (notificationManager != null) {
                                notificationManager.cancel(10436);
                            }
                        } catch (SecurityException e) {
                            // A SecurityException from the notification service is logged at debug
                            // level and otherwise ignored.
                            Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                        }
                    }
                    return;
                }
                default:
                    ((MenuDataListener) this.target).refresh();
                    return;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so checked exceptions pass out of run
            // without being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    private final void drainQueue() {
        // Each pass evicts at most one connection. An eviction sets the wait to 0 and loops again
        // at once, and the loop returns only when the computed wait is −1.
        while (true) {
            pooling.ResourcePool connectionPool = (pooling.ResourcePool) this.target;
            long nanoTime = System.nanoTime();
            long waitNanos;
            evaluated: {
                pooled.PooledConnection longestIdle;
                // The scan and any removal happen under the pool's monitor. The evicted socket is
                // closed after the monitor is released.
                synchronized (connectionPool) {
                    longestIdle = null;
                    long longestIdleNanos = Long.MIN_VALUE;
                    int idleCount = 0;
                    int inUseCount = 0;
                    for (pooled.PooledConnection connection : (ArrayDeque<pooled.PooledConnection>) connectionPool.connections) {
                        // Connections with uses count as in use and are never eviction candidates.
                        // Among the rest, the one idle longest since idleSince is tracked.
                        if (connectionPool.countUses(connection, nanoTime) > 0) {
                            inUseCount++;
                            continue;
                        }
                        idleCount++;
                        long idleNanos = nanoTime - connection.idleSince;
                        if (idleNanos > longestIdleNanos) {
                            longestIdle = connection;
                            longestIdleNanos = idleNanos;
                        }
                    }
                    waitNanos = connectionPool.keepAliveNanos;
                    // With maxIdle zero or above, reaching the removal below means at least one
                    // idle connection was found, either because one exceeded keepAlive or because
                    // there were more idle than maxIdle, so longestIdle is set there.
                    if (longestIdleNanos < waitNanos && idleCount <= connectionPool.maxIdle) {
                        if (idleCount > 0) {
                            // The wait lasts until the oldest idle connection reaches keepAlive.
                            // For a keepAlive of 300 s and a longest idle time of 120 s, that is
                            // 180 s.
                            waitNanos -= longestIdleNanos;
                            break evaluated;
                        }
                        if (inUseCount > 0) {
                            // With only in-use connections, the next check comes after a full
                            // keepAlive period.
                            break evaluated;
                        }
                        // An empty pool stops the cleanup and clears the running flag, so another
                        // cleanup can be started later.
                        connectionPool.cleanupRunning = false;
                        waitNanos = -1L;
                        break evaluated;
                    }
                    connectionPool.connections.remove(longestIdle);
                }
                netutil.Closer.closeQuietly(longestIdle.socket);
                waitNanos = 0L;
            }
            if (waitNanos == -1L) {
                return;
            }
            if (waitNanos > 0L) {
                long millis = waitNanos / 1000000L;
                // The wait is split into millis and leftover nanos for Object.wait. For example,
                // 180,000,000,123 ns gives 180,000 ms and 123 ns.
                long nanos = waitNanos - 1000000L * millis;
                pooling.ResourcePool lock = (pooling.ResourcePool) this.target;
                // Waiting on the pool's own monitor lets code holding that monitor wake the
                // cleanup early with notify. An interrupt only ends the current wait, after which
                // the loop evaluates again.
                synchronized (lock) {
                    try {
                        ((pooling.ResourcePool) this.target).wait(millis, (int) nanos);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw, and this
        // method never returns normally.
        throw (T) thrown;
    }
}
