/*
 * Tracks messages sent through the per-room send queues of a Rust Matrix client and publishes the
 * ones the homeserver doesn't have yet as local echoes in a state flow. A call to send subscribes
 * once to each room's queue, records the message under a fresh transaction id in a private map,
 * and then enqueues it. The queue's updates come back through onUpdate, which moves each entry
 * into localEchoes, marks it with an error, or drops it once it is sent or cancelled. The nested
 * MetroFactory builds one of many objects from two providers, chosen by an integer classId.
 */
package io.element.android.appnav.loggedin

import android.content.Context
import androidx.biometric.BiometricManager.DefaultInjector
import coil3.ImageLoader.Builder
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import io.element.android.appnav.LoggedInEventProcessor
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.announcement.impl.store.DefaultAnnouncementStore
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService.MetroFactory as DefaultFtueServiceMetroFactory
import io.element.android.features.home.impl.search.MessageSearchDataSourceFactoryImpl as Impl
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteMetroFactory
import io.element.android.features.invite.impl.DefaultDeclineInvite
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom.MetroFactory as DefaultKnockRoomMetroFactory
import io.element.android.features.licenses.impl.AssetLicensesProvider.MetroFactory as AssetLicensesProviderMetroFactory
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.logout.impl.LogoutNode.MetroFactory as LogoutNodeMetroFactory
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.reportroom.impl.DefaultReportRoom.MetroFactory as DefaultReportRoomMetroFactory
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusMetroFactory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterDay
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.deeplink.impl.DefaultDeepLinkCreator
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.impl.timeline.RustTimeline
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorMetroFactory
import io.element.android.libraries.mediaupload.impl.VideoCompressor.MetroFactory as VideoCompressorMetroFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryMetroFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsStore
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest.MetroFactory as NotificationTestMetroFactory
import io.element.android.libraries.pushproviders.firebase.DefaultFirebaseTokenGetter
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.usersearch.impl.MatrixUserRepository
import io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderMetroFactory
import io.sentry.FeedbackApi
import io.sentry.RequestDetails
import io.sentry.SamplingContext
import io.sentry.Scope.SessionPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl
import okhttp3.OkHttpClient
import okhttp3.internal.http.BridgeInterceptor
import retrofit2.Retrofit
import java.util.UUID
import java.util.concurrent.TimeUnit
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.flow.MutableStateFlow
import org.gallarel.rustcomponents.sdk.MessageType
import org.gallarel.rustcomponents.sdk.RoomSendQueueUpdate
import org.gallarel.rustcomponents.sdk.sendQueue

/**
 * The send queues of one logged-in session: the client whose rooms send, and its sync service.
 */
class SendQueues(private val matrixClient: RustMatrixClient, private val syncService: RustSyncService) {
    /** A message of a room's send queue that the homeserver doesn't have yet; [error] says why it stopped. */
    data class LocalEcho(val roomId: RoomId, val content: MessageType, val error: String? = null)

    /**
     * Room id values whose send queue this instance has already subscribed to; HashSet.add returns
     * false for a duplicate, so each room is subscribed at most once per instance.
     */
    private val heard = HashSet<String>()
    /**
     * Echoes that have been enqueued but not yet reported by a NewLocalEvent, keyed by transaction
     * id; onUpdate takes each entry out of here and moves it into localEchoes.
     */
    private val waiting = HashMap<String, LocalEcho>()

    /** The local echoes by transaction id, kept from NewLocalEvent until SentEvent or CancelledLocalEvent. */
    val localEchoes = MutableStateFlow(emptyMap<String, LocalEcho>())

    /** Sends [content] through the room's send queue, as the session's user. */
    fun send(roomId: RoomId, content: MessageType, duration: Long? = null) {
        /**
         * checkNotNull throws IllegalStateException when the client has no room for roomId, so
         * nothing is subscribed, recorded or enqueued for an unknown room.
         */
        val queue = checkNotNull(matrixClient.getRoom(roomId)).sendQueue()
        /**
         * The subscription is set up before the first enqueue on a room, so updates for this
         * message and later ones on the same room reach onUpdate.
         */
        if (heard.add(roomId.value)) queue.subscribe(::onUpdate)
        /**
         * A random UUID gives each message its own transaction id, which is how the queue's later
         * updates are matched back to this echo.
         */
        val transactionId = UUID.randomUUID().toString()
        /**
         * Recorded before enqueueing, so the entry is already in waiting when the NewLocalEvent
         * for this transaction id comes in.
         */
        waiting[transactionId] = LocalEcho(roomId, content)
        /**
         * The session id's value is passed as the sender, and duration is passed on unchanged,
         * null included.
         */
        queue.enqueue(transactionId, matrixClient.sessionId.value, content, duration)
    }

