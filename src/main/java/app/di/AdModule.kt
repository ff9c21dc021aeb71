/*
 * Gives the app-wide graph one instance of each ad and tracking service. Firebase remote config
 * feeds RemoteConfig, which feeds AdsConfigManager, which feeds AdEventHub. Both the hub and
 * RemoteConfig then go into CemAppOpenManager.
 */
package app.di

import android.app.Application
import android.content.Context
import app.ads2.AdEventHub
import app.ads2.RewardAdManager
import app.ads2.NativeAdManager
import app.ads2.AdsConfigManager
import app.ads2.GoogleConsentManager
import app.ads2.InterstitialManager
import app.ads2.LogTagHolder
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerTrackingEvent
import app.tracking.FirebaseTrackingEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.admodule.manager.CemAppOpenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The ad module's singletons: remote config, the ad config, the managers and analytics. */
@Module
@InstallIn(SingletonComponent::class)
object AdModule {
    @Provides
    @Singleton
    fun provideRemoteConfig(): RemoteConfig = RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))

    @Provides
    @Singleton
    fun provideAdsConfigManager(@ApplicationContext context: Context, remoteConfig: RemoteConfig): AdsConfigManager =
        AdsConfigManager(context, remoteConfig)

    /**
     * The managers and the analytics tracker are created here together with the hub instead of
     * being injected. Since the hub is a singleton, they are built once.
     */
    @Provides
    @Singleton
    fun provideAdEventHub(@ApplicationContext context: Context, configManager: AdsConfigManager): AdEventHub =
        AdEventHub(
            configManager,
            InterstitialManager(),
            LogTagHolder(),
            NativeAdManager(),
            RewardAdManager(),
            AnalyticsTracker(FirebaseTrackingEvent(context), AppsFlyerTrackingEvent(context))
        )

    @Provides
    @Singleton
    fun provideGoogleConsentManager(@ApplicationContext context: Context): GoogleConsentManager =
        GoogleConsentManager(context)

    /**
     * Takes the Application itself, which Hilt binds by default, rather than a qualified Context.
     */
    @Provides
    @Singleton
    fun provideCemAppOpenManager(application: Application, adEventHub: AdEventHub, remoteConfig: RemoteConfig): CemAppOpenManager =
        CemAppOpenManager(application, adEventHub, remoteConfig)
}
