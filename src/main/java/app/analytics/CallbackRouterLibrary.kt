/*
 * Implements a set of library callback interfaces with one class, whose constructor kind selects
 * the behaviour. apply, describeDevice, then(task) and create switch on kind; they either forward
 * to a library static helper or build the value themselves. a, onFailure, onEvent and then(result)
 * act the same for every kind. The only state is kind, plus, for create kind 1, the static
 * InstanceHolder.instance shared by all routers.
 */
package app.analytics

import app.dispatch.InstanceFactory

import app.binding.ComponentHolder

import failures.FailureListener
import extractors.ContextValueExtractor
import events.CallbackEvent
import events.CallbackEventListener
import functions.Mapper
import providers.ValueProvider
import registry.ComponentImpl
import registry.DependencyEntry
import registry.InstanceHolder

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.vb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

/**
 * One class serves many callback interfaces. Methods that branch on kind pick their behaviour from
 * it, and the other methods ignore it.
 */
/*
 * The library kinds of CallbackRouter (Firebase component registrars for Installations, Sessions,
 * ABT and Messaging, AppLovin internals, Firebase Common user-agent values), copies of library
 * internals that no job of the app reaches. They stay outside the build; the Qonversion property is
 * CallbackRouter.kt.
 */
class CallbackRouter(private val kind: Int) :
    FailureListener,
    SuccessContinuation<Any?, Any?>,
    InstanceFactory,
    OnCompleteListener<Any?>,
    ContextValueExtractor,
    CallbackEventListener,
    vb.b_2,
    Mapper,
    Continuation<Any?, Any?>,
    ValueProvider {
    /**
     * The argument is cast before being passed on, so any other type throws ClassCastException;
     * kind is not read.
     */
    override fun a(arg: Any) {
        tr.d(arg as com.applovin.impl.adview.b_2)
    }

    override fun apply(arg: Any): Any {
        // Kinds 15 to 24 each map to their own static call; any other kind falls through to the
        // native-ad call.
        when (kind) {
            15 -> return com.applovin.impl.sdk.ad.b_2.C(arg as tl)
            16 -> return com.applovin.impl.sdk.ad.b_2.y(arg as tl)
            17 -> return com.applovin.impl.sdk.ad.b_2.O(arg as tl)
            18 -> return com.applovin.impl.sdk.ad.b_2.I(arg as tl)
            19 -> return com.applovin.impl.sdk.ad.b_2.G(arg as tl)
            20 -> return com.applovin.impl.sdk.ad.b_2.x(arg as tl)
            21 -> return com.applovin.impl.sdk.ad.b_2.N(arg as tl)
            22 -> return com.applovin.impl.sdk.ad.b_2.P(arg as tl)
            23 -> return com.applovin.impl.sdk.ad.b_2.R(arg as tl)
            24 -> return com.applovin.impl.sdk.ad.b_2.B(arg as tl)
            else -> return AppLovinNativeAdImpl.x(arg as tl)
        }
    }

    /**
     * Failures are dropped for every kind: nothing is logged or rethrown.
     */
    override fun onFailure(e: Exception) = Unit

    /**
     * Kinds 5, 6 and 7 read the context's application info and device features; every other kind
     * reports the installer package through FirebaseCommonRegistrar.a.
     */
    fun describeDevice(context: Context): String {
        when (kind) {
            5 -> {
                // Gives an empty string when applicationInfo is null.
                return context.applicationInfo?.targetSdkVersion?.toString() ?: ""
            }
            6 -> {
                val applicationInfo = context.applicationInfo
                // ApplicationInfo.minSdkVersion exists only from API 24; below that the result is
                // empty.
                return if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    applicationInfo.minSdkVersion.toString()
                } else {
                    ""
                }
            }
            7 -> {
                // Example: a watch on API 30 without the television feature gives watch, and the
                // automotive check never runs because an earlier branch matched.
                val sdk = Build.VERSION.SDK_INT
                // The first matching feature wins, checked in the order tv, watch, auto, embedded.
                // The automotive and embedded checks are gated to API 23 and 26, and no match
                // gives an empty string.
                return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_WATCH
                    )
                ) "watch" else if (sdk >= 23 && context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) "auto" else if (sdk >= 26 && context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_EMBEDDED
                    )
                ) "embedded" else ""
            }
            else -> {
                // A null installer package gives an empty string instead of calling
                // FirebaseCommonRegistrar.a.
                return context.packageManager.getInstallerPackageName(context.packageName)
                    ?.let { FirebaseCommonRegistrar.a(it) } ?: ""
            }
        }
    }

    /**
     * Events are ignored for every kind.
     */
    override fun onEvent(event: CallbackEvent) = Unit


    /**
     * The Continuation form, called with the finished task; the task itself is never read.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Only kind 26 yields a distinct value; every other kind gives -1.
            26 -> 403
            else -> -1
        }
    }

    /**
     * Kinds 0, 4 and 9 and the default each delegate to one registrar's static factory; only kind
     * 1 builds its result here.
     */
    override fun create(container: ComponentHolder): Any {
        when (kind) {
            0 -> return FirebaseInstallationsRegistrar.a(container)
            1 -> {
                // The container's set of DependencyEntry dependencies goes into the ComponentImpl
                // along with the shared holder.
                val dispatcher = container.getDependencySet(DependencyEntry::class.java)
                // The second null check inside the lock keeps two racing threads from each
                // creating an InstanceHolder.
                val instance = InstanceHolder.instance ?: synchronized(InstanceHolder::class.java) {
                    InstanceHolder.instance ?: InstanceHolder(0).also { InstanceHolder.instance = it }
                }
                // Every kind-1 create returns a new ComponentImpl, but all of them share the one
                // InstanceHolder stored in InstanceHolder.instance.
                return ComponentImpl(dispatcher, instance)
            }
            4 -> return FirebaseSessionsRegistrar.a(container)
            9 -> return AbtRegistrar.a(container)
            else -> return FirebaseMessagingRegistrar.a(container)
        }
    }

    /**
     * The SuccessContinuation form, told apart from the Task overload by its parameter type.
     */
    override fun then(result: Any?): Task<Any?> {
        // Ignores its input and always completes with a null result.
        return Tasks.forResult(null)
    }
}
