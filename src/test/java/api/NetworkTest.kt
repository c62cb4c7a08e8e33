/*
 * Robolectric tests against AppRun.server: one checks that a token fetched from getApiToken lets a
 * signed checkVersion call through with code 1001, the other expires the server's tokens and
 * expects the same call to still succeed while LoginSession.token changes.
 */
package api

import app.session.LoginSession
import app.state.AppGlobals
import com.garbefen.exam.AppRun
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Touched once before the tests so both use the same server.
            AppRun.server
        }
    }

    @Test
    fun signedRequestReadsTheApiTokenBack() = runBlocking {
        val token = TypeBService.getService().getApiToken().checkSuccessful().content.apitoken
        assertTrue(token.isNotEmpty())
        // the server answers only requests whose Sign header matches the body and token
        AppGlobals.cache.putString("token", token)
        val update = TypeBService.getService().checkVersion(mapOf("versionCode" to 1, "uid" to 0)).checkSuccessful()
        assertEquals(1001, update.code)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        AppGlobals.cache.putString("token", TypeBService.getService().getApiToken().content.apitoken)
        val before = LoginSession.token
        // After this the assertions below require checkVersion to still return 1001 and the token
        // to have changed.
        AppRun.server.expireTokens()
        val update = TypeBService.getService().checkVersion(mapOf("versionCode" to 1, "uid" to 0)).checkSuccessful()
        assertEquals(1001, update.code)
        assertNotEquals(before, LoginSession.token)
    }
}
