package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchDetailCases(name: String): List<DetailCase> {
    val response = phoneServices.getDetailCases()
    val dataArray = response.getOrNull()
    // Every case takes the caller's name, not a response field, and type TWE; failures give empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            name = name,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            type = ColorCaseStyle.TWE
        )
    } ?: emptyList()
}
