/*
 * Routes this fragment's context, layout inflater and ViewModel factory through Hilt's
 * FragmentComponentManager, with behaviour chosen by the integer variant. On attach, a context
 * wrapper is built once and the lazily created component is cast to the injector type for that
 * variant, guarded by the injected flag. onCreateView keeps the first root view, and onResume runs
 * a four-step hook chain at most once, only if that view exists. The secondary constructor sets
 * componentLock, which generatedComponent needs to be non-null.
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
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passing the content layout id to Fragment lets the inherited onCreateView inflate it, and
 * implementing GeneratedComponentManager lets Hilt look up this fragment's component.
 */
abstract class BaseHiltFragment(
    contentLayoutId: Int,
    firstOption: Boolean,
    secondOption: Boolean,
) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    /**
     * Holds the first view returned by onCreateView; later calls reuse it, and onResume requires
     * it to be non-null before running the hooks.
     */
    var rootView: View? = null
    /**
     * Wrapper around the host context bound to this fragment, created on first need and never
     * replaced; onAttach(Activity) checks that its activity matches a new host.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Recorded from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    var hasHiltContext: Boolean = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    // Selects which concrete fragment this instance stands for.
    var variant: Int = 0
    /**
     * Monitor for the double-checked creation of componentManager; only the secondary constructor
     * sets it, and generatedComponent dereferences it with !!.
     */
    var componentLock: Any? = null
    /**
     * Set on the first attach so that the component cast runs once per instance, even if onAttach
     * runs again.
     */
    var injected = false
    /**
     * Starts true; onResume clears it atomically, so the hook chain runs on one resume at most.
     */
    val pendingResume = AtomicBoolean(true)

    /**
     * Subclasses pass their variant here; both options given to the primary constructor are false.
     */
    constructor(contentLayoutId: Int, variant: Int) : this(contentLayoutId, false, false) {
        this.variant = variant
        componentLock = Any()
        injected = false
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized(componentLock!!) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(activity: Activity) {
        // The branches differ only in which ensure method they call and which injector and
        // fragment types they cast to; any value outside 0 to 3 takes the last branch, so variant
        // 7 behaves as StickerFolder.
        when (variant) {
            0 -> {
                super.onAttach(activity)
                // Throws if a wrapper already exists for a different activity, as when the
                // fragment is reattached to a new host; on first attach the wrapper is null and
                // the check passes.
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                // Runs after super.onAttach so that super.getContext() already returns the host
                // context the wrapper is built from.
                ensureContextWrapperVariant1()
                // The component and fragment types are checked; nothing is injected.
                if (!injected) { injected = true; generatedComponent() as CasePhoneInjector; this as CasePhoneFragment }
            }
            1 -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant2()
                if (!injected) { injected = true; generatedComponent() as JewelsInjector; this as JewelsFragment }
            }
            2 -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant3()
                if (!injected) { injected = true; generatedComponent() as QuotesInjector; this as QuotesFragment }
            }
            3 -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant4()
                if (!injected) { injected = true; generatedComponent() as StickerBottomInjector; this as StickerBottomFragment }
            }
            else -> {
                super.onAttach(activity)
                Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper!!) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapperVariant5()
                if (!injected) { injected = true; generatedComponent() as StickerFolderInjector; this as StickerFolderFragment }
            }
        }
    }

    /**
     * Same as the Activity overload but without the host check; the injected and contextWrapper
     * guards keep a second call through either overload from repeating work.
     */
    final override fun onAttach(context: Context) {
        when (variant) {
            0 -> {
                super.onAttach(context)
                ensureContextWrapperVariant1()
                if (!injected) { injected = true; generatedComponent() as CasePhoneInjector; this as CasePhoneFragment }
            }
            1 -> {
                super.onAttach(context)
                ensureContextWrapperVariant2()
                if (!injected) { injected = true; generatedComponent() as JewelsInjector; this as JewelsFragment }
            }
            2 -> {
                super.onAttach(context)
                ensureContextWrapperVariant3()
                if (!injected) { injected = true; generatedComponent() as QuotesInjector; this as QuotesFragment }
            }
            3 -> {
                super.onAttach(context)
                ensureContextWrapperVariant4()
                if (!injected) { injected = true; generatedComponent() as StickerBottomInjector; this as StickerBottomFragment }
            }
            else -> {
                super.onAttach(context)
                ensureContextWrapperVariant5()
                if (!injected) { injected = true; generatedComponent() as StickerFolderInjector; this as StickerFolderFragment }
            }
        }
    }

    /**
     * Returns null only when there is no host context and hasHiltContext is false; otherwise it
     * returns the wrapper, creating it if needed.
     */
    final override fun getContext(): Context? {
        return when (variant) {
            0 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant1(); contextWrapper }
            1 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant2(); contextWrapper }
            2 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant3(); contextWrapper }
            3 -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant4(); contextWrapper }
            else -> if (super.getContext() == null && !hasHiltContext) null else { ensureContextWrapperVariant5(); contextWrapper }
        }
    }

    /**
     * The five ensure methods have the same body, each reading super.getContext() so that it does
     * not re-enter this class's getContext override, which calls back into them.
     */
    open fun ensureContextWrapperVariant1() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant2() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant3() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant4() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }
    open fun ensureContextWrapperVariant5() { if (contextWrapper == null) { contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this); hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()) } }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Builds a new wrapper on every call rather than reusing contextWrapper, so views inflated
        // here resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's fragment factory, delegating to the Fragment default factory passed in.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the view is destroyed and created again on the same instance, the cached view object
        // is returned instead of being inflated afresh.
        if (rootView == null) { rootView = super.onCreateView(inflater, container, savedInstanceState) }
        return rootView
    }

    final override fun onResume() {
        super.onResume()
        // getAndSet runs first, so the flag is cleared on the first resume even when rootView is
        // null, and the hooks then never run.
        if (pendingResume.getAndSet(false) && rootView != null) {
            onResumeStart()
            onResumeReady()
            onFragmentResume()
            onFragmentResumeEnd()
        }
    }

    /**
     * Empty by default; these two run before the abstract hooks, in this order.
     */
    open fun onResumeStart() {}
    open fun onResumeReady() {}
    abstract fun onFragmentResume()
    abstract fun onFragmentResumeEnd()
}
