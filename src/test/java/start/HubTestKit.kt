package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The hub tests' shared steps: requests to the CRM stand-in (stubs/crm-server, which binds the hub client's address,
 *  the system property pelrelin.api.url), the Compose semantics nodes of a view, and waiting on the main looper. */
object HubTestKit {
    /** The stand-in's answer to a GET of [path] by the account of [token]. */
    fun get(path: String, token: String): String {
        val c = java.net.URL(System.getProperty("pelrelin.api.url") + path).openConnection()
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.getInputStream().reader().readText()
    }

    /** The stand-in's answer to a POST of the JSON [body] to [path], by the account of [token] when there is one. */
    fun post(path: String, body: String, token: String? = null): String {
        val c = java.net.URL(System.getProperty("pelrelin.api.url") + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The semantics nodes of [root]'s Compose views (of every window's, such as popups, without [root]), merged unless
     *  [merged] is false, once the main looper ran what is due (its clock gone on by [frames] ms) and a layout pass that
     *  Robolectric's frames leave pending. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes(root: View? = null, merged: Boolean = true, frames: Long = 0): List<SemanticsNode> {
        if (frames > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frames)) else shadowOf(Looper.getMainLooper()).idle()
        val roots = root?.let { listOf(it) } ?: Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null).let { global ->
            (global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>)
                .map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        }
        return roots.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
    }

    /** A node's texts (and the text typed in it when [editable]). */
    fun texts(node: SemanticsNode, editable: Boolean = false): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { editable })

    /** The texts [root]'s unmerged nodes show (and the texts typed in them when [editable]). */
    fun texts(root: View, editable: Boolean = false) = nodes(root, merged = false).flatMap { texts(it, editable) }

    /** Runs the main looper, its clock going on by frames (Compose draws on it), while replies come on other threads,
     *  until [done] holds of [root]'s texts (none without [root]) or 20 s went by; those texts. */
    fun waitFor(root: View? = null, editable: Boolean = false, done: (List<String>) -> Boolean): List<String> {
        fun shown() = root?.let { texts(it, editable) }.orEmpty()
        val deadline = System.currentTimeMillis() + 20_000
        var shown = shown()
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shown = shown()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }
}
