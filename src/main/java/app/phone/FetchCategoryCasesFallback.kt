/*
 * Same mapping as the primary category fetch, but reads the phone services' fallback category-case
 * endpoint instead.
 */
package app.phone

import com.norribex.domain.model.CategoryCase

internal suspend fun RepositoryServices.fetchCategoryCasesFallback(): List<CategoryCase> {
    val response = phoneServices.getFallbackCategoryCases()
    val dataArray = response.getOrNull()
    // Null result or data yields an empty list.
    return dataArray?.data?.map { CategoryCase(it.name, it.folder) } ?: emptyList()
}
