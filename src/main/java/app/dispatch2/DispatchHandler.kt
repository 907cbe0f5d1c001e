/*
 * A single class plays many callback roles: an integer kind and an untyped target are fixed at
 * construction, and most methods cast target to the one type their role needs and act on it. The
 * secondary constructors build the target for each kind: an ad settings store or a map, a
 * preferences object, a clip wrapper, an editor helper, a work database or a config. Database
 * snapshots are routed by kind to handlers that fill activity lists and switch views, and window
 * insets are routed by kind to bottom sheet, coordinator layout or margin logic. A companion keeps
 * a lazily created shared instance bound to the application context, and recordChange folds
 * successive child events for each key into one net change.
 */
package app.dispatch2

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import app.ads.AdStore
import app.assertions.Assert
import app.clip.ClipWrapper
import app.compat.ClipWrapperLegacy
import app.config.Config
import snapshot.DataSnapshot
import database.DatabaseError
import database.DatabaseReference
import database.Observable
import app.dispatch.ActivityClickListener
import app.dispatch.DispatchRunnable
import app.dispatch.Dispatcher
import app.dispatch.FlushRunnable
import app.dispatch.ButtonClickListener as ListenHandler
import core.Path as Path2
import app.dispatch.QueryTag
import app.edit.EditorHelper
import app.events.ChildChange
import query.ChildEvent
import com.squareup.picasso.Picasso
import app.io.Sink
import mapping.JsonParser as Json
import app.lifecycle.Guards
import app.lifecycle.Lifecycle
import app.menu.click.CartClickListener
import nodes.Change as NodeEntry
import nodes.NodeValue
import app.model.PathKey
import app.net.Constants
import app.net.Hashing
import app.net.Interceptor
import app.pizza.handlers.CompletionListener
import app.orders.OrderAdapter
import app.rx.Disposable
import app.session.SessionState
import app.state.ViewState
import app.storage.StorageDirs
import app.tasks.ResultHandler
import app.text.ChangeWatcherFactory
import app.text.TextWatcher2
import app.tracking.Listener
import app.tracking.Message
import app.tracking.Registry
import app.tracking.Tracker
import app.util.Checks
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.IterationState
import com.prilenor.dotted.pizza.SignInCompleteListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.prilenor.dotted.pizza.EditAccountActivity
import com.prilenor.dotted.pizza.HistoryActivity
import com.prilenor.dotted.pizza.LoginActivity
import com.prilenor.dotted.pizza.MainActivity
import com.prilenor.dotted.pizza.MenuActivity
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter
import com.prilenor.dotted.pizza.MenuList.MenuListModel
import com.prilenor.dotted.pizza.OngoingOrdersActivity
import com.prilenor.dotted.pizza.OrderDetailList.OrderDetailAdapter
import com.prilenor.dotted.pizza.OrderItemDetailActivity
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel
import com.prilenor.dotted.pizza.R
import com.prilenor.dotted.pizza.SplashActivity
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * Every role method casts target without checking it first, so calling a method that does not
 * match how this handler was built ends in a ClassCastException.
 */
