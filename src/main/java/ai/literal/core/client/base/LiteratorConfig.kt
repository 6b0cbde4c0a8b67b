package ai.literal.core.client.base

import androidx.annotation.DrawableRes

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor

/**
 * Immutable snapshot of a Builder; later builder calls never change a built instance.
 */
class LiteratorConfig private constructor(
    val insightsViaTouchEvent: Boolean,
    val notificationIconRes: Int,
    val buildIdentifier: String?,
    val useDeviceAsBuildIdentifier: Boolean
) {
    class Builder(
        private var insightsViaTouchEvent: Boolean = true,
        private var notificationIconRes: Int = -1,
        private var buildIdentifier: String? = null,
        private var useDeviceAsBuildIdentifier: Boolean = false
    ) {
        /**
         * @param enable (bool) true to enable, false to disable
         * @return Builder instance
         */
        @Deprecated("This method is no longer used and will be removed in a subsequent version.")
        fun insightsViaTouchEvent(enable: Boolean): Builder {
            // Still stored and passed to build even though deprecated.
            insightsViaTouchEvent = enable
            return this
        }

        /**
         * Set the notification icon resource
         *
         * @param drawableRes (int) resource id of the icon
         * @return Builder instance
         */
        fun notificationIcon(@DrawableRes drawableRes: Int): Builder {
            notificationIconRes = drawableRes
            return this
        }

        /**
         * Assign a custom build identifier.
         *
         * @param buildIdentifier (String) identifier
         * @return Builder instance
         */
        fun customBuildIdentifier(buildIdentifier: String): Builder {
            this.buildIdentifier = buildIdentifier
            return this
        }

        /**
         * Use the device as the build identifier.
         *
         * @return Builder instance
         */
        fun useDeviceAsBuildIdentifier(): Builder {
            // Independent of customBuildIdentifier: both can be set, and build passes both through
            // unchanged.
            useDeviceAsBuildIdentifier = true
            return this
        }

        /**
         * Build an instance of [LiteratorConfig] with the current configuration.
         *
         * @return LiteratorConfig instance
         */
        fun build(): LiteratorConfig {
            return LiteratorConfig(
                insightsViaTouchEvent,
                notificationIconRes,
                buildIdentifier,
                useDeviceAsBuildIdentifier
            )
        }
    }

    companion object {
        /**
         * Construct a new Builder
         *
         * @see Builder
         *
         * @return Builder instance
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Return a config object with default pre-defined options
         *
         * @return LiteratorConfig instance
         */
        @JvmStatic
        fun defaultConfig(): LiteratorConfig {
            return builder().build()
        }

        /**
         * Return a pass-through network interceptor that proceeds with the request unchanged.
         *
         * @return Interceptor instance
         */
        @JvmStatic
        fun provideNetworkInterceptor(): Interceptor {
            // Calls proceed exactly once with the unmodified request, as OkHttp requires of a
            // network interceptor.
            return Interceptor { chain: Interceptor.Chain -> chain.proceed(chain.request()) }
        }
    }
}
