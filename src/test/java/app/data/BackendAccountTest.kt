/*
 * Exercises the data layer taken from the application's component against the backend that
 * TestXooApplication starts. setUp sets XooService.contentfulUrl, fetches the service and
 * repositories, brings the device online and waits for a user to appear. call runs a suspend block
 * on the IO dispatcher while the main looper is pumped, then rethrows any failure. logIn saves the
 * backend's session token for a fixed phone number, and player waits for the first cached player.
 */
package app.data

import app.awaitOnMain
import app.bringOnline
import ai.rendaro.apps.xootopia.XooApplication
import app.components.SignInPhoneCoroutine
import app.components.XooService
import app.components.sendSmsLoginCode
import app.di.AppComponent
import app.testBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data layer as the app's graph builds it, against the stub backend: sign-in, the player, its stickers and
 * designers, the H5 version and logout.
 */
@RunWith(RobolectricTestRunner::class)
class BackendAccountTest {
    /**
     * The backend must know this number, or sessionTokenOf gives null and logIn fails on !!.
     */
    private val phone = "+8613800000001"
    private val backend = testBackend()
    private val app = RuntimeEnvironment.getApplication() as XooApplication
    private val graph = app.generatedComponent() as AppComponent
    private lateinit var xooService: XooService
    private lateinit var userRepository: UserRepository
    private lateinit var playerRepository: PlayerRepository

    @Before
    fun setUp() {
        XooService.contentfulUrl = backend.contentfulUrl
        xooService = graph.apiService()
        userRepository = graph.authRepository()
        playerRepository = AppComponent.userRepository(graph)
        // the device is online, and the start's anonymous user is signed in before a login, as the app's links wait for it
        bringOnline(app)
        awaitOnMain { xooService.userFlow.value }
    }

    @After
    fun tearDown() = backend.stop()

    // Runs the main looper (where the repositories collect) until value() answers.
    private fun <T> call(block: suspend () -> T): T {
        // runCatching keeps a failure inside the Deferred, so awaiting it does not throw;
        // getOrThrow rethrows it on the test thread.
        val result = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        // awaitOnMain idles the main looper and polls until the Deferred is complete, so work the
        // block waits on there can run. The runBlocking await then returns at once.
        return awaitOnMain { result.takeIf { it.isCompleted } }.let { runBlocking { it.await() } }.getOrThrow()
    }

    /**
     * The token is looked up on the backend by phone number, saved through the repository, and
     * returned for comparison.
     */
    private fun logIn(): String = backend.sessionTokenOf(phone)!!.also { call { userRepository.saveSessionToken(it) } }

    private fun player() = awaitOnMain { playerRepository.player.replayCache.firstOrNull() }

    @Test
    fun logsInWithSessionToken() {
        val token = logIn()
        assertEquals(phone, userRepository.userState.value!!.mobilePhoneNumber)
        assertEquals(token, call { userRepository.getSessionToken() })
    }

    @Test
    fun logsInWithPhoneNumberAndSmsCode() {
        val newPhone = "+8613911112222"
        call { sendSmsLoginCode(xooService, newPhone) }
        call { SignInPhoneCoroutine(xooService, newPhone, backend.smsCode(newPhone)!!).run() }
        val user = userRepository.userState.value!!
        assertEquals(newPhone, user.mobilePhoneNumber)
        assertFalse(user.isAnonymous)
        // A new account's nickname is "XOO" followed by the first eight characters of its player
        // objectId; an id starting abcd1234 would give XOOabcd1234.
        assertEquals("XOO" + player().objectId.take(8), player().nickname)
    }

    @Test
    fun fetchesCurrentPlayer() {
        logIn()
        assertEquals("Mia", player().nickname)
    }

    @Test
    fun updatesNickname() {
        val token = logIn()
        call { playerRepository.updateCurrentPlayer("Neo", null) }
        assertEquals("Neo", player().nickname)
        assertEquals("Neo", backend.nicknameOf(token))
    }

    @Test
    fun listsStickers() {
        logIn()
        call { playerRepository.refreshTrendyToys(null) }
        // single() fails the test unless the replay cache holds exactly one list.
        assertEquals(listOf("cat", "star", "moon"), playerRepository.stickerEntitlements.replayCache.single()!!.map { it.assetShortName })
    }

    @Test
    fun listsDesigners() {
        logIn()
        call { playerRepository.refreshDesigners() }
        assertEquals(listOf("Momo", "Kiko"), playerRepository.designersFlow.value!!.map { it.name })
    }

    @Test
    fun resolvesH5Version() {
        val webRepository = graph.sessionRepository()
        // ifEmpty turns an empty version into null, so awaitOnMain keeps waiting until the
        // override has arrived.
        awaitOnMain { webRepository.overrideVersion.value.ifEmpty { null } }
        assertEquals("1.27.10", webRepository.currentVersion())
    }

    @Test
    fun logsOut() {
        logIn()
        // Waiting for the logged-in player first makes sure that the later null comes from logout.
        player()
        call { userRepository.logout() }
        // the backend signs the app in again as a new anonymous user, who has no player here
        awaitOnMain { userRepository.userState.value?.takeIf { it.isAnonymous } }
        // takeIf yields the cache only when its one entry is null; single() throws if the cache
        // holds any other number of entries.
        awaitOnMain { playerRepository.player.replayCache.takeIf { it.single() == null } }
    }
}
