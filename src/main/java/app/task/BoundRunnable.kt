/*
 * Defers a single call until run: a target and one argument are bound at construction, and kind
 * picks the operation that applies them. Most kinds cast both values to fixed types and pass them
 * to a static helper on the target's class. A mismatch between kind and the bound objects
 * therefore surfaces as ClassCastException only when run executes, on whichever thread runs this
 * Runnable. Kinds 4 and 5 hand a ValueProvider to provider containers under the container's lock.
 * Kind 23 completes a TaskCompletionSource with the value or the exception of a task call.
 */
package app.task

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.webkit.WebView
import androidx.activity.K_2
import androidx.activity.q_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.i_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.tasks.TaskCompletionSource
import com.qonversion.android.sdk.internal.AdvertisingProvider
import com.vungle.ads.A_2
import com.vungle.ads.FullscreenAdPlayCallback
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.Z_2
import com.vungle.ads.f0_2
import com.vungle.ads.g1_2
import com.vungle.ads.internal.m0_2
import com.vungle.ads.internal.x_2
import com.vungle.ads.internal.y_2
import components.DeferredProvider
import components.ProviderSet
import delivery.Payload
import delivery.PayloadDispatcher
import inject.ValueProvider
import intents.IntentProcessor
import typeface.TypefaceReceiver

class BoundRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 passes the host itself and the string to TaskHost.runTaskWith.
                TaskHost.runTaskWith(target as TaskHost, argument as String)
            }
            1 -> {
                val b = argument as Payload
                (target as PayloadDispatcher).dispatch(b)
            }

            2 -> {
                val a = target as TypefaceReceiver
                val b = argument as Typeface
                a.onTypefaceLoaded(b)
            }
            3 -> {
                val a = target as q_2
                val b = argument as K_2
                q_2.`_access$addObserverForBackInvoker`(a, b)
            }
            4 -> {
                val a = target as DeferredProvider
                val b = argument as ValueProvider
                // A delegate other than NONE means a provider is already installed, so a second
                // one is refused with IllegalStateException.
                if (a.delegate !== DeferredProvider.NONE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is read and cleared, and the delegate is installed, inside
                // one block synchronized on the DeferredProvider. Other code locking the same
                // object sees both changes together.
                val handler = synchronized(a) {
                    val pending = a.handler
                    a.handler = null
                    a.delegate = b
                    pending
                }
                // The handler runs after the lock is released, so handle executes without holding
                // the DeferredProvider's monitor.
                handler.handle(b)
            }
            5 -> deliverResult()
            6 -> {
                // Kinds 6 through 21 forward target and argument to static helpers on AppLovin SDK
                // classes. Each kind fixes the argument type; kinds 6 and 16, for example, take a
                // Long.
                val a = target as AppLovinFullscreenActivity
                val b = argument as Long
                AppLovinFullscreenActivity.b(a, b)
            }
            7 -> {
                val a = target as com.applovin.impl.adview.a_2
                val b = argument as AppLovinAd
                com.applovin.impl.adview.a_2.o(a, b)
            }
            8 -> {
                val a = target as com.applovin.impl.adview.a_2
                val b = argument as MotionEvent
                com.applovin.impl.adview.a_2.a(a, b)
            }
            9 -> {
                val a = target as com.applovin.impl.adview.a_2
                val b = argument as WebView
                com.applovin.impl.adview.a_2.u(a, b)
            }

            10 -> {
                val a = target as AppLovinAdServiceImpl
                val b = argument as p9
                AppLovinAdServiceImpl.c(a, b)

            }
            11 -> {
                val a = target as NativeCrashReporter
                val b = argument as com.applovin.impl.sdk.e_2.b_2
                NativeCrashReporter.a(a, b)
            }
            12 -> {
                val a = target as i_2
                val b = argument as Activity
                i_2.d(a, b)
            }
            13 -> {
                val a = target as i_2
                val b = argument as String
                i_2.a(a, b)
            }
            14 -> {
                val a = target as j_2
                val b = argument as AppLovinSdkInitializationConfiguration
                j_2.k(a, b)
            }
            15 -> {
                val a = target as k_2
                val b = argument as AppLovinBidTokenCollectionListener
                k_2.a(a, b)
            }
            16 -> {
                val a = target as com.applovin.impl.sdk.m_2
                val b = argument as Long
                com.applovin.impl.sdk.m_2.a(a, b)
            }
            17 -> {
                val a = target as com.applovin.impl.sdk.nativeAd.b_2
                val b = argument as AppLovinNativeAdImpl
                com.applovin.impl.sdk.nativeAd.b_2.e(a, b)
            }
            18 -> {
                val a = target as com.applovin.impl.sdk.q_2
                val b = argument as List<*>
                com.applovin.impl.sdk.q_2.e(a, b)
            }
            19 -> {
                val a = target as com.applovin.impl.sdk.q_2
                val b = argument as String
                com.applovin.impl.sdk.q_2.c(a, b)
            }
            20 -> {
                val a = target as com.applovin.impl.sdk.q_2
                val b = argument as GetTopicsRequest
                com.applovin.impl.sdk.q_2.a(a, b)
            }
            21 -> {
                val a = target as AppLovinAdapterAdViewListener
                val b = argument as AppLovinAd
                AppLovinAdapterAdViewListener.a(a, b)
            }
            22 -> {
                // This cast only checks the target's type. process is then called on
                // IntentProcessor itself, with just the intent.
                target as IntentProcessor
                val b = argument as Intent
                IntentProcessor.process(b)
            }
            23 -> {
                val source = argument as TaskCompletionSource<Any?>
                val task = target as com.google.firebase.messaging.k_2
                // Any Exception from task.a() is passed to setException, so listeners of the
                // source's Task see a failure instead of run throwing.
                try {
                    source.setResult(task.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }

            24 -> {
                val context = target as Context
                val callback = argument as AdvertisingProvider.Callback
                // Kind 24 passes a Context and a callback to the static AdvertisingProvider.a.
                AdvertisingProvider.a(context, callback)
            }

            25 -> {
                // Kinds 25 to 28 and the fallback branch all take a g1_2 argument, each paired
                // with a different target type.
                val a = target as A_2
                val b = argument as g1_2
                A_2.a(a, b)
            }

            26 -> {
                val a = target as BaseFullscreenAd
                val b = argument as g1_2
                FullscreenAdPlayCallback.b(a, b)
            }

            27 -> {
                val a = target as f0_2
                val b = argument as g1_2
                Z_2.c(a, b)
            }

            28 -> {
                val a = target as y_2
                val b = argument as g1_2
                x_2.e(a, b)
            }

            else -> {
                // Catches every kind not matched above, including negative values and values past
                // 28.
                val a = target as m0_2
                val b = argument as g1_2
                m0_2.a(a, b)
            }
        }
    }

    /**
     * Until values exists, each provider is queued unresolved in pending. Once values exists, the
     * provider is resolved at once with get() and only its result is stored.
     */
    private fun deliverResult() {
        val providerSet = target as ProviderSet
        val provider = argument as ValueProvider

        // The null check and the add run under the ProviderSet's monitor, so both see one
        // consistent values field relative to other code that locks the same object.
        synchronized(providerSet) {
            if (providerSet.values == null) providerSet.pending.add(provider)
            else providerSet.values.add(provider.get())
        }
    }
}
