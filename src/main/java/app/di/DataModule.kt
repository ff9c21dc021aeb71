/*
 * Hilt module that wires the network and storage stack as singletons. Moshi and OkHttp feed one
 * Retrofit, which creates the PhoneServices API. RepositoryServices combines that API with the
 * SettingsStore and AdsConfigManager, and requests for PhoneDataRepository are served by that same
 * RepositoryServices object.
 */
package app.di

import android.content.Context
import app.ads2.AdsConfigManager
import app.phone.PhoneDataRepository
import app.phone.RepositoryServices
import app.phone.SettingsStore
import app.services.PhoneServices
import com.norribex.data.ContentHost
import com.norribex.data.utlis.api.ResultCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The data layer: the content API (on ContentHost.baseUrl), the content repository and the local
 * settings store.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, without generated
     * adapters.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The call adapter gets one long-lived scope on Dispatchers.IO; because it uses a
     * SupervisorJob, a failing child coroutine cancels neither the scope nor its siblings.
     */
    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(ContentHost.baseUrl)
        .client(client)
        .addCallAdapterFactory(ResultCallAdapterFactory.create(CoroutineScope(SupervisorJob() + Dispatchers.IO)))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun providePhoneServices(retrofit: Retrofit): PhoneServices = retrofit.create(PhoneServices::class.java)

    @Provides
    @Singleton
    fun provideSettingsStore(@ApplicationContext context: Context): SettingsStore = SettingsStore(context)

    @Provides
    @Singleton
    fun provideRepository(
        services: PhoneServices,
        store: SettingsStore,
        configManager: AdsConfigManager
    ): RepositoryServices = RepositoryServices(services, store, configManager)

    @Provides
    fun providePhoneDataRepository(repository: RepositoryServices): PhoneDataRepository = repository
}
