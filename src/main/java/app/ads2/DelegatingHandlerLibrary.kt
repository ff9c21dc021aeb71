/*
 * One handler class serves many callback interfaces through a single untyped wrapped object that
 * each role casts to what it needs. The roles use a breadcrumb handler for analytics events, a
 * menu presenter for menu callbacks, a flag holder for annotation visits and a dependency set for
 * building load jobs. The others use a queue for the item pool, a crash controller, a time
 * provider for settings parsing and a swipe behavior for the dismiss command. The right object
 * must be in place before a role is used, set through a constructor, registerHandler or
 * setProductList. Only the pool and crash methods lock, and they lock on the wrapped object
 * itself.
 */
package app.ads2

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.view.X_2
import app.accessibility.CommandArguments
import app.accessibility.ViewCommand
import app.adlisteners.AdResult
import app.adlisteners.AdResultCallback
import app.analyticsevents.AnalyticsEventListener
import app.annotations.AnnotationIds
import app.billing.ProductEntry
import app.binary.AnnotationCallback
import app.binary.ArgumentVisitor
import app.breadcrumbs.BreadcrumbProvider
import app.cache.BoundedCache
import app.callbacks.ObjectCallback
import app.crashreport.BreadcrumbHandler
import app.crashreport.BreadcrumbWriter
import app.crashreport.CrashController
import app.crashreport.TaskUtils
import app.crashreport.UncaughtExceptionTask
import app.crashsettings.SettingsProvider
import app.engine.JobListener
import app.engine.LoadJob
import app.engine.ResourceListener
import app.events.EventCallback
import app.executors.JobExecutor
import app.factory.InstanceFactory
import app.menu.MenuCallback
import app.menu.MenuModel
import app.menu.SubMenuModel
import app.names.ClassIdentifier
import app.pooling.PooledItem
import app.pools.ObjectPool
import app.refs.BooleanHolder
import app.settingsmodel.Settings
import app.settingsmodel.SettingsTransform
import app.settingsparsing.DefaultSettingsTransform
import app.settingsparsing.SettingsTransformV3
import app.sources.SourceInfo
import app.time.TimeProvider
import app.widget.ActionMenuHelper
import app.widget.DependencySet
import app.widget.WidgetCallback
import com.norribex.phonecase.utlis.LayoutGlueCase
import com.google.android.gms.internal.play_billing.zzaf
import com.google.android.material.behavior.SwipeDismissBehavior
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.concurrent.TimeoutException

/**
 * Shared handler whose [wrapped] target depends on which of its roles is being used.
 */
/*
 * The library roles of DelegatingHandler (Crashlytics breadcrumbs, settings and crash handling,
 * AppCompat menu callbacks, kotlin-reflect visitors, Glide pools, Play Billing list checks, Material's
 * swipe-dismiss command), copies of library internals that no job of the app reaches. They stay
 * outside the build; the glue-pen and preload roles are DelegatingHandler.kt.
 */
