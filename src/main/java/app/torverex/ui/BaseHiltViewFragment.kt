/*
 * Applies the same Hilt wiring as BaseHiltFragment to three variants: 0 is ColorSolid, 1 is
 * KeyChain and any other value is MakeItemCase. The context wrapper is created once on attach or
 * on the first getContext, and the component is cast to that variant's injector once per instance.
 * The view from onCreateView is cached. Instead of a resume chain, a three-step hook sequence runs
 * from onViewCreated whenever the cached view exists. The secondary constructor must be used so
 * that componentLock is non-null before generatedComponent runs.
 */
package app.torverex.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Uses the same contract as BaseHiltFragment: the content layout is inflated by Fragment, and this
 * class serves as the fragment's GeneratedComponentManager.
 */
abstract class BaseHiltViewFragment(
    contentLayoutId: Int,
    marker: Char,
) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    var rootView: View? = null
    var contextWrapper: ContextWrapper? = null
    var hasHiltContext: Boolean = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Set to true in init and never changed, so the check in onViewCreated depends only on
     * rootView.
     */
    val resumeEnabled: Boolean

    // Selects which concrete fragment this instance stands for.
    var variant: Int = 0
    var componentLock: Any? = null
    var injected = false

    init {
        // The class name is looked up but not stored.
        javaClass.simpleName
        resumeEnabled = true
    }

    /**
     * The marker is passed as the NUL character; only the variant and the new lock matter to the
     * rest of the class.
     */
    constructor(contentLayoutId: Int, variant: Int) : this(contentLayoutId, '\u0000') {
        this.variant = variant
        componentLock = Any()
        injected = false
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The second null check under the lock ensures that only one manager is ever assigned.
            synchronized(componentLock!!) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(activity: Activity) {
        when (variant) {
            0 -> {
                super.onAttach(activity)
                // Throws when the existing wrapper belongs to a different activity; on first
                // attach the wrapper is null and this passes.
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant1()
                // The component and fragment types are checked; nothing is injected.
                if (!injected) { injected = true; generatedComponent() as ColorSolidInjector; this as ColorSolidFragment }
            }
            1 -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant2()
                if (!injected) { injected = true; generatedComponent() as KeyChainInjector; this as KeyChainFragment }
            }
            else -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant3()
                if (!injected) { injected = true; generatedComponent() as MakeItemCaseInjector; this as MakeItemCaseFragment }
            }
        }
    }

    /**
     * Skips the host-activity check; the guards on the wrapper and on injected make repeat calls
     * do nothing beyond super.onAttach.
     */
    final override fun onAttach(context: Context) {
        when (variant) {
            0 -> {
                super.onAttach(context)
                ensureContextWrapperVariant1()
                if (!injected) { injected = true; generatedComponent() as ColorSolidInjector; this as ColorSolidFragment }
            }
            1 -> {
                super.onAttach(context)
                ensureContextWrapperVariant2()
                if (!injected) { injected = true; generatedComponent() as KeyChainInjector; this as KeyChainFragment }
            }
            else -> {
                super.onAttach(context)
                ensureContextWrapperVariant3()
                if (!injected) { injected = true; generatedComponent() as MakeItemCaseInjector; this as MakeItemCaseFragment }
            }
        }
    }

    /**
     * Returns null only when there is no host context and hasHiltContext is false; otherwise it
     * returns the wrapper, building it if needed.
     */
    final override fun getContext(): Context? {
        return when (variant) {
            0 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant1(); contextWrapper }
            1 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant2(); contextWrapper }
            else -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant3(); contextWrapper }
        }
    }

    /**
     * Reads super.getContext() so that it does not call back into the getContext override above.
     */
    open fun ensureContextWrapperVariant1() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant2() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant3() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // A new wrapper is made on every call; the cached contextWrapper is not reused here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the first view even if the view is recreated after onDestroyView on the same
        // instance.
        if (rootView == null) { rootView = super.onCreateView(inflater, container, savedInstanceState) }
        return rootView
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is no once-only flag here, so the three hooks run every time onViewCreated is
        // called, including each time the cached view is handed back after a recreation.
        if (rootView != null && resumeEnabled) {
            onFragmentReady()
            onViewCreatedHook()
            onViewCreatedEnd()
        }
    }

    /**
     * Called first, before the two optional hooks, which are empty by default.
     */
    abstract fun onFragmentReady()
    open fun onViewCreatedHook() {}
    open fun onViewCreatedEnd() {}
}
