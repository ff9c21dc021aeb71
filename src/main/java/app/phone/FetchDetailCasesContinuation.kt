package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchDetailCases(name: String): List<DetailCase> {
    val response = phoneServices.getDetailCases()
    val dataArray = response.getOrNull()
    // Every case takes the caller's name as category, not a response field, and style TWE; failures give empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = name,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.TWE
        )
    } ?: emptyList()
}
