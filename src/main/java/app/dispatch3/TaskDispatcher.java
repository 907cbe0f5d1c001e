/*
 * Wraps one object in `target` and, depending on the integer `kind` fixed at construction, acts as
 * one of many unrelated adapters. These include a holder for a memory cache or main-thread
 * handler, a content-info builder, a remote-service caller, a connection-callback bridge, a
 * keyframe list, and a listener for database snapshots on several screens. Constructors choose and
 * build `target`. Most instance methods then cast `target` to the type they need, so calling a
 * method on an instance built for a different purpose fails with ClassCastException. onTaskResult
 * branches on kind to route a snapshot to the screen held in target. The cache-file methods form a
 * chain: writeCacheFile names the file with cacheFileName, places it in getNetworkCacheDir and
 * streams the input into it.
 */
package app.dispatch3;

import nodes.Change;
import nodes.NodeValue;
import node.Value;

import compat.HandlerHelper;

import tasks.ListenerDispatcher;

import accessibility.Sink;

import shape.TrimPath;

import keyframe.KeyframeAnimation;
import keyframe.TypedKeyframeAnimation;
import keyframe.ValueKeyframeAnimation;

import animation.AnimatableValue;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.i;
import androidx.emoji2.text.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiCallback;

import imagecache.ButtonClickListener;

import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.nf;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.prilenor.dotted.pizza.AddressBookActivity;
import com.prilenor.dotted.pizza.FavouriteActivity;
import com.prilenor.dotted.pizza.LocationPickerActivity;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.MenuList.AddToCartClickListener;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.OnDialogButtonClickListener;
import com.prilenor.dotted.pizza.OrderDetailList.OrderDetailAdapter;
import com.prilenor.dotted.pizza.OrderHistoryDetailActivity;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.PhoneInputActivity;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesAdapter;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;
import com.yalantis.ucrop.UCropActivity;

import connection.CompositeClient;
import connection.ConnectionCallbacks;

import common.Preconditions;

import crop.TransformListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

import options.Config;

import snapshot.DataSnapshot;

import mapping.JsonParser;

import database.DatabaseError;
import database.DatabaseReference;
import database.Observable;

import platform.DefaultProvider;

import text.TextUtil;

import join.Texts;

import remote.LoadCallback;
import remote.RemoteService;

import parcel.ParcelHelper;

import errors.RemoteCallException;

import result.ConnectionOutcome;

import content.ContentBuilder;
import content.ContentPayload;

import handlers.ResultDispatcher;

import contentcompat.ContentInfoHelper;

import frames.Keyframe;

import ads.AdHolder;

import utils.PathUtils;

import geometry.PathTool;

import network.CacheProvider;

import data.WorkData;

/**
 * Implements many unrelated callback and builder interfaces at once. Which of them may be used
 * depends on the object the chosen constructor put in target.
 */
public final class TaskDispatcher implements nf, ContentBuilder, Sink, AnimatableValue, i, Observable, PermissionRequestErrorListener, TransformListener, ConnectionCallbacks {

    /**
     * Chooses the constructor branch and the branch taken in onTaskResult. Other methods do not
     * consult it and rely on target already having the right type.
     */
    public final int kind;
    /**
     * Public and untyped. Its runtime type depends on the constructor or on whoever assigns it.
     * Every cast of it is unchecked until use, so a mismatch surfaces as ClassCastException inside
     * the calling method.
     */
    public Object target;

    /**
     * Sets only kind and leaves target null. Any method that casts and dereferences target needs
     * it assigned through the public field first.
     */
    public TaskDispatcher(int type, boolean enable) {
        kind = type;
    }

