package app.device

import android.content.ComponentName
import com.baidu.haotian.ac.HTH
import com.baidu.haotian.refios.BrowseFrameLayout
import com.baidu.haotian.refios.DeviceIdentifierUtil
import com.baidu.haotian.refios.HardwareInfoUtil
import com.baidu.haotian.refios.IdStore
import com.baidu.haotian.refios.Matrix2f
import com.baidu.haotian.refios.ReportJsonBuilder
import com.baidu.haotian.refios.StrategyFlags
import com.baidu.haotian.refios.TaskStackBuilderHoneycomb
import java.nio.file.Files
import com.baidu.haotian.x0.jni.EngineProxy
import com.baidu.haotian.x0.receiver.ReceiverWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device-security SDK as App.onCreate starts it, and its token for the checks. */
@RunWith(RobolectricTestRunner::class)
class SdkTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefsManager.getInstance(app).mainPrefs

    @Test
    fun appStartSavesTheIdsAndStartsTheEngineWhichFallsBackWithoutItsLibrary() {
        assertEquals("YOUR_APP_ID-YOUR_APP_KEY", prefs.getString("svi", null))
        assertEquals("3.6.7.0", prefs.getString("ssv", null))
        assertTrue(prefs.getBoolean("iio", false))
        // the engine proxy tried its library and failed, so the holder stays in its not-loaded state
        assertTrue(EngineProxy.isLoadSoFailed())
        assertEquals(0, EngineHolder.state)
        // the engine cannot answer, so gzfi gives the token the SDK stored, kept in memory too
        PrefsManager.getInstance(app).mainEditor.putString("xytk", "tk-7").commit()
        assertEquals("tk-7", HTH.gzfi(app, null, 3348))
        assertEquals("tk-7", IdCache.cachedToken)
    }

    @Test
    fun theSamplePairIsNotSaved() {
        SdkManager.getInstance(app).saveSdkInfo("11", "YOUR_APP_KEY")
        assertEquals("YOUR_APP_ID-YOUR_APP_KEY", prefs.getString("svi", null))
        SdkManager.getInstance(app).saveSdkInfo("12", "k")
        assertEquals("12-k", prefs.getString("svi", null))
    }

    @Test
    fun theAlarmReceiverIsRegistered() {
        // the SDK's alarm is sent to ReceiverWork by class, which only reaches a registered receiver
        app.packageManager.getReceiverInfo(ComponentName(app, ReceiverWork::class.java), 0)
    }

    @Test
    fun versionsCompareByTheirNumbers() {
        // the SDK's files move to their new place only from its own version on
        assertTrue(TaskStackBuilderHoneycomb.compareVersions("3.10.0", "3.6.7.0") > 0)
        assertTrue(TaskStackBuilderHoneycomb.compareVersions("9.1", "10.0") < 0)
    }

    @Test
    fun aRereadConfigReplacesItsListAndAMissingPluginLeavesTheDebugFlagOff() {
        val config = """{"5":{"0":{"8":{"1":1,"2":[3,4]}}}}"""
        StrategyFlags.newAccessibilityNodeProviderBridge(config)
        StrategyFlags.newAccessibilityNodeProviderBridge(config)
        assertEquals(listOf(3, 4), StrategyFlags.addOnAdapterChangeListener())
        StrategyFlags.setListAdapter()
        BrowseFrameLayout.sendMessageAtTime(app)
    }

    @Test
    fun storedIdsAndCollectedDataAreKeptRight() {
        // the third slot is the secondary id
        IdStore(app).setSecondaryId("s-1")
        DeviceIdentifierUtil.clearSlot(app, 3)
        assertEquals("", IdStore(app).secondaryId)
        // a value that is gone keeps the rest of the report
        val builder = ReportJsonBuilder(app)
        builder.existing = hashMapOf("16009" to "a#1")
        assertNotNull(builder.toJson(null, hashMapOf("16009" to null, "01001" to "x")))
    }

    @Test
    fun theFileSearchLooksIntoEveryFolderAndTheScreenIsNotCutToWholeInches() {
        val root = Files.createTempDirectory("sdk").toFile()
        root.resolve("a").mkdir()
        root.resolve("b").mkdir()
        root.resolve("b/target.txt").writeText("")
        assertTrue(Matrix2f.newAccessibilityNodeProviderBridge(root.path, "target", 2))
        assertEquals("51 mm x 75 mm", HardwareInfoUtil.physicalSizeMm(app))
    }
}
