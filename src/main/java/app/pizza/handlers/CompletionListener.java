/*
 * Receives task completions for many unrelated screens and routes each one by kind to its own
 * case. Each case casts owner to the type it expects and reacts with toasts, dialogs, navigation
 * or a follow-up database write. Several cases chain: a case starts a new task and attaches a
 * fresh CompletionListener with itself as owner, so the later case reaches the screen through
 * owner.owner (13 to 12, 15 to 14, 18 to 17). Kinds 0 to 20 have cases, and any other value falls
 * to the default, which forwards failures to a CompletionHelper. The kind and owner pair given at
 * construction must match, or the cast inside the case throws.
 */
package app.pizza.handlers;

import tasks.CompletionHelper;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.widget.RatingBar;
import android.widget.Toast;

import callbacks.CartAddCallback;
import app.dispatch.DispatchRunnable;
import app.dispatch2.DispatchHandler;
import app.events.EventCallback;
import listeners.ActivityCallback;
import app.menu.click.PizzaMenuAdapter;
import app.widgets.ClickDispatcher;

import com.google.android.gms.common.api.Status;
import com.prilenor.dotted.pizza.SignInCompleteListener;
import com.google.android.gms.maps.model.LatLng;
import tasks.OnCompleteListener;
import tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.SaveLocationClickListener;
import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.EmailVerificationActivity;
import com.prilenor.dotted.pizza.EmailVerificationCompleteListener;
import com.prilenor.dotted.pizza.FeedbackActivity;
import com.prilenor.dotted.pizza.LoginActivity;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.OrderDetailList.OrderDetailAdapter;
import com.prilenor.dotted.pizza.OrderDetailList.RatingUpdateCallback;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.OtpActivity;
import com.prilenor.dotted.pizza.SignupActivity;
import com.prilenor.dotted.pizza.SplashActivity;
import com.prilenor.dotted.pizza.UserRatingListModel;

import f2.F_2;

import java.util.HashMap;
import java.util.Objects;

import p3.f_2;
import p3.i;

import r3.s_2;

public final class CompletionListener implements OnCompleteListener {
    /**
     * The context object for the handled task. Its required type differs per kind and each case
     * casts it, so a wrong kind/owner pair fails with ClassCastException only when the task
     * completes.
     */
    public final Object owner;
    // Selects which completion handling runs for the owner
    public final int kind;