    /**
     * Kind 19 builds a size-limited memory cache from the device's heap budget. Every other kind
     * stores the application context rather than the passed context, so the instance does not hold
     * an activity.
     */
    public TaskDispatcher(Context context, int type) {
        kind = type;
        switch (kind) {
            case 19 -> {
                StringBuilder keyBuilder = ButtonClickListener.keyBuilder;
                // The memory class is reported in megabytes and is multiplied by 1048576 in long
                // arithmetic before dividing by 7. For a 256 MB class that gives 268435456 / 7 =
                // 38347922 bytes. A class of 2048 MB would overflow int if multiplied as int.
                ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
                // a seventh of the app's heap limit (large heap if requested), in bytes
                int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
                        ? systemService.getLargeMemoryClass() : systemService.getMemoryClass()) * 1048576L / 7L);
                target = new com.squareup.picasso.LruCache(maxSize);
            }
            default -> target = context.getApplicationContext();
        }
    }

    /**
     * Fixes kind at 9 and holds a ContentInfo.Builder made from the clip and the int argument.
     * build and the three setters cast target to that builder, so they only work on instances made
     * here.
     */
    public TaskDispatcher(ClipData clip, int fallbackMime) {
        kind = 9;
        target = ContentInfoHelper.createBuilder(clip, fallbackMime);
    }

    /**
     * General-purpose form used for most wrapped objects, such as drawer layouts, clients,
     * activities and lists. The caller must pass an object matching whatever methods it will later
     * call.
     */
    public TaskDispatcher(Object javaWatcher, int type) {
        kind = type;
        target = javaWatcher;
    }

    /**
     * Picks a ready-made container or handler by kind. Each arrow case runs alone with no
     * fall-through, and any kind not listed gets a plain HashMap, which copyValues relies on.
     */
    public TaskDispatcher(int type) {
        kind = type;
        switch (kind) {
            case 6 -> {
                Looper mainLooper = Looper.getMainLooper();
                Handler compatHandler;
                // From API 28 the platform can create an asynchronous handler directly. Messages
                // on such a handler are not held back by synchronization barriers on the main
                // looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    compatHandler = HandlerHelper.createAsync(mainLooper);
                } else {
                    try {
                        // Before API 28 the three-argument Handler constructor is reached by
                        // reflection, passing true for async and a null callback.
                        Handler tmp = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, true);
                        compatHandler = tmp;
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // as a fallback, create a Handler w/o async
                        compatHandler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // The reflected constructor itself threw. Unchecked causes are rethrown
                        // unchanged so the caller sees the real exception, and checked ones are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        } else if (cause instanceof Error) {
                            throw (Error) cause;
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                target = compatHandler;
            }
            case 8 -> {
                target = new ConcurrentHashMap();
                new AtomicInteger(0);
            }
            case 12 -> target = DefaultProvider.INSTANCE;
            case 14 -> target = new ArrayList();
            // Elements are held weakly. An entry disappears once nothing else references it, so
            // the set never keeps its members alive.
            case 28 -> target = Collections.newSetFromMap(new WeakHashMap());
            default -> target = new HashMap();
        }
    }

    /**
     * Fixes kind at 3 for the remote-call methods sendParcelable and sendBareRequest, which cast
     * target back to RemoteService.
     */
    public TaskDispatcher(RemoteService service) {
        kind = 3;
        HashMap hashMap1 = new HashMap();
        HashMap hashMap2 = new HashMap();

        Preconditions.checkNotNull(service);
        target = service;
    }

    public static String cacheFileName(String fileName, CacheFileSpec spec, boolean isTempFile) {
        String extension = spec.extension;
        if (isTempFile) {
            extension = TextUtil.concat(".temp", extension);
        }
        String safeFileName = fileName.replaceAll("\\W+", "");
        // 242 leaves room for the 13-character prefix, so prefix plus name plus extension stays
        // within 255. With extension ".zip" the name may be up to 238 characters.
        final int maxFileNameLength = 242 - extension.length();
        if (safeFileName.length() > maxFileNameLength) {
            // Hash the file name so we don't lose any information in the substring but still
            // comply with the 255 character max file length
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ignored) {
                // fall back to substring to make sure we stay within our character limit.
                safeFileName = safeFileName.substring(0, maxFileNameLength);
                return Texts.concat("lottie_cache_", safeFileName, extension);
            }
            // The stripped name holds only ASCII characters, so the platform default charset does
            // not change the bytes hashed. MD5 yields 16 bytes, so the name becomes 32 hex
            // characters.
            byte[] digestBytes = digest.digest(safeFileName.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digestBytes) {
                // Each byte prints as two lowercase hex digits, zero-padded. A negative byte such
                // as -1 prints as "ff".
                sb.append(String.format("%02x", b));
            }
            safeFileName = sb.toString();
        }
        return Texts.concat("lottie_cache_", safeFileName, extension);
    }

    /**
     * Turns the accumulated builder state into a ContentInfo and wraps it twice for the caller.
     * The setters below must run before this call to take effect.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new ResultDispatcher(((ContentInfo.Builder) target).build()));
    }

    /**
     * Closes the given drawer view only when it is currently open and not locked open.
     */
    @Override
    public boolean closeDrawer(View i) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        // Only acts when the drawer is open, and does not close it when it is locked open (2). The
        // return value says whether a close was started.
        if (drawerLayout.isDrawerOpen(i)) {
            if (drawerLayout.getDrawerLockMode(i) != 2) {
                drawerLayout.closeDrawer(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the network cache folder under the app's cache directory. A plain file already at
     * that path is deleted first, because mkdirs cannot create a directory over it. Neither result
     * is checked, so the returned directory may still be missing, and writeCacheFile would then
     * fail when opening its output stream.
     */
    public File getNetworkCacheDir() {
        CacheProvider wrapLayoutManager = (CacheProvider) target;
        File cacheDir = new File(wrapLayoutManager.context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Sends the Config held by the callback's target to the wrapped service with transaction code
     * 5. The parcel comes from the service itself. A RemoteException is rethrown unchecked as
     * RemoteCallException.
     */
    public void sendParcelable(MultiCallback mediaRequestOptions) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            J5_2 service = (RemoteService) target;
            Config config = (Config) mediaRequestOptions.target;
            Parcel parcel = service.N1();
            ParcelHelper.writeParcelable(parcel, config);
            service.x2(parcel, 5);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Copies entries into the target map, which must be a HashMap. Null values are stored as null.
     * Boxed primitives, strings and their boxed arrays are stored by reference. Primitive arrays
     * are boxed element by element into new wrapper arrays. Any other type, such as short[] or
     * char[], throws IllegalArgumentException, and entries copied before that stay in the map.
     */
    public void copyValues(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String string = (String) entry.getKey();
            Object object = entry.getValue();
            Class valueClass = object == null ? null : object.getClass();
            if (valueClass == null) {
                ((HashMap) target).put(string, null);
            } else if (
                    valueClass != Boolean.class &&
                            valueClass != Byte.class &&
                            valueClass != Integer.class &&
                            valueClass != Long.class &&
                            valueClass != Float.class &&
                            valueClass != Double.class &&
                            valueClass != String.class &&
                            valueClass != Boolean[].class &&
                            valueClass != Byte[].class &&
                            valueClass != Integer[].class &&
                            valueClass != Long[].class &&
                            valueClass != Float[].class &&
                            valueClass != Double[].class &&
                            valueClass != String[].class) {
                // Class equality is exact here, so each primitive array type needs its own branch.
                // For example, int[]{1, 2} is stored as Integer[]{1, 2}.
                if (valueClass == boolean[].class) {
                    boolean[] booleanArray2 = (boolean[]) object;
                    String tag = WorkData.TAG;
                    Boolean[] booleanArray = new Boolean[booleanArray2.length];
                    for (int i = 0; i < booleanArray2.length; ++i) {
                        booleanArray[i] = booleanArray2[i];
                    }
                    ((HashMap) target).put(string, booleanArray);
                } else if (valueClass == byte[].class) {
                    byte[] byteArray2 = (byte[]) object;
                    String tag = WorkData.TAG;
                    Byte[] byteArray = new Byte[byteArray2.length];
                    for (int i = 0; i < byteArray2.length; ++i) {
                        byteArray[i] = byteArray2[i];
                    }
                    ((HashMap) target).put(string, byteArray);
                } else if (valueClass == int[].class) {
                    int[] intArray2 = (int[]) object;
                    String tag = WorkData.TAG;
                    Integer[] intArray = new Integer[intArray2.length];
                    for (int i = 0; i < intArray2.length; ++i) {
                        intArray[i] = intArray2[i];
                    }
                    ((HashMap) target).put(string, intArray);
                } else if (valueClass == long[].class) {
                    long[] longArray2 = (long[]) object;
                    String tag = WorkData.TAG;
                    Long[] longArray = new Long[longArray2.length];
                    for (int i = 0; i < longArray2.length; ++i) {
                        longArray[i] = longArray2[i];
                    }
                    ((HashMap) target).put(string, longArray);
                } else if (valueClass == float[].class) {
                    float[] floatArray2 = (float[]) object;
                    String tag = WorkData.TAG;
                    Float[] floatArray = new Float[floatArray2.length];
                    for (int i = 0; i < floatArray2.length; ++i) {
                        floatArray[i] = Float.valueOf(floatArray2[i]);
                    }
                    ((HashMap) target).put(string, floatArray);
                } else {
                    // Double arrays are the last accepted type. Reaching this line with anything
                    // else means the value's class matched none of the allowed ones.
                    if (valueClass != double[].class) {
                        throw new IllegalArgumentException("Key " + string + "has invalid type " + valueClass);
                    }
                    double[] doubleArray2 = (double[]) object;
                    String tag = WorkData.TAG;
                    Double[] doubleArray = new Double[doubleArray2.length];
                    for (int i = 0; i < doubleArray2.length; ++i) {
                        doubleArray[i] = doubleArray2[i];
                    }
                    ((HashMap) target).put(string, doubleArray);
                }
            } else {
                ((HashMap) target).put(string, object);
            }
        }
    }

    /**
     * Sends a parcel containing only the int 1 to the wrapped service with transaction code 22.
     * Failures are wrapped the same way as in sendParcelable.
     */
    public void sendBareRequest() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            J5_2 service = (RemoteService) target;
            Parcel parcel = service.N1();
            int flag = ParcelHelper.flag;
            parcel.writeInt(1);
            service.x2(parcel, 22);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Starts the load on a background thread rather than the caller's. The task object gets this
     * instance, the callback and the executor.
     */
    @Override
    public void a(LoadCallback initializationCallback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // With zero core threads and an unbounded queue, execute still starts one worker when none
        // exist. Later tasks queue behind it, and the pool never grows past one thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1 /* grow no more than 1 thread */,
                15L /* terminate inactive threads after 15 seconds */,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                threadFactory
        );
        // Lets the idle worker end after the 15-second keep-alive. This call requires a keep-alive
        // above zero, which 15 seconds satisfies.
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new k_2(this, initializationCallback, executor, 0));
    }

    /**
     * Does nothing whatever kind is.
     */
    @Override
    public void onUpdate(DatabaseError error) {
        switch (kind) {
            default:
        }
    }

    /**
     * Ignores all of its arguments. It only forwards the event to the holder's listener, and only
     * when one is set.
     */
    @Override
    public void g(String str, int i, String str2, boolean z) {
        Xe listener = ((AdHolder) target).listener;
        if (listener != null) {
            listener.C();
        }
    }

    /**
     * Runs under the client's lock so the hint, result and checkResults see a consistent state.
     * The first non-null bundle becomes the hint, and later bundles are merged into it,
     * overwriting equal keys. A null bundle is ignored.
     */
    @Override
    public void onConnected(Bundle bundle) {
        CompositeClient client = (CompositeClient) target;
        client.lock.lock();
        try {
            Bundle bundle2 = client.connectionHint;
            if (bundle2 == null) {
                client.connectionHint = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            // The result must be recorded before checkResults reads it.
            client.result = ConnectionOutcome.SUCCESS;
            CompositeClient.checkResults(client);
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * If the client is already suspending, or the other connection has no successful result, the
     * flag is cleared and handleSuspension takes over. Otherwise the flag is set and callbacks are
     * told. For example, with otherResult successful and suspending false, the first call sets the
     * flag and notifies. A second call then finds the flag set and goes to handleSuspension.
     */
    @Override
    public void onDisconnected(int i, boolean z) {
        Lock lock = ((CompositeClient) target).lock;
        lock.lock();

        try {
            if (((CompositeClient) target).suspending || ((CompositeClient) target).otherResult == null || !((CompositeClient) target).otherResult.isSuccess()) {
                ((CompositeClient) target).suspending = false;
                CompositeClient.handleSuspension((CompositeClient) target, i, z);
            } else {
                ((CompositeClient) target).suspending = true;
                ((CompositeClient) target).callbacks.onConnectionSuspended(i);
            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * Records the failure outcome under the lock, then lets checkResults combine it with the other
     * result.
     */
    @Override
    public void onConnectionFailed(ConnectionOutcome outcome) {
        CompositeClient client = (CompositeClient) target;
        client.lock.lock();
        try {
            client.result = outcome;
            CompositeClient.checkResults(client);
        } finally {
            client.lock.unlock();
        }
    }

    /**
     * Routes a database snapshot by kind to the screen or listener stored in target. Each branch
     * casts target to a different type.
     */
    @Override
    public void onTaskResult(DataSnapshot snapshot) {
        switch (kind) {
            case 20 -> {
                AddressBookActivity addressBookActivity = (AddressBookActivity) target;
                // Views are toggled with 8 (View.GONE) and 0 (View.VISIBLE).
                if (snapshot.exists() && snapshot.hasChildren()) {
                    ((LinearLayout) addressBookActivity.binding.emptyView).setVisibility(8);
                    ((RecyclerView) addressBookActivity.binding.recyclerView).setVisibility(0);
                    ((TextView) addressBookActivity.binding.emptyText).setVisibility(0);
                    // Clearing before adding keeps a repeated snapshot from duplicating entries. A
                    // fresh adapter is then set over the refilled list.
                    addressBookActivity.addresses.clear();
                    fw children = snapshot.getChildren();
                    Iterator it = (Iterator) children.l;
                    while (it.hasNext()) {
                        Change change = (Change) it.next();
                        ((DatabaseReference) ((DataSnapshot) children.m).reference).child(change.key.name);
                        addressBookActivity.addresses.add((SavedAddressesListModel) JsonParser.parse(NodeValue.from(change.node).node.getValue(), SavedAddressesListModel.class));
                    }
                    SavedAddressesAdapter savedAddressesAdapter = new SavedAddressesAdapter(addressBookActivity, addressBookActivity.addresses);
                    ((RecyclerView) addressBookActivity.binding.recyclerView).setAdapter(savedAddressesAdapter);
                    addressBookActivity.progressDialog.dismiss();
                } else {
                    addressBookActivity.progressDialog.dismiss();
                    ((LinearLayout) addressBookActivity.binding.emptyView).setVisibility(0);
                    ((RecyclerView) addressBookActivity.binding.recyclerView).setVisibility(8);
                    ((TextView) addressBookActivity.binding.emptyText).setVisibility(8);
                }
            }
            case 21 -> {
                FavouriteActivity favouriteActivity = (FavouriteActivity) target;
                // The list is cleared whether or not data exists, so an empty snapshot leaves no
                // stale favourites.
                favouriteActivity.favourites.clear();
                if (snapshot.exists() && snapshot.hasChildren()) {
                    fw children = snapshot.getChildren();
                    Iterator it = (Iterator) children.l;
                    while (it.hasNext()) {
                        Change change = (Change) it.next();
                        ((DatabaseReference) ((DataSnapshot) children.m).reference).child(change.key.name);
                        favouriteActivity.favourites.add(NodeValue.from(change.node).node.getValue().toString());
                    }
                    // When favourites exist, the loading dialog stays open here and a one-shot
                    // read of the menu is started next.
                    favouriteActivity.menuRef.addSingleListener(new ResultDispatcher(favouriteActivity, 23));

                } else {
                    favouriteActivity.loadingDialog.dismiss();
                    ((LinearLayout) favouriteActivity.binding.labelView).setVisibility(0);
                    ((RecyclerView) favouriteActivity.binding.recyclerView).setVisibility(8);
                    ((LinearLayout) favouriteActivity.binding.emptyLayout).setVisibility(0);
                }
            }
            case 23 -> {
                if (snapshot.exists()) {
                    // Boolean.TRUE.equals treats a missing or null flag as false, which leads to
                    // the optional dialog. Nothing is shown when the snapshot does not exist.
                    if (Boolean.TRUE.equals(snapshot.child("updateCompulsory").getValueAs(Boolean.class))) {
                        MainActivity mainActivity = (MainActivity) ((ListenerDispatcher) target).target;
                        // The compulsory dialog offers Exit and Update, each with its own listener
                        // code. The other branch uses "Later" with no listener.
                        OnDialogButtonClickListener exitListener = new OnDialogButtonClickListener(this, 0);
                        OnDialogButtonClickListener updateListener = new OnDialogButtonClickListener(this, 1);
                        int requestCode = MainActivity.STATE_IDLE;
                        mainActivity.showAlertDialog(
                                "Update Available",
                                "Newer version of Sample Eatery is available. Update for new features and better experience.\n\n" + "It is recommended to be updated.",
                                "Exit",
                                exitListener,
                                "Update",
                                updateListener
                        );
                    } else {
                        MainActivity mainActivity = (MainActivity) ((ListenerDispatcher) target).target;
                        OnDialogButtonClickListener updateListener = new OnDialogButtonClickListener(this, 2);
                        int requestCode = MainActivity.STATE_IDLE;
                        mainActivity.showAlertDialog(
                                "Update Available",
                                "Newer version of Sample Eatery is available. Update for new features and better experience.\n\n" + "It is recommended to be updated.",
                                "Later",
                                null,
                                "Update",
                                updateListener
                        );
                    }
                }
            }
            case 24 -> {
                if (snapshot.exists() && snapshot.hasChildren()) {
                    fw children = snapshot.getChildren();
                    Iterator it = (Iterator) children.l;
                    while (it.hasNext()) {
                        Change change = (Change) it.next();
                        DatabaseReference reference = ((DatabaseReference) ((DataSnapshot) children.m).reference).child(change.key.name);
                        NodeValue nodeValue = NodeValue.from(change.node);
                        DatabaseReference n = reference.child("cartName");
                        core.Path path2 = new core.Path("cartName");
                        Value cartNode = nodeValue.node.getChild(path2);
                        // Reads this cart entry's name. Only the entry whose name equals the menu
                        // item at the listener's position is touched.
                        String cartName = new DataSnapshot(19, n, NodeValue.from(cartNode)).getValue().toString();
                        AddToCartClickListener addToCartClickListener = (AddToCartClickListener) target;
                        if (cartName.equals(((MenuListModel) addToCartClickListener.owner.menuItems.get(addToCartClickListener.position)).getItemName())) {
                            DatabaseReference reference1 = addToCartClickListener.owner.database.child(addToCartClickListener.owner.currentUser.account.uid).child("Cart").child(reference.getKey());
                            // Under uid/Cart/<key>, the item count is written as 0 and then the
                            // whole entry is set to null, which removes it.
                            reference1.child("cartTotalItems").setValue(0);
                            addToCartClickListener.owner.database.child(addToCartClickListener.owner.currentUser.account.uid).child("Cart").child(reference.getKey()).setValue(null);
                        }
                    }
                }
            }
            case 25 -> {
                boolean exists = snapshot.exists();
                OrderHistoryDetailActivity orderHistoryDetailActivity = (OrderHistoryDetailActivity) target;
                if (exists && snapshot.hasChildren()) {
                    fw children = snapshot.getChildren();
                    Iterator it = (Iterator) children.l;
                    while (it.hasNext()) {
                        Change change = (Change) it.next();
                        ((DatabaseReference) ((DataSnapshot) children.m).reference).child(change.key.name);
                        // Adds to orderItems without clearing it first, so the list keeps anything
                        // already in it.
                        orderHistoryDetailActivity.orderItems.add((OrderItemsListModel) JsonParser.parse(NodeValue.from(change.node).node.getValue(), OrderItemsListModel.class));
                    }
                    OrderDetailAdapter adapter = new OrderDetailAdapter(orderHistoryDetailActivity, orderHistoryDetailActivity.orderItems, true);
                    ((RecyclerView) orderHistoryDetailActivity.binding.listView).setAdapter(adapter);
                    TextView textView = (TextView) orderHistoryDetailActivity.binding.itemCountText;
                    // For example, with 3 parsed items the label reads "Total : 3 items".
                    textView.setText("Total : " + orderHistoryDetailActivity.orderItems.size() + " items");
                }
                // Runs whether or not the snapshot had children, so the dialog is always dismissed
                // and the content shown.
                orderHistoryDetailActivity.loadingDialog.dismiss();
                ((NestedScrollView) orderHistoryDetailActivity.binding.contentView).setVisibility(0);
            }
            default -> {
                if (snapshot.exists() && snapshot.hasChildren()) {
                    fw children = snapshot.getChildren();
                    Iterator it = (Iterator) children.l;
                    while (it.hasNext()) {
                        Change change = (Change) it.next();
                        DatabaseReference reference = ((DatabaseReference) ((DataSnapshot) children.m).reference).child(change.key.name);
                        NodeValue nodeValue = NodeValue.from(change.node);
                        DatabaseReference reference1 = reference.child("Personal details");
                        core.Path path2 = new core.Path("Personal details");
                        Value node = nodeValue.node;
                        Value snapshotValue = node.getChild(path2);
                        // Only children whose "Personal details" node has a phoneNumber
                        // contribute.
                        if (new DataSnapshot(19, reference1, NodeValue.from(snapshotValue)).child("phoneNumber").exists()) {
                            ArrayList arrayList = ((PhoneInputActivity) target).numbers;
                            DatabaseReference reference2 = reference.child("Personal details");
                            Value userNode = node.getChild(new core.Path("Personal details"));
                            String snapshotValue1 = new DataSnapshot(19, reference2, NodeValue.from(userNode))
                                    .child("phoneNumber")
                                    .getValue()
                                    .toString();
                            // replace removes every "+91" occurrence in the number, not just a
                            // leading one.
                            arrayList.add(snapshotValue1.replace("+91", ""));

                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the trim paths from last to first, skipping null or hidden ones. start and end are
     * divided by 100 and offset by 360. For example, start 25, end 75 and offset 90 become 0.25,
     * 0.75 and 0.25.
     */
    public void applyTransforms(Path path) {
        ArrayList trimPaths = (ArrayList) target;
        for (int i = trimPaths.size() - 1; i >= 0; --i) {
            TrimPath trimPath = (TrimPath) trimPaths.get(i);
            PathTool helper = PathUtils.helper;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f,
                        trimPath.offset.floatValue() / 360.0f);
            }
        }
    }

    @Override
    public void onError(DexterError dexterError) {
        String string = dexterError.toString();
        // Shows the error's text briefly (length 0 is Toast.LENGTH_SHORT) over the location picker
        // held in target.
        Toast.makeText((LocationPickerActivity) target, (CharSequence) string, 0).show();
    }

    @Override
    public List getItems() {
        // Returns the target list itself, so changes made through it change this instance's
        // keyframes.
        return (List) target;
    }

    @Override
    public boolean hasSingleEmojiItem() {
        List list = (List) target;
        // True only for exactly one static keyframe. An empty list returns false without calling
        // get(0).
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public KeyframeAnimation createSpanSet() {
        List list = (List) target;
        // The choice rests on the first keyframe alone, and an empty list throws
        // IndexOutOfBoundsException.
        return ((Keyframe) list.get(0)).isStatic() ? new TypedKeyframeAnimation(1, list) : new ValueKeyframeAnimation(list);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Like setFlags and setLinkUri, this only updates the builder, so it must be called before
        // build.
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    public void updateProgress(float num) {
        TextView textView = ((UCropActivity) target).G;
        if (textView != null) {
            // Converts a fraction to a truncated whole percent. For example, 0.456 becomes 45 and
            // shows "45%". Nothing happens while the view is null.
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (num * 100.0f))));
        }
    }

    /**
     * Always writes to the temp-suffixed name and returns that file. An existing file of the same
     * name is truncated and overwritten.
     */
    public File writeCacheFile(String str, InputStream inputStream, CacheFileSpec cacheFileSpec) throws IOException {
        String filename = cacheFileName(str, cacheFileSpec, true);
        File cacheDir = getNetworkCacheDir();
        File cache = new File(cacheDir, filename);
        try {
            try (OutputStream output = new FileOutputStream(cache)) {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1 KB chunks until read returns -1, writing only the bytes actually
                // read.
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            }
        } finally {
            // The input stream is closed even if opening or writing the file throws, so this
            // method takes ownership of it.
            inputStream.close();
        }
        return cache;
    }

    private final void onEventReceived(DatabaseError error) {
    }

    private final void onEventStarted(DatabaseError error) {
    }

    private final void onEventStopped(DatabaseError error) {
    }

    private final void onEventPaused(DatabaseError error) {
    }

    private final void onEventResumed(DatabaseError error) {
    }

    private final void onEventFinished(DatabaseError error) {
    }

}
