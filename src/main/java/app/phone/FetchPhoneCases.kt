/*
 * Loads the phone cases of one category through phoneServices and turns each returned row into a
 * DetailCase, keeping its preview image, folder, frame and glass fields as they came.
 */
package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchPhoneCases(category: String): List<DetailCase> {
    val response = phoneServices.getPhoneCases(category)
    val dataArray = response.getOrNull()
    // The category is copied into every case with style PHONE; failures give empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = category,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.PHONE
        )
    } ?: emptyList()
}