    /**
     * Stores the pair; nothing is checked until onComplete runs.
     */
    public CompletionListener(Object owner, int kind) {
        this.kind  = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // One case per kind value, and each case decides alone whether failures are reported or
        // silently ignored.
        switch (kind) {
            case 0: {
                // owner is the MenuAdapter passed by ItemClickListener mode 0; success shows
                // nothing, failure toasts the exception message.
                if (!task.isSuccessful()) {
                    Toast.makeText(((MenuAdapter) owner).context, task.getException().getMessage(), 0).show();
                }
                break;
            }
            // owner is a CartAddCallback whose adapter must be a PizzaMenuAdapter; the toast uses
            // that adapter's context and says "added to cart" on success or the exception message
            // on failure.
            case 1: {
                (task.isSuccessful() ?
                        Toast.makeText(((PizzaMenuAdapter) ((CartAddCallback) owner).adapter).context, "added to cart", 0)
                        : Toast.makeText(((PizzaMenuAdapter) ((CartAddCallback) owner).adapter).context, task.getException().getMessage(), 0))
                        .show();
                break;
            }
            case 2: {
                SignInCompleteListener item = (SignInCompleteListener) owner;
                if (task.isSuccessful()) {
                    // Only the exact string "Delivery at" goes through the distance check. Other
                    // delivery types use the branch chosen in the list (by default the first one).
                    if (((CartActivity) item.owner).deliveryType.equals("Delivery at")) {
                        // For "Delivery at" the prefix is its first 8 characters, "Delivery", so
                        // the branch notification gets that word instead of the full type.
                        var prefix = ((CartActivity) item.owner).deliveryType.substring(0, 8);
                        // Fixed reference point that the delivery distance is measured from.
                        var target = new LatLng(27.144558146966002, 83.54945413245056);
                        var buf = new float[1];
                        // An address picked in the delivery sheet wins over the first saved one.
                        var cart = (CartActivity) item.owner;
                        var picked = cart.selectedLocation != null;
                        // distanceBetween writes the distance in metres into buf[0]; for example
                        // 3200 leads to notifyMaharajganj and 5200 to notifyNichlaul.
                        Location.distanceBetween(picked ? cart.selectedLatitude : cart.defaultLatitude, picked ? cart.selectedLongitude : cart.defaultLongitude, target.latitude, target.longitude, buf);
                        // Deliveries within 5 km of this point go to the first branch
                        if (buf[0] <= 5000.0F) {
                            CartActivity.notifyMaharajganj(prefix);
                        } else {
                            CartActivity.notifyNichlaul(prefix);
                        }
                    } else if (((CartActivity) item.owner).branchCode.equals("MRJ")) {
                        // branchCode is set by ItemClickListener mode 2, which gives "NHL" for
                        // list position 0 and "MRJ" for any other row; any other value sends no
                        // notification, but the success dialog still shows.
                        CartActivity.notifyMaharajganj(((CartActivity) item.owner).deliveryType);
                    } else if (((CartActivity) item.owner).branchCode.equals("NHL")) {
                        CartActivity.notifyNichlaul(((CartActivity) item.owner).deliveryType);
                    }
                    ((CartActivity) item.owner).successDialog.show();
                    ((CartActivity) item.owner).progressDialog.dismiss();
                    // Once the success dialog is shown and the progress dialog closed,
                    // DispatchRunnable mode 25 runs with this listener 3000 ms later.
                    new Handler().postDelayed(new DispatchRunnable(this, 25), 3000L);
                } else {
                    ((CartActivity) item.owner).progressDialog.dismiss();
                    // On failure only the progress dialog closes and the exception message is
                    // toasted; no notification or success dialog.
                    var msg = task.getException().getMessage();
                    Toast.makeText((CartActivity) item.owner, msg, 0).show();
                }
                break;
            }
            case 3: {
                if (task.isSuccessful()) {
                    // Both outcomes reach the activity through owner.parent.owner; success toasts
                    // and closes the screen, failure shows the exception message in an "Error"
                    // alert.
                    Toast.makeText((EmailVerificationActivity) ((EmailVerificationCompleteListener) owner).parent.owner, "Email Updated", 0).show();
                    ((EmailVerificationActivity) ((EmailVerificationCompleteListener) owner).parent.owner).finish();
                } else {
                    ((EmailVerificationActivity) ((EmailVerificationCompleteListener) owner).parent.owner).showAlert("Error", task.getException().getMessage(), "", null, "OK", null);
                }
                break;
            }
            case 4: {
                EmailVerificationActivity activity = (EmailVerificationActivity) owner;
                // A failed task does nothing here, and the loading dialog stays as it was.
                if (!task.isSuccessful()) {
                    break;
                }
                // Continues only when activity.user.l.q is true; otherwise the loading dialog is
                // dismissed and no request is made.
                if (activity.user.l.q) {
                    Task taskReq;
                    OnCompleteListener listener;
                    // The "update" extra picks the branch: SignupActivity (case 17) passes false,
                    // which leads to the profile write below, while true sends an email request
                    // for the current user.
                    if (activity.getIntent().getBooleanExtra("update", false)) {
                        var email = activity.email;
                        var firebaseUser = activity.user;
                        firebaseUser.getClass();
                        F_2.f(email);
                        var firebaseAuth = FirebaseAuth.getInstance(m3.h_2.f(firebaseUser.m));
                        firebaseAuth.getClass();
                        F_2.f(email);
                        var callbacks = new f_2(firebaseAuth, 1);
                        var authComponent = firebaseAuth.e;
                        authComponent.getClass();
                        // Builds an r3.c_2 request from the email, attaches the user and one f_2
                        // object as both e and f, and runs it through firebaseAuth.e; the
                        // resulting task completes into EmailVerificationCompleteListener mode 0.
                        s_2 req = new r3.c_2(email, 4);
                        req.c(firebaseAuth.a);
                        req.d = firebaseUser;
                        req.e = callbacks;
                        req.f = callbacks;
                        var taskApi = authComponent.f(req);
                        taskReq  = authComponent.a(taskApi, req);
                        listener = new EmailVerificationCompleteListener(this, 0);
                    } else {
                        // Profile written to usersRef/<l.k>/Personal details from the activity's
                        // name and user.l fields; its completion goes to
                        // EmailVerificationCompleteListener mode 1.
                        var map = new HashMap();
                        map.put("name", activity.name);
                        map.put("phoneNumber", activity.user.l.p);
                        map.put("emailAddress", activity.user.l.o);
                        map.put("userId", activity.user.l.k);
                        taskReq  = activity.usersRef.child(activity.user.l.k).child("Personal details").setValue(map);
                        listener = new EmailVerificationCompleteListener(this, 1);
                    }
                    // Both branches share this registration, so each request's outcome goes to the
                    // listener chosen with it.
                    taskReq.addOnCompleteListener(listener);
                } else {
                    activity.loadingDialog.dismiss();
                }
                break;
            }
            case 5: {
                FeedbackActivity activity = (FeedbackActivity) owner;
                // Dismissed before the result check so the dialog also closes on failure; only
                // success clears feedbacks and finishes.
                activity.loadingDialog.dismiss();
                if (task.isSuccessful()) {
                    Toast.makeText(activity, "Thanks for your feedback", 0).show();
                    activity.feedbacks.clear();
                    activity.finish();
                }
                break;
            }
            case 6: {
                // On failure neither the loading dialog nor the screen is closed.
                if (task.isSuccessful()) {
                    ((SaveLocationClickListener) owner).activity.loadingDialog.dismiss();
                    ((SaveLocationClickListener) owner).activity.finish();
                }
                break;
            }
            case 7: {
                // Both outcomes dismiss the progress dialog; the failure message goes to an info
                // dialog rather than a toast.
                if (task.isSuccessful()) {
                    ((LoginActivity) ((ActivityCallback) owner).target).progressDialog.dismiss();
                    Toast.makeText((LoginActivity) ((ActivityCallback) owner).target, "Email sent", 0).show();
                } else {
                    ((LoginActivity) ((ActivityCallback) owner).target).progressDialog.dismiss();
                    var msg = task.getException().getMessage();
                    ((LoginActivity) ((ActivityCallback) owner).target).showInfoDialog("Error", msg, "", "OK", null);
                }
                break;
            }
            case 8: {
                // owner is a DispatchHandler whose target is a SignInCompleteListener holding both
                // the LoginActivity and the Intent to start; success adds launch flags to that
                // intent before starting it.
                DispatchHandler handler = (DispatchHandler) owner;
                if (task.isSuccessful()) {
                    ((Intent) ((SignInCompleteListener) handler.target).intent).addFlags(335544320);
                    ((LoginActivity) ((SignInCompleteListener) handler.target).owner).startActivity((Intent) ((SignInCompleteListener) handler.target).intent);
                } else {
                    ((LoginActivity) ((SignInCompleteListener) handler.target).owner).progressDialog.dismiss();
                    Toast.makeText((LoginActivity) ((SignInCompleteListener) handler.target).owner, "error occurred", 0).show();
                }
                break;
            }
            case 9: {
                if (task.isSuccessful()) {
                    // The result is cast to p3.k_2 and its a() string picks the route;
                    // requireNonNull throws if it is null, and ids other than the three below do
                    // nothing.
                    String providerId = ((p3.k_2) task.getResult()).a();
                    Objects.requireNonNull(providerId);
                    switch (providerId) {
                        case "password":
                            // When currentUser.l.q is true this branch skips its break and falls
                            // through into the "google.com" case, running the update check and
                            // online setup; when false, d() is called on the user, LoginActivity
                            // is started and MainActivity finishes.
                            if (!((MainActivity) owner).currentUser.l.q) {
                                ((MainActivity) owner).currentUser.d();
                                ((MainActivity) owner).startActivity(new Intent((MainActivity) owner, LoginActivity.class));
                                ((MainActivity) owner).finish();
                                break;
                            }
                        case "google.com":
                            MainActivity.checkForAppUpdate((MainActivity) owner);
                            MainActivity.setupIfOnline((MainActivity) owner);
                            break;
                        case "phone":
                            ((MainActivity) owner).usersRef.child(((MainActivity) owner).currentUser.l.k).child("Personal details").d(new EventCallback(this, 25));
                            break;
                    }
                }
                break;
            }
            // Same as case 1, but the callback's adapter must be a MenuListAdapter.
            case 10: {
                (task.isSuccessful() ?
                        Toast.makeText(((MenuListAdapter) ((CartAddCallback) owner).adapter).context, "added to cart", 0)
                        : Toast.makeText(((MenuListAdapter) ((CartAddCallback) owner).adapter).context, task.getException().getMessage(), 0))
                        .show();
                break;
            }
            case 11: {
                // owner is a RatingUpdateCallback; only success passes its adapter, position and
                // rating bar to submitRating, and failure is ignored.
                if (task.isSuccessful()) {
                    OrderDetailAdapter.submitRating(((RatingUpdateCallback) owner).adapter, ((RatingUpdateCallback) owner).position, ((RatingUpdateCallback) owner).ratingBar);
                }
                break;
            }
            case 12: {
                if (task.isSuccessful()) {
                    ((OrderDetailAdapter) ((CartAddCallback) ((CompletionListener) owner).owner).adapter).progressDialog.dismiss();
                    Toast.makeText(((OrderDetailAdapter) ((CartAddCallback) ((CompletionListener) owner).owner).adapter).context, "Thanks for Rating", 0).show();
                }
                break;
            }
            case 13: {
                if (task.isSuccessful()) {
                    var position = ((CartAddCallback) owner).position;
                    // The rating record pairs the item name at position with the rating bar's
                    // value and is written under <l.k>/Rated items/<item name>, so rating the same
                    // item again targets the same key; completion goes to case 12.
                    var item = new UserRatingListModel(((OrderItemsListModel) ((OrderDetailAdapter) ((CartAddCallback) owner).adapter).items.get(position)).getItemName(), ((RatingBar) ((CartAddCallback) owner).extra).getRating());
                    var adapter = (OrderDetailAdapter) ((CartAddCallback) owner).adapter;
                    adapter.usersRef.child(adapter.currentUser.l.k).child("Rated items").child(((OrderItemsListModel) adapter.items.get(position)).getItemName()).setValue(item).addOnCompleteListener(new CompletionListener(this, 12));
                } else {
                    ((OrderDetailAdapter) ((CartAddCallback) owner).adapter).progressDialog.dismiss();
                    // Failure of the first step closes the progress dialog and toasts the
                    // exception message.
                    Toast.makeText(((OrderDetailAdapter) ((CartAddCallback) owner).adapter).context, task.getException().getMessage(), 0).show();
                }
                break;
            }
            case 14: {
                ((OtpActivity) ((CompletionListener) owner).owner).loadingDialog.dismiss();
                if (task.isSuccessful()) {
                    Toast.makeText((OtpActivity) ((CompletionListener) owner).owner, "Phone Number Updated", 0).show();
                    ((OtpActivity) ((CompletionListener) owner).owner).finish();
                }
                break;
            }
            case 15: {
                // Success updates only the phoneNumber child under Personal details, and case 14
                // handles the result of that write.
                if (task.isSuccessful()) {
                    ((OtpActivity) owner).usersRef.child(((OtpActivity) owner).user.l.k).child("Personal details").child("phoneNumber").setValue(((OtpActivity) owner).phoneNumber).addOnCompleteListener(new CompletionListener(this, 14));
                } else {
                    ((OtpActivity) owner).loadingDialog.dismiss();
                    // An exception of type i gets a fixed "OTP didn't match" toast; any other
                    // failure goes to showMessage with ClickDispatcher mode 21.
                    if (task.getException() instanceof i) {
                        Toast.makeText((OtpActivity) owner, "OTP didn't match", 1).show();
                    } else {
                        OtpActivity.showMessage((OtpActivity) owner, "Error", task.getException().getMessage(), new ClickDispatcher(this, 21));
                    }
                }
                break;
            }
            case 16: {
                // The chain runs EventCallback, then its ClickDispatcher target, then that
                // dispatcher's AddressActionListener target; the adapter's progress dialog closes
                // in both outcomes, the delete dialog only on success.
                EventCallback callback = (EventCallback) owner;
                ((com.prilenor.dotted.pizza.SavedAddressesList.AddressActionListener) ((ClickDispatcher) callback.target).target).adapter.progressDialog.dismiss();
                if (task.isSuccessful()) {
                    ((com.prilenor.dotted.pizza.SavedAddressesList.AddressActionListener) ((ClickDispatcher) callback.target).target).adapter.deleteDialog.dismiss();
                    Toast.makeText(((com.prilenor.dotted.pizza.SavedAddressesList.AddressActionListener) ((ClickDispatcher) callback.target).target).adapter.context, "Address Deleted", 0).show();
                }
                break;
            }
            case 17: {
                if (task.isSuccessful()) {
                    // Reached from case 18 through owner.owner; passes the name from binding.f and
                    // the email from binding.e, and "update" false makes EmailVerificationActivity
                    // case 4 write the profile instead of requesting an email change.
                    var intent = new Intent((SignupActivity) ((CompletionListener) owner).owner, EmailVerificationActivity.class);
                    intent.putExtra("name", ((TextInputEditText) ((SignupActivity) ((CompletionListener) owner).owner).binding.f).getText().toString());
                    intent.putExtra("email", ((TextInputEditText) ((SignupActivity) ((CompletionListener) owner).owner).binding.e).getText().toString());
                    intent.putExtra("update", false);
                    ((SignupActivity) ((CompletionListener) owner).owner).startActivity(intent);
                } else {
                    SignupActivity.handleSignupError((SignupActivity) ((CompletionListener) owner).owner, task.getException());
                }
                break;
            }
            case 18: {
                if (task.isSuccessful()) {
                    ((SignupActivity) owner).loadingDialog.dismiss();
                    // The signed-in user auth.f goes to c(user, false) on the FirebaseAuth
                    // instance from m3.h_2.f(user.m); the follow-up e3.g_2 mode 11 runs on the
                    // main thread executor and ends in case 17.
                    var currentUser = ((SignupActivity) owner).auth.f;
                    var taskInfo = FirebaseAuth.getInstance(m3.h_2.f(currentUser.m)).c(currentUser, false);
                    var callback = new e3.g_2(currentUser, 11);
                    ((TaskImpl) taskInfo).continueWithTask(TaskExecutors.mainThreadExecutor, callback).addOnCompleteListener(new CompletionListener(this, 17));
                } else {
                    // Failures here and in case 17 both go to handleSignupError; the loading
                    // dialog is dismissed only on the success path of this case.
                    SignupActivity.handleSignupError((SignupActivity) owner, task.getException());
                }
                break;
            }
            case 19: {
                if (task.isSuccessful()) {
                    // intent stays null only on paths that return early, so startActivity never
                    // receives null.
                    Intent intent = null;
                    var providerId = ((p3.k_2) task.getResult()).a();
                    Objects.requireNonNull(providerId);
                    switch (providerId) {
                        case "password":
                            // Same split as case 9: l.q true goes to MainActivity, false calls d()
                            // on the user and goes to LoginActivity.
                            if (((SplashActivity) owner).currentUser.l.q) {
                                intent = new Intent((SplashActivity) owner, MainActivity.class);
                            } else {
                                ((SplashActivity) owner).currentUser.d();
                                intent = new Intent((SplashActivity) owner, LoginActivity.class);
                            }
                            break;
                        case "google.com":
                            intent = new Intent((SplashActivity) owner, MainActivity.class);
                            break;
                        case "phone":
                            ((SplashActivity) owner).usersRef.child(((SplashActivity) owner).currentUser.l.k).child("Personal details").d(new DispatchHandler(this, 25));
                            return;
                        default:
                            return;
                    }
                    ((SplashActivity) owner).startActivity(intent);
                    ((SplashActivity) owner).finish();
                }
                break;
            }
            case 20: {
                // Success uses owner as an e2.d_2, other outcomes as an a2.h_2, so owner must be
                // castable to both; cancellation passes Status.s, other failures pass the
                // exception's k when it is a d2.f_2, else Status.q.
                if (task.isSuccessful()) {
                    ((e2.d_2) owner).a();
                } else if (task.isCanceled()) {
                    ((a2.h_2) owner).B(Status.s);
                } else {
                    var ex = task.getException();
                    var status = ex instanceof d2.f_2 ? ((d2.f_2) ex).k : Status.q;
                    ((a2.h_2) owner).B(status);
                }
                break;
            }
            default: {
                // Any kind without its own case lands here; success is ignored and failure is
                // forwarded to the CompletionHelper owner.
                if (!task.isSuccessful()) {
                    ((CompletionHelper) owner).trySetException(task.getException());
                }
                break;
            }
        }
    }
}
