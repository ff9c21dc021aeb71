/*
 * Serves as the base for the package's Hilt dialogs: it lazily creates one
 * FragmentComponentManager per instance, routes getContext and the layout inflater through Hilt
 * context wrappers, and marks injection once when the fragment attaches. Both onAttach overloads
 * call super first, then build the context wrapper, then read the component, so the wrapper always
 * comes from an attached host context. After attachment, onCreateView inflates the constructor's
 * layout once and caches it, and onViewCreated locks the dialog against cancellation and runs the
 * init hooks. componentKind picks the branch in every when, and the branches differ only in the
 * injector and subclass types they cast to.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import com.norribex.yourbase.R.style

/**
 * Non-cancelable rounded dialog with Hilt injection.
 * [componentKind] tells which subclass this is; every switch below handles one of them per branch.
 */
abstract class HiltBaseFragment(
    layoutId: Int,
    val componentKind: Int
) : DialogFragment(layoutId), GeneratedComponentManager<Any> {
    /**
     * Holds the view from the first onCreateView call; later calls return it instead of inflating
     * again, and onViewCreated runs the init hooks only when it is non-null.
     */
    var rootView: View? = null
    /**
     * Built once per instance by the ensureContextWrapper methods. While it exists, getContext
     * returns it in place of the raw host context.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built.
     * When true, getContext still returns the wrapper after the host context is gone.
     */
    var disableGetContextFix = false
    /**
     * Marked volatile so the unlocked first read in the resolve methods sees a manager that
     * another thread has just published inside the lock.
     */
    @Volatile var componentManager: FragmentComponentManager? = null
    /**
     * Monitor used only to serialize creation of componentManager; it is never reassigned, so all
     * threads lock the same object.
     */
    val componentLock = Any()
    /**
     * Becomes true on the first pass through either onAttach overload, so the injection step runs
     * once per instance even when the fragment is attached again or both overloads run.
     */
    var injected = false

    /**
     * The five hooks do nothing by default; subclasses override the ones they need, and
     * onViewCreated calls them in the order views, data, adapters, listeners, observers.
     */
    open fun initViews() {}
    open fun initListeners() {}
    open fun initAdapters() {}
    open fun initObservers() {}
    open fun initData() {}

    /**
     * Double-checked creation: read the manager without locking, and only when it is null take the
     * lock and read again, so two racing threads still share a single FragmentComponentManager,
     * whose generatedComponent is returned.
     */
    private fun resolveComponent11() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    private fun resolveComponent12() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    private fun resolveComponent13() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    private fun resolveComponent14() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    private fun resolveComponent15() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    private fun resolveComponent16() = (componentManager ?: synchronized(componentLock) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }).generatedComponent()

    /**
     * Every branch, including else, resolves through the same componentManager field, so the
     * component returned does not depend on componentKind; the value only decides which resolve
     * method runs.
     */
    final override fun generatedComponent(): Any = when (componentKind) {
        0 -> resolveComponent11()
        1 -> resolveComponent12()
        2 -> resolveComponent13()
        3 -> resolveComponent14()
        4 -> resolveComponent15()
        5 -> resolveComponent16()
        else -> (componentManager ?: synchronized(componentLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }).generatedComponent()
    }

    /**
     * Creates the wrapper from the raw host context on the first call only and reads the fix flag
     * at that same moment, so both stay fixed for the life of the instance. The onAttach overloads
     * call it right after super.onAttach, when super.getContext already returns the host.
     */
    open fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Same lazy build as ensureContextWrapper; getContext and onAttach use this one for kind 1,
     * and each later numbered variant serves the next kind.
     */
    open fun ensureContextWrapper1() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Clones the framework inflater around a fresh Hilt wrapper, so views inflated for this dialog
     * get a context tied to the fragment's component. A new wrapper is made on each call;
     * contextWrapper is not reused here.
     */
    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * Returns null while detached unless the fix flag is set. Before the first attach the flag is
     * still false, so a null host gives null. Once attached, the branch builds or reuses the
     * wrapper and returns it. The flag is set only together with the wrapper, so a detached
     * fragment with the flag true skips the build and hands back the wrapper from its earlier
     * attach.
     */
    final override fun getContext(): Context? = when (componentKind) {
        0 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper()
            contextWrapper
        }
        1 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper1()
            contextWrapper
        }
        2 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper2()
            contextWrapper
        }
        3 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper3()
            contextWrapper
        }
        4 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper4()
            contextWrapper
        }
        5 -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper5()
            contextWrapper
        }
        else -> if (super.getContext() == null && !disableGetContextFix) null else {
            ensureContextWrapper6()
            contextWrapper
        }
    }

    /**
     * Lazy build for kind 2, matching the earlier variants; because these methods are open, a
     * subclass override changes what getContext and onAttach do for its kind.
     */
    open fun ensureContextWrapper2() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun ensureContextWrapper3() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun ensureContextWrapper4() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    open fun ensureContextWrapper5() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Variant used by the else branches, so any componentKind outside 0 to 5 goes through it.
     */
    open fun ensureContextWrapper6() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * super.onAttach runs first so super.getContext returns the host before the wrapper is built
     * from it; the wrapper then exists before generatedComponent is read.
     */
    final override fun onAttach(context: Context) {
        when (componentKind) {
            0 -> {
                super.onAttach(context)
                ensureContextWrapper()
                // The flag is set before the casts run, so this block executes at most once per
                // instance.
                if (!injected) {
                    injected = true
                    // Member injection: the component and the fragment must have the expected types.
                    generatedComponent() as AboutContentFragmentInjector
                    this as AboutContentFragment
                }
            }
            1 -> {
                super.onAttach(context)
                ensureContextWrapper1()
                if (!injected) {
                    injected = true
                    generatedComponent() as RestartConfirmDialogInjector
                    this as RestartConfirmDialog
                }
            }
            2 -> {
                super.onAttach(context)
                ensureContextWrapper2()
                if (!injected) {
                    injected = true
                    generatedComponent() as DownloadSuccessDialogInjector
                    this as DownloadSuccessDialog
                }
            }
            3 -> {
                super.onAttach(context)
                ensureContextWrapper3()
                if (!injected) {
                    injected = true
                    generatedComponent() as QuitConfirmDialogInjector
                    this as QuitConfirmDialog
                }
            }
            4 -> {
                super.onAttach(context)
                ensureContextWrapper4()
                if (!injected) {
                    injected = true
                    generatedComponent() as SelectStyleDialogInjector
                    this as SelectStyleDialog
                }
            }
            5 -> {
                super.onAttach(context)
                ensureContextWrapper5()
                if (!injected) {
                    injected = true
                    generatedComponent() as HiltDialogInjector
                    this as HiltBaseFragment
                }
            }
            else -> {
                super.onAttach(context)
                ensureContextWrapper6()
                if (!injected) {
                    injected = true
                    generatedComponent() as WatchRewardUnlockInjector
                    this as WatchRewardUnlockFragment
                }
            }
        }
    }

    /**
     * The condition given to Preconditions.checkState holds on the first attach, when no wrapper exists yet. It also
     * holds when the wrapper belongs to this same activity. A fragment reattached to a different
     * activity fails it.
     */
    final override fun onAttach(activity: Activity) {
        when (componentKind) {
            0 -> {
                super.onAttach(activity)
                // The wrapper is read before ensureContextWrapper runs, so on a reattach the check
                // compares the new activity with the one found through the wrapper from the
                // previous attach; on the first attach it is still null.
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper()
                if (!injected) {
                    injected = true
                    generatedComponent() as AboutContentFragmentInjector
                    this as AboutContentFragment
                }
            }
            1 -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper1()
                if (!injected) {
                    injected = true
                    generatedComponent() as RestartConfirmDialogInjector
                    this as RestartConfirmDialog
                }
            }
            2 -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper2()
                if (!injected) {
                    injected = true
                    generatedComponent() as DownloadSuccessDialogInjector
                    this as DownloadSuccessDialog
                }
            }
            3 -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper3()
                if (!injected) {
                    injected = true
                    generatedComponent() as QuitConfirmDialogInjector
                    this as QuitConfirmDialog
                }
            }
            4 -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper4()
                if (!injected) {
                    injected = true
                    generatedComponent() as SelectStyleDialogInjector
                    this as SelectStyleDialog
                }
            }
            5 -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper5()
                if (!injected) {
                    injected = true
                    generatedComponent() as HiltDialogInjector
                    this as HiltBaseFragment
                }
            }
            else -> {
                super.onAttach(activity)
                val componentContext = contextWrapper
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
                ensureContextWrapper6()
                if (!injected) {
                    injected = true
                    generatedComponent() as WatchRewardUnlockInjector
                    this as WatchRewardUnlockFragment
                }
            }
        }
    }

    /**
     * Inflates through super, which uses the layoutId given to the constructor, only when nothing
     * is cached; later calls, such as after the view is torn down and requested again, get the
     * first view back.
     */
    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? =
        rootView ?: super.onCreateView(inflater, group, bundle).also { rootView = it }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Set after super on every view creation, so neither back press nor a touch outside closes
        // the dialog; the listeners in this package close it through dismiss.
        isCancelable = false
        // rootView is null only when super produced no view, and then none of the hooks run.
        if (rootView != null) {
            // Subclasses can rely on this order: views exist before initData, and observers attach
            // only after adapters and listeners are set.
            initViews()
            initData()
            initAdapters()
            initListeners()
            initObservers()
        }
    }

    /**
     * Hands the fragment's default factory to Hilt, which returns a factory that builds Hilt view
     * models and falls back to the default one for other view models.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Every dialog built on this base uses the RoundedCornersDialog theme unless a subclass
     * overrides getTheme.
     */
    override fun getTheme(): Int = style.RoundedCornersDialog
}

/** Hilt's injector for a dialog kind that has no dialog of its own (kind 5). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface HiltDialogInjector

/** Hilt's injector for AboutContentFragment (kind 0). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface AboutContentFragmentInjector
