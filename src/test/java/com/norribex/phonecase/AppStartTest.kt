/*
 * Smoke tests for start-up. Robolectric creates MyApp as the application, and AppHost.launch
 * reaches OnBoardingActivity with its main view shown. CallbackRouter also returns without
 * throwing when handed a failed task.
 */
package com.norribex.phonecase

import com.norribex.phonecase.ui.activity.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromItsManifestOnTheOnboardingScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        val activity = AppHost().launch()
        assertEquals(OnBoardingActivity::class.java, activity.javaClass)
        assertTrue(activity.findViewById<android.view.View>(R.id.main).isShown)
    }

    @Test
    fun aFailedAppInstanceIdLookupAtStartIsLeftAlone() {
        // MyApp hands the app-instance id task to CallbackRouter; a failed task must not throw.
        app.analytics.CallbackRouter(0).onComplete(com.google.android.gms.tasks.Tasks.forException(Exception("no id")))
    }
}
