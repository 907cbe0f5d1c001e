/*
 * Implements several unrelated small callbacks in one class: the constructor-set capacity picks
 * the role an object plays, and instance carries that role's state. Depending on the constructor,
 * instance holds a regex cache, a main-thread Handler, a map of migrations keyed by start and end
 * version, or any caller-supplied object such as a menu delegate, observer, request or type. Each
 * callback casts instance to the type its role expects, so calling a method that does not match
 * the object's role fails with a ClassCastException. The execute path writes request payloads and
 * callbacks into a parcel and sends them through a service proxy, choosing a legacy or a newer
 * transaction per request.
 */
package app.profile

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import api.ApiClientImpl
import api.ApiRequest
import api.PhoneRequest
import api.RemoteTask
import api.ServiceProxy
import api.SettingsRequest
import api.VerifyRequest
import authcore.PhoneCredential as SmsCredential
import authcore.VerificationCallbacks
import cache.CacheState
import collection.LruMap
import com.chaos.view.PinView
import com.prilenor.dotted.pizza.SignInCompleteListener
import com.prilenor.dotted.pizza.MainActivity
import com.prilenor.dotted.pizza.OtpActivity
import com.prilenor.dotted.pizza.PhoneAuthCallbacks
import tasks.CompletionHelper as CompletionSource
import construct.Allocator
import construct.InstanceFactory
import holder.HolderSource
import holder.Notifier
import holder.Observer
import install.DiagnosticsListener
import json.JsonFailure
import listeners.ListenerHost
import tasks.OnSuccessListener as SuccessListener
import menu.MenuCallback
import menu.MenuModel
import migration.Migration
import parcels.PairPayload
import parcels.ParcelWriter
import parcels.SettingsPayload
import parcels.TokenPayload
import tasks.TaskResultHandler
import ui.DelegateImpl
import helpers.DbHelper
import widget.ChangeListener
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * Shared implementation of several small callbacks; [capacity] selects which
 * behaviour applies and [instance] holds the state for that behaviour.
 */
