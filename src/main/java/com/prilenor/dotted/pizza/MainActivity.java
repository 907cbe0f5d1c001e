/*
 * Runs the app's main screen. onCreate inflates the drawer layout, builds the binding objects from
 * required child views, creates the loading, alert and bottom-sheet speech dialogs, registers a
 * connectivity receiver, opens the Users, Menu, Shop status and Admin database references, and
 * wires click listeners that each carry an integer code. refreshUserData then sends a signed-out
 * user to LoginActivity or, when online, continues through a CompletionListener. The static
 * helpers take the activity as a parameter and read the public fields that onCreate sets, so
 * onCreate must have run before any of them.
 */
package com.prilenor.dotted.pizza;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.karumi.dexter.Dexter;

import net.gotev.speech.ui.SpeechProgressView;

import binding.ActivityBinding;
import app.dispatch3.DrawerContentBinding;
import app.pizza.handlers.CompletionListener;
import helpers.DbHelper;
import app.ui.detail.ContentMainBinding;
import app.speech.SpeechResultsListener;

public class MainActivity extends AppCompatActivity {

  /**
   * Set only in onCreate, and only when a user is signed in; otherwise it stays null.
   */
  public String userId;

  public FirebaseAuth auth;
  public app.auth.FirebaseUser currentUser;
  /**
   * All four are created in onCreate from the node names "Users", "Menu", "Shop status" and
   * "Admin".
   */
  public database.DatabaseReference menuRef, usersRef, adminRef, shopStatusRef;

  /**
   * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or the
   * unregister call fails.
   */
  public NetworkReceiver connectivityReceiver;

  /**
   * Each dialog is built once in onCreate and reused; showAlertDialog refills the same alertDialog
   * on every call.
   */
  public Dialog loadingDialog, alertDialog;
  public com.google.android.material.bottomsheet.BottomSheetDialog speechDialog;

  public String deliveryType = "Delivery at";
  public String userName;

  public ContentMainBinding contentBinding;
  public DrawerContentBinding drawerContentBinding;
  public ActivityBinding navHeaderBinding, activityBinding;

  public static final int STATE_IDLE = 0;

  /**
   * Refills the shared alertDialog and shows it. Labels and listeners replace whatever an earlier
   * call left behind. A null listener falls back to a MainClickListener with code 7 for the
   * positive button and code 9 for the negative one. header and positiveBtn must not be null,
   * because isEmpty is called on both. Passing "" for either hides that view: the speech errors
   * pass "" as positiveBtn, so only the OK button shows.
   */
  public final void showAlertDialog(
      String header,
      String message,
      String positiveBtn,
      OnDialogButtonClickListener positiveListener,
      String negativeBtn,
      View.OnClickListener negativeListener) {
    // With cancelling turned off, the user can close the dialog only through one of its buttons.
    alertDialog.setCancelable(false);
    alertDialog.setCanceledOnTouchOutside(false);
    // The views are found by id on each call, so the dialog's content view must already be
    // alert_dialog, which onCreate sets.
    TextView headerTv = alertDialog.findViewById(R.id.dialog_header);
    TextView messageTv = alertDialog.findViewById(R.id.dialog_message);
    TextView positive = alertDialog.findViewById(R.id.dialog_positive);
    TextView negative = alertDialog.findViewById(R.id.dialog_negative);

    headerTv.setText(header);
    messageTv.setText(message);
    positive.setText(positiveBtn);
    negative.setText(negativeBtn);

    if (positiveListener != null) {
      positive.setOnClickListener(positiveListener);
    } else {
      positive.setOnClickListener(new MainClickListener(this, 7));
    }

    if (negativeListener != null) {
      negative.setOnClickListener(negativeListener);
    } else {
      negative.setOnClickListener(new MainClickListener(this, 9));
    }

    // The VISIBLE branch is needed because the dialog is reused. Without it, a header hidden by
    // one call would stay hidden in the next.
    if (header.isEmpty()) {
      alertDialog.findViewById(R.id.dialog_header).setVisibility(View.GONE);
    } else {
      alertDialog.findViewById(R.id.dialog_header).setVisibility(View.VISIBLE);
    }

    // An empty positive label hides the positive button.
    if (positiveBtn.isEmpty()) {
      alertDialog.findViewById(R.id.dialog_positive).setVisibility(View.GONE);
    } else {
      alertDialog.findViewById(R.id.dialog_positive).setVisibility(View.VISIBLE);
    }
    alertDialog.show();
  }

