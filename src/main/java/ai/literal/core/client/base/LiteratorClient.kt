/*
 * Defines the public surface of a started client: four read-only state flags, recording controls,
 * analytics reporting in three property formats, and listener registration.
 */
package ai.literal.core.client.base

import android.os.Bundle

import org.json.JSONObject

/**
 * What an app reads and calls on a started client.
 */
interface LiteratorClient {
    val isSessionReady: Boolean
    val isInitialized: Boolean
    val isSessionInvalid: Boolean
    val isRecordingPermissionGranted: Boolean

    fun startRecordingRequest()
    fun pauseRecording()
    fun resumeRecording()
    fun stopRecording()
    /**
     * Each overload takes the same event key, with its properties supplied as a Bundle, a Map or a
     * JSONObject.
     */
    fun sendAnalytics(key: String, bundle: Bundle)
    fun sendAnalytics(key: String, map: Map<String, Any>)
    fun sendAnalytics(key: String, jsonProperties: JSONObject)
    fun addListener(listener: LiteratorListener)
    fun removeListener(listener: LiteratorListener)
}
