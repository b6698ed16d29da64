/*
 * Supplies application-wide values, each through its own factory class. Factories that need
 * nothing are singletons with a private constructor, reached through INSTANCE. The others read the
 * Android context from a provider on every invoke. None of these factories caches its result, so
 * sharing one value is left to whoever holds the factory.
 */
package io.element.android.x.di

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.recentemojis.impl.DefaultEmojibaseProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** The application-wide bindings that come from the application itself. */
object AppModule {
    class ProvidesAppCoroutineScopeMetroFactory private constructor() : Factory<Any> {
        /**
         * SupervisorJob stops one failing child from cancelling its siblings, and the work runs on
         * the Default dispatcher.
         */
        override fun invoke(): Any = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        companion object {
            @JvmField val INSTANCE = ProvidesAppCoroutineScopeMetroFactory()
        }
    }

    class ProvidesSharedPreferencesMetroFactory(private val context: Provider<Context>) : Factory<Any> {
        /**
         * The file name is the package name plus _preferences, so a package a.b opens
         * a.b_preferences in private mode.
         */
        override fun invoke(): Any = context().run { getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE) }
    }

    class ProvidesCoroutineDispatchersMetroFactory private constructor() : Factory<Any> {
        override fun invoke(): Any = CoroutineDispatchers(Dispatchers.IO)

        companion object {
            @JvmField val INSTANCE = ProvidesCoroutineDispatchersMetroFactory()
        }
    }

    class ProvidesBuildTypeMetroFactory private constructor() : Factory<Any> {
        /**
         * The build type is always the string release.
         */
        override fun invoke(): Any = "release"

        companion object {
            @JvmField val INSTANCE = ProvidesBuildTypeMetroFactory()
        }
    }

    class ProvidesBuildMetaMetroFactory(
        private val context: Provider<Context>,
        private val buildType: Provider<*>,
        private val enterpriseService: Provider<*>,
    ) : Factory<Any> {
        /**
         * Resolves all three providers on each call.
         */
        override fun invoke(): Any = BuildMeta(context(), buildType(), enterpriseService())
    }

    class ProvidesCacheDirectoryMetroFactory(private val context: Provider<Context>) : Factory<Any> {
        override fun invoke(): Any = context().cacheDir
    }

    class ProvidesBaseDirectoryMetroFactory(private val context: Provider<Context>) : Factory<Any> {
        /**
         * Session data lives in a sessions folder inside the app's files directory.
         */
        override fun invoke(): Any = File(context().filesDir, "sessions")
    }

    class ProvidesResourcesMetroFactory(private val context: Provider<Context>) : Factory<Any> {
        override fun invoke(): Any = context().resources
    }

    class ProvideSnackbarDispatcherMetroFactory private constructor() : Factory<Any> {
        override fun invoke(): Any = SnackbarDispatcher()

        companion object {
            @JvmField val INSTANCE = ProvideSnackbarDispatcherMetroFactory()
        }
    }

    class ProvidesEmojibaseProviderMetroFactory(private val context: Provider<Context>) : Factory<Any> {
        override fun invoke(): Any = DefaultEmojibaseProvider(context())
    }
}
