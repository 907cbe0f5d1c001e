/*
 * Adapts one object to many callback interfaces, using an integer kind and two untyped slots,
 * primary and secondary. Each constructor sets kind and fills the slots. Each callback method
 * casts the slots to the types it needs, so an instance only works with the methods that match how
 * it was built. equals, hashCode, toString, zza_3, zzb(Object) and zza(Throwable) switch on kind,
 * and every other method ignores it. No state is shared between instances; every method acts only
 * on its own two slots and its arguments.
 */
package app.dispatch3;

import core.ConnectionHolder;
import core.Registration;

import events.ChangeComparator;
import events.ChildChange;
import events.ChildEvent;
import events.DataEvent;

import client.FlagRegistry;
import client.LoadCallback;

import nodes.Change;
import tree.DefaultOrder;
import tree.NodeOrder;
import nodes.NodeValue;
import node.Value;

import animation.AnimationFactory;
import animation.AnimationResult;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseIntArray;

import com.google.android.gms.internal.ads.Ak;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.LF;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.Me;
import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.PI;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.RC;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.X9;
import com.google.android.gms.internal.ads.aH;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.bH;
import com.google.android.gms.internal.ads.cD;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.iF;
import com.google.android.gms.internal.ads.iw;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.zn;
import com.prilenor.dotted.pizza.FeedbackActivity;
import com.prilenor.dotted.pizza.FeedbackListModel;

import common.ClientCallback;
import common.Preconditions;

import mediation.MediationCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import util.Ordinals;

import database.DatabaseError;
import database.Observable;
import database.DatabaseReference;

import callbacks.ResultSource;

import tasks.Continuation;
import tasks.Task;
import tasks.CompletionHelper;

import collection.SortedEntries;
import model.LoaderHolder;
import snapshot.DataSnapshot;
import api.ApiClient;
import api.ServiceApiException;
import availability.AvailabilityChecker;
import result.ConnectionOutcome;
import adapi.AdFailure;
import results.ResultEvent;
import logging.Logger;
import adlog.AdLog;
import web.ResultHolder;
import mapping.JsonParser;
import app.pizza.handlers.CompletionListener;
import async.EditorHelper;
import loaders.AdQueue;
import runnables.TaskRunnable;
import requests.RequestRunner;
import requests.RetryRequest;
import futures.ListenableResult;
import pairs.PairValue;

public final class DrawerContentBinding implements Q3_2, ClientCallback, MediationCallback, RC, oy, nf, ey, ps, Observable, Continuation, ResultSource {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * Its type depends on the constructor and on which callback reads it, such as a ChildEvent, a
     * SparseIntArray cache, a LoaderHolder or a NetworkCache.
     */
    public Object primary;
    /**
     * Its type also depends on kind, for example a NodeOrder, an AvailabilityChecker or an s1_2
     * config; methods cast it without checking.
     */
    public Object secondary;

    /**
     * Kind 1 keeps the event, so addFilteredPairs can read its path, and keeps its params.index as
     * the second index that addFilteredPairs accepts.
     */
    public DrawerContentBinding(ChildEvent event) {
        this.kind = 1;
        this.primary = event;
        this.secondary = event.params.index;
    }

    /**
     * Kind 14 keeps the application context rather than the given context, plus an s1_2 built with
     * 5; the default branch of zza_3 reads both.
     */
    public DrawerContentBinding(Context context) {
        this.kind = 14;
        s1_2 config = new s1_2(5);
        this.primary = context.getApplicationContext();
        this.secondary = config;
    }

    /**
     * Kind 17 starts an empty version-to-result cache for resolveSlot; checkNotNull runs before
     * the checker is stored, so a null checker is never kept.
     */
    public DrawerContentBinding(AvailabilityChecker checker) {
        this.kind = 17;
        this.primary = new SparseIntArray();
        Preconditions.checkNotNull(checker);
        this.secondary = checker;
    }

