/*
 * Declares the Retrofit GET endpoints the repository calls: category lists, backgrounds, case
 * lists per device kind, and the paint detail sets for stickers, quotes, jewels, keychains and
 * cans. The list endpoints wrap their rows in DataResponse, while each detail endpoint returns a
 * single DetailItemPaintsEntity.
 */
package app.services

import com.norribex.data.entity.DataResponse
import com.norribex.data.entity.DetailItemPaintsEntity
import com.norribex.data.utlis.api.Result
import com.norribex.domain.model.CategoryCase
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.DetailCase
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The content REST API. Each call answers through ResultCallAdapterFactory: a failed call is a
 * failed Result, never an exception.
 */
interface PhoneServices {
    @GET("api/categories")
    suspend fun categoryCases(): Result<DataResponse<CategoryCase>>

    /**
     * Same path as categoryCases, so both send the identical request.
     */
    @GET("api/categories")
    suspend fun getCategoryCases(): Result<DataResponse<CategoryCase>>

    @GET("api/categories/fallback")
    suspend fun getFallbackCategoryCases(): Result<DataResponse<CategoryCase>>

    @GET("api/backgrounds")
    suspend fun getDetailBackgrounds(): Result<DataResponse<DetailBackground>>

    @GET("api/cases/twe")
    suspend fun getTweCases(): Result<DataResponse<DetailCase>>

    @GET("api/cases/tablet")
    suspend fun getTabletCases(@Query("category") category: String): Result<DataResponse<DetailCase>>

    @GET("api/cases/phone")
    suspend fun getPhoneCases(@Query("category") category: String): Result<DataResponse<DetailCase>>

    @GET("api/stickers/{key}")
    suspend fun stickerDetail(@Path("key") key: String): Result<DetailItemPaintsEntity>

    @GET("api/quotes")
    suspend fun quotesDetail(): Result<DetailItemPaintsEntity>

    @GET("api/jewels")
    suspend fun jewelsDetail(): Result<DetailItemPaintsEntity>

    @GET("api/keychains")
    suspend fun keyChainDetail(): Result<DetailItemPaintsEntity>

    @GET("api/cans")
    suspend fun solidCanDetail(): Result<DetailItemPaintsEntity>
}
