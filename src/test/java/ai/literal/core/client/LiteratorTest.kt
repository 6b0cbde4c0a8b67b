/*
 * Tests the Literator client object. Its start function returns that same object whatever
 * arguments it is given. The client's state flags stay at not ready, not initialized, invalid and
 * without recording permission. The recording, analytics and listener calls leave those flags
 * unchanged.
 */
package ai.literal.core.client

import ai.literal.core.client.base.LiteratorClient
import ai.literal.core.client.base.LiteratorConfig
import ai.literal.core.client.base.LiteratorListener

import android.app.Application
import android.os.Bundle

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies working Android classes, such as Application and Bundle, so these tests run
 * on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class LiteratorTest {
    private lateinit var client: LiteratorClient

    @Before
    fun start() {
        // Runs before every test, so each test reads its client from start.
        client = Literator.start(RuntimeEnvironment.getApplication(), "token", LiteratorConfig.builder().build())
    }

    /**
     * Compares all four flags together, in the order ready, initialized, invalid, permission,
     * against false, false, true, false.
     */
    private fun assertFixedState() {
        assertEquals(
            listOf(false, false, true, false),
            listOf(client.isSessionReady, client.isInitialized, client.isSessionInvalid, client.isRecordingPermissionGranted)
        )
    }

    @Test
    fun startReturnsTheSameClientWhateverItIsGiven() {
        val again = Literator.start(Application(), "other", LiteratorConfig.defaultConfig())

        // This shows that start hands back the Literator object itself rather than a new instance.
        assertSame(Literator, client)
        assertSame(client, again)
    }

    @Test
    fun stateReadsReportAnUnreadyInvalidSession() {
        assertFixedState()
    }

    @Test
    fun recordingControlsLeaveStateUnchanged() {
        client.startRecordingRequest()
        client.pauseRecording()
        client.resumeRecording()
        client.stopRecording()

        assertFixedState()
    }

    @Test
    fun sendAnalyticsInEveryFormLeavesStateUnchanged() {
        client.sendAnalytics("opened", Bundle().apply { putString("screen", "home"); putInt("n", 2) })
        client.sendAnalytics("opened", mapOf("screen" to "home", "n" to 2))
        client.sendAnalytics("opened", JSONObject().put("screen", "home").put("n", 2))

        assertFixedState()
    }

    @Test
    fun addingThenRemovingAListenerLeavesStateUnchanged() {
        // An empty anonymous object compiles because LiteratorListener declares no members.
        val listener = object : LiteratorListener {}
        client.addListener(listener)
        client.removeListener(listener)

        assertFixedState()
    }
}
