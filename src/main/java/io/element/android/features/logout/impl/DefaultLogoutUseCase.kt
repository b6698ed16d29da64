/*
 * Builds objects on demand for a dependency graph. MetroFactory holds three providers and an
 * integer classId, and each invoke() call picks one construction recipe by classId. Every recipe
 * pulls one value from each provider, casts it to the type that recipe needs, and passes the three
 * values to a constructor or, in one case, to a factory's get method. All recipes share the same
 * three provider slots, so the types those slots must yield depend entirely on the classId fixed
 * when the factory is created. The result is returned as Any, and the caller must cast it.
 */
package io.element.android.features.logout.impl

import android.content.Context

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.features.leaveroom.impl.LeaveRoomPresenter
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.messages.impl.utils.DefaultTextPillificationHelper
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.poll.impl.model.DefaultPollContentStateFactory
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.libraries.androidutils.browser.DefaultWebViewSessionCleaner
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaviewer.impl.datasource.MediaItemsPostProcessor
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaItemsFactory
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultCallNotificationEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.libraries.push.impl.troubleshoot.CurrentPushProviderTest
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.textcomposer.mentions.MentionSpanProvider
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl

import org.maplibre.android.log.`Logger$1`

/**
 * The constructor is private and nothing creates an instance, so the outer class only acts as a
 * namespace for the nested MetroFactory.
 */
