/*
 * Serves as one class whose int type field picks which of several unrelated roles an instance
 * plays, with six untyped Object slots holding that role's collaborators. Type 9 instances hold id
 * arrays that getSystemTrayIconColorStateList searches to pick a tint list, while the static
 * helpers build tint lists, layered progress drawables and color filters. A type 2 instance from
 * the AppInfo constructor feeds addRequestHeaders, which fills a Bundle from its app, device,
 * installation and heartbeat collaborators; sendFirebaseRequest calls it first and then picks one
 * of two send paths by the cached services version. Instances from the activity constructor drive
 * the speech UI through showListening, onSpeechResult and showResults, which update the same
 * views. Instance methods cast the slots they read, so calling one on an instance built for
 * another role throws once it reaches a slot of the wrong kind or a null one.
 */
package app.speech;

import tasks.Task;

import compat.ColorCompat;

import compat.ConnectivityChangeReceiver;

import heartbeat.UsageStore;

import installations.InstallationIds;

import installations.InstallationIdClient;

import installations.InstallationToken;

import metadata.AppMetadata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import messaging.TaskExecutors;

import messaging.CloudMessagingClient;

import messaging.RequestQueue;

import messaging.Request;

import messaging.ResponseMapper;

import device.DeviceInfo;

import com.prilenor.dotted.pizza.SearchRunnable;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tint.DrawableResources;
import tint.ThemeColors;
import tint.TintHelper;

import core.AppInfo;

import net.gotev.speech.ui.SpeechProgressView;

import async.EditorHelper;

import graphics.ColorUtils;

import executor.ThreadExecutor;

import heartbeat.TaskContinuation;

import heartbeat.HeartBeatInfo;

import heartbeat.HeartBeatController;

import inject.Provider;

import useragent.UserAgentPublisher;

import util.LogTypes;

import taskutil.TaskResults;

import packages.PackageInfoHelper;

import logging.Logger;

import dispatch.RequestDispatcher;

import settings.RequestSettings;

