package app.phone

import com.norribex.domain.model.DetailCase
import style.ColorCaseStyle

internal suspend fun RepositoryServices.fetchDetailCasesById(deviceId: String): List<DetailCase> {
    val response = phoneServices.getDetailCasesById(deviceId)
    val dataArray = response.getOrNull()
    // The device id becomes each case's category, with style TABLET; a failed call or no data returns
    // empty.
    return dataArray?.data?.map {
        DetailCase(
            previewImage = it.previewImage,
            category = deviceId,
            folder = it.folder,
            frame = it.frame,
            glass = it.glass,
            styleEnum = ColorCaseStyle.TABLET
        )
    } ?: emptyList()
}
