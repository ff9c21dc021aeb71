/*
 * Turns solidCanDetail into SolidCan items named imageName1 onward, all sharing one folder and
 * extension. For non-VIP users, it marks each item premium-locked or ad-locked by name.
 */
package app.phone

import com.norribex.domain.model.SolidCan

internal suspend fun PhoneDataRepository.loadSolidCans(): ArrayList<SolidCan> {
    val solidCanList = ArrayList<SolidCan>()

    // When getOrNull gives null, the let block is skipped and an empty list is returned.
    val result = phoneServices.solidCanDetail().getOrNull()
    result?.let { data ->
        for (i in 1 until data.numberOfImages) {
            solidCanList.add(
                SolidCan(name = data.imageName + i, folder = data.folderName, extImage = data.extImage)
            )
        }

        if (!configManager.isVip()) {
            for (ele in solidCanList) {
                ele.isPremiumUnlock = data.premiumUnLock?.contains(ele.name ?: "") ?: false
                ele.isAdUnLock = data.adUnLock?.contains(ele.name ?: "") ?: false
            }
        }
    }

    return solidCanList
}
