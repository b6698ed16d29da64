/*
 * Runs one of many unrelated single-argument bodies, chosen by classId, and reads that body's two
 * captured values from strategy and overrider, whose real types depend on the id. Each branch
 * casts those fields and p1 to the types it needs, so an instance built with an id that doesn't
 * match its arguments fails with ClassCastException only when invoke runs. The branches cover
 * override conflict reporting, a camera preview, a room-selection list, editor text replacement,
 * listener and lifecycle registration, map source setup and push registration storage. Branch 2
 * builds a new instance with id 3 and passes it on as a nested function.
 */
package kotlin.reflect.jvm.internal.impl.resolve

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.internal.ListenerTouchExplorationListener1
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.compose.NavHostKtNavHost11InvokeInlinedOnDispose1
import androidx.navigation.compose.NavHostKtNavHost161InvokeInlinedOnDispose1
import androidx.tracing.TraceApi29Impl
import androidx.work.Data

import com.google.android.gms.tasks.zzm

import io.element.android.features.startchat.impl.root.StartChatNodeView51
import io.element.android.libraries.qrcode.QrCodeCameraViewKtSamAndroidxLifecycleObserver0
import io.element.android.libraries.roomselect.impl.RoomSelectState
import io.element.android.libraries.roomselect.impl.RoomSelectViewKtExternalSyntheticLambda3
import io.element.android.libraries.roomselect.impl.RoomSelectViewKtRoomSelectViewLambda7024InlinedItemsDefault4
import io.element.android.libraries.roomselect.impl.RoomSelectViewKtSelectedRoomsLambda00InlinedItemsDefault3
import io.element.android.libraries.textcomposer.TextComposerKtTextComposer71ExternalSyntheticLambda2
import io.element.android.wysiwyg.EditorEditText
import io.element.android.wysiwyg.EditorTextWatcher
import io.element.android.wysiwyg.utils.HtmlToSpansParser
import io.element.android.x.MainNodeViewInlinedChildren1

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe1

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.android.impl.HandlerContext

import org.unifiedpush.android.connector.internal.LegacyPreferences as ConnectionPool

import org.maplibre.compose.expressions.ast.Expression
import org.maplibre.compose.layers.LayerPropertyCompiler
import org.maplibre.compose.map.MapViewLifecycleObserver
import org.maplibre.compose.sources.GeoJsonData
import org.maplibre.compose.sources.GeoJsonOptions
import org.maplibre.compose.sources.GeoJsonSource
import org.maplibre.compose.sources.Source
import org.maplibre.compose.style.SourceManagerExternalSyntheticLambda0
import org.maplibre.compose.style.StyleNode
import org.unifiedpush.android.connector.internal.DBStore
import org.unifiedpush.android.connector.internal.data.Connection
import org.unifiedpush.android.connector.internal.data.WebPushKeysRecord

/**
 * strategy and overrider are untyped because each id reuses them for different captured values,
 * and classId is fixed at construction, so an instance always runs the same branch.
 */