    public DrawerContentBinding(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null, so this form only suits methods that read neither slot.
     */
    public DrawerContentBinding(int kind) {
        this.kind = kind;
    }

    private void consume(Object value) {}

    /**
     * Keeps the changes in list2 whose event type matches i and sorts them with a comparator that
     * holds this binding. Then, for each change and each registration in list3, it appends
     * DataEvents to list; when i is not 5, nothing is appended.
     */
    public void addFilteredPairs(ArrayList list, int i, ArrayList list2, List list3, NodeValue node) {
        ArrayList filtered = new ArrayList();
        for (ChildChange change : (ArrayList<ChildChange>) list2) {
            if (Ordinals.same(change.eventType, i)) {
                filtered.add(change);
            }
        }
        Collections.sort(filtered, new ChangeComparator(this));
        for (ChildChange change : (ArrayList<ChildChange>) filtered) {
            for (Registration target : (List<Registration>) list3) {
                target.getClass();

                if (i == 5) {

                    if (!(Ordinals.same(change.eventType, 5)) && !Ordinals.same(change.eventType, 1)) {

                        NodeValue node2 = change.indexedNode;

                        Value nodeValue = node2.node;
                        DefaultOrder pp = DefaultOrder.instance;
                        Value value = nodeValue;
                        NodeOrder hash = node.order;
                        // The node's order must be the default order or the index held in
                        // secondary; any other order throws instead of producing an event.
                        if (hash.equals(pp) || hash.equals((NodeOrder) this.secondary)) {
                            node.ensureIndexed();
                            // When the node has only the fallback index, the child is looked up on
                            // the plain node; otherwise the change is inserted into the sorted
                            // entries.
                            if (Preconditions.equal(node.indexed, NodeValue.fallback)) {
                                node.node.child(change.childKey);
                            } else {
                                SortedEntries indexedMap = node.indexed;
                                Change c = new Change(change.childKey, value);
                                Change addedChange = (Change) indexedMap.map.insert(c);
                            }

                            ChildChange childChange = new ChildChange(change.eventType, node2, change.childKey, change.previous);

                            // Needs primary to be a ChildEvent, as the kind-1 constructor stores
                            // it, because the event path comes from it.
                            DatabaseReference path = new DatabaseReference(target.repository, ((ChildEvent) this.primary).path);

                            DataSnapshot snapshot = new DataSnapshot(19, path, childChange.indexedNode);

                            DataEvent y = new DataEvent(target, snapshot);

                            list.add(y);
                        } else {
                            throw new IllegalArgumentException("Index not available in IndexedNode!");
                        }

                    } else {
                        // This branch builds the snapshot straight from the change's own indexed
                        // node, with no index update.
                        list.add(new DataEvent(target, new DataSnapshot(19, new DatabaseReference(target.repository, ((ChildEvent) this.primary).path), change.indexedNode)));
                    }
                }
            }
        }
    }

    @Override
    public ResultEvent zza() {
        return (ResultEvent) this.primary;
    }

    /**
     * The first argument is stored in secondary and the second in primary, swapped from their
     * order; the flag is ignored.
     */
    public DrawerContentBinding(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Returns 0 at once when the client needs no services. Otherwise it answers from the cache for
     * the client's minimum version, falling back to a scan and then to the checker. For example,
     * if the cache holds 12000→0 and 11000 is asked, the scan finds 12000 with a 0 result and
     * returns 0 without calling the checker.
     */
    public int resolveSlot(Context context, ApiClient client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);

        if (!client.needsServices()) {
            return 0;
        }

        int h = client.minVersion();
        SparseIntArray sa = (SparseIntArray) this.primary;
        int i = sa.get(h, -1);
        if (i == -1) {
            // A cached success for a higher required version also satisfies this one.
            int result = 0;
            int k = 0;
            while (true) {
                // Reaching the end of the cache without a match sets -1, which sends the request
                // to the checker.
                if (k >= sa.size()) {
                    result = -1;
                    break;
                }
                int keyAt = sa.keyAt(k);
                if (keyAt > h && sa.get(keyAt) == 0) {
                    break;
                }
                k++;
            }
            i = result == -1 ?
                    ((AvailabilityChecker) this.secondary).check(context, h) :
                    result;
            // Stores whatever result was found, including non-zero results, so the next call for
            // this version returns it straight from the cache.
            sa.put(h, i);
            return i;
        }
        return i;
    }

    /**
     * Reads a millisecond timeout from the flag store. Under the loader's lock, only the first
     * call sets the flag, stores the request, calls b() and attaches the sk listener. Later calls
     * just build a new future from the same fields and timeout, and the request passed to them is
     * not stored.
     */
    @Override
    public ListenableResult zza_6() {
        LoaderHolder holder = (LoaderHolder) this.primary;
        nc request = (nc) this.secondary;
        holder.getClass();
        long longValue = ((Long) FlagRegistry.instance.store.get(O7.Ga)).longValue();
        zn n1 = (zn) holder.loader;
        synchronized (n1) {
            if (!n1.l) {
                n1.l = true;
                n1.s = request;
                n1.b();
                ListenableResult future = iw.R(n1.k, longValue, TimeUnit.MILLISECONDS, n1.q);
                future.addListener(new sk(n1, 5), Pd.f);
                return future;
            }
            return iw.R(n1.k, longValue, TimeUnit.MILLISECONDS, n1.q);
        }
    }

    public AnimationResult fetchAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        String mimeType;
        FileExtension fileExtension2;
        AnimationResult result;
        boolean hasValue = true;
        // A missing content type is treated as JSON.
        if (contentType == null) {
            mimeType = "application/json";
        } else {
            mimeType = contentType;
        }
        boolean contains = mimeType.contains("application/zip");

        NetworkCache diskCache = (NetworkCache) this.primary;
        // The zip path is taken when the content type names any zip variant, or when the URL
        // without its query ends in ".lottie". For example, "anim.lottie?v=2" becomes
        // "anim.lottie" and is read as a zip.
        if (!(!contains && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie"))) {
            FileExtension fileExtension = FileExtension.ZIP;
            Logger.debug();
            // Caching happens only when both a cache key and a disk cache exist. The stream is
            // first written to a cache file, then parsed from that file with the URL as key;
            // otherwise it is parsed directly with no key.
            if (!(cacheKey == null || diskCache == null)) {
                File file = diskCache.writeCacheFile(url, inputStream, fileExtension);
                result = AnimationFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = AnimationFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
            fileExtension2 = fileExtension;
        } else {
            FileExtension fileExtension3 = FileExtension.JSON;
            Logger.debug();
            if (!(cacheKey == null || diskCache == null)) {
                File file2 = diskCache.writeCacheFile(url, inputStream, fileExtension3);
                result = AnimationFactory.fromJsonStream(new FileInputStream(file2.getAbsolutePath()), url);
            } else {
                result = AnimationFactory.fromJsonStream(inputStream, null);
            }
            fileExtension2 = fileExtension3;
        }
        // Only a result that holds a value has its temp cache file renamed to the name without
        // ".temp". A failed rename is only logged, and the result is still returned.
        if (cacheKey != null) {
            if (result.value == null) {
                hasValue = false;
            }
            if (hasValue && diskCache != null) {
                String cacheFileName = NetworkCache.cacheFileName(url, fileExtension2, true);
                File file3 = new File(diskCache.getNetworkCacheDir(), cacheFileName);
                File file4 = new File(file3.getAbsolutePath().replace(".temp", ""));
                boolean renamed = file3.renameTo(file4);
                file4.toString();

                Logger.debug();
                if (!renamed) {
                    Logger.warning("Unable to rename cache file " + file3.getAbsolutePath() + " to " + file4.getAbsolutePath() + ".");
                }
            }
        }
        return result;
    }
    /**
     * For kind 3 this compares against a PairValue rather than another binding, matching first to
     * primary and second to secondary with null-safe equality; other kinds use identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            default:
                return super.equals(obj);
            case 3:
                if (!(obj instanceof PairValue)) {
                    return false;
                }
                PairValue pair = (PairValue) obj;
                return java.util.Objects.equals(pair.first, this.primary) && java.util.Objects.equals(pair.second, this.secondary);
        }
    }

    /**
     * Logs the class name of the adapter held in secondary, then forwards the failure to the
     * primary in three calls, in this order. A RemoteException is logged and skips the calls after
     * it.
     */
    @Override
    public void onAdLoadFailed(AdFailure failure) {
        Wa wa = (Wa) this.primary;
        try {
            String canonicalName = ((eb) this.secondary).k.getClass().getCanonicalName();
            int i = failure.code;
            String message = (String) failure.message;
            AdLog.info(canonicalName + "failed to load mediation ad: ErrorCode = " + i + ". ErrorMessage = " + message + ". ErrorDomain = " + (String) failure.domain);
            wa.I1(failure.toParcel());
            wa.B0(i, message);
            wa.zzg(i);
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    /**
     * Ignores all four arguments and sends only an htmlLoaded message with the id taken from the
     * map in secondary.
     */
    @Override
    public void g(String text, int number, String detail, boolean flag) {
        Ak ak = (Ak) this.primary;
        Map map = (Map) this.secondary;
        ak.getClass();
        HashMap hashMap = new HashMap();
        hashMap.put("messageType", "htmlLoaded");
        hashMap.put("id", (String) map.get("id"));
        ak.b.b(hashMap);
    }
    /**
     * Any call throws, so this binding never accepts a rejected event.
     */
    @Override
    public void rejectEvent(ResultEvent event) {
        throw new IllegalStateException();
    }

    @Override
    public int hashCode() {
        // Kind 3 XORs the two slot hashes, with null counting as 0, so two null slots hash to 0
        // and swapped slots hash the same.
        switch (this.kind) {
            default:
                return super.hashCode();
            case 3:
                Object obj = this.primary;
                int i = 0;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.secondary;
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                return hashCode ^ i;
        }
    }

    @Override
    public void onVoidEvent(DatabaseError error) {
    }

    /**
     * Logs the URL in primary with the message, then completes the holder in secondary with null.
     */
    @Override
    public void l(R3_2 message) {
        String str = (String) this.primary + "\n" + message.toString();
        AdLog.warn("Failed to load URL: " + str);
        ((ResultHolder) this.secondary).set(null);
    }

    /**
     * Converts each stored child into a FeedbackListModel and appends it to the activity's list,
     * then saves the list model held in primary under the next free key.
     */
    @Override
    public void onFeedbackLoaded(DataSnapshot snapshot) {
        FeedbackListModel list = (FeedbackListModel) this.primary;
        FeedbackActivity activity = (FeedbackActivity) this.secondary;

        Task task;
        CompletionListener listener;

        String size;

        if (snapshot.exists() && snapshot.hasChildren()) {
            fw cloneIterator = snapshot.children();
            while (true) {
                Iterator iterator = (Iterator) cloneIterator.l;
                if (iterator.hasNext()) {
                    Change next = (Change) iterator.next();

                    ((DatabaseReference) ((DataSnapshot) cloneIterator.m).reference).child(next.key.name);

                    NodeValue node = NodeValue.of(next.value);
                    activity.feedbacks.add(JsonParser.convert(node.node.getValue(), FeedbackListModel.class));
                } else {
                    // The new entry's key is the number of items in feedbacks after the loaded
                    // children are appended. For example, three stored children put the new entry
                    // under "3". With no data at all, the key is "0".
                    size = String.valueOf(activity.feedbacks.size());
                    task = activity.feedbackRef.child(size).save(list);
                    listener = new CompletionListener(activity, 5);
                    break;
                }
            }
        } else {

            size = "0";
            task = activity.feedbackRef.child(size).save(list);
            listener = new CompletionListener(activity, 5);
        }
        // Both branches attach the same kind of completion listener to the save task.
        task.addOnCompleteListener(listener);
    }

    /**
     * Fails the primary with a RuntimeException while holding the holder's lock.
     */
    @Override
    public void onConnectionFailed(ConnectionOutcome result) {
        ConnectionHolder holder = (ConnectionHolder) this.secondary;
        synchronized (holder.lock) {
            ((Qd) this.primary).c(new RuntimeException("Connection failed."));
        }
    }

    /**
     * Only a ServiceApiException triggers one retry. The request is marked retried before it runs
     * again, and that run's result is returned; any other outcome returns the task unchanged.
     */
    @Override
    public Object then(Task task) {
        if (task.getException() instanceof ServiceApiException) {
            RetryRequest retryRequest = (RetryRequest) this.primary;
            retryRequest.retried = true;
            return ((RequestRunner) this.secondary).run(retryRequest);
        }
        return task;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 3:
                // For example, primary "x" and secondary 2 give "Pair{x 2}".
                return "Pair{" + this.primary + " " + this.secondary + "}";
        }
    }

    @Override
    public cD zza_3() {
        // The default branch expects the kind-14 layout of a context and an s1_2 config. Kind 8
        // asks the RC in secondary for its value and wraps it, so that call can go through another
        // binding.
        switch (this.kind) {
            default:
                s1_2 config = (s1_2) this.secondary;
                LF lf = new LF(null, config.k, config.l, false, (EditorHelper) config.m);
                Context context = (Context) this.primary;
                return new iF(context, lf);
            case 8:
                Pe pe = (Pe) this.primary;
                pe.getClass();
                cD c = ((RC) this.secondary).zza_3();
                return new Me(pe.k, c, pe.x, pe.y, pe, new b5_2(pe, 16));
        }
    }

    @Override
    public void zzb() {
        ((CompletionHelper) this.secondary).setResult(null);
    }

    @Override
    public void zzb(Object o) {
        // Kind 9 runs one callback when the list is null or empty. Otherwise it chains every
        // future in list order, starting from ry.l, on the handler's executor, and adds a final
        // listener once the chain is done. Kind 12 records the result and dispatches at most one
        // next entry under the queue's lock. Other kinds do nothing.
        switch (this.kind) {
            default:
                return;
            case 9:
                List a = ((ph) o).a;
                oy oyVar = (oy) this.primary;
                rh handler = (rh) this.secondary;
                if (a == null || a.isEmpty()) {
                    handler.a.execute(new com.google.android.gms.internal.ads.f_2((LoadCallback) oyVar, 24));
                    return;
                }
                ListenableResult immediatexception = ry.l;
                for (ListenableResult next : (List<ListenableResult>) a) {
                    LoadCallback callback = (LoadCallback) oyVar;
                    immediatexception = iw.Q(iw.I(immediatexception, Throwable.class, new X9(callback, 3), handler.a), new qh(handler, callback, next, 0), handler.a);
                }
                immediatexception.addListener(new py(0, immediatexception, new TaskRunnable(handler, (LoadCallback) oyVar, 9, false)), handler.a);
                return;
            case 12:
                np np1 = (np) o;
                AdQueue queue = (AdQueue) this.secondary;
                synchronized (queue) {
                    ((cp) ((AdQueue) this.secondary).state).c(np1, (Ns) this.primary);
                    Ns c = ((cp) ((AdQueue) this.secondary).state).a();
                    if (c != null) {
                        ((AdQueue) this.secondary).dispatch(c);
                    }
                }
                return;
        }
    }

    @Override
    public void zza(Object obj) {
        // Passes both slots to the given object's j method.
        bH bHVar = (bH) obj;
        bHVar.j((aH) this.primary, (PI) this.secondary);
    }

    @Override
    public void zza(Throwable th) {
        // The default branch records the error on the It in secondary, calls q(false) and passes
        // it to the Lt in primary. Kind 9 notifies the primary, then schedules a task on Pd.e.
        // Kind 12, under the queue lock, dispatches every ready entry when the primary's v0 is
        // set, and otherwise at most one.
        switch (this.kind) {
            default:
                It it = (It) this.secondary;
                it.c(th);
                it.q(false);
                ((Lt) this.primary).a(it);
                return;
            case 9:
                ((oy) this.primary).zza(th);
                Pd.e.execute(new com.google.android.gms.internal.ads.f_2((rh) this.secondary, 23));
                return;
            case 12:
                AdQueue queue = (AdQueue) this.secondary;
                synchronized (queue) {
                    ((cp) ((AdQueue) this.secondary).state).b((Ns) this.primary);
                    Ns c = ((cp) ((AdQueue) this.secondary).state).a();
                    if (((Ns) this.primary).v0) {
                        while (c != null) {
                            ((AdQueue) this.secondary).dispatch(c);
                            c = (Ns) ((cp) ((AdQueue) this.secondary).state).a();
                        }
                        return;
                    } else if (c != null) {
                        ((AdQueue) this.secondary).dispatch(c);
                        return;
                    } else {
                        return;
                    }
                }
        }
    }
}
