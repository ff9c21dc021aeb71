/*
 * Checks two content rules without any server. The Moshi from DataModule maps the API's JSON names
 * onto DetailItemPaintsEntity and leaves absent fields null. The domain models' image URL getters
 * build their paths from ContentHost.baseUrl.
 */
package com.norribex.data

import app.di.DataModule
import com.norribex.data.entity.DetailItemPaintsEntity
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import com.norribex.domain.model.TypeSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import style.ColorCaseStyle

@RunWith(RobolectricTestRunner::class)
class ContentParsingTest {
    @Test
    fun parsesTheApiNamesOfAnItemList() {
        val adapter = DataModule.provideMoshi().adapter(DetailItemPaintsEntity::class.java)
        val entity = adapter.fromJson(
            """{"folder_name":"cans","number_of_images":9,"extImage":".png","imageName":"can","premium_unlock":["can7"]}"""
        )!!
        // The data class equality compares every field, including the last one, which stays null
        // because the JSON has no key for it.
        assertEquals(DetailItemPaintsEntity("cans", 9, ".png", "can", listOf("can7"), null), entity)
        // An empty object parses without error, and a missing key gives null instead of a failure.
        assertNull(adapter.fromJson("{}")!!.folderName)
    }

    @Test
    fun imageUrlsPointAtTheContentHostSetting() {
        // No request is made in this test, so any base works; each getter only prefixes it.
        ContentHost.baseUrl = "http://127.0.0.1:9/"
        val case = DetailCase("p.png", "cute", "case1", "f.png", "g.png", styleEnum = ColorCaseStyle.TWE)
        assertEquals("http://127.0.0.1:9/assets/caseairpod/case1/g.png", case.getGlassCase)
        assertEquals("http://127.0.0.1:9/assets/case/cute/case1/p.png", case.copy(styleEnum = null).getPreviewCase)
        assertEquals("http://127.0.0.1:9/assets/background/bg1.png", DetailBackground("bg1.png").getPathBackground)
        // Stickers and cans use a "cases/" prefix instead of "assets/": stickers go under
        // "cases/sticker/<folder>/<name><ext>", and cans under "cases/<folder>/<name><ext>".
        assertEquals("http://127.0.0.1:9/cases/sticker/cute/s1.png", StickerImage("s1", "cute", ".png", typeSticker = TypeSticker.Sticker).keyPath)
        assertEquals("http://127.0.0.1:9/cases/cans/can1.png", SolidCan("can1", "cans", ".png").keyPath)
    }
}
