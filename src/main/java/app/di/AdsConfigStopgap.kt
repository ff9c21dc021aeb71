package app.di

import android.content.Context
import app.ads2.AdsConfigManager
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Stopgap, only until the ad module's Hilt module provides AdsConfigManager: delete this file then
 * (two bindings of it stop the build). The data layer needs the premium holder for its lock flags.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdsConfigStopgap {
    @Provides
    @Singleton
    fun provideAdsConfigManager(@ApplicationContext context: Context): AdsConfigManager =
        AdsConfigManager(context, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance())))
}
