/*
 * Supplies a singleton LiteratorClient that keeps no state: start ignores its arguments and
 * returns the object itself, the status properties always report an invalid, uninitialised session
 * without recording permission, and every recording, analytics and listener call returns without
 * effect, in any order.
 */
package ai.literal.core.client

import ai.literal.core.client.base.LiteratorClient
import ai.literal.core.client.base.LiteratorConfig
import ai.literal.core.client.base.LiteratorListener

import android.app.Application
import android.os.Bundle

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

import org.json.JSONObject

@Keep
object Literator : LiteratorClient {
    /**
     * The lock is on the Literator object, and returning this lets callers chain client calls
     * after start.
     */
    @Synchronized
    @JvmStatic
    fun start(application: Application, accessToken: String, literatorConfig: LiteratorConfig): Literator {
        return this
    }

    override val isSessionReady: Boolean
        get() = false
    override val isInitialized: Boolean
        get() = false

    override val isSessionInvalid: Boolean
        get() = true

    override val isRecordingPermissionGranted: Boolean
        get() = false

    override fun startRecordingRequest() {}
    override fun pauseRecording() {}
    override fun resumeRecording() {}
    override fun stopRecording() {}
    override fun sendAnalytics(key: String, bundle: Bundle) {}
    override fun sendAnalytics(key: String, map: Map<String, Any>) {}
    override fun sendAnalytics(key: String, jsonProperties: JSONObject) {}
    override fun addListener(listener: LiteratorListener) {}
    override fun removeListener(listener: LiteratorListener) {}
}
