package com.garbefen.exam.validate

import android.view.View
import com.garbefen.exam.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Face photo take (ValidateActivity), confirm and upload (ConfirmPhotoFragment), result
 * (MainResultActivity); the whitelist check (ValidateViewModel) on the same screen.
 */
@RunWith(RobolectricTestRunner::class)
class FacePhotoTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aTakenFacePhotoIsConfirmedAndUploadedForAWhitelistedUser() = AppRun.keeping("users") {
        val picture = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        System.setProperty(ValidateActivity.Camera.PROPERTY, picture.path)
        val main = AppRun.login().get()
        AppRun.clickItem(main, "白名单核验")
        val camera = AppRun.next()!!.get()
        assertTrue(AppRun.texts(camera).toString(), AppRun.texts(camera).contains("您已在白名单中"))
        AppRun.find<View>(camera, "btn_capture").performClick()
        val confirm = AppRun.next()!!.get()
        AppRun.find<View>(confirm, "submitButton").performClick()
        AppRun.settle()
        AppRun.click(confirm, "确定")
        val result = AppRun.next()!!.get()
        assertTrue(AppRun.texts(result).toString(), AppRun.texts(result).containsAll(listOf("人脸照片上传成功", "完成")))
        assertTrue(AppRun.server.table("users").contains(picture.path))
    }

    @Test
    fun noPictureOrNoWhitelistOrAFailedUploadAreShown() {
        System.clearProperty(ValidateActivity.Camera.PROPERTY)
        val main = AppRun.login("13800000002").get()
        AppRun.clickItem(main, "白名单核验")
        val camera = AppRun.next()!!.get()
        assertFalse(AppRun.texts(camera).contains("您已在白名单中"))
        AppRun.find<View>(camera, "btn_capture").performClick()
        assertEquals("拍照失败，请重试", ShadowToast.getTextOfLatestToast())
        assertNull(AppRun.next())
        // the confirm page opened without a photo: the upload fails and offers to take it again
        AppRun.clickItem(main, "人脸照片")
        val confirm = AppRun.next()!!.get()
        AppRun.find<View>(confirm, "submitButton").performClick()
        AppRun.settle()
        AppRun.click(confirm, "确定")
        val result = AppRun.next()!!.get()
        assertTrue(AppRun.texts(result).toString(), AppRun.texts(result).contains("人脸照片上传失败"))
        AppRun.click(result, "重新采集")
        assertEquals(ValidateActivity::class.java.name, AppRun.next()!!.get().javaClass.name)
    }
}
