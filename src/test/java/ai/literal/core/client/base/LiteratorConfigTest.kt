/*
 * Checks LiteratorConfig in three ways. The builder copies every option into a config that later
 * builder calls cannot change. defaultConfig yields fixed values. The network interceptor lets an
 * HTTP exchange through unaltered, which the test verifies against a local MockWebServer.
 */
package ai.literal.core.client.base

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LiteratorConfigTest {
    @Suppress("DEPRECATION")
    @Test
    fun builderPassesEveryOptionAndBuiltConfigStaysUnchanged() {
        val builder = LiteratorConfig.builder()
            .insightsViaTouchEvent(false)
            .notificationIcon(42)
            .customBuildIdentifier("build-7")
            .useDeviceAsBuildIdentifier()
        val config = builder.build()
        // Changing the builder after build must not reach the built config, so the assertions
        // below still expect the earlier values.
        builder.insightsViaTouchEvent(true).notificationIcon(7).customBuildIdentifier("other")

        assertEquals(false, config.insightsViaTouchEvent)
        assertEquals(42, config.notificationIconRes)
        assertEquals("build-7", config.buildIdentifier)
        // The argument-free useDeviceAsBuildIdentifier call sets this flag to true, and the custom
        // identifier "build-7" is kept alongside it.
        assertEquals(true, config.useDeviceAsBuildIdentifier)
    }

    @Test
    fun defaultConfigHasPredefinedOptions() {
        val config = LiteratorConfig.defaultConfig()

        assertEquals(true, config.insightsViaTouchEvent)
        // The default icon resource is -1, and no build identifier is set.
        assertEquals(-1, config.notificationIconRes)
        assertNull(config.buildIdentifier)
        assertEquals(false, config.useDeviceAsBuildIdentifier)
    }

    @Test
    fun networkInterceptorPassesRequestAndResponseThrough() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(201).setBody("done"))
            val client = OkHttpClient.Builder()
                .addNetworkInterceptor(LiteratorConfig.provideNetworkInterceptor())
                .build()
            val request = Request.Builder()
                .url(server.url("/events?id=1"))
                .header("X-Token", "abc")
                .post("{\"a\":1}".toRequestBody("application/json".toMediaType()))
                .build()

            // use closes the response after its code 201 and body "done" have been checked.
            client.newCall(request).execute().use { response ->
                assertEquals(201, response.code)
                assertEquals("done", response.body!!.string())
            }
            // takeRequest returns what the server received. Matching the method, the path with its
            // query, the header and the body shows the request arrived unmodified.
            val received = server.takeRequest()
            assertEquals("POST", received.method)
            assertEquals("/events?id=1", received.path)
            assertEquals("abc", received.getHeader("X-Token"))
            assertEquals("{\"a\":1}", received.body.readUtf8())
        }
    }
}