    /**
     * Each branch builds a new immutable map and assigns it, so collectors of localEchoes see a
     * fresh snapshot and never a map that is changed in place. For example, after send puts id a
     * in waiting, NewLocalEvent a gives {a: echo} and empties waiting. SendError a with message x
     * then replaces the entry with its copy whose error is x, because + on an existing key
     * overwrites it. SentEvent a gives {} again.
     */
    private fun onUpdate(update: RoomSendQueueUpdate) {
        // Update kinds other than these four leave the map as it is, but the same value is still
        // assigned.
        localEchoes.value = when (update) {
            is RoomSendQueueUpdate.NewLocalEvent -> localEchoes.value + (update.transactionId to waiting.remove(update.transactionId)!!)
            is RoomSendQueueUpdate.SendError -> localEchoes.value + (update.transactionId to localEchoes.value.getValue(update.transactionId).copy(error = update.error.msg))
            is RoomSendQueueUpdate.SentEvent -> localEchoes.value - update.transactionId
            is RoomSendQueueUpdate.CancelledLocalEvent -> localEchoes.value - update.transactionId
            else -> localEchoes.value
        }
    }

    /**
     * Every call to invoke constructs one object, chosen by classId, from the two providers. The
     * names matrixClient and syncService describe their contents only in branch 0. Elsewhere they
     * are simply the first and second provider, cast to whatever factory type that branch expects.
     */
    class MetroFactory(
        val matrixClient: Provider<*>,
        val syncService: Provider<*>,
        // Selects which of the shared bindings this factory builds.
        val classId: Int,
    ) : Factory<Any> {

        /**
         * The parameters are declared in the reverse order but passed on by name to the matching
         * fields, with classId fixed at 9. Their types match the casts made in branch 9.
         */
        constructor(syncService: DefaultAudioFocusMetroFactory, matrixClient: InstanceFactory<*>) : this(matrixClient, syncService, 9)

        /**
         * Nothing is cached here. Every call reads both providers again and returns a newly built
         * object.
         */
        override operator fun invoke(): Any {
            // Each branch casts a provider and then its result. If either has a different runtime
            // type, the branch fails with a ClassCastException instead of returning.
            return when (classId) {
                // Branch 0 builds the send queues for a session from a client instance and a sync
                // service.
                0 -> SendQueues((matrixClient as InstanceFactory<*>).invoke() as RustMatrixClient, (syncService as VideoCompressorMetroFactory).invoke() as RustSyncService)
                1 -> DefaultAnnouncementService(matrixClient.invoke() as DefaultAnnouncementStore, (syncService as DefaultKnockRoomMetroFactory).invoke() as LeaveSpacePresenter)
                2 -> SessionPair(9, matrixClient.invoke() as DefaultDateFormatter, (syncService as NotificationTestMetroFactory).invoke() as Retrofit)
                3 -> ReportRoomPresenter(2, (matrixClient as InstanceFactory<*>).invoke() as Impl, (syncService as AssetLicensesProviderMetroFactory).invoke() as Builder)
                4 -> ReportRoomPresenter(4, (matrixClient as DefaultAcceptInviteMetroFactory).invoke() as SelectClause1Impl, syncService.invoke() as DefaultDeclineInvite)
                5 -> DefaultAccountProviderAccessControl(matrixClient.invoke() as DefaultEnterpriseService, (syncService as DefaultOAuthRedirectUrlProviderMetroFactory).invoke() as DefaultWellknownRetriever)
                6 -> ReportRoomPresenter(10, (matrixClient as AssetLicensesProviderMetroFactory).invoke() as SessionPair, syncService.invoke() as Presenter<*>)
                7 -> SamplingContext(matrixClient.invoke() as CoroutineDispatchers, (syncService as RetrofitFactoryMetroFactory).invoke() as SessionPair)
                8 -> TimelineController((matrixClient as InstanceFactory<*>).invoke() as JoinedRustRoom, (syncService as DefaultAudioFocusMetroFactory).invoke() as RustTimeline)
                9 -> SignedOutPresenter((syncService as DefaultAudioFocusMetroFactory).invoke() as RustMediaPreviewService, (matrixClient as InstanceFactory<*>).invoke() as BaseRoom)
                10 -> MigrationPresenter((matrixClient as DefaultKnockRoomMetroFactory).invoke() as LogoutNodeMetroFactory, (syncService as SetFactory<*>).invoke() as Set<*>)
                11 -> ReportRoomPresenter(17, matrixClient.invoke() as CoroutineDispatchers, (syncService as DefaultReportRoomMetroFactory).invoke() as SessionPair)
                12 -> DefaultDateFormatterDay((matrixClient as RetrofitFactoryMetroFactory).invoke() as LocalDateTimeProvider, syncService.invoke() as DateFormatters)
                13 -> DefaultImageLoaderHolder((matrixClient as ImageCompressorMetroFactory).invoke() as LoggedInEventProcessor, syncService.invoke() as DefaultSessionObserver)
                // Builds an OkHttpClient from two interceptors that come from the providers.
                14 -> {
                    val jsonInterceptor = (matrixClient as DefaultOAuthRedirectUrlProviderMetroFactory)
                        .invoke() as BridgeInterceptor
                    val httpLoggingInterceptor = syncService.invoke() as DynamicHttpLoggingInterceptor
                    // The connect timeout is 30 seconds. The read and write timeouts below are 60
                    // seconds each.
                    val builder = OkHttpClient.Builder().connectTimeout(30.toLong(), TimeUnit.SECONDS)
                    builder.readTimeout(60.toLong(), TimeUnit.SECONDS)
                    builder.writeTimeout(60.toLong(), TimeUnit.SECONDS)
                    // interceptors() returns the builder's own mutable list, so adding to it
                    // configures the client. OkHttp calls application interceptors in the order
                    // they were added, so the interceptor from the first provider runs before the
                    // logging interceptor.
                    val interceptors = builder.interceptors()
                    interceptors.add(jsonInterceptor)
                    interceptors.add(httpLoggingInterceptor)
                    // build produces a new client every time this branch runs, because nothing is
                    // kept between calls.
                    builder.build()
                }
                // Branches 15 through 20 follow the same pattern: each casts the two providers as
                // needed and passes their results as the two arguments, with branches 16 to 18
                // adding a leading integer.
                15 -> DefaultPermissionStateProvider((matrixClient as InstanceFactory<*>).invoke() as Context, (syncService as DefaultOAuthRedirectUrlProviderMetroFactory).invoke() as DefaultPermissionsStore)
                16 -> RequestDetails(25, (matrixClient as InstanceFactory<*>).invoke() as Context, (syncService as VideoCompressorMetroFactory).invoke() as DefaultInjector)
                17 -> SessionPair(20, (matrixClient as DefaultOAuthRedirectUrlProviderMetroFactory).invoke() as FeedbackApi, syncService.invoke() as DefaultFirebaseTokenGetter)
                18 -> RequestDetails(26, (matrixClient as DefaultFtueServiceMetroFactory).invoke() as Retrofit, syncService.invoke() as DefaultFirebaseTokenGetter)
                19 -> MatrixUserRepository((matrixClient as InstanceFactory<*>).invoke() as RustMatrixClient, (syncService as VideoCompressorMetroFactory).invoke() as DefaultKnockRoom)
                20 -> DefaultAppNavigationStateService((matrixClient as VideoCompressorMetroFactory).invoke() as DefaultAppForegroundStateService, syncService.invoke() as CoroutineScope)
                else -> {
                    // Any classId outside 0 to 20, negative values included, ends up here. It
                    // builds a DefaultIntentProvider from a Context and a deep link creator.
                    val context = (matrixClient as InstanceFactory<*>).invoke() as Context
                    val processor = (syncService as DefaultReportRoomMetroFactory).invoke() as DefaultDeepLinkCreator
                    DefaultIntentProvider(context, processor)
                }
            }
        }
    }
}
