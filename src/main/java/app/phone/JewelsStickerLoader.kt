/*
 * Builds the jewel sticker list from jewelsDetail with numbered names from imageName. Only for
 * users who are not VIP, it then sets premium and ad lock flags from the response's name lists.
 */
package app.phone

import com.norribex.domain.model.StickerImage
import com.norribex.domain.model.TypeSticker

internal suspend fun PhoneDataRepository.loadJewelsStickers(): ArrayList<StickerImage> {
    val stickerList = ArrayList<StickerImage>()

    val result = phoneServices.jewelsDetail().getOrNull()
    result?.let { data ->
        for (i in 1 until data.numberOfImages) {
            stickerList.add(
                StickerImage(
                    name = data.imageName + i,
                    folder = data.folderName,
                    extImage = data.extImage,
                    typeSticker = TypeSticker.Jewels,
                )
            )
        }

        if (!configManager.isVip()) {
            // Update premiumUnlock for each StickerImage
            for (ele in stickerList) {
                // A null name is checked as an empty string, and a missing list leaves the flag
                // false.
                ele.isPremiumUnlock = data.premiumUnLock?.contains(ele.name ?: "") ?: false
                ele.isAdUnLock = data.adUnLock?.contains(ele.name ?: "") ?: false
            }
        }
    }

    return stickerList
}
