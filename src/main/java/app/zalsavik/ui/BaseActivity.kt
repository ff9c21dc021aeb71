/*
 * Gives activities Hilt's component and view model factory by implementing
 * GeneratedComponentManagerHolder directly. Subclasses pass a layout and override only the setup
 * hooks they need. onCreate calls all of the hooks, which are empty by default.
 */
package app.zalsavik.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's screens, with Hilt's activity component built by hand as in HiltBaseFragment.
 * [componentKind] tells which subclass this is. onCreate runs the hooks in one order: intent
 * extras, views, data, observers, click listeners.
 */
abstract class BaseActivity(layoutId: Int, val componentKind: Int) : AppCompatActivity(layoutId),
    GeneratedComponentManagerHolder {

    /**
     * Created on first request, after the activity object is complete, and reused for every later
     * call.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    open fun readIntentExtras() {}
    open fun setupViews() {}
    open fun initData() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun setupClickListeners() {}
    open fun setClickListeners() {}

    /**
     * The hooks run after super.onCreate has set layoutId, so setupViews can find its views. Both
     * hooks of each similar pair are always called, so overriding either one works.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupViews()
        initData()
        observeData()
        observeViewModel()
        setupClickListeners()
        setClickListeners()
    }

    /** Pads [view] by the system bars, so an edge-to-edge screen keeps its content clear of them. */
    fun setWindowApply(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Returning the insets unconsumed lets child views receive them too. The padding set
            // here replaces any padding the view already had.
            insets
        }
    }

    /**
     * Hilt's factory, with the default factory as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
