/*
 * Runs one of many small jobs through a single Runnable: the integer kind picks a branch, and that
 * branch casts target to the type it needs before working on it. A TaskRunner holds only target
 * and kind, so each instance repeats the same job every time run is called. Most branches pass the
 * target straight to a static method. The longer branches recreate an activity through reflection,
 * settle a bottom sheet, push animation progress under a semaphore, deliver a task result to
 * listeners, load emoji fonts in loadFonts and write a string queue to preferences in
 * persistStrings.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.m_2
import androidx.activity.r_2
import androidx.emoji2.text.p_2
import androidx.lifecycle.M_2
import androidx.lifecycle.q_2
import animation.ProgressDrawable
import animation.ResultTask
import ads.AppOpenManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.norribex.admodule.enums.AdNetwork
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.C_2
import com.qonversion.android.sdk.internal.QUserPropertiesManager
import com.qonversion.android.sdk.internal.QonversionInternal
import com.qonversion.android.sdk.internal.logger.QExceptionManager
import com.vungle.ads.s_2
import emojidata.BufferMapper
import emojidata.MetadataParser
import endicon.DropdownDelegate
import endicon.IconDelegate
import fonts.TypefaceFactory
import glyphs.GlyphMetadata
import maxopen.MaxAppOpenManager
import posting.PostedAction
import recreation.RecreateCallbacks
import recreation.RecreateReflection
import ads2.SecondaryAppOpenManager
import sheet.SheetCallback
import storage.StringQueueStore
import streams.StreamHelper
import java.io.InputStream
import java.util.ArrayDeque
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * One Runnable type dispatches on kind, and the target must be the type that kind casts to or run
 * throws ClassCastException.
 */
