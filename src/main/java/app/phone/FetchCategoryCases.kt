/*
 * Calls the phone services for category cases and turns each returned name and folder pair into a
 * CategoryCase.
 */
package app.phone

import com.norribex.domain.model.CategoryCase

/**
 * Fetches category cases from phone services.
 */
internal suspend fun RepositoryServices.fetchCategoryCases(): List<CategoryCase> {
    val response = phoneServices.getCategoryCases()
    val dataArray = response.getOrNull()
    // A null from getOrNull or null data gives an empty list.
    return dataArray?.data?.map { CategoryCase(it.name, it.folder) } ?: emptyList()
}
