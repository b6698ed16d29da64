/*
 * Calls each public method of AppGraph.Impl whose name has no '$' on the application's graph by
 * reflection, and checks the type of what it builds. Methods with no parameters are treated as
 * accessors and checked against the accessors table. Methods with one parameter are treated as
 * inject methods: each gets a freshly constructed component, whose declared fields are then
 * checked, by position, against the injected table. Accessor results are kept so the second half
 * can look inside them: the migration presenter and its migrations, the worker factories, and the
 * login graph. That graph's node factories must share the app graph's keys, and each must build a
 * node of its own key type.
 */
package io.element.android.x.di

import com.bumble.appyx.core.modality.BuildContext
import com.squareup.seismic.ShakeDetector
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.ui.CallScreenPresenter
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.call.impl.utils.DefaultCallWidgetProvider
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.location.impl.live.notification.LiveLocationSharingNotificationCreator
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.migration.impl.AppMigration
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.deeplink.impl.DefaultDeepLinkCreator
import io.element.android.libraries.deeplink.impl.DefaultDeeplinkParser
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushGatewayResolver
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.x.ElementXApplication
import io.sentry.FeedbackApi
import io.sentry.SentryThreadFactory
import io.sentry.util.LoadClass
import coil3.ComponentRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.impl.SelectClause1Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.ModuleProviderImpl
import org.maplibre.android.maps.AnnotationManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * The failure message names what was actually built, or null, so a wrong binding shows its
     * class instead of a bare false.
     */
    private fun assertBuilt(what: String, expected: KClass<*>, value: Any?) = assertTrue("$what gave ${value?.javaClass?.name}", expected.isInstance(value))

    @Test
    fun `every accessor, inject method and node factory of the app graph and the login graph builds the type its line names`() {
        val graph = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph
        // Maps each accessor name to the type its result must be an instance of. The keys must
        // equal the no-argument methods found, as the check after the loop enforces.
        val accessors = mapOf(
            "analyticsService" to DefaultAnalyticsService::class, "bugReporter" to DefaultBugReporter::class, "buildMeta" to BuildMeta::class,
            "cacheCleaner" to DefaultCacheCleaner::class, "create" to QrCodeLoginGraphImpl::class, "enterpriseService" to DefaultEnterpriseService::class,
            "featureFlagService" to DefaultFeatureFlagService::class, "getSessionGraphFactory" to DefaultSessionGraphFactory::class,
            "getWorkerProviders" to Map::class, "lockScreenService" to DefaultLockScreenService::class, "migrationEntryPoint" to ShakeDetector.SamplePool::class,
            "nodeFactories" to Map::class, "platformService" to DefaultDeepLinkCreator::class, "preferencesCrashDataStore" to PreferencesCrashDataStore::class,
            "preferencesStore" to DefaultAppPreferencesStore::class, "snackbarDispatcher" to SnackbarDispatcher::class, "tracingService" to DefaultDeeplinkParser::class,
        )
        // Short names for types that recur in several of the injection lists below.
        val scope = CoroutineScope::class
        val prefs = DefaultAppPreferencesStore::class
        val flags = DefaultFeatureFlagService::class
        val enterprise = DefaultEnterpriseService::class
        // Per inject method, the type of each field it writes, in the component's field order.
        val injected = mapOf(
            "IncomingCallActivity" to listOf(DefaultElementCallEntryPoint::class, DefaultActiveCallManager::class, prefs, flags, enterprise, BuildMeta::class, scope),
            "ElementCallActivity" to listOf(CallScreenPresenter.Factory.Impl::class, prefs, flags, enterprise, PictureInPicturePresenter::class, BuildMeta::class, DefaultAudioFocus::class, ModuleProviderImpl::class),
            "PinUnlockActivity" to listOf(CreatePollPresenter::class, DefaultLockScreenService::class, prefs, flags, enterprise, BuildMeta::class),
            "LiveLocationSharingService" to listOf(LiveLocationSharingCoordinator::class, LiveLocationSharingNotificationCreator::class, prefs, DefaultAppForegroundStateService::class, scope),
            "VectorFirebaseMessagingService" to listOf(Retrofit::class, ModuleProviderImpl::class, DefaultPushHandler::class, DefaultFetchPushForegroundServiceManager::class, scope),
            "NotificationBroadcastReceiver" to listOf(AnnotationManager::class),
            "TestNotificationReceiver" to listOf(NotificationClickHandler::class),
            "VectorUnifiedPushMessagingReceiver" to listOf(
                SentryThreadFactory::class, DefaultPushHandler::class, LoadClass::class, SharedPreferencesUnifiedPushStore::class, DefaultUnifiedPushGatewayResolver::class,
                FeedbackApi::class, SelectClause1Impl::class, ComponentRegistry.Builder::class, EndpointRegistrationHandler::class, DefaultFetchPushForegroundServiceManager::class, scope,
            ),
            "DeclineCallBroadcastReceiver" to listOf(DefaultActiveCallManager::class, scope),
        )
        // Collects accessor names and injected component class names. These are compared with both
        // tables' keys after the loop, so a method the tables lack, or a table entry the graph
        // lacks, fails the test.
        val called = mutableSetOf<String>()
        val results = mutableMapOf<String, Any?>()
        // Methods whose names contain '$' are skipped, leaving only plainly named public methods
        // declared on Impl itself.
        for (method in AppGraph.Impl::class.java.declaredMethods.filter { Modifier.isPublic(it.modifiers) && '$' !in it.name }) {
            if (method.parameterCount == 0) {
                // getValue throws for an accessor missing from the table, so a new accessor must
                // be added there.
                results[method.name] = method.invoke(graph)
                assertBuilt(method.name, accessors.getValue(method.name), results[method.name])
                called += method.name
            } else {
                // Every inject method is expected to take exactly one parameter: a component class
                // with a public no-argument constructor. single() and getDeclaredConstructor throw
                // otherwise.
                val component = method.parameterTypes.single().getDeclaredConstructor().newInstance()
                method.invoke(graph, component)
                // declaredFields gives only the component's own fields, not inherited ones. They
                // are made accessible so their values can be read after injection.
                val fields = component.javaClass.declaredFields.onEach { it.isAccessible = true }
                val expected = injected.getValue(component.javaClass.simpleName)
                // Sizes are compared first because zip stops silently at the shorter list and
                // would hide a missing or extra field.
                assertEquals(expected.size, fields.size)
                // Fields and expected types are paired by position. For example, the second field
                // of DeclineCallBroadcastReceiver must hold a CoroutineScope.
                fields.zip(expected).forEach { (field, type) -> assertBuilt("${component.javaClass.simpleName}.${field.name}", type, field.get(component)) }
                // For the call activity, the check reaches one level deeper. The first field's
                // factory must have exactly one dependency, a NodeChain, whose layoutNode must be
                // a DefaultCallWidgetProvider.
                if (component.javaClass.simpleName == "ElementCallActivity") {
                    val chain = (fields[0].get(component) as CallScreenPresenter.Factory.Impl).deps.single() as NodeChain
                    assertBuilt("the call screen's first binding", DefaultCallWidgetProvider::class, chain.layoutNode())
                }
                called += component.javaClass.simpleName
            }
        }
        // Compares two sets, so order does not matter, but any name called and not listed, or
        // listed and not called, fails.
        assertEquals(accessors.keys + injected.keys, called)

        // The migration entry point: the presenter over the migration store and the ten migrations
        val presenter = (results["migrationEntryPoint"] as ShakeDetector.SamplePool).deps.single() as MigrationPresenter
        // The presenter's deps are read by index: the first must be a LogoutNode.MetroFactory, the
        // second the set of migrations.
        assertTrue(presenter.deps[0] is LogoutNode.MetroFactory)
        // The cast only assumes a Set; the size and the all check below are what verify its
        // contents.
        val migrations = presenter.deps[1] as Set<*>
        assertEquals(10, migrations.size)
        assertTrue(migrations.all { it is AppMigration })
        // all is true on an empty map, so this line checks only the kind of each bound worker
        // provider, not how many there are.
        assertTrue((results["getWorkerProviders"] as Map<*, *>).values.all { it is VacuumDatabaseWorker.Factory.Impl })

        // The create accessor's result, kept from the loop, is the login graph, which exposes its
        // own manager and node factories.
        val login = results["create"] as QrCodeLoginGraphImpl
        assertBuilt("qrCodeLoginManager", DefaultQrCodeLoginManager::class, login.qrCodeLoginManager())
        val factories = login.nodeFactories()
        // There must be 34 node factories, keyed by the same node classes as the app graph's.
        assertEquals(34, factories.size)
        assertEquals(factories.keys, graph.nodeFactories().keys)
        // Each factory is given a new BuildContext and an empty list, and the node it creates must
        // be an instance of its key class.
        factories.forEach { (type, factory) -> assertBuilt("the node factory of ${type.simpleName}", type, factory.create(BuildContext(), emptyList())) }
    }
}