open class ResultDispatcher : MenuCallback, ChangeListener, InstanceFactory, DiagnosticsListener,
    HolderSource, RemoteTask, SuccessListener, Notifier {

    /**
     * Role selector fixed at construction; create and execute branch on it, while the other
     * methods ignore it and rely only on what instance holds.
     */
    @JvmField
    val capacity: Int

    /**
     * Role-specific state; replaceObserver and current read and write it under this object's
     * monitor, while the other methods access it without locking.
     */
    @JvmField
    var instance: Any? = null

    /** Creates a regex cache holding up to [stepCount] compiled patterns. */
    constructor(stepCount: Int) {
        // The regex-cache role always records capacity 10 whatever stepCount is; stepCount only
        // sizes the cache.
        capacity = 10
        val state = CacheState()
        state.size = stepCount
        // The LRU map's initial capacity comes from DbHelper.computeCapacity with stepCount and
        // fixed arguments, while state.size keeps the requested limit itself.
        state.map = LruMap(state, DbHelper.computeCapacity(stepCount, 4, 3, 1))
        instance = state
    }

    /**
     * The tag byte is not read here. Kind 19 leaves instance null, kind 21 stores a Handler on the
     * main looper, and every other kind starts the empty migration map that addMigrations fills.
     */
    constructor(kind: Int, tag: Byte) {
        capacity = kind
        when (kind) {
            19 -> {}
            21 -> instance = Handler(Looper.getMainLooper())
            else -> instance = LinkedHashMap<Int, TreeMap<Int, Migration>>()
        }
    }

    /**
     * Serves roles whose state the caller supplies, such as a menu delegate, observer, request or
     * type; value is stored as is and may be null.
     */
    constructor(value: Any?, kind: Int) {
        capacity = kind
        instance = value
    }

    /**
     * Forwards menu closing to the delegate held in instance; allMenusAreClosing is ignored.
     */
    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        (instance as DelegateImpl).closeMenu(menu)
    }

    /**
     * Maps a profile-install result code to its name for logging; a code outside the listed set,
     * such as 9, logs an empty message.
     */
    override fun onResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes
        // data must be a Throwable or null; all others go to debug level. Either way the code is
        // then passed to the receiver held in instance.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (instance as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Does nothing; state changes are ignored for this role.
     */
    override fun onStateChanged(state: Int) {}

    /**
     * Puts the SMS code from the credential held in instance into the view, then either hands the
     * credential back to OtpActivity when the flow began from the cart, or shows the loading
     * dialog and signs in with it, with completion handled by a SignInCompleteListener that
     * carries an Intent for MainActivity.
     */
    override fun notifyListener(listener: VerificationCallbacks?) {
        val callbacks = listener as PhoneAuthCallbacks
        val credential = instance as SmsCredential
        val smsCode = credential.smsCode
        val activity = callbacks.activity
        (activity.binding.d as PinView).setText(smsCode)
        if (activity.fromCart) {
            OtpActivity.updateCredential(activity, credential)
        } else {
            activity.loadingDialog.show()
            val intent = Intent(activity, MainActivity::class.java)
            activity.auth.signIn(credential).addOnCompleteListener(SignInCompleteListener(activity, intent, 4, false))
        }
    }

    /**
     * Does nothing; selection and progress events are ignored.
     */
    override fun onSelected(position: Int) {}

    override fun onProgress(position: Int, offset: Float) {}

    /**
     * Asks the window callback of the delegate in instance to open the menu; menu must be non-null
     * whenever a callback exists, and true is returned even when there is no callback.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val callback = (instance as DelegateImpl).window.callback
        // 108 is the support action bar feature id
        callback?.onMenuOpened(108, menu!!)
        return true
    }

    /**
     * Instance must already hold an observer, since a null current fails the cast. The old
     * observer's callback and data are cleared so it keeps no references after being replaced;
     * passing the same observer again changes nothing.
     */
    @Synchronized
    override fun replaceObserver(observer: Observer?) {
        val current = instance as Observer
        if (current !== observer) {
            current.callback = null
            current.data = null
            instance = observer
        }
    }

    /**
     * Any success result, whatever its value, releases the handle of the listener host held in
     * instance.
     */
    override fun onSuccess(result: Any?) {
        (instance as ListenerHost).handle.release()
    }

    /**
     * Indexes each migration by start version, then by end version in a sorted TreeMap, so the end
     * versions for one start are kept in ascending order. A later migration with the same start
     * and end replaces the earlier one after a warning. Example: adding 1→2, 1→3 and then another
     * 1→2 leaves {1: {2: second 1→2, 3: 1→3}}.
     */
    fun addMigrations(vararg migrations: Migration) {
        for (migration in migrations) {
            val start = migration.startVersion
            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = instance as LinkedHashMap<Int, TreeMap<Int, Migration>>
            var targets = migrationsByStart[start]
            if (targets == null) {
                targets = TreeMap()
                migrationsByStart[start] = targets
            }
            val end = migration.endVersion
            if (targets.containsKey(end)) {
                Log.w("ROOM", "Overriding migration ${targets[end]} with $migration")
            }
            targets[end] = migration
        }
    }

    /**
     * Only logs a fixed debug message; no state changes.
     */
    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /** Returns the cached compiled form of [pattern], compiling and caching it on a miss. */
    fun compile(pattern: String?): Pattern {
        // Lookup and insert take the cache lock separately and compiling happens outside it, so
        // two threads missing the same pattern may both compile it and the later put wins; both
        // results match the same input. On a miss, a null pattern reaches Pattern.compile, which
        // throws.
        val engine = instance as CacheState
        var compiledPattern = synchronized(engine) { (engine.map as LruMap).get(pattern) } as Pattern?

        if (compiledPattern == null) {
            compiledPattern = Pattern.compile(pattern)
            val target = instance as CacheState
            synchronized(target) {
                (target.map as LruMap).put(pattern, compiledPattern)
            }
        }
        return compiledPattern!!
    }

    /**
     * Capacity 8 allocates an instance of the Class held in instance through Allocator, wrapping
     * any failure in a RuntimeException that names the type. Every other capacity treats instance
     * as a Type and builds an empty EnumMap keyed by its first type argument.
     */
    override fun create(): Any? {
        when (capacity) {
            8 -> {
                val type = instance as Class<*>
                try {
                    return Allocator.instance.allocate(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type +
                            ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val type = instance as Type
                // Only a parameterized type whose first argument is a plain Class passes; a raw
                // type or a wildcard or type-variable key throws JsonFailure. Example:
                // EnumMap<Color, String> yields an empty EnumMap keyed by Color.
                if (type !is ParameterizedType) {
                    throw JsonFailure("Invalid EnumMap type: " + type.toString())
                }
                val keyType = type.actualTypeArguments[0]
                if (keyType !is Class<*>) {
                    throw JsonFailure("Invalid EnumMap type: " + type.toString())
                }
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
        }
    }

    /**
     * Each branch attaches a TaskResultHandler holding the request and the completion source
     * before sending, then writes a payload followed by the request callbacks into a parcel from
     * the client's service and transacts. The legacy flag chooses between two transaction numbers
     * and usually between sending one field of the payload or the whole payload.
     */
    override fun execute(client: Any?, source: Any?) {
        val kind = capacity
        val completion = source as CompletionSource
        when (kind) {
            13 -> {
                val request = instance as ApiRequest
                request.handler = TaskResultHandler(18, request, completion)
                val legacy = request.useLegacyCall
                val callbacks = request.callbacks
                val payload = request.payload as TokenPayload
                // The legacy call sends only the token string; the newer call sends the whole
                // token payload object.
                if (legacy) {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val token = payload.token
                    val parcel = service.obtainData()
                    parcel.writeString(token)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 1)
                } else {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, payload)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 101)
                }
            }
            // The settings get the user's id and enabled set to true before the wrapper is built,
            // so both the legacy form (raw settings) and the wrapped SettingsPayload are sent
            // after these changes.
            14 -> {
                val request = instance as SettingsRequest
                request.handler = TaskResultHandler(18, request, completion)
                val user = request.user
                val settings = request.payload
                settings.userId = user.details.id()
                settings.enabled = true
                val wrapped = SettingsPayload(settings)
                val legacy = request.useLegacyCall
                val callbacks = request.callbacks
                val apiClient = client as ApiClientImpl
                if (legacy) {
                    val service = apiClient.service() as ServiceProxy
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, settings)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 29)
                } else {
                    val service = apiClient.service() as ServiceProxy
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, wrapped)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 129)
                }
            }
            15 -> {
                val request = instance as PhoneRequest
                request.handler = TaskResultHandler(18, request, completion)
                val legacy = request.useLegacyCall
                val callbacks = request.callbacks
                val payload = request.payload
                // The legacy call sends just the credential from the payload; the newer call sends
                // the payload itself.
                if (legacy) {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val credential = payload.credential
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, credential)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 23)
                } else {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, payload)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 123)
                }
            }
            16 -> {
                val request = instance as VerifyRequest
                request.handler = TaskResultHandler(18, request, completion)
                val legacy = request.useLegacyCall
                val callbacks = request.callbacks
                val payload = request.payload
                // The legacy call sends the payload's details; the newer call sends the whole
                // payload.
                if (legacy) {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val details = payload.details
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, details)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 3)
                } else {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, payload)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 103)
                }
            }
            else -> {
                // Any other capacity sends the user's id with the payload, as two separate strings
                // on the legacy path or as one PairPayload on the newer path; the payload must be
                // a String or null.
                val request = instance as ApiRequest
                request.handler = TaskResultHandler(18, request, completion)
                val legacy = request.useLegacyCall
                val callbacks = request.callbacks
                val value = request.payload as String?
                if (legacy) {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val userId = request.user.details.id()
                    val parcel = service.obtainData()
                    parcel.writeString(userId)
                    parcel.writeString(value)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 5)
                } else {
                    val service = (client as ApiClientImpl).service() as ServiceProxy
                    val userId = request.user.details.id()
                    val pair = PairPayload(userId, value)
                    val parcel = service.obtainData()
                    ParcelWriter.writeObject(parcel, pair)
                    ParcelWriter.writeCallbacks(parcel, callbacks)
                    service.transact(parcel, 105)
                }
            }
        }
    }

    /**
     * Reads under the same lock as replaceObserver, so a caller never sees instance partway
     * through a swap.
     */
    @Synchronized
    override fun current(): Observer? {
        return instance as Observer?
    }

    /**
     * Does nothing.
     */
    override fun release() {}
}
