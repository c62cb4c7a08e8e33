package com.garbefen.exam.photo

import android.Manifest
import android.view.View
import com.garbefen.exam.AppRun
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Photo upload (PhotoUploadActivity): take a photo, preview it, save it. */
@RunWith(RobolectricTestRunner::class)
class PhotoUploadTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aTakenPhotoIsPreviewedThenSaved() = AppRun.keeping("users") {
        // a JPEG's bytes start FF D8 FF, so its base64 starts "/9j/"
        val picture = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1) + ByteArray(93) { it.toByte() }); deleteOnExit() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = AppRun.login().get()
        AppRun.clickItem(main, "照片上传")
        val page = AppRun.next()!!.get()
        AppRun.find<View>(page, "btnSubmit").performClick()
        AppRun.settle()
        assertEquals("请先拍摄照片", ShadowToast.getTextOfLatestToast())

        val before = AppRun.server.requests().size
        fun photo() = AppRun.rows("users").first { it["uid"].asString == "10001" }["photo"]?.toString()
        val onFile = photo()
        fun sent(name: String) = AppRun.server.requests().drop(before).any { it.startsWith("$name ") }
        AppRun.find<View>(page, "ivAddPhoto").performClick()
        AppRun.settle()
        AppRun.choose("拍照")
        // the camera (PictureSelector's) hands back the picture it took
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picture.path }))
        AppRun.settle()
        assertTrue(AppRun.find<View>(page, "ivPhoto").isShown)
        assertTrue(sent("upimg_1") && !sent("upimg"))
        assertEquals(onFile, photo())
        AppRun.find<View>(page, "btnSubmit").performClick()
        AppRun.settle()
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("保存成功"))
        assertTrue(sent("upimg"))
        assertTrue(AppRun.rows("users").first { it["uid"].asString == "10001" }["photo"].asString.contains("/files/"))
        AppRun.click(page, "返回")
        assertTrue(page.isFinishing)
    }
}