class DelegatingHandler(var wrapped: Any?) : AdResultCallback<AdResult>, BreadcrumbProvider, AnalyticsEventListener,
    MenuCallback, WidgetCallback, AnnotationCallback, InstanceFactory, ViewCommand, ObjectCallback, EventCallback {

    /**
     * Kind 12 wraps a BoundedCache created with 500. Any other kind wraps an empty queue used by
     * obtain and release.
     */
    constructor(kind: Int) : this(
        when (kind) {
            // 500 is passed to BoundedCache as a Long; every other kind, including 0 and
            // negatives, gets the empty queue.
            12 -> BoundedCache(500L)
            else -> ArrayDeque<PooledItem>()
        }
    )


    /**
     * Stores the handler as wrapped, replacing whatever object was there, so onEvent starts
     * forwarding to it; passing null stops breadcrumbs again.
     */
    override fun registerHandler(handler: BreadcrumbHandler?) {
        wrapped = handler
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun onCloseMenu(menu: MenuModel?, allMenusAreClosing: Boolean) {
        // A closing sub-menu first closes the whole tree from its root, then the callback is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.findRootMenu().close(false)
        }
        // Each role casts wrapped to its own type, so calling a method of another role throws
        // ClassCastException.
        val callback = (wrapped as ActionMenuHelper).callback
        // The callback receives the menu that was closed, not the root, and a null callback is
        // skipped.
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun visitAnnotation(classId: ClassIdentifier, source: SourceInfo): ArgumentVisitor? {
        // Only records that the marker annotation was seen. Returning null means its arguments are
        // never visited.
        if (classId == AnnotationIds.markerClassId) {
            (wrapped as BooleanHolder).value = true
        }
        return null
    }

    override fun create(): Any {
        // The first four slots must be executors, the fifth a job listener, the sixth a resource
        // listener and the seventh a pool.
        val holder = wrapped as DependencySet
        // Casts run in the order first, fifth, sixth, second, third, fourth, seventh, so with
        // several wrong slots the first failure in that order throws; LoadJob still gets the slots
        // in order one to seven.
        val first = holder.first as JobExecutor
        val fifth = holder.fifth as JobListener
        val sixth = holder.sixth as ResourceListener
        val second = holder.second as JobExecutor
        val third = holder.third as JobExecutor
        val fourth = holder.fourth as JobExecutor
        val seventh = holder.seventh as ObjectPool
        // A new LoadJob is built on every call, and nothing is cached in the handler.
        return LoadJob(first, second, third, fourth, fifth, sixth, seventh)
    }

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val presenter = wrapped as ActionMenuHelper
        // The presenter's own menu returns false, so only nested sub-menus reach the callback. A
        // null callback also gives false.
        if (menu === presenter.menu) {
            return false
        }
        val callback = presenter.callback
        // For a nested sub-menu, the callback's own answer is returned.
        return callback?.onOpenSubMenu(menu) ?: false
    }

    /**
     * Reuses a queued item if there is one, otherwise allocates a new one. poll and offer share
     * the queue lock so obtain and release do not interleave.
     */
    fun obtain(): PooledItem {
        // The cast checks only for ArrayDeque; another wrapped type throws ClassCastException
        // here, while element types are not checked.
        val queue = wrapped as ArrayDeque<PooledItem>
        val item = synchronized(queue) {
            queue.poll()
        }
        // An empty queue makes poll return null, so a fresh item is created outside the lock.
        return item ?: PooledItem()
    }

    override fun onEvent(params: Bundle, name: String?) {
        // The cast accepts null because the type is nullable, so with no registered handler the
        // event is simply skipped.
        val handler = wrapped as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The breadcrumb is the literal prefix $A$: plus the JSON, e.g.
                // $A$:{"name":"x","parameters":{}}.
                val breadcrumb = "\$A\$:" + buildEventJson(params, name)
                val core = handler.core
                // The timestamp is relative to core.startTime, e.g. a start of 1000 ms and a now
                // of 1500 ms gives 500.
                val timestamp = System.currentTimeMillis() - core.startTime
                // The controller comes from the same core whose startTime gave the timestamp.
                val controller = core.controller
                // The write runs on the controller's worker, so onEvent does not wait for it.
                controller.worker.execute(BreadcrumbWriter(controller, timestamp, breadcrumb))
            } catch (e: JSONException) {
                // If serialization fails the breadcrumb is dropped; only a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use DelegatingHandler.buildEventJson directly, without going
         * through Companion.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String?): String {
            val event = JSONObject()
            val parameters = JSONObject()
            // Values go in as the bundle holds them; a null value removes its key, just as a null
            // name does below.
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            // A null name leaves out the name key, because JSONObject.put with null removes the
            // mapping.
            event.put("name", name)
            event.put("parameters", parameters)
            // For name x and a bundle holding a=1, this gives {"name":"x","parameters":{"a":1}}.
            return event.toString()
        }
    }

    /**
     * Returns an item for reuse by obtain. When ten are already queued the item is discarded.
     */
    fun release(item: PooledItem) {
        val queue = wrapped as ArrayDeque<PooledItem>
        synchronized(queue) {
            // Keep at most 10 pooled items
            if (queue.size < 10) {
                queue.offer(item)
            }
        }
    }

    override fun visitEnd() {}


    /**
     * The controller lock is held for the whole call, so concurrent crashes are handled one at a
     * time. The thread blocks until the task finishes or awaitResult gives up.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider?, thread: Thread, throwable: Throwable) {
        val controller = wrapped as CrashController
        // The lock is the controller object itself, so any other code that locks on it waits while
        // a crash is handled.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The time is taken before the task is queued, so the report carries the time of
            // handling, not the time the task runs.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.worker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            )
            // Timeouts and other exceptions are logged and not rethrown from the crash path.
            try {
                TaskUtils.awaitResult(task)
            } catch (e: TimeoutException) {
                // A timeout means settings were not fetched in time; the lock is still released
                // when the synchronized block ends.
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // getInt throws JSONException if settings_version is missing. Only version 3 has its own
        // transform; any other version falls back to the defaults.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform()
        } else {
            transform = SettingsTransformV3(1)
        }
        // wrapped must be a TimeProvider here.
        return transform.buildSettings(wrapped as TimeProvider, json)
    }

    fun setProductList(list: List<ProductEntry>?) {
        // Null and empty lists are rejected. play_pass_subs is exempt from the same-type rule, so
        // [inapp, play_pass_subs] passes while [inapp, subs] throws.
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // The set accepts null, so a product with a null type counts as one more type: [null,
        // inapp] throws.
        val productTypes = HashSet<String?>()
        for (product in list) {
            // Putting the literal first keeps a null productType from throwing here.
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        // Repeats of one type collapse in the set, so [subs, subs, play_pass_subs] leaves size 1
        // and passes.
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // wrapped is replaced only after both checks pass.
        wrapped = zzaf.zzj(list)
    }


    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        val behavior = wrapped as SwipeDismissBehavior<View>
        if (behavior.a(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = view.layoutDirection == 1
            val direction = behavior.d
            // The offset is minus the view width for direction 0 in RTL or direction 1 in LTR,
            // otherwise plus the width. For example, a 300 px view in LTR with direction 1 gets
            // -300.
            X_2.k(
                if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width,
                view
            )
            // Alpha 0 hides the view, and returning true reports the command as handled. A view
            // the behavior rejects returns false untouched.
            view.alpha = 0.0f
            return true
        }
        return false
    }

}
