/*
 * Asks phoneServices for the tablet cases of one category and rebuilds each returned row as a
 * DetailCase, copying the preview image, folder, frame and glass through unchanged.
 */
package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchTabletCases(category: String): List<DetailCase> {
    // The category is sent as the request's category query parameter.
    val response = phoneServices.getTabletCases(category)
    val dataArray = response.getOrNull()
    // The category goes into each case, with style TABLET; a failed call or no data returns
    // empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = category,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.TABLET
        )
    } ?: emptyList()
}
