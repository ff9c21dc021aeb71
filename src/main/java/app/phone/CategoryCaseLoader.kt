/*
 * Fetches category cases from phoneServices and copies each item's name and folder into a new
 * CategoryCase; a null result or null data gives an empty list.
 */
package app.phone

import com.norribex.domain.model.CategoryCase

internal suspend fun PhoneDataRepository.loadCategoryCases(): List<CategoryCase> {
    val mCategoryCases = mutableListOf<CategoryCase>()

    val result = phoneServices.categoryCases().getOrNull()
    result?.let { data ->
        data.data?.map {
            mCategoryCases.add(
                CategoryCase(
                    name = it.name,
                    folder = it.folder
                )
            )
        }
    }

    return mCategoryCases
}