class OverridingUtilMergedLambda(
    val classId: Int,
    val strategy: Any?,
    val overrider: Any?
) : Function1<Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?): Any? = when (classId) {
        // Reports an inheritance conflict between the captured overrider and the descriptor passed
        // as p1, then returns Unit.
        0 -> {
            (this.strategy as OverridingStrategy).inheritanceConflict(this.overrider as CallableMemberDescriptor, p1 as CallableMemberDescriptor)
            Unit
        }

        // Builds a preview view from the Context in p1 and sends the captured Preview's frames to
        // it. It watches the view's stream state and returns the new view.
        1 -> {
            val context = p1 as Context
            val previewView = PreviewView(context)
            (this.strategy as Preview).setSurfaceProvider(previewView.surfaceProvider)
            // The observer is bound to the captured LifecycleOwner, so it only receives updates
            // while that owner is active and is dropped when the owner is destroyed.
            previewView.previewStreamState.observe(
                this.overrider as LifecycleOwner,
                QrCodeCameraViewKtSamAndroidxLifecycleObserver0(StartChatNodeView51(25, previewView))
            )
            previewView
        }

        // Fills a lazy list with one leading item rendered from the selection state, then one item
        // for each entry of roomList.
        2 -> {
            val roomList = this.strategy as ImmutableList<*>
            val state = this.overrider as RoomSelectState
            val lazyListScope = p1 as LazyListIntervalContent
            lazyListScope.item(
                content = ComposableLambdaImpl(
                    -28374950,
                    MainNodeViewInlinedChildren1(26, state),
                    true
                )
            )
            // The item count is roomList.size. The id-3 instance passed next maps an index to the
            // function's result for roomList[index], so only indexes 0 to size-1 are valid and
            // anything else throws from List.get.
            lazyListScope.items(
                roomList.size,
                OverridingUtilMergedLambda(
                    3,
                    RoomSelectViewKtExternalSyntheticLambda3(2),
                    roomList
                ),
                RoomSelectViewKtSelectedRoomsLambda00InlinedItemsDefault3(17, roomList),
                ComposableLambdaImpl(
                    802480018,
                    RoomSelectViewKtRoomSelectViewLambda7024InlinedItemsDefault4(
                        roomList,
                        state,
                        1
                    ),
                    true
                )
            )
            Unit
        }

        // Treats p1 as an index into the captured list and applies the captured function to that
        // element; for example, p1 = 2 gives strategy(list[2]). A non-Number p1 throws
        // ClassCastException and an out-of-range index throws IndexOutOfBoundsException.
        3 -> (this.strategy as io.element.android.libraries.roomselect.impl.RoomSelectViewKtExternalSyntheticLambda3).invoke(
            (this.overrider as List<*>).get(
                (p1 as Number).toInt()
            )
        )

        // Ids 4 and 5 repeat the id-3 lookup unchanged.
        4 -> (this.strategy as io.element.android.libraries.roomselect.impl.RoomSelectViewKtExternalSyntheticLambda3).invoke(
            (this.overrider as List<*>).get(
                (p1 as Number).toInt()
            )
        )

        5 -> (this.strategy as io.element.android.libraries.roomselect.impl.RoomSelectViewKtExternalSyntheticLambda3).invoke(
            (this.overrider as List<*>).get(
                (p1 as Number).toInt()
            )
        )

        // Unregisters the captured layout listener from the view group's tree observer; p1 is
        // ignored.
        6 -> (this.strategy as ViewGroup).viewTreeObserver.removeOnGlobalLayoutListener(
            this.overrider as TextComposerKtTextComposer71ExternalSyntheticLambda2
        )

        // Uses the same index-then-apply steps as id 3, but the function is an FqNameUnsafe1.
        7 -> (this.strategy as FqNameUnsafe1).invoke(
            (this.overrider as List<*>).get(
                (p1 as Number).toInt()
            )
        )

        // Passes the Activity, the Boolean state and the effect scope from p1 straight to the
        // helper and returns whatever it returns.
        8 -> TraceApi29Impl.r8LambdapM3OaXlDCWOq3uEVpvMFdRKObAc(
            this.strategy as Activity,
            this.overrider as MutableState<Boolean>,
            p1 as DisposableEffectScope
        )

        // Starts listening for touch-exploration changes, which the listener writes into the
        // captured Boolean state. It returns a value built from 21 and that same manager and
        // listener.
        9 -> {
            val accessibilityManager = this.strategy as AccessibilityManager
            val touchExplorationStateChangeListener =
                ListenerTouchExplorationListener1(this.overrider as MutableState<Boolean>)
            accessibilityManager.addTouchExplorationStateChangeListener(
                touchExplorationStateChangeListener
            )
            NavHostKtNavHost161InvokeInlinedOnDispose1(
                21,
                accessibilityManager,
                touchExplorationStateChangeListener
            )
        }

        // Replaces the whole editor text with source and notifies every nested watcher in before,
        // on, after order, with the range starting at 0. For an old length of 5 and a source of 11
        // characters, beforeTextChanged and onTextChanged both get start 0, count 5 and 11.
        10 -> {
            val editText = this.strategy as EditorEditText
            val source = this.overrider as CharSequence
            val editorTextWatcher = p1 as EditorTextWatcher
            val start = 0
            // count is read before the replace because it must give the length of the old text
            // being removed.
            val count = editText.editableText.length
            val editableText = editText.editableText
            val after = source.length
            for (textWatcher in editorTextWatcher.nestedWatchers) {
                textWatcher.beforeTextChanged(editableText, start, count, after)
            }
            HtmlToSpansParser.spans
            // This runs after beforeTextChanged, so watchers see the old text with its spans still
            // in place.
            HtmlToSpansParser.removeFormattingSpans(editText.editableText)
            // The range 0 to the old length is the whole text, so nothing from the previous
            // content remains.
            editText.editableText.replace(0, editText.editableText.length, source)
            val editableText2 = editText.editableText
            val count2 = source.length
            for (textWatcher in editorTextWatcher.nestedWatchers) {
                textWatcher.onTextChanged(editableText2, start, count, count2)
            }
            val editableText3 = editText.editableText
            for (textWatcher in editorTextWatcher.nestedWatchers) {
                textWatcher.afterTextChanged(editableText3)
            }
            Unit
        }

        // Cancels any pending runs of the captured task on the dispatcher's handler; p1 is
        // ignored.
        11 -> (this.strategy as HandlerContext).handler.removeCallbacks(this.overrider as zzm)

        // Builds a value from 23, the captured expression and the compiler, without using p1.
        12 -> NavHostKtNavHost161InvokeInlinedOnDispose1(
            23,
            this.strategy as Expression,
            this.overrider as LayerPropertyCompiler
        )

        // Registers the map lifecycle observer, which addObserver brings up to the registry's
        // current state at once, then returns a value built from 24 and the same registry and
        // observer.
        13 -> {
            val lifecycleRegistry = this.strategy as LifecycleRegistry
            val lifecycleObserver = this.overrider as MapViewLifecycleObserver
            lifecycleRegistry.addObserver(lifecycleObserver)
            NavHostKtNavHost161InvokeInlinedOnDispose1(
                24,
                lifecycleRegistry,
                lifecycleObserver
            )
        }

        // Creates a GeoJSON source whose id is p1, using the captured data and options.
        14 -> GeoJsonSource(
            p1 as String,
            this.strategy as GeoJsonData,
            this.overrider as GeoJsonOptions
        )

        // Adds the captured source to the style only if no base source uses its id. When a base
        // source already has that id, it is accepted only if it equals this one; otherwise
        // IllegalStateException is thrown.
        15 -> {
            val styleNode = this.strategy as StyleNode
            val source = this.overrider as Source
            val sourceManager = styleNode.sourceManager
            val baseSource = (sourceManager.method as LinkedHashMap<*, *>).get(source.id) as Source?
            if (baseSource == null) {
                val sourceManager2 = styleNode.sourceManager
                // get has just returned null, so this is true only when the id is present with a
                // null value, and that case is rejected.
                if ((sourceManager2.method as LinkedHashMap<*, *>).containsKey(source.id)) {
                    throw IllegalArgumentException("Source ID '" + source.id + "' already exists in base style")
                }
                (sourceManager2.headers as Data.Builder).increment(
                    source,
                    SourceManagerExternalSyntheticLambda0(sourceManager2, source, 0)
                )
                NavHostKtNavHost161InvokeInlinedOnDispose1(
                    25,
                    styleNode,
                    source
                )
            } else {
                if (!baseSource.equals(source)) {
                    throw IllegalStateException("Source id '" + source.id + "' conflicts with a base source")
                }
                NavHostKtNavHost11InvokeInlinedOnDispose1(4)
            }
        }

        else -> {
            // Any other id, including negative ones, stores a push registration with a single
            // token from its distributor. It then moves the web push keys kept in the preferences
            // for that instance into the key store.
            val store = this.strategy as DBStore
            val connectionPool = this.overrider as ConnectionPool
            val registration = p1 as Connection.Registration
            val registrationData = registration.registration
            store.registrations.set(
                registrationData.instance,
                registrationData.messageForDistributor,
                registrationData.vapid,
                null,
                setOf(Connection.Token(registration.distributor, registration.token))
            )
            val instance = registrationData.instance
            // move web push keys kept in the preferences for this instance into the key store
            val preferences = connectionPool.delegate as SharedPreferences
            // Each key is the instance name followed by a fixed suffix; for example, instance
            // "main" reads "main/unifiedpush.webpush.auth".
            val auth: String? = preferences.getString("%s/unifiedpush.webpush.auth".format(*arrayOf(instance)), null)
            val pubkey: String? = preferences.getString("%s/unifiedpush.webpush.pubkey".format(*arrayOf(instance)), null)
            val privkey: String? = preferences.getString("%s/unifiedpush.webpush.privkey".format(*arrayOf(instance)), null)
            val iv: String? = preferences.getString("%s/unifiedpush.webpush.iv".format(*arrayOf(instance)), null)
            // Keys are copied only when auth, pubkey and privkey are all present; iv may be null.
            if (auth != null && pubkey != null && privkey != null) {
                store.keys.set(
                    WebPushKeysRecord(
                        instance,
                        auth,
                        pubkey,
                        privkey,
                        iv
                    )
                )
            }
            // All four entries are removed whether or not keys were copied, so an incomplete set
            // is discarded. apply writes to disk asynchronously.
            preferences.edit().remove("%s/unifiedpush.webpush.auth".format(*arrayOf(instance)))
                .remove("%s/unifiedpush.webpush.pubkey".format(*arrayOf(instance)))
                .remove("%s/unifiedpush.webpush.privkey".format(*arrayOf(instance)))
                .remove("%s/unifiedpush.webpush.iv".format(*arrayOf(instance))).apply()
            // Returns true once the registration is stored and the preferences are cleared.
            true
        }
    }
}