public final class SpeechResultsListener {
    /**
     * Discriminator fixed at construction; it selects the role and, in the speech methods, the
     * branch taken. Some constructors fix it at 1, 2 or 10, others take it from the caller.
     */
    public final int type;
    /**
     * The six slots below hold different kinds of object per role; for example primary is an
     * application Context in type 1, an AppInfo in type 2 and a status TextView in the speech
     * role.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object progress;
    public Object icon;
    public Object owner;

    // constructors
    public SpeechResultsListener(int type) {
        this.type = type;
        // Type 8 leaves every slot null; type 9 fills all six with id arrays; any other value
        // stores the default locale in progress and an empty HashMap in owner, leaving the rest
        // null.
        switch (type) {
            case 8:
                return;
            case 9:
                // Drawable ids grouped by the tint list they are mapped to.
                this.primary = new int[]{2131165266, 2131165264, 2131165190};
                this.secondary = new int[]{2131165214, 2131165249, 2131165221, 2131165216, 2131165217, 2131165220, 2131165219};
                this.tertiary = new int[]{2131165263, 2131165265, 2131165207, 2131165259, 2131165260, 2131165261, 2131165262};
                this.progress = new int[]{2131165239, 2131165205, 2131165238};
                this.icon = new int[]{2131165257, 2131165267};
                this.owner = new int[]{2131165193, 2131165199, 2131165194, 2131165200};
                return;
            default:
                // The locale is read once here, so a later change to the default locale is not
                // seen by this instance.
                this.progress = Locale.getDefault();
                this.owner = new HashMap<>();
                return;
        }
    }

    /**
     * Builds a type 1 instance holding the application context rather than the passed one, the
     * sender id, an empty sorted map and a package-version label in owner.
     */
    public SpeechResultsListener(Context context, String senderId) {
        this.type = 1;
        this.primary = context.getApplicationContext();
        this.secondary = senderId;
        this.tertiary = new TreeMap<>();
        String currentAppPackageName = context.getPackageName();
        String packageVersionName;
        try {
            // Produces package name, a dash and the version name; e.g. package app.x at version
            // 2.1 gives "app.x-2.1".
            packageVersionName = currentAppPackageName + "-" + PackageInfoHelper.get(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.warn("Unable to get package version name for reporting", ex);
            // When the package lookup fails the label becomes the package name with "-missing"
            // appended, so both paths assign owner.
            packageVersionName = String.valueOf(currentAppPackageName).concat("-missing");
        }
        this.owner = packageVersionName;
    }

    public SpeechResultsListener(LinearLayout linearLayout,
                                 View dummyRemoteViews,
                                 View flipperLayout,
                                 View deleteLayoutId,
                                 View deleteNotificationId,
                                 View toggleLayoutId,
                                 TextView toggleLayoutIdLabel,
                                 int signInButton) {
        // The caller's int becomes the type, and the six views fill the slots in parameter order.
        this.type = signInButton;
        this.primary = dummyRemoteViews;
        this.secondary = flipperLayout;
        this.tertiary = deleteLayoutId;
        this.progress = deleteNotificationId;
        this.icon = toggleLayoutId;
        this.owner = toggleLayoutIdLabel;
    }

    public SpeechResultsListener(AppInfo firebaseApp, DeviceInfo deviceInfo, Provider<UserAgentPublisher> userAgentPublisher, Provider<HeartBeatInfo> heartBeatInfo, InstallationIdClient client) {
        this.type = 2;
        int versionCode = CloudMessagingClient.DEFAULT_VERSION;
        // The app is checked with ensureInitialized before its context field is read and handed to
        // a new CloudMessagingClient, which sendFirebaseRequest later reads back from tertiary.
        firebaseApp.ensureInitialized();
        Context application = firebaseApp.context;
        CloudMessagingClient instance = new CloudMessagingClient(application);
        this.primary = firebaseApp;
        this.secondary = deviceInfo;
        this.tertiary = instance;
        this.progress = userAgentPublisher;
        this.icon = heartBeatInfo;
        // owner keeps the installation client that addRequestHeaders casts to InstallationIds for
        // the token and id lookups.
        this.owner = client;
    }

    public SpeechResultsListener(RequestDispatcher currentWayPoint, EditorHelper helper, RequestSettings viewProcessor, String text, String currentLocation, String destinationLocation) {
        // Type 10 puts the dispatcher in tertiary and the settings in primary, with the three
        // strings in progress, icon and owner.
        this.type = 10;
        this.tertiary = currentWayPoint;
        this.secondary = helper;
        this.primary = viewProcessor;
        this.progress = text;
        this.icon = currentLocation;
        this.owner = destinationLocation;
    }

    public SpeechResultsListener(AppCompatActivity hostActivity,
                                 TextView statusText,
                                 TextView speakNowText,
                                 TextView orText,
                                 SpeechProgressView progressBar,
                                 ImageView micIcon,
                                 int type) {
        // Speech role: the activity goes to owner and the views to the other slots, in the layout
        // the speech methods cast them back to; type 6 expects a MainActivity host, any other type
        // a MenuActivity host.
        this.type = type;
        this.owner = hostActivity;
        this.primary = statusText;
        this.secondary = speakNowText;
        this.tertiary = orText;
        this.progress = progressBar;
        this.icon = micIcon;
    }


    /**
     * Linear scan of ids for resId; an empty array returns false and a null array throws
     * NullPointerException from the for-each loop.
     */
    public static boolean containsId(int[] ids, int resId) {
        for (int id : ids) {
            if (id == resId) return true;
        }
        return false;
    }

    /**
     * Builds a four-state list: the themed disabled value first, then two states using the blend
     * of the themeable color with the given color value, then that value itself. ColorStateList
     * returns the color of the first state set that matches, so this order decides precedence.
     */
    public static ColorStateList createTintList(Context context, int normalColorResource) {
        // Definition of state sets as arrays.
        int[][] stateSets;
        int[] colors;

        final int colorToThemeable = ThemeColors.getThemeColor(context,
                2130903326);
        final int colorToThemeableDisabled =
                ThemeColors.getThemeValue(context, 2130903323);

        stateSets = new int[4][];
        colors = new int[4];

        stateSets[0] = ThemeColors.STATE_SET_1;
        colors[0] = colorToThemeableDisabled;

        stateSets[1] = ThemeColors.STATE_SET_2;
        // Both middle entries use the same blend, so those two states show the same color; passing
        // 0, as getSystemTrayIconColorStateList does for one id, blends the themeable color with
        // 0.
        colors[1] = ColorUtils.blend(colorToThemeable, normalColorResource);

        stateSets[2] = ThemeColors.STATE_SET_3;
        colors[2] = ColorUtils.blend(colorToThemeable, normalColorResource);

        stateSets[3] = ThemeColors.STATE_SET_4;
        colors[3] = normalColorResource;


        return new ColorStateList(stateSets, colors);
    }

    /**
     * Returns three layers: the track as background, the progress image as secondaryProgress and a
     * horizontally tiled copy of the track as progress. The third argument is a dimension resource
     * id, resolved to pixels and used as both width and height of each bitmap.
     */
    public static LayerDrawable createProgressDrawable(DrawableResources drawableResources,
                                                       Context context,
                                                       int progressIndicatorDiameter) {
        Drawable trackDrawable = drawableResources.getDrawable(context, 2131165253);
        Drawable progressDrawable = drawableResources.getDrawable(context, 2131165254);
        int internalTrackSize = context.getResources().getDimensionPixelSize(progressIndicatorDiameter);

        // Convert drawables to bitmaps of the requested size.
        BitmapDrawable trackBitmapDrawable;
        BitmapDrawable trackCopyBitmapDrawable;
        // The track is reused only when it is already a BitmapDrawable whose intrinsic size equals
        // the resolved size in both axes; e.g. with a 48 pixel dimension a 48 by 48 bitmap passes
        // and a 48 by 24 one is redrawn.
        if (trackDrawable instanceof BitmapDrawable
                && trackDrawable.getIntrinsicWidth() == internalTrackSize
                && trackDrawable.getIntrinsicHeight() == internalTrackSize) {
            // Already a BitmapDrawable with the requested dimensions, just use straight up.
            BitmapDrawable originalBitmapDrawable = (BitmapDrawable) trackDrawable;
            trackBitmapDrawable = originalBitmapDrawable;
            // The copy is a second BitmapDrawable over the same bitmap, so the tile mode set on it
            // below does not change how layer 0 draws.
            trackCopyBitmapDrawable = new BitmapDrawable(originalBitmapDrawable.getBitmap());
        } else {
            // Draw the trackDrawable into a bitmap.
            Bitmap trackBitmap =
                    Bitmap.createBitmap(internalTrackSize, internalTrackSize, Bitmap.Config.ARGB_8888);
            Canvas tempSpace = new Canvas(trackBitmap);
            // setBounds must come before draw, since a drawable renders into its current bounds
            // and would otherwise draw into whatever bounds it had before.
            trackDrawable.setBounds(0, 0, internalTrackSize, internalTrackSize);
            trackDrawable.draw(tempSpace);
            trackBitmapDrawable = new BitmapDrawable(trackBitmap);
            trackCopyBitmapDrawable = new BitmapDrawable(trackBitmap);
        }

        // The copy is tiled horizontally on the indicator.
        trackCopyBitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable progressBitmapDrawable;
        // Same size test as for the track, but the progress image needs no copy because it fills
        // one layer only.
        if (progressDrawable instanceof BitmapDrawable
                && progressDrawable.getIntrinsicWidth() == internalTrackSize
                && progressDrawable.getIntrinsicHeight() == internalTrackSize) {
            // Already a BitmapDrawable with the requested dimensions, just use straight up.
            progressBitmapDrawable = (BitmapDrawable) progressDrawable;
        } else {
            // Draw the progressDrawable into a bitmap.
            Bitmap progressBitmap =
                    Bitmap.createBitmap(internalTrackSize, internalTrackSize, Bitmap.Config.ARGB_8888);
            Canvas tempSpace = new Canvas(progressBitmap);
            progressDrawable.setBounds(0, 0, internalTrackSize, internalTrackSize);
            progressDrawable.draw(tempSpace);
            progressBitmapDrawable = new BitmapDrawable(progressBitmap);
        }

        LayerDrawable progressIndicator =
                new LayerDrawable(
                        new Drawable[]{trackBitmapDrawable, progressBitmapDrawable, trackCopyBitmapDrawable});
        // These ids let a progress view find the layers it clips by level; the indices must match
        // the array order above.
        progressIndicator.setId(0, android.R.id.background);
        progressIndicator.setId(1, android.R.id.secondaryProgress);
        progressIndicator.setId(2, android.R.id.progress);
        return progressIndicator;
    }

    // Applies a color filter with the default tint mode to the mutated drawable.
    public static void tintDrawable(Drawable drawable, int color) {
        final PorterDuff.Mode defaultMode = TintHelper.DEFAULT_MODE;

        drawable = drawable.mutate();
        // Note: mutate() makes sure that the Drawable's internal state isn't shared
        // with any other Drawable references.
        PorterDuffColorFilter filter;
        // The filter lookup runs while holding the TintHelper class lock, so it is serialized with
        // any other code that locks that class.
        synchronized (TintHelper.class) {
            filter = DrawableResources.getPorterDuffColorFilter(color, defaultMode);
        }
        // The filter is set on the object mutate() returned; reassigning the parameter does not
        // change the caller's reference.
        drawable.setColorFilter(filter);
    }


    /**
     * Maps an id to a tint list: explicit ids are matched in the switch first, then membership in
     * the secondary, icon and owner arrays in that order, then one last single id, and anything
     * else yields null. The array checks cast the type 9 slots, so this must run on a type 9
     * instance.
     */
    public ColorStateList getSystemTrayIconColorStateList(Context context, int type) {
        switch (type) {
            case 2131165210:
                return ColorCompat.getColor(context, 2131034133);
            case 2131165256:
                return ColorCompat.getColor(context, 2131034136);
            case 2131165255: {
                // Definition of state sets as arrays.
                int[][] stateSets;
                int[] colors;
                stateSets = new int[3][];
                colors = new int[3];
                ColorStateList target =
                        ThemeColors.getColorStateList(context,
                                2130903358);
                // A stateful themed list supplies its own disabled and default colors; otherwise
                // both come from theme lookups of the same attribute, with getThemeValue for the
                // disabled entry and getThemeColor for the default.
                if (target != null && target.isStateful()) {
                    stateSets[0] = ThemeColors.STATE_SET_1;
                    colors[0] = target.getColorForState(stateSets[0], 0);

                    stateSets[1] = ThemeColors.STATE_SET_5;
                    colors[1] = ThemeColors.getThemeColor(context,
                            2130903325);

                    stateSets[2] = ThemeColors.STATE_SET_4;
                    colors[2] = target.getDefaultColor();

                } else {
                    stateSets[0] = ThemeColors.STATE_SET_1;
                    colors[0] = ThemeColors.getThemeValue(context,
                            2130903358);

                    stateSets[1] = ThemeColors.STATE_SET_5;
                    colors[1] = ThemeColors.getThemeColor(context,
                            2130903325);

                    stateSets[2] = ThemeColors.STATE_SET_4;
                    colors[2] = ThemeColors.getThemeColor(context,
                            2130903358);

                }

                return new ColorStateList(stateSets, colors);
            }
            case 2131165198:
                return createTintList(context,
                        ThemeColors.getThemeColor(context,
                                2130903323));
            case 2131165192:
                // Passing 0 makes the last state of createTintList use color 0 and its middle
                // states blend with 0.
                return createTintList(context, 0);
            case 2131165197:
                return createTintList(context,
                        ThemeColors.getThemeColor(context,
                                2130903321));
            case 2131165251:
            case 2131165252:
                return ColorCompat.getColor(context, 2131034135);
        }
        // Example: an id of 2131165214 matches no case, is found in secondary, and returns the
        // themed list for 2130903327 without checking icon or owner.
        if (containsId((int[]) this.secondary, type)) {
            return ThemeColors.getColorStateList(context,
                    2130903327);
        } else if (containsId((int[]) this.icon, type)) {
            return ColorCompat.getColor(context, 2131034132);
        } else if (containsId((int[]) this.owner, type)) {
            return ColorCompat.getColor(context, 2131034131);
        } else if (type == 2131165248) {
            return ColorCompat.getColor(context, 2131034134);
        }
        return null;
    }


    /**
     * Fills extras from the type 2 slots; to is written to both sender and subtype and collapseKey
     * to scope. A failed installation-token wait is logged and skipped, but a failure while
     * awaiting the installation id leaves the method as ExecutionException or
     * InterruptedException.
     */
    public void addRequestHeaders(final String to, final String collapseKey, final Bundle extras)
            throws ExecutionException, InterruptedException {
        extras.putString("scope", collapseKey);
        extras.putString("sender", to);
        extras.putString("subtype", to);
        AppInfo fa = (AppInfo) this.primary; // firebaseApp
        fa.ensureInitialized();
        String appId = fa.config.appId;
        extras.putString("gmp_app_id", appId);
        DeviceInfo deviceInfo = (DeviceInfo) this.secondary; // deviceInfo
        int gmsCoreVersionCode;
        synchronized (deviceInfo) {
            // Zero means not yet looked up; a found version is cached on deviceInfo under its
            // lock, and if the package is absent the field stays 0, so the lookup repeats on the
            // next call and 0 is sent.
            if (deviceInfo.gmsVersionCode == 0) {
                PackageInfo packageInfo = deviceInfo.findPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    deviceInfo.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsCoreVersionCode = deviceInfo.gmsVersionCode;
        }
        String gmsCoreVersionCodeStr = Integer.toString(gmsCoreVersionCode);
        extras.putString("gmsv", gmsCoreVersionCodeStr);
        extras.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        extras.putString("app_ver", deviceInfo.getAppVersion());
        String appVersionName;
        synchronized (deviceInfo) {
            // The version name is loaded only while it is null and under the same lock, so a
            // caller that finds it set reuses it instead of loading again.
            if (deviceInfo.appVersionName == null) {
                deviceInfo.loadVersionName();
            }
            appVersionName = deviceInfo.appVersionName;
        }
        extras.putString("app_ver_name", appVersionName);
        AppInfo fa2 = (AppInfo) this.primary; // firebaseApp
        fa2.ensureInitialized();
        String firebaseAppName = fa2.projectId;
        String firebaseAppNameHash = "[HASH-ERROR]";
        try {
            // The project id bytes in the default charset are hashed with SHA-1 and Base64 encoded
            // with the given flags; if SHA-1 is unavailable the placeholder value is sent.
            firebaseAppNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(firebaseAppName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {
        }
        extras.putString("firebase-app-name-hash", firebaseAppNameHash);
        String fisToken;
        try {
            InstallationToken iidToken = (InstallationToken) TaskResults.await(((InstallationIds) this.owner).getAuthToken()); // iidClient
            fisToken = iidToken.token;
            // An empty or null token is logged and the auth header is left out rather than sent
            // empty.
            if (!TextUtils.isEmpty(fisToken)) {
                extras.putString("Goog-Firebase-Installations-Auth", fisToken);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException iidHandlingExceptions) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", iidHandlingExceptions);
        }
        InstallationIds iidClient = (InstallationIds) this.owner;
        // Unlike the token wait, this await is not caught, so its exceptions leave the method with
        // appid and every later header unset.
        String iid = (String) TaskResults.await(iidClient.getId());
        extras.putString("appid", iid);
        extras.putString("cliv", "fcm-23.2.1");
        HeartBeatInfo heartBeatInfo = ((Provider<HeartBeatInfo>) this.icon).get();
        UserAgentPublisher userAgentPublisher = ((Provider<UserAgentPublisher>) this.progress).get();
        // If either provider yields null the method returns after appid and the client version,
        // adding no log-type or user-agent header.
        if (heartBeatInfo == null || userAgentPublisher == null) {
            return;
        }
        int heartbeatCode;
        final HeartBeatController heartBeatController = (HeartBeatController) heartBeatInfo;
        // The controller lock is held across the check and the date write, so they are not
        // interleaved with another caller locking the same controller.
        synchronized (heartBeatController) {
            final long now = System.currentTimeMillis();
            UsageStore usageStore = (UsageStore) heartBeatController.usageStoreProvider.get();
            boolean shouldUpdate;
            synchronized (usageStore) {
                shouldUpdate = usageStore.shouldUpdate(now);
            }
            if (shouldUpdate) {
                synchronized (usageStore) {
                    // The date comes from a fresh clock read rather than now, and is committed
                    // synchronously before saveDate runs.
                    String today = usageStore.formatDate(System.currentTimeMillis());
                    usageStore.prefs
                            .edit()
                            .putString("last-used-date", today)
                            .commit();
                    usageStore.saveDate(today);
                }
                // Code 3 marks that the store was updated on this call; code 1 marks that it was
                // not, and then no log-type or user-agent header is added.
                heartbeatCode = 3;
            } else {
                heartbeatCode = 1;
            }
        }
        if (heartbeatCode == 1) {
            // no send
            return;
        }
        // The header value is the code LogTypes maps 3 to, as a decimal string.
        final String codeStr = Integer.toString(LogTypes.getCode(heartbeatCode));
        extras.putString("Firebase-Client-Log-Type", codeStr);
        UserAgentPublisher userAgentPublisher1 = userAgentPublisher;
        String string = userAgentPublisher1.getUserAgent();
        extras.putString("Firebase-Client", string);
    }

    /**
     * Adds headers to aExtras in place and then sends that same bundle; senderId lands in sender
     * and subtype and to in scope. Header failures become a failed Task instead of a thrown
     * exception.
     */
    public Task sendFirebaseRequest(String senderId, String to, Bundle aExtras) {
        try {
            addRequestHeaders(senderId, to, aExtras);
        } catch (InterruptedException | ExecutionException exception) {
            return TaskResults.forException(exception);
        }

        CloudMessagingClient client1 = (CloudMessagingClient) this.tertiary;
        final AppMetadata metadata = client1.metadata;
        int playServicesVersion;
        synchronized (metadata) {
            // Cached on the shared metadata like the device version above; a missing package
            // leaves 0, which selects the older path below.
            if (metadata.versionCode == 0) {
                PackageInfo packageGms;
                try {
                    packageGms = PackageInfoHelper.get((Context) metadata.context).getPackageInfo(0, "com.google.android.gms");
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("Metadata", "Failed to find package " + e);
                    packageGms = null;
                }
                if (packageGms != null) {
                    metadata.versionCode = packageGms.versionCode;
                }
            }
            playServicesVersion = metadata.versionCode;
        }
        // Below 12000000 the request goes through sendRequest with a ConnectivityChangeReceiver
        // continuation, unless getStatus returns 0, which fails at once with
        // MISSING_INSTANCEID_SERVICE.
        if (playServicesVersion < 12000000) {
            if (client1.metadata.getStatus() == 0) {
                return TaskResults.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
            }
            // Google Play Services is an older version, so messages
            // are sent the old way
            return
                    client1.sendRequest(aExtras)
                            .continueWithTask(
                                    TaskExecutors.EXECUTOR,
                                    new ConnectivityChangeReceiver(client1, aExtras, false));
        } else {
            RequestQueue queues = RequestQueue.getInstance(client1.context);
            int nextMessageId;
            synchronized (queues) {
                // Post-increment under the queue lock gives each request a distinct id; e.g.
                // pendingCount 5 yields id 5 and leaves 6.
                nextMessageId = queues.pendingCount++;
            }
            final int what = 1;
            final int type = 1;
            Request request = new Request(nextMessageId, what, aExtras, type);
            Task task = queues.send(request);
            Executor exec = TaskExecutors.EXECUTOR;
            // The queue's task result is converted by ResponseMapper.MAPPER on
            // TaskExecutors.EXECUTOR.
            return task.continueWith(exec, ResponseMapper.MAPPER);
        }
    }

    /**
     * Attaches a TaskContinuation bound to this instance with argument 2; a new ThreadExecutor is
     * created on every call.
     */
    public Task wrapTask(final Task task) {
        return task.continueWith(
                new ThreadExecutor(1), new TaskContinuation(this, 2));
    }



    /**
     * Shows the recognized text or an empty-result prompt. On empty input the hint texts return,
     * the progress view hides, the icon resets and no search is posted. Otherwise the icon turns
     * green and a SearchRunnable is posted: type 6 uses 24 after 300 ms with a MainActivity owner,
     * other types 26 after 500 ms with a MenuActivity owner.
     */
    public void onSpeechResult(String result) {
        switch (this.type) {
            case 6:
                boolean isEmpty = result.isEmpty();
                ((TextView) this.primary).setText(isEmpty ? "Didn't here that" : result);
                if (isEmpty) {
                    ((TextView) this.secondary).setVisibility(View.VISIBLE);
                    ((TextView) this.tertiary).setVisibility(View.VISIBLE);
                    ((SpeechProgressView) this.progress).setVisibility(View.GONE);
                    ((ImageView) this.icon).setImageResource(R.drawable.stop_recording);
                    break;
                }
                ((ImageView) this.icon).setImageResource(R.drawable.mic_success);
                ((ImageView) this.icon).setBackgroundColor(((MainActivity) this.owner).getColor(android.R.color.holo_green_dark));
                // new Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread, and the runnable then runs there.
                Handler handler = new Handler();
                handler.postDelayed(new SearchRunnable(24, this, result), 300);
                break;
            default:
                boolean isEmpty2 = result.isEmpty();
                ((TextView) this.primary).setText(isEmpty2 ? "Didn't here that" : result);
                if (isEmpty2) {
                    ((TextView) this.secondary).setVisibility(View.VISIBLE);
                    ((TextView) this.tertiary).setVisibility(View.VISIBLE);
                    ((SpeechProgressView) this.progress).setVisibility(View.GONE);
                    ((ImageView) this.icon).setImageResource(R.drawable.stop_recording);

                    break;
                }
                ((ImageView) this.icon).setImageResource(R.drawable.mic_success);
                ((ImageView) this.icon).setBackgroundColor(((MenuActivity) this.owner).getColor(android.R.color.holo_green_dark));
                Handler handler2 = new Handler();
                handler2.postDelayed(new SearchRunnable(26, this, result), 500);
        }
    }

    /**
     * Both branches log the same message, so the type has no effect here.
     */
    public void onRmsChanged(float rmsDB) {
        switch (this.type) {
            case 6: {
                Log.d("speech", "rms is now: " + rmsDB);
                break;
            }
            default:
                Log.d("speech", "rms is now: " + rmsDB);
        }
    }

    /**
     * Reverse of the empty-result state in onSpeechResult: both hint texts hide, the progress view
     * shows and the icon gets a blue background; the owner cast follows the same type 6 versus
     * other rule.
     */
    public void showListening() {
        switch (this.type) {
            case 6:
                ((TextView) this.primary).setText("Listening...");
                ((TextView) this.secondary).setVisibility(View.GONE);
                ((TextView) this.tertiary).setVisibility(View.GONE);
                ((SpeechProgressView) this.progress).setVisibility(View.VISIBLE);
                ((ImageView) this.icon).setImageResource(R.drawable.stop_recording);
                ((ImageView) this.icon).setBackgroundColor(((MainActivity) this.owner).getColor(R.color.blue));
                break;
            default:
                ((TextView) this.primary).setText("Listening...");
                ((TextView) this.secondary).setVisibility(View.GONE);
                ((TextView) this.tertiary).setVisibility(View.GONE);
                ((SpeechProgressView) this.progress).setVisibility(View.VISIBLE);
                ((ImageView) this.icon).setImageResource(R.drawable.stop_recording);
                ((ImageView) this.icon).setBackgroundColor(((MenuActivity) this.owner).getColor(R.color.blue));

        }
    }

    /**
     * Joins the words with single spaces and trims the trailing one; e.g. [order, two, pizzas]
     * shows "order two pizzas" and an empty list shows an empty string. Only primary is read.
     */
    public void showResults(final ArrayList<String> list) {
        switch (this.type) {
            case 6: {
                final StringBuilder line = new StringBuilder();
                for (final String word : list) line.append(word).append(" ");
                ((TextView) this.primary).setText(line.toString().trim());
                break;
            }
            default: {
                final StringBuilder line = new StringBuilder();
                for (final String word : list) line.append(word).append(" ");
                ((TextView) this.primary).setText(line.toString().trim());
            }
        }
    }
}
