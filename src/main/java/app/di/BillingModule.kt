/*
 * Hilt module that gives the singleton component one shared BillingManager, built over the app's
 * AdsConfigManager.
 */
package app.di

import app.ads2.AdsConfigManager
import app.ads2.BillingManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** One BillingManager for the app; it writes the premium flag through AdsConfigManager. */
@Module
@InstallIn(SingletonComponent::class)
object BillingModule {
    @Provides
    @Singleton
    fun provideBillingManager(configManager: AdsConfigManager): BillingManager = BillingManager(configManager)
}