  /**
   * With no active network, or one that is neither connected nor connecting, only the offline
   * banner is shown and no reference gets a listener.
   */
  public static void setupIfOnline(MainActivity activity) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The null check must come first, because isConnectedOrConnecting is then called on the same
    // lookup.
    if (connectivityManager.getActiveNetworkInfo() != null
        && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
      activity.contentBinding
          .offlineLayout
          .setVisibility(View.GONE);

      // Menu receives a MenuSnapshotListener with code 1 here and another with code 0 below, so
      // the same reference is given two listeners.
      activity.menuRef.d(new MenuSnapshotListener(activity, 1));
      activity.shopStatusRef.d(new MainProfileDataListener(activity, 1));
      // The path is Users, then the signed-in user's id, then "Personal details". currentUser must
      // be non-null here or this line throws.
      activity.usersRef
          .n(activity.currentUser.l.k)
          .n("Personal details")
          .d(new MainMenuDataListener(activity, 1));

      activity.menuRef.d(new MenuSnapshotListener(activity, 0));

      // POST_NOTIFICATIONS is a runtime permission only from API 33. The boolean that
      // requestPermission returns is ignored.
      if (Build.VERSION.SDK_INT >= 33) {
        activity.requestPermission(
            Manifest.permission.POST_NOTIFICATIONS,
            "Notification permission is required to update your delivery status and offers. You can allow this permission in app Settings");
      }

    } else {

      activity.contentBinding
          .offlineLayout
          .setVisibility(View.VISIBLE);
    }
  }

  /**
   * Runs a Dexter check for one permission. The one-element array is handed to
   * PermissionResultListener so it can record the outcome from inside the listener. The method
   * returns that element as it stands when check() returns. Errors go to
   * MainPermissionErrorListener.
   */
  public final boolean requestPermission(String permission, String rationale) {
    boolean[] granted = {false};
    Dexter.withContext(this)
        .withPermission(permission)
        .withListener(new PermissionResultListener(this, granted, rationale))
        .withErrorListener(new MainPermissionErrorListener(this))
        .check();
    return granted[0];
  }

  /**
   * Resets the reused speech sheet to its listening state before starting: heading text, hidden
   * results and label, visible progress view, and the stop icon on a blue background. If the
   * speech engine throws, an alert dialog is shown and the method returns early. In that case the
   * mic and back listeners are not set and the sheet is never shown.
   */
  public static void startVoiceSearch(MainActivity activity) {

    TextView heading = activity.speechDialog.findViewById(R.id.speech_header);
    TextView results = activity.speechDialog.findViewById(R.id.speech_results);
    TextView label = activity.speechDialog.findViewById(R.id.speech_label);
    ImageView mic = activity.speechDialog.findViewById(R.id.speech_search);
    SpeechProgressView progressView = activity.speechDialog.findViewById(R.id.speech_progress);

    heading.setText("Listening...");
    results.setVisibility(View.GONE);
    label.setVisibility(View.GONE);
    progressView.setVisibility(View.VISIBLE);

    mic.setImageResource(R.drawable.stop_recording);
    mic.setBackgroundColor(activity.getColor(R.color.blue));

    // init runs on every voice search, before getInstance is used below.
    speech.EditorHelper.init(activity, activity.getPackageName());

    try {
      speech.EditorHelper.getInstance()
          .startListening(
              new SpeechResultsListener(
                  activity, heading, results, label, progressView, mic, 6));
    } catch (speech.SpeechUnavailableException e) {
      activity.showAlertDialog(
          "Error",
          "Speech recognition not available in this device.",
          "",
          null,
          "OK",
          null);
      return;
    } catch (speech.VoiceTypingDisabledException e) {
      // Only the voice-typing case is also written to the log.
      Log.e("speech", "Google voice typing must be enabled!");
      activity.showAlertDialog("Error", "Google voice typing must be enabled!", "", null, "OK", null);
      return;
    }

    // Codes 5 and 6 are set only after listening has started, so a failed start leaves the
    // previous listeners in place.
    mic.setOnClickListener(new MainClickListener(activity, 5));

    activity.speechDialog.findViewById(R.id.speech_back).setOnClickListener(new MainClickListener(activity, 6));

    // The sheet can be cancelled by touching outside it (set in onCreate), and that cancel goes to
    // this listener.
    activity.speechDialog.setOnCancelListener(new SpeechCancelListener(0));

    activity.speechDialog.show();
  }

  /**
   * Builds every view binding, the dialogs, the receiver and the database references in that
   * order, then calls refreshUserData, then wires the listeners. The bindings must exist before
   * the dialogs and the receiver, because those read contentBinding.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Picks one of two objects depending on whether the device runs API 31 or later, and calls B
    // on it before any layout is inflated.
    int i = Build.VERSION.SDK_INT;
    (i >= 31 ? new L.b_2(this) : new d4.c_2(this)).B();

    // The layout is inflated without a parent, and its root is cast straight to DrawerLayout.
    View root = getLayoutInflater().inflate(2131492906, null, false);
    DrawerLayout drawerLayout = (DrawerLayout) root;
    // findRequiredView throws as soon as any id is missing. A layout edit that drops a view
    // therefore fails here at startup, not later at first use.
    NavigationView navigationView = (NavigationView) findRequiredView(root, 2131296588);
    View contentView = findRequiredView(root, 2131296689);

    RecyclerView verticalList = (RecyclerView) findRequiredView(contentView, 2131296428);
    ImageButton micButton = (ImageButton) findRequiredView(contentView, R.id.speech_search);
    TextView clickableText = (TextView) findRequiredView(contentView, 2131296481);
    ImageButton actionButton = (ImageButton) findRequiredView(contentView, 2131296483);
    LinearLayout optionLayoutOne = (LinearLayout) findRequiredView(contentView, 2131296624);
    LinearLayout optionLayoutTwo = (LinearLayout) findRequiredView(contentView, 2131296625);
    LinearLayout optionLayoutThree = (LinearLayout) findRequiredView(contentView, 2131296626);
    ImageView imageView = (ImageView) findRequiredView(contentView, 2131296675);
    // The result is discarded, but the lookup still fails fast if the view is absent.
    findRequiredView(contentView, 2131296678);

    View drawerContentView = findRequiredView(contentView, 2131296690);
    ImageButton drawerButton = (ImageButton) findRequiredView(drawerContentView, 2131296593);
    LinearLayout drawerRow = (LinearLayout) findRequiredView(drawerContentView, 2131296727);
    findRequiredView(drawerContentView, 2131297050);
    findRequiredView(drawerContentView, 2131297068);
    findRequiredView(drawerContentView, 2131297085);
    // The casts of primary and secondary further down assume the ImageButton and LinearLayout
    // passed here.
    DrawerContentBinding drawerBinding = new DrawerContentBinding(4, drawerButton, drawerRow);

    LinearLayout rowLayoutOne = (LinearLayout) findRequiredView(contentView, 2131296730);
    LinearLayout rowLayoutTwo = (LinearLayout) findRequiredView(contentView, 2131296731);
    RelativeLayout offlineLayout = (RelativeLayout) findRequiredView(contentView, 2131296737);
    LinearLayout rowLayoutThree = (LinearLayout) findRequiredView(contentView, 2131296749);
    LinearLayout rowLayoutFour = (LinearLayout) findRequiredView(contentView, 2131296750);
    NestedScrollView scrollView = (NestedScrollView) findRequiredView(contentView, 2131296773);
    findRequiredView(contentView, R.id.dialog_message);
    RecyclerView horizontalList = (RecyclerView) findRequiredView(contentView, 2131296926);
    RecyclerView secondHorizontalList = (RecyclerView) findRequiredView(contentView, 2131296993);
    TextView textOne = (TextView) findRequiredView(contentView, 2131297053);
    TextView textTwo = (TextView) findRequiredView(contentView, 2131297062);
    TextView textThree = (TextView) findRequiredView(contentView, 2131297107);
    TextView textFour = (TextView) findRequiredView(contentView, 2131297116);
    findRequiredView(contentView, R.id.dialog_header);

    // The arguments are positional. Reordering them could silently swap views of the same type,
    // such as the three option LinearLayouts or the four TextViews.
    ContentMainBinding mainContent = new ContentMainBinding(verticalList, micButton, clickableText,
        actionButton, optionLayoutOne, optionLayoutTwo, optionLayoutThree, imageView, drawerBinding,
        rowLayoutOne, rowLayoutTwo, offlineLayout, rowLayoutThree, rowLayoutFour, scrollView,
        horizontalList, secondHorizontalList, textOne, textTwo, textThree, textFour);
    findRequiredView(root, 2131297126);

    // drawerLayout is passed twice. setContentView below uses activityBinding.root, so the binding
    // must exist before that call.
    activityBinding = new ActivityBinding(drawerLayout, drawerLayout, navigationView, mainContent);
    contentBinding = mainContent;
    drawerContentBinding = drawerBinding;

    // The header is the first header view of the NavigationView. onCreate later gives it a click
    // listener with code 2.
    View header = navigationView.getHeaderView(0);
    ImageView headerImage = (ImageView) findRequiredView(header, 2131296654);
    TextView headerTitle = (TextView) findRequiredView(header, 2131296655);
    TextView headerSubtitle = (TextView) findRequiredView(header, 2131296656);
    navHeaderBinding = new ActivityBinding(headerImage, headerTitle, headerSubtitle, 24);

    setContentView((DrawerLayout) activityBinding.root);

    // The loading dialog cannot be cancelled. refreshUserData shows it and, on the offline path,
    // dismisses it.
    loadingDialog = new Dialog(this);
    DbHelper.setFlags(0, this.loadingDialog.getWindow());
    loadingDialog.setContentView(R.layout.pizza_loading);
    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);

    // The scroll view starts hidden.
    contentBinding.scrollView.setVisibility(View.GONE);

    speechDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
    speechDialog.setContentView(R.layout.speech_view);
    speechDialog.setCanceledOnTouchOutside(true);
    speechDialog.setCancelable(true);

    // The content view is set once here. showAlertDialog relies on it to find the header, message
    // and button views.
    alertDialog = new Dialog(this);
    DbHelper.setFlags(0, this.alertDialog.getWindow());
    alertDialog.setContentView(R.layout.alert_dialog);

    // The receiver is given the offline banner, and it receives every CONNECTIVITY_ACTION
    // broadcast while registered.
    connectivityReceiver =
        new NetworkReceiver(contentBinding.offlineLayout, null);
    registerReceiver(
        connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    auth = FirebaseAuth.getInstance();

    usersRef = DbHelper.getReference("Users");
    menuRef = DbHelper.getReference("Menu");
    shopStatusRef = DbHelper.getReference("Shop status");
    adminRef = DbHelper.getReference("Admin");

    // This must be read before refreshUserData, which branches on whether it is null.
    currentUser = auth.f;

    refreshUserData();

    // Codes 0 to 16 are each used exactly once across this class's MainClickListener instances.
    contentBinding.retryText.setOnClickListener(new MainClickListener(this, 4));

    ((ImageButton) drawerContentBinding.primary).setOnClickListener(new MainClickListener(this, 8));

    contentBinding.searchBarText.setOnClickListener(new MainClickListener(this, 10));

    contentBinding.searchButton.setOnClickListener(new MainClickListener(this, 11));

    contentBinding.micButton.setOnClickListener(new MainClickListener(this, 12));

    // Each RecyclerView needs its own LayoutManager, because one instance cannot be attached to
    // two lists. Two lists scroll horizontally and one vertically.
    LinearLayoutManager horizontal =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    contentBinding.recommendedList.setLayoutManager(horizontal);

    LinearLayoutManager vertical = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    contentBinding.bestRecycler.setLayoutManager(vertical);

    LinearLayoutManager otherHorizontal =
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    contentBinding.todaySpecialList.setLayoutManager(otherHorizontal);

    contentBinding.deliveryOption.setOnClickListener(new MainClickListener(this, 13));

    contentBinding.takeawayOption.setOnClickListener(new MainClickListener(this, 14));

    contentBinding.dineInOption.setOnClickListener(new MainClickListener(this, 15));

    contentBinding.pizzaFilter.setOnClickListener(new MainClickListener(this, 16));

    contentBinding.burgerFilter.setOnClickListener(new MainClickListener(this, 0));

    contentBinding.drinkFilter.setOnClickListener(new MainClickListener(this, 1));

    ((NavigationView) activityBinding.navigationView).setNavigationItemSelectedListener(
        new MainMenuDataListener(this, 0));

    ((NavigationView) activityBinding.navigationView).getHeaderView(0)
        .setOnClickListener(
            new MainClickListener(this, 2));

    ((LinearLayout) drawerContentBinding.secondary).setOnClickListener(
        new MainClickListener(this, 3));

    // The profile listener is attached only for a signed-in user. A signed-out user has already
    // been sent to LoginActivity by refreshUserData.
    if (currentUser != null) {

      userId = currentUser.l.k;

      usersRef.n(userId).d(new MainProfileDataListener(this, 0));
    }
  }

  /**
   * Shows the loading dialog first, then branches on connectivity. When online, a signed-in user
   * continues through CompletionListener code 9; otherwise LoginActivity starts.
   */
  public final void refreshUserData() {
    loadingDialog.show();
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager.getActiveNetworkInfo() != null
        && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
      contentBinding
          .offlineLayout
          .setVisibility(View.GONE);

      if (currentUser != null) {
        auth.c(auth.f, false).addOnCompleteListener(new CompletionListener(this, 9));
      } else {

        // finish() removes this screen, so pressing back in LoginActivity does not return to it.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
      }
    } else {

      // When offline the loading dialog is closed and the banner, with its retry text, shows the state.
      loadingDialog.dismiss();
      contentBinding
          .offlineLayout
          .setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onBackPressed() {
    // finishAffinity closes this activity and those below it in the task that share its affinity,
    // so back exits the app instead of returning to an earlier screen.
    finishAffinity();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The speech helper is released and its listening is stopped during teardown.
    speech.EditorHelper.release(this);
    speech.EditorHelper.getInstance().stopListening();
    // This matches the registration in onCreate.
    unregisterReceiver(connectivityReceiver);
  }

  // Asks Play Core for the app update info and hands the result to the update listener.
  public static void checkForAppUpdate(MainActivity activity) {
    h3.d_2 updateComponent;
    // The shared component is created lazily under the class lock, so concurrent calls build only
    // one instance.
    synchronized (h3.b_2.class) {
      if (h3.b_2.a == null) {
        Context applicationContext = activity.getApplicationContext();
        // The activity stands in when the application context is null.
        f.a_2 contextHolder =
            new f.a_2(applicationContext == null ? activity : applicationContext, 3);
        h3.b_2.a = new h3.d_2(contextHolder);
      }
      updateComponent = h3.b_2.a;
    }
    h3.e_2 appUpdateManager = (h3.e_2) updateComponent.k.zza_3();
    String packageName = appUpdateManager.b.getPackageName();
    K6.y_2 logger = h3.i.e;
    h3.i updateService = appUpdateManager.a;
    i3.o serviceConnection = updateService.a;
    tasks.TaskImpl appUpdateInfoTask;
    // Without a service connection, the task fails at once with error code -9. The log call is
    // guarded by isLoggable, so the message is built only when ERROR logging is on.
    if (serviceConnection == null) {
      Object[] errorArgs = {-9};
      if (Log.isLoggable("PlayCore", Log.ERROR)) {
        Log.e("PlayCore", K6.y_2.b(logger.l, "onError(%d)", errorArgs));
      }
      appUpdateInfoTask = taskutil.TaskResults.forException(new d2.m_2(-9));
    } else {
      logger.a("requestUpdateInfo(%s)", packageName);
      tasks.CompletionHelper taskSource = new tasks.CompletionHelper();
      h3.g_2 request = new h3.g_2(updateService, taskSource, packageName, taskSource);
      // The request is wrapped and posted to the connection's handler, so taskSource completes
      // later, off this call.
      h3.g_2 postedRequest = new h3.g_2(serviceConnection, taskSource, taskSource, request);
      serviceConnection.a().post(postedRequest);
      appUpdateInfoTask = taskSource.source;
    }

    // Only a success listener is attached, so a failed update lookup produces no callback here.
    appUpdateInfoTask.addOnSuccessListener(new tasks.ListenerDispatcher(activity, 3));
  }

  // Looks up a child view that the layout requires and fails with its resource name when it is absent.
  private static View findRequiredView(View parent, int id) {
    // Returns the matching child, or throws with the id's resource name, which is easier to read
    // in a crash than the raw number.
    View view = androidx.viewbinding.ViewBindings.findChildViewById(parent, id);
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }
    return view;
  }
}
