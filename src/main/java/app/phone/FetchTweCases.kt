/*
 * Fetches the TWE cases and rebuilds each returned row as a DetailCase with the same preview
 * image, folder, frame and glass.
 */
package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchTweCases(category: String): List<DetailCase> {
    // The request takes no category, so the same list comes back whatever category is passed in.
    val response = phoneServices.getTweCases()
    val dataArray = response.getOrNull()
    // Every case takes the caller's category, not a response field, and style TWE; failures give empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = category,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.TWE
        )
    } ?: emptyList()
}