class DispatchHandler(target: Any?, kind: Int) : ActivityClickListener, OnApplyWindowInsetsListener,
    Interceptor, Sink, Observable, Disposable, Lifecycle, Listener {

    /**
     * Chooses the branch taken by onApplyWindowInsets and onDataChanged; the other methods ignore
     * it and depend only on what target holds.
     */
    @JvmField
    val kind: Int

    /**
     * The role object that every method casts and acts on; its real type depends on which
     * constructor built this handler.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int) : this(defaultTarget(kind), kind)
    /**
     * Kind 17 gets the raw preferences object after a restore check; any other kind gets the
     * PrefsStore singleton, with its saved account and options already read.
     */
    constructor(ctx: Context, kind: Int) : this(createContextTarget(ctx, kind), kind)
    /**
     * On API 25 and above the clip parts go into ClipWrapper; below that they go into the legacy
     * wrapper with an extra argument of 12. The kind is 11 on both paths.
     */
    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) ClipWrapper(uri, description, linkUri) else ClipWrapperLegacy(uri, description, linkUri, 12),
        11
    )
    /**
     * The target is an EditorHelper that is already attached to the field as a text watcher and
     * editable factory; see createEditorTarget.
     */
    constructor(editText: EditText) : this(createEditorTarget(editText), 14)
    constructor(workDatabase: WorkDatabase) : this(workDatabase, 9)
    /**
     * The config is null-checked before it is stored, so a null config fails here and not at a
     * later cast.
     */
    constructor(config: Config) : this(config.also { Guards.requireNonNull(it) }, 4)

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * Only valid when target is a SessionState; the answer comes straight from its isActive.
     */
    override fun isReady(): Boolean = (target as SessionState).isActive()

    private fun onStateChangedStub(error: DatabaseError) {}
    private fun onAnimationEndStub(error: DatabaseError) {}
    private fun onAnimationRepeatStub(error: DatabaseError) {}
    private fun onAnimationCancelStub(error: DatabaseError) {}
    private fun onRequestStartStub(error: DatabaseError) {}
    private fun onRequestEndStub(error: DatabaseError) {}
    private fun onRequestCancelStub(error: DatabaseError) {}
    private fun onRequestRetryStub(error: DatabaseError) {}

    /**
     * The query and the completion handler are bundled with this handler into a FlushRunnable and
     * queued on the Dispatcher target. The tag and hashProvider arguments are not used here.
     */
    override fun onAuthStateChanged(query: ChildEvent, tag: QueryTag, hashProvider: ListenHandler, onComplete: ListenHandler) {
        val flush = FlushRunnable(this, query, onComplete)
        (target as Dispatcher).enqueue(flush)
    }

    /**
     * Dismisses the view at once with no animation: it is pushed one full width sideways, made
     * invisible, and the behaviour's listener is told. If the behaviour refuses the view, nothing
     * changes and false is returned.
     */
    override fun swipeDismiss(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (!behavior.canSwipeDismissView(view)) return false

        val isRtl = view.layoutDirection == 1
        // The swipe direction is a private field of the behaviour, so it is read through the
        // reflection helper and not through a getter.
        val swipeDir = LibraryFields.get(behavior, "swipeDirection") as Int
        // Left-to-right view 300 px wide: direction 0 moves it +300 and direction 1 moves it -300.
        // Right-to-left reverses both. Any other direction value moves it +width.
        view.offsetLeftAndRight(
            when {
                swipeDir == 0 && isRtl -> -view.width
                swipeDir == 1 && !isRtl -> -view.width
                else -> view.width
            }
        )
        // Alpha is set before the listener runs, so the listener already sees the view hidden.
        view.alpha = 0.0f
        behavior.listener?.onDismiss(view)
        return true
    }

    /**
     * Each unit of f changes the scale by a fixed share of the scale range. With max 10 and min 1
     * the step is 9/15000 = 0.0006, so f = 500 adds 0.3. A positive f zooms in around the centre
     * of the crop rectangle. A negative or zero f is applied only if the result stays at or above
     * the minimum scale.
     */
    override fun onZoom(f: Float) {
        val activity = target as UCropActivity
        val view: GestureCropImageView
        val newScale: Float
        val rect: RectF
        if (f > 0.0f) {
            view = activity.mGestureCropImageView
            newScale = view.currentScale + ((activity.mGestureCropImageView.maxScale - activity.mGestureCropImageView.minScale) / 15000.0f) * f
            rect = view.mCropRect
            view.zoomInImage(newScale, rect.centerX(), rect.centerY())
            return
        }

        view = activity.mGestureCropImageView
        newScale = view.currentScale + ((activity.mGestureCropImageView.maxScale - activity.mGestureCropImageView.minScale) / 15000.0f) * f
        rect = view.mCropRect
        val cx = rect.centerX()
        val cy = rect.centerY()
        // postScale takes a factor, not an absolute scale, so the target scale is divided by the
        // current one. For example, 1.0 / 1.2 gives 0.833.
        if (newScale >= view.minScale) {
            view.postScale(newScale / view.currentScale, cx, cy)
        }
    }

    /**
     * The insets are returned unchanged in every branch, so this listener never consumes them for
     * the caller.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            10 -> check10(view, insets)
            3 -> check03(view, insets)
            else -> {
                // Any other kind hands the bottom, left and right insets to the ViewState and asks
                // it to redo its margins; the top inset is not passed on.
                val bottom = insets.systemWindowInsetBottom
                val vs = target as ViewState
                vs.bottomInset = bottom
                vs.leftInset = insets.systemWindowInsetLeft
                vs.rightInset = insets.systemWindowInsetRight
                vs.updateMargins()
            }
        }
        return insets
    }

    /**
     * Replaces the sheet's edge-to-edge callback with a new one built from the current insets. The
     * old one is unregistered first, so callbacks from stale insets do not pile up.
     */
    private fun check10(view: View, insets: WindowInsetsCompat) {
        val sheet = target as BottomSheetDialog
        val previous = LibraryFields.get(sheet, "edgeToEdgeCallback") as com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback?
        if (previous != null) {
            sheet.behavior.removeBottomSheetCallback(previous)
        }
        // The callback class is nested inside the library and cannot be reached directly, so it is
        // built by name from the sheet's bottomSheet view and the insets.
        val h = LibraryFields.create("com.google.android.material.bottomsheet.BottomSheetDialog\$EdgeToEdgeCallback", LibraryFields.get(sheet, "bottomSheet"), insets) as com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
        LibraryFields.set(sheet, "edgeToEdgeCallback", h)
        // The new callback is added straight into the behaviour's internal list, and only if it is
        // not already there, so it is never registered twice.
        val callbacks = LibraryFields.get(sheet.behavior, "callbacks") as ArrayList<com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback>
        if (!callbacks.contains(h)) {
            callbacks.add(h)
        }
    }

    /**
     * Does the coordinator layout's own inset handling through reflection. Insets equal to the
     * last ones received are ignored, so repeated deliveries cause no extra layout pass.
     */
    private fun check03(view: View, insets: WindowInsetsCompat) {
        val layout = target as CoordinatorLayout
        if (layout.lastWindowInsets == insets) return

        LibraryFields.set(layout, "mLastInsets", insets)
        // The status bar background is drawn only when there is a top inset. The layout skips
        // drawing only when there is neither that background nor a background of its own.
        LibraryFields.set(layout, "mDrawStatusBarBackground", insets.systemWindowInsetTop > 0)
        layout.setWillNotDraw(!(LibraryFields.get(layout, "mDrawStatusBarBackground") as Boolean) && layout.background == null)

        var p = insets
        if (!p.isConsumed) {
            var i = 0
            val n = layout.childCount
            while (i < n) {
                val child = layout.getChildAt(i)
                // Each fitting child with a behaviour gets the insets in turn, until one consumes them.
                val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                if (child.fitsSystemWindows && behavior != null) {
                    p = behavior.onApplyWindowInsets(layout, child, p)
                    if (p.isConsumed) break
                }
                i++
            }
        }
        // A layout is requested after the children have had the insets, so any padding or offset
        // they changed takes effect.
        layout.requestLayout()
    }

    /**
     * The true argument animates the image back inside the crop bounds.
     */
    override fun resetCropBounds() {
        (target as UCropActivity).mGestureCropImageView.setImageToWrapCropBounds(true)
    }

    /**
     * Writes a "params" object for a byte payload. Below 10000 bytes the Base64 text goes inline
     * as "body". At or above that size only an MD5 digest of the Base64 text is written, and
     * nothing is written if the digest call returns null. "bodylength" is always the raw byte
     * count; for a 12000-byte payload that gives a "bodydigest" and a bodylength of 12000.
     */
    override fun writeParams(writer: JsonWriter) {
        val cfg = Constants.shared
        writer.name("params").beginObject()
        val payload = target as ByteArray
        val len = payload.size
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines, so the body text and its
        // digest are taken over the line-broken form.
        val encoded = Base64.encodeToString(payload, 0)
        if (len < 10000) {
            writer.name("body").value(encoded)
        } else {
            Hashing.digest(encoded, "MD5")?.let { writer.name("bodydigest").value(it) }
        }
        writer.name("bodylength").value(len.toLong())
        writer.endObject()
    }

    /**
     * The target registry is attached to the current tracker before the result reaches the
     * handler.
     */
    override fun onResult(caller: Any, result: Message) {
        val handler = caller as ResultHandler
        val registryMap = Registry.registries
        Tracker.current.attach(target as Registry)
        handler.handle(result)
    }

    /**
     * The bundle is stored under the AdMobAdapter class name in the store's extras. If the bundle
     * asks for "_emulatorLiveAds", the test device id that defaultTarget added is taken back out.
     */
    fun putAdsBundle(bundle: Bundle?) {
        val adStore = target as AdStore
        val adapterClassName = AdMobAdapter::class.java.name
        adStore.extras.putBundle(adapterClassName, bundle)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle!!.getBoolean("_emulatorLiveAds")) {
            adStore.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Database errors are ignored, so a cancelled listener leaves any loading dialog as it was.
     */
    override fun onStateChanged(error: DatabaseError) {}

    /**
     * The routing uses the kind given at construction. Any kind not listed, including the default,
     * is treated as the splash check.
     */
    override fun onDataChanged(snapshot: DataSnapshot) {
        when (kind) {
            21 -> handleUserExists(snapshot)
            22 -> handleMenu(snapshot)
            19 -> handleUserProfile(snapshot)
            20 -> handleHistory(snapshot)
            23 -> onDataChanged23(snapshot)
            24 -> onDataChanged24(snapshot)
            15 -> handleCartDelete(snapshot)
            else -> handleSplash(snapshot)
        }
    }

    /**
     * Goes to the main screen when the user's record exists. Otherwise it signs out and goes to
     * login. The splash activity is finished either way, so Back does not return to it.
     */
    private fun handleSplash(snapshot: DataSnapshot) {
        val ctx = target as CompletionListener
        var next = Intent(ctx.owner as SplashActivity, MainActivity::class.java)
        val host = ctx.owner as SplashActivity
        if (!snapshot.exists()) {
            host.auth.signOut()
            next = Intent(host, LoginActivity::class.java)
        }
        host.startActivity(next)
        host.finish()
    }

    /**
     * A user record that already exists leads straight to the intent carried by the listener. For
     * a first sign-in, the account's name, email and id are written under "Personal details", and
     * the write's completion goes to a CompletionListener of kind 8.
     */
    private fun handleUserExists(snapshot: DataSnapshot) {
        val carrier = target as SignInCompleteListener
        if (snapshot.exists()) {
            (carrier.owner as LoginActivity).startActivity(carrier.intent as Intent)
            return
        }
        val map = HashMap<String, Any?>()
        map["name"] = (carrier.owner as LoginActivity).currentUser.account.displayName
        val login = carrier.owner as LoginActivity
        map["emailAddress"] = login.currentUser.account.email
        map["userId"] = login.currentUser.account.id
        login.usersRef.child(login.currentUser.account.id)
            .child("Personal details").setValue(map)
            .addOnCompleteListener(CompletionListener(this, 8))
    }

    /**
     * A new list replaces the activity's menu items before the existence check, so an absent
     * snapshot leaves the list empty and sets no adapter. Each child is parsed into a
     * MenuListModel in the order the snapshot gives.
     */
    private fun handleMenu(snapshot: DataSnapshot) {
        val list = ArrayList<MenuListModel>()
        val ctx = target as MenuActivity
        ctx.menuItems = list
        if (!snapshot.exists()) return
        val children = snapshot.children
        while (true) {
            val iterator = children.iterator as Iterator<*>
            if (!iterator.hasNext()) break
            val entry = iterator.next() as NodeEntry
            ((children.snapshot as DataSnapshot).query as DatabaseReference).child(entry.childKey.key)
            val obj = Json.parse(NodeValue.from(entry.node).node.value, MenuListModel::class.java) as MenuListModel
            ctx.menuItems.add(obj)
        }
        val adapter = MenuListAdapter(ctx, ctx.menuItems)
        (ctx.binding.menuRecycler as RecyclerView).adapter = adapter
        // After the adapter is set, a kind-27 runnable is posted with a 500 ms delay, and the
        // content layout is then shown.
        ctx.mainHandler.postDelayed(DispatchRunnable(this, 27), 500L)
        (ctx.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
    }

    private fun handleHistory(snapshot: DataSnapshot) {
        val host = target as HistoryActivity
        host.loadingDialog.dismiss()
        // Rebuilt on every delivery, in the database's order of the keys (the order times).
        host.orders.clear()
        // A snapshot with no children counts as empty: the empty view is shown and the list
        // hidden, even though the list was already cleared above.
        if (snapshot.exists() && snapshot.hasChildren()) {
            (host.binding.emptyView as LinearLayout).visibility = View.GONE
            (host.binding.orderList as RecyclerView).visibility = View.VISIBLE
            val children = snapshot.children
            while (true) {
                val iterator = children.iterator as Iterator<*>
                if (!iterator.hasNext()) break
                val entry = iterator.next() as NodeEntry
                ((children.snapshot as DataSnapshot).query as DatabaseReference).child(entry.childKey.key)
                val model = Json.parse(NodeValue.from(entry.node).node.value, OrderDetailsModel::class.java) as OrderDetailsModel
                host.orders.add(model)
            }
            (host.binding.orderList as RecyclerView).adapter = OrderAdapter(host, host.orders, false)
        } else {
            (host.binding.emptyView as LinearLayout).visibility = View.VISIBLE
            (host.binding.orderList as RecyclerView).visibility = View.GONE
        }
    }

    /**
     * Unlike the history screen, the list is cleared only when data is present. An empty delivery
     * hides the recycler but keeps the old entries in memory.
     */
    private fun onDataChanged23(snapshot: DataSnapshot) {
        val host = target as OngoingOrdersActivity
        host.loadingDialog.dismiss()
        if (snapshot.exists() && snapshot.hasChildren()) {
            host.orders.clear()
            (host.binding.ordersRecycler as RecyclerView).visibility = View.VISIBLE
            (host.binding.emptyLayout as LinearLayout).visibility = View.GONE
            val children = snapshot.children
            while (true) {
                val iterator = children.iterator as Iterator<*>
                if (!iterator.hasNext()) break
                val entry = iterator.next() as NodeEntry
                ((children.snapshot as DataSnapshot).query as DatabaseReference).child(entry.childKey.key)
                val model = Json.parse(NodeValue.from(entry.node).node.value, OrderDetailsModel::class.java) as OrderDetailsModel
                host.orders.add(model)
            }
            (host.binding.ordersRecycler as RecyclerView).adapter = OrderAdapter(host, host.orders, true)
        } else {
            (host.binding.ordersRecycler as RecyclerView).visibility = View.GONE
            (host.binding.emptyLayout as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Items are appended without clearing, so each delivery adds its children to whatever the list
     * already holds. The dialog is dismissed and the scroll view shown even when there are no
     * children.
     */
    private fun onDataChanged24(snapshot: DataSnapshot) {
        val host = target as OrderItemDetailActivity
        if (snapshot.exists() && snapshot.hasChildren()) {
            val children = snapshot.children
            while (true) {
                val iterator = children.iterator as Iterator<*>
                if (!iterator.hasNext()) break
                val entry = iterator.next() as NodeEntry
                ((children.snapshot as DataSnapshot).query as DatabaseReference).child(entry.childKey.key)
                val model = Json.parse(NodeValue.from(entry.node).node.value, OrderItemsListModel::class.java) as OrderItemsListModel
                host.orderItems.add(model)
            }
            (host.binding.itemsList as RecyclerView).adapter = OrderDetailAdapter(host, host.orderItems, false)
            // The count comes from the whole list, so three items give "Total : 3 items".
            host.binding.itemCountText.text = "Total : ${host.orderItems.size} items"
        }
        host.loadingDialog.dismiss()
        (host.binding.scrollView as NestedScrollView).visibility = View.VISIBLE
    }

    /**
     * Nothing happens unless the snapshot has children, and in that case the loading dialog stays
     * open. The picture, phone, email and name fields are filled one at a time from whichever
     * child keys are present.
     */
    private fun handleUserProfile(snapshot: DataSnapshot) {
        if (snapshot.exists() && snapshot.hasChildren()) {
            val hasPicture = snapshot.child("profilePicture").exists()
            val host = target as EditAccountActivity
            // With a stored picture, the picker offers removal and the image loads from the stored
            // URL, with the placeholder shown meanwhile. Without one, the removal button is hidden
            // and the placeholder is set directly.
            if (hasPicture) {
                host.pickerDialog.findViewById<View>(R.id.removePictureButton)!!.visibility = View.VISIBLE
                (host.pickerDialog.findViewById<View>(R.id.changePictureButton) as TextView).text = "Change Profile Picture"
                val req = Picasso.get().load(snapshot.child("profilePicture").value.toString())
                req.placeholder(R.drawable.editimageplaceholder)
                req.into(host.binding.profileImage as ImageView)
            } else {
                host.pickerDialog.findViewById<View>(R.id.removePictureButton)!!.visibility = View.GONE
                (host.pickerDialog.findViewById<View>(R.id.changePictureButton) as TextView).text = "Add Profile Picture"
                (host.binding.profileImage as ImageView).setImageResource(R.drawable.editimageplaceholder)
            }
            // A missing phone or email child only changes the label to unverified; the activity
            // field keeps any earlier value, and that value is still put into the input below.
            if (snapshot.child("phoneNumber").exists()) {
                host.phoneNumber = snapshot.child("phoneNumber").value.toString()
                host.binding.phoneActionText.text = host.getString(R.string.verified)
            } else {
                host.binding.phoneActionText.text = host.getString(R.string.unverified)
            }
            if (snapshot.child("emailAddress").exists()) {
                host.emailAddress = snapshot.child("emailAddress").value.toString()
                host.binding.emailActionText.text = host.getString(R.string.verified)
            } else {
                host.binding.emailActionText.text = host.getString(R.string.unverified)
            }
            host.displayName = snapshot.child("name").value.toString()
            (host.binding.nameInput as TextInputEditText).setText(host.displayName)
            (host.binding.phoneInput as TextInputEditText).setText(host.phoneNumber)
            (host.binding.emailInput as TextInputEditText).setText(host.emailAddress)
            host.loadingDialog.dismiss()
        }
    }

    /**
     * Scans the user's cart entries and deletes every entry whose cartName equals the name of the
     * menu item at the clicked position. The loop ends by returning once the iterator is
     * exhausted.
     */
    private fun handleCartDelete(snapshot: DataSnapshot) {
        if (snapshot.exists() && snapshot.hasChildren()) {
            ArrayList<Any>()
            val children = snapshot.children
            while (true) {
                val iterator = children.iterator as Iterator<*>
                if (!iterator.hasNext()) return
                val pair = iterator.next() as NodeEntry
                val childRef = ((children.snapshot as DataSnapshot).query as DatabaseReference).child(pair.childKey.key)
                val child = NodeValue.from(pair.node)
                val otherRef = childRef.child("cartName")
                val k = Path2("cartName")
                val otherNode = child.node.getChild(k)
                // A snapshot is built around the cartName child node so that its value can be read
                // and turned into a string.
                val name = DataSnapshot(19, otherRef, NodeValue.from(otherNode)).value.toString()
                val clickTarget = target as CartClickListener
                val model = clickTarget.owner.menuItems[clickTarget.position] as MenuListModel
                if (name == model.getItemName()) {
                    val adapter = clickTarget.owner
                    // The item count is set to 0 before the whole entry is removed, so listeners
                    // on that count see zero before the entry disappears.
                    adapter.userRef.child(adapter.auth.currentUser.uid).child("Cart").child(childRef.key).child("cartTotalItems").setValue(0)
                    adapter.userRef.child(adapter.auth.currentUser.uid).child("Cart").child(childRef.key).setValue(null)
                }
            }
        }
    }

    override fun onChildAdded(query: ChildEvent) {}

    /**
     * Stops any running zoom or translate animation on the crop view.
     */
    override fun onFlingEnd() {
        (target as UCropActivity).mGestureCropImageView.cancelAllAnimations()
    }

    /**
     * Two locks are held here: this handler's monitor and the store's own lock. apply writes to
     * disk in the background, so clearing may not be on disk when the method returns.
     */
    @Synchronized
    fun clearPreferences() {
        val store = target as PrefsStore
        val lock = store.lock
        lock.lock()
        try {
            store.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Only event types 1, 2 and 4 are accepted, and a key that already has an entry is merged with
     * it. Merge table: 2 then 1 gives 4, keeping the earlier node as old; 1 then 2 drops the key.
     * 4 then 1 gives 1 with the earlier old node. 2 then 4 stays 2 with the new node. 4 then 4
     * stays 4 with the new node and the first old node. Any other pair throws. Example: 2 with
     * node A, then 4 with node B, stores 2 with B.
     */
    fun recordChange(change: ChildChange) {
        Assert.isTrue("Only child changes supported for tracking", change.eventType == 2 || change.eventType == 4 || change.eventType == 1)
        // The reserved key is rejected before anything is stored, so it can never become a map
        // entry.
        Assert.verify(change.childKey != PathKey.reservedKey)

        val stateMap = target as HashMap<PathKey, ChildChange>
        val key = change.childKey
        if (stateMap.containsKey(key)) {
            val prev = stateMap[key]!!
            val prevType = prev.eventType
            val node = change.node
            if (change.eventType == 2 && prevType == 1) {
                recordInto(stateMap, key, ChildChange(4, node, key, prev.node))
            } else if (change.eventType == 1 && prevType == 2) {
                stateMap.remove(key)
            } else {
                val oldNode = prev.oldNode
                if (change.eventType == 1 && prevType == 4) {
                    recordInto(stateMap, key, ChildChange(1, oldNode, key, null))
                } else if (change.eventType == 4 && prevType == 2) {
                    recordInto(stateMap, key, ChildChange(2, node, key, null))
                } else if (change.eventType == 4 && prevType == 4) {
                    recordInto(stateMap, key, ChildChange(4, node, key, oldNode))
                } else {
                    throw IllegalStateException("Illegal combination of changes: $change occurred after $prev")
                }
            }
        } else {
            // The first change for a key is stored as it comes.
            stateMap[key] = change
        }
    }

    /**
     * The single write point for merged changes; it overwrites whatever the key held.
     */
    private fun recordInto(stateMap: HashMap<PathKey, ChildChange>, key: PathKey, change: ChildChange) {
        stateMap[key] = change
    }

    companion object {
        /**
         * The shared instance that getInstance creates on first use.
         */
        @JvmField
        var sInstance: DispatchHandler? = null

        /**
         * The instance holds the application context, so no activity is kept alive by it. It is
         * created once with kind 0, which gives it a PrefsStore target.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DispatchHandler {
            val appCtx = context.applicationContext
            synchronized(DispatchHandler::class.java) {
                var instance = sInstance
                if (instance == null) {
                    instance = DispatchHandler(appCtx, 0)
                    sInstance = instance
                }
                return instance
            }
        }

        /**
         * Kind 6 gets an empty map, the form recordChange casts to. Every other kind gets an ad
         * store that already lists the test device id that putAdsBundle can later remove.
         */
        @JvmStatic
        private fun defaultTarget(kind: Int): Any? {
            if (kind == 6) return HashMap<Any, Any>()
            val store = AdStore()
            store.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            return store
        }

        @JvmStatic
        private fun createContextTarget(ctx: Context, kind: Int): Any? {
            // The marker file sits in the no-backup directory, so after a restore from backup it
            // is missing while the preferences may still be present. Creating it then and finding
            // the preferences non-empty clears them at once with commit.
            if (kind == 17) {
                val prefs = ctx.getSharedPreferences("com.google.android.gms.appid", 0)
                val dir = StorageDirs.noBackupDir(ctx)
                val noBackup = File(dir, "com.google.android.gms.appid-no-backup")
                if (!noBackup.exists()) {
                    try {
                        // createNewFile returns true only when this call made the file. An
                        // IOException is logged only at debug level (3) and the preferences are
                        // returned unchanged.
                        if (noBackup.createNewFile() && !prefs.all.isEmpty()) {
                            Log.i("FirebaseMessaging", "App restored, clearing state")
                            prefs.edit().clear().commit()
                        }
                    } catch (e: IOException) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: ${e.message}")
                        }
                    }
                }
                return prefs
            }
            // Any kind other than 17 gets the PrefsStore singleton, with its saved account and
            // options read before it is returned.
            val store = PrefsStore.getInstance(ctx)
            store.readSavedAccount()
            store.readSavedOptions()
            return store
        }

        /**
         * Links the helper, its text watcher and the field. The editable factory is created once
         * per process through a check, lock, check sequence and then shared by every field.
         */
        @JvmStatic
        private fun createEditorTarget(editText: EditText): Any {
            Checks.notNull(editText, "editText cannot be null")
            val holder = EditorHelper()
            holder.editText = editText
            val watcher = TextWatcher2(editText)
            holder.textWatcher = watcher
            editText.addTextChangedListener(watcher)
            if (ChangeWatcherFactory.instance == null) {
                synchronized(ChangeWatcherFactory.lock) {
                    if (ChangeWatcherFactory.instance == null) {
                        val factory = ChangeWatcherFactory()
                        try {
                            // The platform change watcher class is looked up without being
                            // initialised. If the lookup fails, watcherClass stays unset and the
                            // factory is still published.
                            ChangeWatcherFactory.watcherClass = Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher", false,
                                ChangeWatcherFactory::class.java.classLoader
                            )
                        } catch (e: Throwable) {
                            // the platform change watcher class is optional
                        }
                        ChangeWatcherFactory.instance = factory
                    }
                }
            }
            // The field's editable factory is set only after the shared factory exists, so every
            // EditText handled here gets the same instance.
            editText.setEditableFactory(ChangeWatcherFactory.instance)
            return holder
        }
    }
}
