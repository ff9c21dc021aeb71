/*
 * Builds KeyChain items from keyChainDetail the same way the sticker loaders do. Each item gets a
 * numbered name and the shared folder and extension, and lock flags are set only for non-VIP
 * users.
 */
package app.phone

import com.norribex.domain.model.KeyChain

internal suspend fun PhoneDataRepository.loadKeyChains(): ArrayList<KeyChain> {
    val keyChainList = ArrayList<KeyChain>()

    val result = phoneServices.keyChainDetail().getOrNull()
    result?.let { data ->
        for (i in 1 until data.numberOfImages) {
            keyChainList.add(
                KeyChain(name = data.imageName + i, folder = data.folderName, extImage = data.extImage)
            )
        }

        // VIP users skip this block, so their items keep whatever flag values KeyChain starts
        // with.
        if (!configManager.isVip()) {
            for (ele in keyChainList) {
                ele.isPremiumUnlock = data.premiumUnLock?.contains(ele.name ?: "") ?: false
                ele.isAdUnLock = data.adUnLock?.contains(ele.name ?: "") ?: false
            }
        }
    }

    return keyChainList
}