class DefaultLogoutUseCase private constructor() {
    // One factory shared by several bindings; classId selects what gets built.
    class MetroFactory(
        val sessionStore: Provider<*>,
        val matrixClientProvider: Provider<*>,
        val webViewSessionCleaner: Provider<*>,
        val classId: Int,
    ) : Factory<Any> {
        /**
         * Every branch calls each of the three providers exactly once, in the order Kotlin
         * evaluates arguments: sessionStore, then matrixClientProvider, then
         * webViewSessionCleaner. If a provider yields an object that is not of the branch's cast
         * type, `as` throws ClassCastException and nothing is returned.
         */
        override fun invoke(): Any {
            // classId is matched against the literals 0 to 23. Any other value, negative or above
            // 23, falls through to the else branch instead of failing.
            return when (classId) {
                // Only in this branch do all three field names line up with the cast types. In the
                // other branches the same slots must yield unrelated types.
                0 -> LoggedInEventProcessor(sessionStore.invoke() as DatabaseSessionStore, matrixClientProvider.invoke() as MatrixClientProvider, webViewSessionCleaner.invoke() as DefaultWebViewSessionCleaner)
                // LoggedInEventProcessor is also built in branches 7, 14 to 17 and 21 from
                // different argument types. The cast types decide at compile time which
                // constructor signature is called, not the runtime objects.
                1 -> LoggedInEventProcessor(sessionStore.invoke() as RustMediaPreviewService, matrixClientProvider.invoke() as DefaultAppPreferencesStore, webViewSessionCleaner.invoke() as CoroutineScope)
                2 -> LeaveRoomPresenter(sessionStore.invoke() as RustMatrixClient, matrixClientProvider.invoke() as CoroutineDispatchers, webViewSessionCleaner.invoke() as DefaultNotificationConversationService)
                // The order of the casts must match the parameter order: key repository first,
                // encryption service second, lock screen store third.
                3 -> DefaultPinCodeManager(sessionStore.invoke() as KeyStoreSecretKeyRepository, matrixClientProvider.invoke() as AESEncryptionDecryptionService, webViewSessionCleaner.invoke() as PreferencesLockScreenStore)
                // SignedOutPresenter gets a fourth argument here, the literal 3. Branches 9, 11
                // and 12 pass their own classId as that argument, while branches 10 and 13 pass
                // none.
                4 -> SignedOutPresenter(sessionStore.invoke() as RustMatrixAuthenticationService, matrixClientProvider.invoke() as AccountProviderDataSource, webViewSessionCleaner.invoke() as DefaultAccountProviderAccessControl, 3)
                // Only this branch passes a value that does not come from a provider. A new
                // `Logger$1` instance goes first, which shifts the three provider values to
                // argument positions two to four.
                5 -> CreatePollPresenter(`Logger$1`(), sessionStore.invoke() as DefaultQrCodeLoginManager, matrixClientProvider.invoke() as CoroutineDispatchers, webViewSessionCleaner.invoke() as DefaultAccountProviderAccessControl)
                6 -> DefaultTextPillificationHelper(sessionStore.invoke() as MentionSpanProvider, matrixClientProvider.invoke() as DefaultPermalinkParser, webViewSessionCleaner.invoke() as DefaultPermalinkBuilder)
                7 -> LoggedInEventProcessor(sessionStore.invoke() as DefaultPollContentStateFactory, matrixClientProvider.invoke() as DefaultDateFormatter, webViewSessionCleaner.invoke() as CoroutineDispatchers)
                // The cast to Presenter<*> checks only the Presenter type, not its type argument,
                // because generics are erased at runtime.
                8 -> AppDeveloperSettingsPresenter(sessionStore.invoke() as DefaultFeatureFlagService, matrixClientProvider.invoke() as Presenter<*>, webViewSessionCleaner.invoke() as DefaultAppPreferencesStore)
                9 -> SignedOutPresenter(sessionStore.invoke() as AndroidStringProvider, matrixClientProvider.invoke() as DefaultFeatureFlagService, webViewSessionCleaner.invoke() as DefaultClearCacheUseCase, 9)
                // Only three arguments are passed here, so this call uses a different
                // SignedOutPresenter signature from branches 4, 9, 11 and 12.
                10 -> SignedOutPresenter(sessionStore.invoke() as BuildMeta, matrixClientProvider.invoke() as PreferencesCrashDataStore, webViewSessionCleaner.invoke() as DefaultRageshakeFeatureAvailability)
                11 -> SignedOutPresenter(sessionStore.invoke() as DefaultScreenshotHolder, matrixClientProvider.invoke() as DefaultRageShake, webViewSessionCleaner.invoke() as DefaultRageshakePreferencesPresenter, 11)
                12 -> SignedOutPresenter(sessionStore.invoke() as JoinedRustRoom, matrixClientProvider.invoke() as CoroutineDispatchers, webViewSessionCleaner.invoke() as AnalyticsService, 12)
                13 -> SignedOutPresenter(sessionStore.invoke() as RustEncryptionService, matrixClientProvider.invoke() as BuildMeta, webViewSessionCleaner.invoke() as SnackbarDispatcher)
                // The first provider must yield an Android Context or a subclass of it, since `as`
                // accepts subtypes.
                14 -> LoggedInEventProcessor(sessionStore.invoke() as Context, matrixClientProvider.invoke() as CoroutineDispatchers, webViewSessionCleaner.invoke() as BuildMeta)
                15 -> LoggedInEventProcessor(sessionStore.invoke() as AndroidStringProvider, matrixClientProvider.invoke() as LocalDateTimeProvider, webViewSessionCleaner.invoke() as DateFormatters)
                16 -> LoggedInEventProcessor(sessionStore.invoke() as JoinedRustRoom, matrixClientProvider.invoke() as TimelineMediaItemsFactory, webViewSessionCleaner.invoke() as MediaItemsPostProcessor)
                17 -> LoggedInEventProcessor(sessionStore.invoke() as AndroidFileSizeFormatter, matrixClientProvider.invoke() as FileExtensionExtractorWithValidation, webViewSessionCleaner.invoke() as DefaultDateFormatter)
                // This branch builds nothing itself. It evaluates the first provider as the
                // receiver, then the other two as arguments, and returns whatever get produces for
                // that UserId and CoroutineScope.
                18 -> (sessionStore.invoke() as DefaultSessionPreferencesStoreFactory).get(matrixClientProvider.invoke() as UserId, webViewSessionCleaner.invoke() as CoroutineScope)
                // BuildMeta is cast from the first slot here, just as it is cast from the second
                // slot in branch 13 and the third in branch 14. The position of a type in the
                // argument list, not the slot name, decides which provider must supply it.
                19 -> DefaultPusherSubscriber(sessionStore.invoke() as BuildMeta, matrixClientProvider.invoke() as DefaultPushClientSecret, webViewSessionCleaner.invoke() as DefaultUserPushStoreFactory)
                20 -> DefaultCallNotificationEventResolver(sessionStore.invoke() as AndroidStringProvider, matrixClientProvider.invoke() as DefaultAppForegroundStateService, webViewSessionCleaner.invoke() as MatrixClientProvider)
                // The third provider must yield a DefaultCallNotificationEventResolver, which is
                // the type that branch 20 constructs.
                21 -> LoggedInEventProcessor(sessionStore.invoke() as MatrixClientProvider, matrixClientProvider.invoke() as DefaultNotificationDrawerManager, webViewSessionCleaner.invoke() as DefaultCallNotificationEventResolver)
                // The second provider must yield a UserId, a plain value rather than a service, so
                // a Provider<*> slot carries data in some branches and dependencies in others, as
                // in branch 18.
                22 -> CurrentPushProviderTest(sessionStore.invoke() as DefaultPushService, matrixClientProvider.invoke() as UserId, webViewSessionCleaner.invoke() as AndroidStringProvider)
                // The first slot is cast to DatabaseSessionStore as in branch 0, but the second
                // slot must now yield a CoroutineScope where branch 0 expects a
                // MatrixClientProvider.
                23 -> DefaultSessionObserver(sessionStore.invoke() as DatabaseSessionStore, matrixClientProvider.invoke() as CoroutineScope, webViewSessionCleaner.invoke() as CoroutineDispatchers)
                else -> SelectClause1Impl(sessionStore.invoke() as DefaultAppPreferencesStore, matrixClientProvider.invoke() as DefaultFeatureFlagService, webViewSessionCleaner.invoke() as AndroidStringProvider)
            }
        }
    }
}