/*
 * The library kinds of TaskRunner (AppCompat recreate, Material bottom sheet and text fields,
 * EmojiCompat font loading, ProcessLifecycleOwner, AppLovin, AppsFlyer, Firebase Messaging,
 * Qonversion and Vungle runnables), copies of library internals that no job of the app reaches. They
 * stay outside the build; the app-open show kinds 6-8 are TaskRunner.kt.
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {
    /**
     * Every kind without its own branch falls to the final else, including 6 to 8, negative values
     * and anything above 28.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 passes the target to the static runTask on TaskHost rather than calling a
                // method on the instance.
                TaskHost.runTask(target as TaskHost)
            }
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone and never recreated.
                if (activity.isFinishing) return

                val sdkInt = Build.VERSION.SDK_INT
                // Level 28 and above always recreate directly, so the reflective path below only
                // runs on older levels.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }

                // On 26 and 27 the reflective path needs relaunchMethod; on older levels it needs
                // only one of the hooks.
                val isOreoMr = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1
                val relaunchMethod = RecreateReflection.relaunchMethod

                // For example, on level 26 with relaunchMethod null the whole block is skipped and
                // the plain recreate follows, while on level 24 a non-null legacyHook alone is
                // enough to enter.
                if ((!isOreoMr || relaunchMethod != null) &&
                    (RecreateReflection.currentHook != null || RecreateReflection.legacyHook != null)
                ) {
                    try {
                        // Both fields are read by reflection. A null from either one, or any
                        // throw, ends in the plain recreate after the try.
                        val token = RecreateReflection.tokenField.get(activity)
                        // The receiver is read only when a token exists, since both are needed
                        // below.
                        val receiver = if (token == null) null else RecreateReflection.receiverField.get(activity)
                        if (token != null && receiver != null) {
                            val application = activity.application
                            // The callbacks are registered and the first action is posted before
                            // the relaunch, so that action runs on the main handler only after
                            // this call returns.
                            val callbacks = RecreateCallbacks(activity)
                            application.registerActivityLifecycleCallbacks(callbacks)
                            val handler = RecreateReflection.mainHandler
                            handler.post(PostedAction(1, callbacks, token))
                            try {
                                if (isOreoMr) {
                                    // Only receiver and token come from the activity. The other
                                    // seven positional arguments are fixed nulls, a zero and false
                                    // values.
                                    relaunchMethod!!.invoke(receiver, token, null, null, 0, java.lang.Boolean.FALSE, null, null, java.lang.Boolean.FALSE, java.lang.Boolean.FALSE)
                                }
                                else activity.recreate()
                            }
                            finally {
                                // Posting in finally queues action 2 after action 1 even when the
                                // relaunch call throws. The catch outside then still reaches the
                                // fallback recreate.
                                handler.post(PostedAction(2, application, callbacks))
                            }
                            // Returning here keeps the fallback below from recreating the activity
                            // a second time.
                            return
                        }
                    } catch (th: Throwable) {}
                }
                // Falls back to a plain recreate when the reflective relaunch is unavailable or fails
                activity.recreate()
                return
            }

            2 -> {
                val callback = target as SheetCallback

                // Posted is cleared first so the callback can be scheduled again from settleTo.
                callback.posted = false
                val sbSheetBehavior = callback.behavior

                val helper = sbSheetBehavior.i
                // While the helper is still settling, settling continues toward targetState;
                // otherwise the state is applied only when h is 2.
                if (helper != null && helper.keepSettling()) callback.settleTo(callback.targetState)
                else if (sbSheetBehavior.h == 2) sbSheetBehavior.setStateInternal(callback.targetState)
            }

            3 -> {
                val delegate = target as IconDelegate
                delegate.refreshIcon(true)
                return
            }

            4 -> {
                val delegate = target as DropdownDelegate
                val popupShowing = delegate.dropdownView.isPopupShowing
                delegate.updatePopupState(popupShowing)
                // The observed popup state is stored only after updatePopupState has received it.
                delegate.popupShowing = popupShowing
            }

            5 -> {
                val layout = target as TextInputLayout
                layout.f.requestLayout()
            }

            9 -> {
                StreamHelper.release(target as InputStream)
            }

            10 -> {
                val drawable = target as ProgressDrawable

                val semaphore = drawable.progressSemaphore
                val layer = drawable.rootLayer
                // A drawable without a root layer skips the semaphore entirely, so nothing is
                // acquired or released on that run.
                if (layer != null) {
                    try {
                        // Progress is set only while the semaphore is held, and an interrupt skips
                        // that frame's update.
                        semaphore.acquire()
                        // The animator is read when this runnable executes, so the layer gets the
                        // value current at that moment, not the value from when it was posted.
                        layer.setProgress(drawable.animator.animatedValue())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }

                return
            }

            11 -> {
                val task = target as ResultTask

                // When there is no result event, neither the listeners nor notifyFailure are
                // called.
                val resultEvent = task.result
                if (resultEvent != null) {
                    val result = resultEvent.value
                    if (result != null) {
                        // The listeners are copied into a new list under the task's lock, so a
                        // listener that adds or removes listeners inside onResult does not disturb
                        // the loop.
                        synchronized(task) {
                            // Loop through observers and notify with the result
                            for (observer in ArrayList(task.listeners)) {
                                observer.onResult(result)
                            }
                        }
                    } else {
                        // A null value is treated as failure, and the event's exception is passed
                        // on.
                        task.notifyFailure(resultEvent.exception)
                    }
                }
            }

            12 -> {
                val owner = target as m_2

                // The stored runnable runs at most once, because it is cleared after running, and
                // a null one means nothing to do.
                val runnable = owner.c ?: return
                runnable.run()
                owner.c = null
            }

            13 -> {
                r_2.a(target as r_2)
                return
            }

            14 -> {
                val view = target as View

                // Flags 0 request the keyboard for this view without the implicit or forced flags
                // of InputMethodManager.
                val inputMethodManager = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager!!.showSoftInput(view, 0)
                return
            }

            // Kind 15 runs loadFonts, which casts target to p_2 itself.
            15 -> loadFonts()

            16 -> {
                val owner = target as M_2

                // Example: with c = 0 and b = 0, d is set first, so a single run dispatches
                // ON_PAUSE and then ON_STOP. With c = 1 and d still false, neither event is sent.
                val activeCount = owner.c
                val registry = owner.h

                // ON_PAUSE is dispatched only when c is 0, and ON_STOP only when b is 0 and d has
                // been set.
                if (activeCount == 0) {
                    owner.d = true
                    registry.e(q_2.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.e(q_2.ON_STOP)
                    owner.f = true
                }
                return
            }

            17 -> {
                // Kinds 17 to 28, other than 23, 24 and 25, only cast target and hand it to a
                // static method of the named type, so their behaviour lies entirely in that
                // method.
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
                return
            }

            18 -> {
                com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            }

            19 -> {
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
                return
            }

            20 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
                return
            }

            21 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
            }

            22 -> {
                AFLogger.b(target as Function1<*, *>)
            }

            23 -> (target as com.google.android.material.timepicker.e_2).m()

            // Kind 24 runs persistStrings, which casts target to StringQueueStore itself.
            24 -> persistStrings()

            25 -> {
                val request = target as C_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.action + " finishing.")
                // Completing with null releases whoever waits on this result, even though the
                // intent was not fully processed.
                request.b.trySetResult(null)
                return
            }

            26 -> {
                QUserPropertiesManager.a(target as QUserPropertiesManager)
            }

            27 -> {
                QonversionInternal.a(target as Function0<*>)
            }

            28 -> {
                QExceptionManager.b(target as QExceptionManager)
            }
            else -> {
                // Because this branch is the catch-all, an unexpected kind fails here with
                // ClassCastException unless target happens to be an l_2.
                s_2.b(target as com.vungle.ads.internal.executor.l_2)
            }
        }
    }

    /**
     * Any failure from fetching through parsing is reported once through onFailed, and loader.b()
     * runs on both paths.
     */
    private fun loadFonts() {
        val loader = target as p_2

        // Every read of loader.h happens inside synchronized(loader.d). The fetch, typeface
        // building and parsing between those reads run without the lock.
        synchronized(loader.d) {
            // If no callback is registered, the fonts are not fetched at all.
            if (loader.h == null) return
        }

        try {
            val fontRequestResult = loader.d()
            // Only status 0 goes on to build the typeface. For example, status 1 throws below and
            // reaches onFailed with a message ending in "(1)".
            val statusCode = fontRequestResult.status

            if (statusCode == 2) {
                synchronized(loader.d) {
                }
            }

            // Any status other than 0 becomes an exception, which the catch below turns into
            // onFailed.
            if (statusCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($statusCode)")
            }

            // The trace sections are nested, and each finally closes exactly one of them, even
            // when building throws.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                // The single fetch result is passed wrapped in a one-element array.
                val typeface = TypefaceFactory.impl.createTypeface(loader.a, arrayOf(fontRequestResult), 0)
                val buffer = BufferMapper.mapFile(loader.a, fontRequestResult.source)
                // A null typeface or a null mapped buffer becomes a failure, so GlyphMetadata is
                // only ever built when both exist.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // This GlyphMetadata is the value of both try expressions and so becomes
                    // metadataRepo once both trace sections have closed.
                    GlyphMetadata(typeface, MetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is reread under the lock because it may have been cleared while
            // loading.
            synchronized(loader.d) {
                val callback = loader.h
                if (callback != null) {
                    // If onLoaded throws, control jumps to the catch, so the same callback then
                    // also receives onFailed, and loader.b() still runs exactly once from there.
                    callback.onLoaded(metadataRepo)
                }
            }
            loader.b()
        } catch (t: Throwable) {
            synchronized(loader.d) {
                val callback = loader.h
                if (callback != null) {
                    callback.onFailed(t)
                }
            }
            loader.b()
        }
    }

    /**
     * Every item is written followed by the separator, so items a and b with "," become "a,b,".
     */
    private fun persistStrings() {
        val store = target as StringQueueStore

        // Holding the queue lock keeps items from changing mid-join, and commit writes
        // synchronously before the lock is released.
        synchronized(store.queue as ArrayDeque<String>) {
            val editor = (store.preferences as SharedPreferences).edit()
            val key = store.key as String
            // An empty queue stores an empty string under key instead of removing the entry.
            val builder = StringBuilder()
            for (item in store.queue as ArrayDeque<String>) {
                builder.append(item)
                builder.append(store.separator as String)
            }
            // putString replaces any earlier value under key, so the stored string always holds
            // the whole queue as it was at this moment.
            editor.putString(key, builder.toString()).commit()
        }
    }
}
