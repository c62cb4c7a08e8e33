package com.garbefen.exam

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the app under Robolectric against the stub server: the server starts once per JVM on a free
 * loopback port and the app's base URL setting points at it before App.onCreate reads it.
 */
object AppRun {
    val server: StubServer by lazy {
        StubServer().also {
            it.start()
            System.setProperty("app.baseUrl", it.baseUrl())
            System.setProperty("wx.apiUrl", it.baseUrl())
            System.setProperty("time.url", it.baseUrl())
        }
    }

    /** Lets the main looper and the app's background calls run for about [ms] of app time. */
    fun settle(ms: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
            left -= 50
        }
        looper.idle()
    }

    /** Starts the manifest's launcher activity, as the system does. */
    fun launch(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { settle() }
    }

    /** The next activity the app asked to start, started; null when it started none. */
    fun next(): ActivityController<out Activity>? {
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity ?: return null
        return start(intent)
    }

    /**
     * Starts the app from its launcher activity and logs in with [phone] and [password] through the
     * login screen, as a user does; returns the screen the app shows next (MainActivity on success).
     */
    fun login(phone: String = "13800000001", password: String = "abc12345"): ActivityController<out Activity> {
        launch()
        // the first call of a run can take a second or more of real time: wait for the splash to move on
        var started = next()
        repeat(20) { if (started == null) { settle(500); started = next() } }
        val login = started!!
        val activity = login.get()
        find<android.widget.EditText>(activity, "usernameEdit").setText(phone)
        find<android.widget.EditText>(activity, "passwordEdit").setText(password)
        find<View>(activity, "loginButton").performClick()
        settle(3000)
        return next() ?: login
    }

    /** Every visible text of the activity and of the dialogs it shows, in screen order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        collect(activity.window.decorView, out)
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { collect(it.window!!.decorView, out) }
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().trim()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** The view with the given id name in the activity or a shown dialog. */
    fun <V : View> find(activity: Activity, idName: String): V {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).reversed()
        for (root in dialogs.map { it.window!!.decorView } + activity.window.decorView) {
            root.findViewById<V>(id)?.takeIf { it.isShown }?.let { return it }
        }
        error("no view $idName on ${activity.javaClass.simpleName}: ${texts(activity)}")
    }

    /** Clicks the shown view whose text is [text]. */
    fun click(activity: Activity, text: String) {
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).reversed()
        for (root in dialogs.map { it.window!!.decorView } + activity.window.decorView) {
            withText(root, text)?.let { clickable(it).performClick(); settle(); return }
        }
        error("no '$text' on ${activity.javaClass.simpleName}: ${texts(activity)}")
    }

    /** The view itself or, for a text inside a row or tile, the nearest parent that takes the click. */
    private fun clickable(view: View): View {
        var v: View = view
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        return if (v.hasOnClickListeners()) v else view
    }

    private fun withText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString().trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) withText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Saves a picture of the activity where Robolectric's native graphics can draw it. */
    fun screenshot(activity: Activity, file: File) {
        try {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            println("(no screenshot: $e)")
        }
    }

    /** Clicks the list row (the RecyclerView item) that shows [text]. */
    fun clickItem(activity: Activity, text: String) {
        var view = withText(activity.window.decorView, text) ?: error("no '$text' on ${activity.javaClass.simpleName}: ${texts(activity)}")
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        view.performClick()
        settle()
    }

    /** The semantics nodes of the activity's Compose views (unmerged, tree order). */
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") + " " +
            (config.getOrNull(SemanticsProperties.EditableText) ?: "")).trim()

    /** Every text the activity's Compose views show, in tree order. */
    fun composeTexts(activity: Activity): List<String> = composeNodes(activity).map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the Compose element that shows [text] (the nearest clickable node holding it). */
    fun composeClick(activity: Activity, text: String) {
        var n: SemanticsNode? = composeNodes(activity).firstOrNull { it.text() == text } ?: error("no '$text' in ${composeTexts(activity)}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the Compose text field labelled [label]. */
    fun composeInput(activity: Activity, label: String, value: String) {
        var n: SemanticsNode? = composeNodes(activity).firstOrNull { it.text().startsWith(label) } ?: error("no '$label' in ${composeTexts(activity)}")
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /**
     * Compose keeps its main-thread dispatchers in statics that outlive a test; work a test left
     * queued when Robolectric reset the looper wedges them (nothing recomposes in later tests).
     * Call before a test that shows Compose screens. Frames then come only as settle() moves the
     * clock (an endless animation, such as a spinner, would otherwise keep Robolectric's idle busy).
     */
    fun composeReset() {
        ShadowChoreographer.setPaused(true)
        val cls = AndroidUiDispatcher::class.java
        (cls.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        cls.getDeclaredField("scheduledTrampolineDispatch").apply { isAccessible = true }.setBoolean(main, false)
        cls.getDeclaredField("scheduledFrameDispatch").apply { isAccessible = true }.setBoolean(main, false)
        cls.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(main)
    }

    /** Puts the device at [lat], [lon] (a "gps" fix whose address is [address]); [mock] marks it as a mock fix. */
    fun locate(lat: Double, lon: Double, address: String, mock: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).simulateLocation(Location("gps").apply {
            latitude = lat
            longitude = lon
            extras = Bundle().apply { putString("address", address) }
            isMock = mock
        })
        settle(300)
    }

    /** Runs [block], then puts the stub server's [tables] back as they were (for tests that change seed rows others read). */
    fun <T> keeping(vararg tables: String, block: () -> T): T {
        val db = StubServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server)
        val root = db.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(db) as JsonObject
        val saved = synchronized(db) { tables.associateWith { root.get(it).deepCopy() } }
        try {
            return block()
        } finally {
            settle(300)
            synchronized(db) { saved.forEach { (name, rows) -> root.add(name, rows) } }
        }
    }

    /** The stub server's rows of a data table (signups, complaints ...). */
    fun rows(table: String): List<com.google.gson.JsonObject> =
        com.google.gson.JsonParser.parseString(server.table(table)).asJsonArray.map { it.asJsonObject }

    /** Chooses [text] in the shown list popup (a ListView in a dialog), as a tap on that row. */
    fun choose(text: String) {
        for (root in ShadowDialog.getShownDialogs().filter(Dialog::isShowing).reversed().map { it.window!!.decorView }) {
            var view = withText(root, text) ?: continue
            while (view.parent !is android.widget.AdapterView<*>) view = view.parent as View
            val list = view.parent as android.widget.AdapterView<*>
            list.performItemClick(view, list.getPositionForView(view), 0)
            settle()
            return
        }
        error("no list popup shows '$text'")
    }
}
