package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchDetailCasesByName(name: String): List<DetailCase> {
    val response = phoneServices.getDetailCasesByName(name)
    val dataArray = response.getOrNull()
    // The name argument is copied into every case's category with style PHONE; failures give empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = name,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.PHONE
        )
    } ?: emptyList()
}
