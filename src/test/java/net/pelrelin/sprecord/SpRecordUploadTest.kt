package net.pelrelin.sprecord

import android.app.Application
import java.io.File
import net.pelrelin.sprecordserver.SpRecordServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** R5: the SPRecord upload (ApiHelper.sendRequest, as the sync workers call it) keeps a call record under its account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpRecordUploadTest {
    private val server = SpRecordServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() { System.setProperty("sprecord.api.url", server.url) }

    @After
    fun tearDown() {
        System.clearProperty("sprecord.api.url")
        server.close()
    }

    @Test
    fun uploadedRecordIsKeptWithItsId() {
        val account = server.addAccount("ann@shop.example", "Ann")
        val audio = File(app.filesDir, "call.m4a").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        fun data(token: String) = Data(token, "PelreLin", "", "2026-12-15 03:00:00", "42", "out",
            "+100", "+200", "+100", "Bob", "about the order", audio.path)

        val answer = ApiHelper.sendRequest(app, data(account.token), false).body()!!
        val kept = account.records.single()
        assertEquals(true, answer.success)
        assertEquals(kept.id.toString(), answer.data.id)
        assertEquals("+200", kept.fields["phoneto"])
        assertEquals("about the order", kept.fields["note"])
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), kept.file)
        // A token the service never handed out uploads nothing.
        assertFalse(ApiHelper.sendRequest(app, data("no-such-token"), false).isSuccessful)
        assertEquals(1, account.records.size)
    }
}
