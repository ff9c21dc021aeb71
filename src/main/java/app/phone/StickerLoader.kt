/*
 * Loads the stickers of a given folder from stickerDetail as StickerImage items typed Sticker. It
 * then sets premium and ad lock flags from the response when the user is not VIP.
 */
package app.phone

import com.norribex.domain.model.StickerImage
import com.norribex.domain.model.TypeSticker

/**
 * Load stickers
 */
internal suspend fun PhoneDataRepository.loadStickers(folder: String): ArrayList<StickerImage> {
    // Empty list if stickerDetail(folder) fails; with numberOfImages 5, stickers imageName1 to
    // imageName4 are built.
    val stickerList = ArrayList<StickerImage>()

    // The folder argument only selects the request; each sticker's folder comes from the
    // response's folderName.
    val result = phoneServices.stickerDetail(folder).getOrNull()
    result?.let { data ->
        for (i in 1 until data.numberOfImages) {
            stickerList.add(
                StickerImage(
                    name = data.imageName + i,
                    folder = data.folderName,
                    extImage = data.extImage,
                    typeSticker = TypeSticker.Sticker,
                )
            )
        }

        if (!configManager.isVip()) {
            // Update premiumUnlock for each StickerImage
            for (ele in stickerList) {
                // An item whose name appears in neither list ends up with both flags false.
                ele.isPremiumUnlock = data.premiumUnLock?.contains(ele.name ?: "") ?: false
                ele.isAdUnLock = data.adUnLock?.contains(ele.name ?: "") ?: false
            }
        }
    }

    return stickerList
}
