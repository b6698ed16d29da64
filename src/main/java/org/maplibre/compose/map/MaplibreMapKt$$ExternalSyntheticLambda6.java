/*
 * A single Function1 whose invoke runs one of twenty-five independent bodies, chosen by
 * `$r8$classId`. Each body reads up to four captured objects from f$0 to f$3, plus the call's
 * argument. The constructors only fill those fields. Most bodies write into captured MutableState
 * objects, Ref holders or platform objects owned by their caller, so a call's effects show up
 * outside this object. The bodies cover map setup, animation frames, scrolling, lazy list content,
 * text input, stored preferences, web views and touch handling. Most return Unit; others return a
 * view, a dispose handle, an action object, a boolean or null.
 */
package org.maplibre.compose.map;

import android.content.Context;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.camera2.impl.UseCaseSurfaceManager$$ExternalSyntheticLambda0;
import androidx.camera.camera2.pipe.core.Threads$$ExternalSyntheticLambda0;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ClickableKt$$ExternalSyntheticLambda5;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogicKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollingLogic$nestedScrollScope$1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.text.CoreTextFieldKt$$ExternalSyntheticLambda3;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt$ClockText$2$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;
import androidx.compose.ui.layout.RootMeasurePolicy$measure$3;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.unit.Density;
import androidx.core.os.BuildCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.concurrent.CloseBarrier;
import app.cash.molecule.MoleculeKt$$ExternalSyntheticLambda1;
import coil3.memory.MemoryCacheService;
import coil3.network.HttpException;
import com.airbnb.android.showkase.models.ShowkaseBrowserScreenMetadata;
import com.airbnb.android.showkase.ui.ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$3;
import com.airbnb.android.showkase.ui.ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4;
import com.freeletics.flowredux.dsl.ExecutionPolicy;
import com.freeletics.flowredux.dsl.InStateBuilderBlock;
import com.freeletics.flowredux.sideeffects.OnAction;
import com.google.firebase.datastorage.JavaDataStorageKt;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.posthog.PostHogConfig$$ExternalSyntheticLambda0;
import dev.chrisbanes.haze.BlurEffectKt$$ExternalSyntheticLambda2;
import io.element.android.features.call.impl.ui.CallScreenViewKt$setup$2;
import io.element.android.features.createroom.impl.configureroom.SelectParentSpaceOptionsKt$SelectParentSpaceOptions$1$5$1$1;
import io.element.android.features.home.impl.search.ComposableSingletons$RoomListSearchViewKt;
import io.element.android.features.home.impl.search.MessageSearchContentType;
import io.element.android.features.home.impl.search.MessageSearchUiState;
import io.element.android.features.home.impl.search.RoomListSearchState;
import io.element.android.features.home.impl.search.RoomListSearchViewKt$$ExternalSyntheticLambda12;
import io.element.android.features.home.impl.search.RoomListSearchViewKt$$ExternalSyntheticLambda14;
import io.element.android.features.home.impl.search.RoomListSearchViewKt$messageSearchContent$$inlined$items$3;
import io.element.android.features.home.impl.search.SearchTab;
import io.element.android.features.joinroom.impl.JoinRoomPresenter$knockRoom$1;
import io.element.android.features.location.impl.share.ShareLocationViewKt$$ExternalSyntheticLambda16;
import io.element.android.features.location.impl.show.ShowLocationState;
import io.element.android.features.location.impl.show.ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4;
import io.element.android.features.messages.impl.timeline.components.receipt.bottomsheet.ReadReceiptBottomSheetState;
import io.element.android.features.signedout.impl.SignedOutPresenter;
import io.element.android.libraries.androidutils.ui.ViewKt$awaitWindowFocus$2$1;
import io.element.android.libraries.designsystem.components.ExpandableBottomSheetLayoutState;
import io.element.android.libraries.designsystem.theme.components.IconKt;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.api.spaces.SpaceRoom;
import io.element.android.libraries.matrix.ui.safety.AvatarsKt$$ExternalSyntheticLambda0;
import io.element.android.libraries.mediaviewer.impl.gallery.di.MediaItemPresenterFactories;
import io.element.android.libraries.mediaviewer.impl.gallery.ui.VoiceItemViewKt$ProgressButton$1$1;
import io.element.android.libraries.push.impl.battery.BatteryOptimizationPresenter$present$lambda$10$0$$inlined$onPauseOrDispose$1;
import io.element.android.libraries.roomselect.impl.RoomSelectViewKt$SelectedRooms$lambda$0$0$$inlined$items$default$3;
import io.element.android.wysiwyg.compose.RichTextEditorState;
import io.element.android.wysiwyg.compose.RichTextEditorStyle;
import io.sentry.RequestDetails;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import org.maplibre.compose.util.UStringsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Transform;
import org.maplibre.android.maps.UiSettings;
import org.maplibre.android.maps.widgets.CompassView;
import org.maplibre.android.plugins.scalebar.ScaleBarWidget;
import org.maplibre.compose.camera.CameraState;
import retrofit2.Retrofit;

public final class MaplibreMapKt$$ExternalSyntheticLambda6 implements Function1 {
    public final int $r8$classId;
    /**
     * The captured values are stored as Object, and each body casts them back to the types it
     * expects. If the id and the values given to the constructor do not match, the mismatch shows
     * up as a ClassCastException when invoke runs.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Fixes the id at 9. The handler is stored through a SuspendLambda cast, so passing any other
     * Function3 throws here, at construction.
     */
    public MaplibreMapKt$$ExternalSyntheticLambda6(InStateBuilderBlock block, KClass actionClass,
            ExecutionPolicy executionPolicy, Function3 handler) {
        this.$r8$classId = 9;
        this.f$0 = block;
        this.f$1 = actionClass;
        this.f$2 = executionPolicy;
        this.f$3 = (SuspendLambda) handler;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$r8$classId) {
            // Applies map options to an AndroidMapAdapter. It first binds the adapter to the
            // CameraState, then sets zoom and pitch limits, the frame-rate cap, debug rendering,
            // the gesture switches, and the visibility, gravity and margins of the logo,
            // attribution, compass and scale bar.
            case 0: {
                CameraState cameraState = (CameraState) this.f$0;
                ClosedRange zoomRange = (ClosedRange) this.f$1;
                ClosedRange pitchRange = (ClosedRange) this.f$2;
                MapOptions mapOptions = (MapOptions) this.f$3;
                AndroidMapAdapter androidMapAdapter = (AndroidMapAdapter) argument;
                cameraState.setMap$maplibre_compose(androidMapAdapter);
                // Range bounds are read as Number and narrowed to float before they widen to
                // double. A double bound therefore keeps only float precision.
                double minZoom = ((Number) zoomRange.getStart()).floatValue();
                MapLibreMap map = androidMapAdapter.map;
                Transform transform = map.transform;
                UiSettings uiSettings = map.uiSettings;
                transform.setMinZoom(minZoom);
                double maxZoom = ((Number) zoomRange.getEndInclusive()).floatValue();
                transform = map.transform;
                transform.setMaxZoom(maxZoom);
                transform.setMinPitch(((Number) pitchRange.getStart()).floatValue());
                transform.setMaxPitch(((Number) pitchRange.getEndInclusive()).floatValue());
                RenderOptions renderOptions = mapOptions.renderOptions;
                MapView mapView = androidMapAdapter.mapView;
                Context context = mapView.getContext();
                // The frame cap follows the display's refresh rate rounded to the nearest int. For
                // example, 59.94 Hz gives a cap of 60 fps.
                mapView.setMaximumFps(MathKt.roundToInt(BuildCompat.Api30Impl.getSystemRefreshRate(context)));
                map.setDebugActive(renderOptions.isDebugEnabled);
                GestureOptions gestureOptions = mapOptions.gestureOptions;
                // The six gesture switches are copied directly from GestureOptions. A gesture the
                // options turn off is disabled on the map.
                uiSettings.rotateGesturesEnabled = gestureOptions.isRotateEnabled;
                uiSettings.scrollGesturesEnabled = gestureOptions.isScrollEnabled;
                uiSettings.tiltGesturesEnabled = gestureOptions.isTiltEnabled;
                uiSettings.zoomGesturesEnabled = gestureOptions.isZoomEnabled;
                uiSettings.quickZoomGesturesEnabled = gestureOptions.isQuickZoomEnabled;
                uiSettings.doubleTapGesturesEnabled = gestureOptions.isDoubleTapEnabled;
                OrnamentOptions ornamentOptions = mapOptions.ornamentOptions;
                PaddingValues padding = ornamentOptions.padding;
                uiSettings.setLogoEnabled(ornamentOptions.isLogoEnabled);
                // Each alignment is turned into an Android gravity using the adapter's layout
                // direction, so the resulting gravity can differ between left-to-right and
                // right-to-left layouts.
                int gravity = UStringsKt.toGravity(ornamentOptions.logoAlignment, androidMapAdapter.layoutDir);
                View logoView = uiSettings.logoView;
                // The settings may expose no logo view, so the gravity is applied only when one
                // exists. The layout params are assigned back so the view picks up the new gravity
                // on its next layout.
                if (logoView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) logoView.getLayoutParams();
                    layoutParams.gravity = gravity;
                    logoView.setLayoutParams(layoutParams);
                }
                uiSettings.setAttributionEnabled(ornamentOptions.isAttributionEnabled);
                int gravity2 = UStringsKt.toGravity(ornamentOptions.attributionAlignment, androidMapAdapter.layoutDir);
                View attributionsView = uiSettings.attributionsView;
                if (attributionsView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) attributionsView.getLayoutParams();
                    layoutParams.gravity = gravity2;
                    attributionsView.setLayoutParams(layoutParams);
                }
                // The compass follows the same pattern as the logo and attribution: it is enabled
                // from the options, then positioned only if its view exists.
                uiSettings.setCompassEnabled(ornamentOptions.isCompassEnabled);
                int gravity3 = UStringsKt.toGravity(ornamentOptions.compassAlignment, androidMapAdapter.layoutDir);
                View compassView = uiSettings.compassView;
                if (compassView != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) compassView.getLayoutParams();
                    layoutParams.gravity = gravity3;
                    compassView.setLayoutParams(layoutParams);
                }
                Retrofit scaleBar = androidMapAdapter.scaleBar;
                boolean isScaleBarEnabled = ornamentOptions.isScaleBarEnabled;
                ScaleBarWidget scaleBarWidget = (ScaleBarWidget) scaleBar.getCallFactory();
                // When the scale bar is disabled it is set to GONE, so it takes no layout space.
                // Its alignment and the ornament padding are then passed to scaleBar, and its
                // layout is refreshed after both are set.
                scaleBarWidget.setEnabled(isScaleBarEnabled);
                scaleBarWidget.setVisibility(isScaleBarEnabled ? View.VISIBLE : View.GONE);
                Alignment scaleBarAlignment = ornamentOptions.scaleBarAlignment;
                scaleBar.setCallAdapterFactories(scaleBarAlignment);
                scaleBar.setCallbackExecutor(padding);
                scaleBar.updateLayout$maplibre_compose();
                Density density = androidMapAdapter.density;
                // Each side's padding is clamped to at least 0 and extended by an 8 dp margin.
                float minPadding = 0;
                float margin = 8;
                // Left and right are resolved against the layout direction, so start and end
                // padding end up on the correct physical side.
                float leftPadding = padding.calculateLeftPadding_u2uoSUM(androidMapAdapter.layoutDir);
                // Example: a start padding of 4 dp gives 4 + 8 = 12 dp, which becomes 24 px at
                // density 2.0. A negative padding such as -3 dp is treated as 0 and gives 8 dp.
                int left = density.roundToPx_0680j_4((leftPadding < minPadding ? minPadding : leftPadding) + margin);
                float topPadding = padding.calculateTopPadding_D9Ej5fM();
                int top = density.roundToPx_0680j_4((topPadding < minPadding ? minPadding : topPadding) + margin);
                float rightPadding = padding.calculateRightPadding_u2uoSUM(androidMapAdapter.layoutDir);
                int right = density.roundToPx_0680j_4((rightPadding < minPadding ? minPadding : rightPadding) + margin);
                float bottomPadding = padding.calculateBottomPadding_D9Ej5fM();
                int bottom = density.roundToPx_0680j_4((bottomPadding < minPadding ? minPadding : bottomPadding) + margin);
                ImageView attributionsView2 = uiSettings.attributionsView;
                if (attributionsView2 != null) {
                    // The same four pixel margins go to the attribution, logo and compass. Each is
                    // applied only if its view exists, and each widget's own margins array
                    // receives them.
                    UiSettings.setWidgetMargins(left, top, right, bottom, attributionsView2, uiSettings.attributionsMargins);
                }
                ImageView logoView2 = uiSettings.logoView;
                if (logoView2 != null) {
                    UiSettings.setWidgetMargins(left, top, right, bottom, logoView2, uiSettings.logoMargins);
                }
                CompassView compassView2 = uiSettings.compassView;
                if (compassView2 != null) {
                    UiSettings.setWidgetMargins(left, top, right, bottom, compassView2, uiSettings.compassMargins);
                }
                return Unit.INSTANCE;
            }
            // Per-frame callback of an Animatable animation. It copies the scope's state into the
            // Animatable, then keeps the value within the Animatable's bounds and runs the
            // optional block.
            case 1: {
                Animatable animatable = (Animatable) this.f$0;
                AnimationState animationState = (AnimationState) this.f$1;
                Function1 block = (Function1) this.f$2;
                Ref.BooleanRef clampingNeeded = (Ref.BooleanRef) this.f$3;
                AnimationScope animationScope = (AnimationScope) argument;
                // The animation scope's current state is copied into animatable.internalState
                // before clamping reads the value.
                SuspendAnimationKt.updateState(animationScope, animatable.internalState);
                ParcelableSnapshotMutableState scopeValue = animationScope.value$delegate;
                Object clampToBounds = Animatable._access$clampToBounds(animatable, scopeValue.getValue());
                // Example: with bounds 0 to 100 and a frame value of 120, the clamped value is
                // 100, which differs from 120. Both states are pinned at 100, the block still sees
                // this last frame, the animation is cancelled, and clampingNeeded is set in the
                // shared Ref for code outside this lambda.
                if (!Intrinsics.areEqual(clampToBounds, scopeValue.getValue())) {
                    animatable.internalState.value$delegate.setValue(clampToBounds);
                    animationState.value$delegate.setValue(clampToBounds);
                    if (block != null) {
                        block.invoke(animatable);
                    }
                    animationScope.cancelAnimation();
                    clampingNeeded.element = true;
                } else if (block != null) {
                    block.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            // Frame callback of an InfiniteTransition. Given the frame time, it moves every
            // unfinished child animation to its value at that time and updates whether any child
            // is still running.
            case 2: {
                State frameTimeState = (MutableState) this.f$0;
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.f$1;
                Ref.FloatRef durationScale = (Ref.FloatRef) this.f$2;
                CoroutineScope scope = (CoroutineScope) this.f$3;
                long frameTimeNanos = (Long) argument;
                State playTimeState = (State) frameTimeState.getValue();
                // If frameTimeState holds a State, that State's value is used as the play time
                // instead of the frame time. Otherwise the frame's own nanos are used.
                long playTimeNanos = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTimeNanos;
                long startTimeNanos = infiniteTransition.startTimeNanos;
                MutableVector animations = infiniteTransition._animations;
                // Long.MIN_VALUE marks a transition that has not started yet. In that case, or
                // when the context's duration scale has changed, the clock restarts at this frame,
                // every child is marked to take a new offset, and the new scale is remembered.
                if (startTimeNanos == Long.MIN_VALUE
                        || durationScale.element != SuspendAnimationKt.getDurationScale(scope.getCoroutineContext())) {
                    infiniteTransition.startTimeNanos = frameTimeNanos;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        ((InfiniteTransition.TransitionAnimationState) content[index]).startOnTheNextFrame = true;
                    }
                    durationScale.element = SuspendAnimationKt.getDurationScale(scope.getCoroutineContext());
                }
                float scale = durationScale.element;
                // With a scale of 0, each child jumps straight to its target value and stays
                // marked to restart. isRunning is not updated in this branch.
                if (scale == 0.0F) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        InfiniteTransition.TransitionAnimationState animationEntry = (InfiniteTransition.TransitionAnimationState) content[index];
                        Object mutableTargetValue = animationEntry.animation.mutableTargetValue;
                        animationEntry.value$delegate.setValue(mutableTargetValue);
                        animationEntry.startOnTheNextFrame = true;
                    }
                } else {
                    // The play time is divided by the scale. Example: 3,000,000 ns after the start
                    // with a scale of 2.0 gives 1,500,000 ns of animation time, so a larger scale
                    // slows the animations.
                    long scaledPlayTimeNanos = (long) ((playTimeNanos - infiniteTransition.startTimeNanos) / scale);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        InfiniteTransition.TransitionAnimationState animationEntry = (InfiniteTransition.TransitionAnimationState) content[index];
                        if (!animationEntry.isFinished) {
                            animationEntry.this$0.refreshChildNeeded$delegate.setValue(Boolean.FALSE);
                            // A child marked to start takes the current scaled time as its zero,
                            // so its own play time begins at 0 on this frame.
                            if (animationEntry.startOnTheNextFrame) {
                                animationEntry.startOnTheNextFrame = false;
                                animationEntry.playTimeNanosOffset = scaledPlayTimeNanos;
                            }
                            long playTime = scaledPlayTimeNanos - animationEntry.playTimeNanosOffset;
                            Object valueFromNanos = animationEntry.animation.getValueFromNanos(playTime);
                            animationEntry.value$delegate.setValue(valueFromNanos);
                            // Finishing is checked after the value is set, so a child's final
                            // value is written on the frame it finishes. After that the child is
                            // skipped and keeps this value.
                            animationEntry.isFinished = animationEntry.animation.isFinishedFromNanos(playTime);
                        }
                        if (!animationEntry.isFinished) {
                            allFinished = false;
                        }
                    }
                    // isRunning stays true while at least one child is unfinished. It becomes
                    // false only when every child in the list has finished.
                    infiniteTransition.isRunning$delegate.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            // Per-frame step of a mouse-wheel scroll animation. It scrolls the content by how far
            // the animated value has moved since the last value that was actually applied.
            case 3: {
                Ref.FloatRef previousValue = (Ref.FloatRef) this.f$0;
                MouseWheelScrollingLogic mouseWheelScrollingLogic = (MouseWheelScrollingLogic) this.f$1;
                ScrollingLogic$nestedScrollScope$1 scrollScope = (ScrollingLogic$nestedScrollScope$1) this.f$2;
                TimePickerKt$ClockText$2$1 shouldCancel = (TimePickerKt$ClockText$2$1) this.f$3;
                AnimationScope animationScope = (AnimationScope) argument;
                // delta is measured against the last applied value. A delta too small to dispatch
                // is therefore not lost; it is added into the next frame's delta.
                float delta = ((Number) animationScope.value$delegate.getValue()).floatValue() - previousValue.element;
                if (!MouseWheelScrollingLogicKt._access$isLowScrollingDelta(delta)) {
                    // If the scroll cannot take the full delta and a remainder that is not small
                    // is left, the animation is cancelled and returns without advancing
                    // previousValue.
                    if (!MouseWheelScrollingLogicKt._access$isLowScrollingDelta(delta
                            - mouseWheelScrollingLogic.dispatchMouseWheelScroll(scrollScope, delta))) {
                        animationScope.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    previousValue.element += delta;
                }
                // shouldCancel receives the total distance applied so far and can stop the
                // animation early, even on a frame where nothing was dispatched.
                if (shouldCancel.invoke(previousValue.element)) {
                    animationScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
            // Runs for one prefetch handle of a lazy grid. It adds up the main-axis sizes of the
            // handle's precomposed placeables, records the total and moves the request index
            // forward.
            case 4: {
                List mainAxisSizes = (List) this.f$0;
                Ref.IntRef requestIndex = (Ref.IntRef) this.f$1;
                List requests = (List) this.f$2;
                LazyGridMeasureResult measureResult = (LazyGridMeasureResult) this.f$3;
                PrefetchHandleProvider.HandleAndRequestImpl handleAndRequestImpl = (PrefetchHandleProvider.HandleAndRequestImpl) argument;
                SubcomposeLayoutState.PrecomposedSlotHandle precomposeHandle = handleAndRequestImpl.precomposeHandle;
                // With no precompose handle there are zero placeables, so a total of 0 is
                // recorded.
                int placeablesCount = precomposeHandle != null ? precomposeHandle.getPlaceablesCount() : 0;
                int mainAxisSize = 0;
                for (int placeableIndex = 0; placeableIndex < placeablesCount; placeableIndex++) {
                    long packedSize = 0L;
                    long axisSize;
                    // Sizes are packed into a long with the width in the high 32 bits and the
                    // height in the low 32 bits, and vertical grids take the low half. Example:
                    // 0x0000006400000032 gives 50 when vertical and 100 when horizontal.
                    if (measureResult.orientation == Orientation.Vertical) {
                        SubcomposeLayoutState.PrecomposedSlotHandle handle = handleAndRequestImpl.precomposeHandle;
                        if (handle != null) {
                            packedSize = handle.getSize_YEO4UFw(placeableIndex);
                        }
                        axisSize = 0xffffffffL & packedSize;
                    } else {
                        SubcomposeLayoutState.PrecomposedSlotHandle handle = handleAndRequestImpl.precomposeHandle;
                        if (handle != null) {
                            packedSize = handle.getSize_YEO4UFw(placeableIndex);
                        }
                        axisSize = packedSize >> 32;
                    }
                    mainAxisSize += (int) axisSize;
                }
                // The list of totals is optional. When it is null the size is still computed, but
                // only the index changes.
                if (mainAxisSizes != null) {
                    mainAxisSizes.add(Integer.valueOf(mainAxisSize));
                }
                // The index stops moving once it equals requests.size().
                if (requestIndex.element != requests.size()) {
                    requestIndex.element++;
                }
                return Unit.INSTANCE;
            }
            // An effect that starts an input session for a legacy text field, but only while the
            // field has focus. It returns the dispose handle either way.
            case 5: {
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) this.f$0;
                TextInputService textInputService = (TextInputService) this.f$1;
                TextFieldValue textFieldValue = (TextFieldValue) this.f$2;
                ImeOptions imeOptions = (ImeOptions) this.f$3;
                if (legacyTextFieldState.getHasFocus()) {
                    CloseBarrier processor = legacyTextFieldState.processor;
                    CoreTextFieldKt$$ExternalSyntheticLambda3 onValueChange = legacyTextFieldState.onValueChange;
                    CoreTextFieldKt$$ExternalSyntheticLambda3 onImeActionPerformed = legacyTextFieldState.onImeActionPerformed;
                    // sessionRef is created before the session so that the edit-command callback
                    // can capture it. It is filled only after startInput returns and the session
                    // object exists.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    MoleculeKt$$ExternalSyntheticLambda1 onEditCommand = new MoleculeKt$$ExternalSyntheticLambda1(processor,
                            onValueChange, sessionRef, 9);
                    PlatformTextInputService platformTextInputService = textInputService.platformTextInputService;
                    platformTextInputService.startInput(textFieldValue, imeOptions, onEditCommand, onImeActionPerformed);
                    TextInputSession textInputSession = new TextInputSession(textInputService, platformTextInputService);
                    // The new session is stored as the service's current session and on the field
                    // state, so both refer to the same TextInputSession.
                    textInputService._currentInputSession.set(textInputSession);
                    sessionRef.element = textInputSession;
                    legacyTextFieldState.inputSession = textInputSession;
                }
                return new CoreTextFieldKt$CoreTextField$lambda$18$0$$inlined$onDispose$1();
            }
            // Context-menu close step. It runs the first action, then closes the menu session
            // unless the optional predicate returns false, and finally sets the given toolbar
            // state on the selection state.
            case 6: {
                Function0 function0 = (Function0) this.f$0;
                Function0 function02 = (Function0) this.f$1;
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.f$2;
                TextToolbarState textToolbarState = (TextToolbarState) this.f$3;
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) argument;
                function0.invoke();
                // A null predicate counts as true, so by default the session is closed.
                if (function02 != null ? ((Boolean) function02.invoke()).booleanValue() : true) {
                    textContextMenuSession.close();
                }
                textFieldSelectionState.setTextToolbarState(textToolbarState);
                return Unit.INSTANCE;
            }
            // Adds one lazy list item per group. Content types come from the groups list and no
            // keys are given, so items are identified by their position.
            case 7: {
                ArrayList groups = (ArrayList) this.f$0;
                Function1 onClick = (Function1) this.f$1;
                ShowkaseBrowserScreenMetadata metadata = (ShowkaseBrowserScreenMetadata) this.f$2;
                Function1 onUpdate = (Function1) this.f$3;
                LazyListIntervalContent content = (LazyListIntervalContent) argument;
                int size = groups.size();
                RootMeasurePolicy$measure$3 contentType = new RootMeasurePolicy$measure$3(groups, 4);
                ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4 itemContent = new ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4(groups,
                        onClick, metadata, onUpdate, 1);
                content.items(size, null, contentType, new ComposableLambdaImpl(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // Copies the map's entries into a list first, so that each item can be addressed by
            // index. It then adds one item per entry, with no keys.
            case 8: {
                Map groups = (AbstractMap) this.f$0;
                Function1 onClick = (Function1) this.f$1;
                ShowkaseBrowserScreenMetadata metadata = (ShowkaseBrowserScreenMetadata) this.f$2;
                Function0 onBack = (Function0) this.f$3;
                LazyListIntervalContent content = (LazyListIntervalContent) argument;
                List entries = CollectionsKt.toList((Iterable) groups.entrySet());
                int size = entries.size();
                ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$3 contentType = new ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$3(0,
                        entries);
                ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4 itemContent = new ShowkaseGroupsScreenKt$ShowkaseGroupsScreen$lambda$3$lambda$2$$inlined$items$default$4(entries,
                        onClick, metadata, onBack, 0);
                content.items(size, null, contentType, new ComposableLambdaImpl(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            // Builds an OnAction from the captured action class, execution policy and handler. The
            // block is wrapped in a MemoryCacheService before it is passed in.
            case 9: {
                InStateBuilderBlock block = (InStateBuilderBlock) this.f$0;
                KClass actionClass = (KClass) this.f$1;
                ExecutionPolicy executionPolicy = (ExecutionPolicy) this.f$2;
                SuspendLambda handler = (SuspendLambda) this.f$3;
                return new OnAction(new MemoryCacheService(4, block), actionClass, executionPolicy, (Function3) handler);
            }
            // Edits stored preferences that keep sets of dates under user-agent keys. A new date
            // is recorded, the count goes up and the last stored date is updated. The body returns
            // null because all changes go straight into the mutable preferences passed in.
            case 10: {
                HeartBeatInfoStorage storage = (HeartBeatInfoStorage) this.f$0;
                String dateString = (String) this.f$1;
                String userAgent = (String) this.f$2;
                Preferences.Key userAgentKey = (Preferences.Key) this.f$3;
                MutablePreferences preferences = (MutablePreferences) argument;
                Long zero = 0L;
                // If the last stored date equals dateString and that date sits under a key with a
                // different name, the date is moved: it is removed from its old place and added to
                // the set under userAgentKey.
                if (((String) JavaDataStorageKt.getOrDefault(preferences, HeartBeatInfoStorage.LAST_STORED_DATE, ""))
                        .equals(dateString)) {
                    Preferences.Key storedUserAgentKey = storage.getStoredUserAgentString(preferences, dateString);
                    // When no stored key is returned, or the key's name already equals userAgent,
                    // nothing is changed for a repeated date.
                    if (storedUserAgentKey != null && !storedUserAgentKey.getName().equals(userAgent)) {
                        synchronized (storage) {
                            storage.removeStoredDate(preferences, dateString);
                            HashSet dates = new HashSet<>((Collection) JavaDataStorageKt.getOrDefault(preferences,
                                    userAgentKey, new HashSet<>()));
                            dates.add(dateString);
                            preferences.setUnchecked$datastore_preferences_core(userAgentKey, dates);
                        }
                    }
                } else {
                    Preferences.Key countKey = HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG;
                    long heartBeatCount = (Long) JavaDataStorageKt.getOrDefault(preferences, countKey, zero);
                    // Example: a stored count of 29 would reach 30. The smallest stored date is
                    // dropped and the count is set to 28, then the new date brings it back to 29.
                    if (heartBeatCount + 1L == 30L) {
                        // Drop the oldest stored date before storing another one.
                        synchronized (storage) {
                            long storedCount = (Long) JavaDataStorageKt.getOrDefault(preferences, countKey, zero);
                            String oldestKeyName = "";
                            Set oldestDates = new HashSet<>();
                            String oldestDate = null;
                            // Scans every string-set entry and keeps the smallest date by
                            // String.compareTo, along with the set and key name it came from. On a
                            // tie the first date found is kept.
                            for (Object item : preferences.asMap().entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                if (entry.getValue() instanceof Set) {
                                    Set dates = (Set) entry.getValue();
                                    for (Object dateItem : dates) {
                                        String date = (String) dateItem;
                                        if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                                            continue;
                                        }
                                        oldestKeyName = ((Preferences.Key) entry.getKey()).getName();
                                        oldestDate = date;
                                        oldestDates = dates;
                                    }
                                }
                            }
                            // The chosen date is removed from a copy of its set, and the copy is
                            // written back under a string-set key rebuilt from that key's name.
                            HashSet remainingDates = new HashSet<>(oldestDates);
                            remainingDates.remove(oldestDate);
                            preferences.setUnchecked$datastore_preferences_core(PreferencesKeys.stringSetKey(oldestKeyName),
                                    remainingDates);
                            heartBeatCount = storedCount - 1L;
                            preferences.set(HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG, heartBeatCount);
                        }
                    }
                    // The new date is added to the set under userAgentKey, starting from an empty
                    // set when none exists. The count and the last stored date are then written
                    // together.
                    HashSet dates = new HashSet<>((Collection) JavaDataStorageKt.getOrDefault(preferences, userAgentKey,
                            new HashSet<>()));
                    dates.add(dateString);
                    preferences.setUnchecked$datastore_preferences_core(userAgentKey, dates);
                    preferences.set(HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG, heartBeatCount + 1L);
                    preferences.set(HeartBeatInfoStorage.LAST_STORED_DATE, dateString);
                }
                return null;
            }
            // Creates a WebView for the given context. It hands the view to onWebViewCreate before
            // the settings below are applied, makes it fill its parent, enables JavaScript, DOM
            // storage, database, file and content access, lets media play without a user gesture,
            // sets the user agent, and installs a chrome client built from the permission and
            // console callbacks.
            case 11: {
                Function1 onWebViewCreate = (Function1) this.f$0;
                String userAgent = (String) this.f$1;
                Function1 onPermissionsRequested = (Function1) this.f$2;
                Function1 onConsoleMessage = (Function1) this.f$3;
                Context context = (Context) argument;
                // This is a static WebView setting and is turned off before the view is created.
                // It applies to every WebView in the process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false);
                WebView webView = new WebView(context);
                onWebViewCreate.invoke(webView);
                // A value of -1 in both dimensions is ViewGroup.LayoutParams.MATCH_PARENT.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setAllowContentAccess(true);
                settings.setAllowFileAccess(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                settings.setDatabaseEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setUserAgentString(userAgent);
                webView.setWebChromeClient(new CallScreenViewKt$setup$2(onPermissionsRequested, onConsoleMessage));
                return webView;
            }
            // Handles a chosen space. It asks the sheet to hide, passing a block built with
            // showSheetState, then reports the chosen SpaceRoom to onSpaceSelected.
            case 12: {
                SheetState sheetState = (SheetState) this.f$0;
                CoroutineScope scope = (CoroutineScope) this.f$1;
                Function1 onSpaceSelected = (Function1) this.f$2;
                MutableState showSheetState = (MutableState) this.f$3;
                SpaceRoom spaceRoom = (SpaceRoom) argument;
                IconKt.hide(sheetState, scope,
                        new SelectParentSpaceOptionsKt$SelectParentSpaceOptions$1$5$1$1(showSheetState, null, 1));
                onSpaceSelected.invoke(spaceRoom);
                return Unit.INSTANCE;
            }
            // Builds the search list content. The tab row comes first, then either the room search
            // content or one of the message search states, chosen by the selected tab.
            case 13: {
                RoomListSearchState searchState = (RoomListSearchState) this.f$0;
                Function2 onMessageClick = (Function2) this.f$1;
                MutableState selectedTabState = (MutableState) this.f$2;
                Function0 roomSearchContent = (Function0) this.f$3;
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) argument;
                KClass searchTabClass = Reflection.getOrCreateKotlinClass(SearchTab.class);
                RoomListSearchViewKt$$ExternalSyntheticLambda12 tabsContent = new RoomListSearchViewKt$$ExternalSyntheticLambda12(selectedTabState,
                        0);
                // The tab row is always the first item. Its content type is the SearchTab class.
                LazyListIntervalContent.item$default(lazyListIntervalContent, searchTabClass,
                        new ComposableLambdaImpl(1046816253, tabsContent, true), 1);
                SearchTab selectedTab = (SearchTab) selectedTabState.getValue();
                // The branch follows the tab selected when the content is built. Any value other
                // than Search or Messages throws.
                switch (selectedTab) {
                    case Search: {
                        ClickableKt$$ExternalSyntheticLambda5 searchContent = new ClickableKt$$ExternalSyntheticLambda5(6,
                                roomSearchContent);
                        LazyListIntervalContent.item$default(lazyListIntervalContent, SearchTab.Search,
                                new ComposableLambdaImpl(-1613054475, searchContent, true), 1);
                        break;
                    }
                    case Messages: {
                        MessageSearchUiState messageSearchUiState = searchState.messageSearchState;
                        String queryText = searchState.getQuery();
                        ImmutableList searchHistory = searchState.searchHistory;
                        RoomListSearchViewKt$$ExternalSyntheticLambda14 onHistoryItemClick = new RoomListSearchViewKt$$ExternalSyntheticLambda14(searchState,
                                0);
                        RoomListSearchViewKt$$ExternalSyntheticLambda14 onHistoryItemRemove = new RoomListSearchViewKt$$ExternalSyntheticLambda14(searchState,
                                1);
                        // A blank query with no history shows one empty item. A blank query with
                        // history shows a different Empty-typed item followed by one item per
                        // history entry, with keys and content types from the selector lambdas.
                        if (StringsKt.isBlank(queryText) && ((AbstractCollection) searchHistory).isEmpty()) {
                            LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Empty,
                                    ComposableSingletons$RoomListSearchViewKt._lambda$_1271525689, 1);
                        } else if (StringsKt.isBlank(queryText)) {
                            LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Empty,
                                    ComposableSingletons$RoomListSearchViewKt._lambda$_1089991362, 1);
                            PostHogConfig$$ExternalSyntheticLambda0 historyKeySelector = new PostHogConfig$$ExternalSyntheticLambda0(14);
                            PostHogConfig$$ExternalSyntheticLambda0 historyContentTypeSelector = new PostHogConfig$$ExternalSyntheticLambda0(15);
                            int size = ((AbstractCollection) searchHistory).getSize();
                            BlurEffectKt$$ExternalSyntheticLambda2 historyKeys = new BlurEffectKt$$ExternalSyntheticLambda2(13,
                                    historyKeySelector, searchHistory);
                            BlurEffectKt$$ExternalSyntheticLambda2 historyContentTypes = new BlurEffectKt$$ExternalSyntheticLambda2(14,
                                    historyContentTypeSelector, searchHistory);
                            RoomListSearchViewKt$messageSearchContent$$inlined$items$3 historyItemContent = new RoomListSearchViewKt$messageSearchContent$$inlined$items$3(searchHistory,
                                    onHistoryItemClick, onHistoryItemRemove, 0);
                            lazyListIntervalContent.items(size, historyKeys, historyContentTypes,
                                    new ComposableLambdaImpl(802480018, historyItemContent, true));
                        } else {
                            String searchedQuery = messageSearchUiState.query;
                            ImmutableList results = messageSearchUiState.results;
                            // If the results belong to a different query than the text now typed,
                            // a loading item is shown instead of those results.
                            if (!Intrinsics.areEqual(searchedQuery, queryText)) {
                                LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Loading,
                                        ComposableSingletons$RoomListSearchViewKt.lambda$1119133119, 1);
                            } else if (messageSearchUiState.isLoading) {
                                LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Loading,
                                        ComposableSingletons$RoomListSearchViewKt._lambda$_966709696, 1);
                            } else if (messageSearchUiState.error != null && ((AbstractCollection) results).isEmpty()) {
                                LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Error,
                                        ComposableSingletons$RoomListSearchViewKt.lambda$1242414785, 1);
                            } else {
                                AbstractCollection resultCollection = (AbstractCollection) results;
                                if (resultCollection.isEmpty()) {
                                    LazyListIntervalContent.item$default(lazyListIntervalContent,
                                            MessageSearchContentType.Empty,
                                            ComposableSingletons$RoomListSearchViewKt._lambda$_843428030, 1);
                                } else {
                                    PostHogConfig$$ExternalSyntheticLambda0 resultKeySelector = new PostHogConfig$$ExternalSyntheticLambda0(16);
                                    PostHogConfig$$ExternalSyntheticLambda0 resultContentTypeSelector = new PostHogConfig$$ExternalSyntheticLambda0(17);
                                    int size = resultCollection.getSize();
                                    BlurEffectKt$$ExternalSyntheticLambda2 resultKeys = new BlurEffectKt$$ExternalSyntheticLambda2(15,
                                            resultKeySelector, results);
                                    BlurEffectKt$$ExternalSyntheticLambda2 resultContentTypes = new BlurEffectKt$$ExternalSyntheticLambda2(16,
                                            resultContentTypeSelector, results);
                                    RoomListSearchViewKt$messageSearchContent$$inlined$items$3 resultItemContent = new RoomListSearchViewKt$messageSearchContent$$inlined$items$3(results,
                                            queryText, onMessageClick, 1);
                                    lazyListIntervalContent.items(size, resultKeys, resultContentTypes,
                                            new ComposableLambdaImpl(802480018, resultItemContent, true));
                                }
                            }
                        }
                        // The load-more item is appended after whichever message state was built
                        // above, including the placeholder and error items.
                        if (messageSearchUiState.isLoadingMore) {
                            LazyListIntervalContent.item$default(lazyListIntervalContent, MessageSearchContentType.Loading,
                                    ComposableSingletons$RoomListSearchViewKt.lambda$231889785, 1);
                        }
                        break;
                    }
                    default:
                        throw new HttpException();
                }
                return Unit.INSTANCE;
            }
            // Given a WebView, records whether it can go back and resets the loading, error and
            // error-shown states.
            case 14: {
                MutableState canGoBackState = (MutableState) this.f$0;
                MutableState loadingState = (MutableState) this.f$1;
                MutableState errorState = (MutableState) this.f$2;
                MutableState errorShownState = (MutableState) this.f$3;
                WebView webView = (WebView) argument;
                canGoBackState.setValue(webView.canGoBack());
                Boolean no = Boolean.FALSE;
                loadingState.setValue(no);
                errorState.setValue(null);
                errorShownState.setValue(no);
                return Unit.INSTANCE;
            }
            // Adds one lazy list item per location share, with no keys. Each item gets the share
            // list, the state, the content padding, the scope and the CameraState.
            case 15: {
                ShowLocationState showLocationState = (ShowLocationState) this.f$1;
                PaddingValues contentPadding = (PaddingValues) this.f$2;
                CoroutineScope scope = (CoroutineScope) this.f$3;
                CameraState cameraState = (CameraState) this.f$0;
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) argument;
                ImmutableList locationShares = showLocationState.locationShares;
                int size = ((AbstractCollection) locationShares).getSize();
                UseCaseSurfaceManager$$ExternalSyntheticLambda0 contentType = new UseCaseSurfaceManager$$ExternalSyntheticLambda0(11,
                        locationShares);
                ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4 itemContent = new ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4(locationShares,
                        showLocationState, contentPadding, scope, cameraState, 0);
                lazyListIntervalContent.items(size, null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            // Sets the semantics role and click action for a node. The click label switches to
            // expandedClickLabel only when the sheet is EXPANDED; while it is COLLAPSED or
            // DRAGGING the label stays clickLabel.
            case 16: {
                ExpandableBottomSheetLayoutState sheetState = (ExpandableBottomSheetLayoutState) this.f$0;
                String clickLabel = (String) this.f$1;
                String expandedClickLabel = (String) this.f$2;
                Function0 onClick = (Function0) this.f$3;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) argument;
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, 0);
                ExpandableBottomSheetLayoutState.Position position = sheetState.internalPosition$delegate.getValue();
                switch (position) {
                    case COLLAPSED:
                    case DRAGGING:
                        break;
                    case EXPANDED:
                        clickLabel = expandedClickLabel;
                        break;
                    default:
                        // Any other position value throws.
                        throw new HttpException();
                }
                SemanticsPropertiesKt.onClick(semanticsPropertyReceiver, clickLabel,
                        new Threads$$ExternalSyntheticLambda0(14, onClick));
                return Unit.INSTANCE;
            }
            // Reads the user id as its raw string, then launches a coroutine in the captured scope
            // that receives the two sheet states, the callback and that string.
            case 17: {
                String userId = ((UserId) argument).getValue();
                BuildersKt.launch((CoroutineScope) this.f$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new JoinRoomPresenter$knockRoom$1((SheetState) this.f$1, (ReadReceiptBottomSheetState) this.f$2,
                                (Function1) this.f$3, userId, null, 17));
                return Unit.INSTANCE;
            }
            // Handles a text change. The error becomes null when isValid accepts the plain text,
            // and errorMessage otherwise. The new value is stored either way, so invalid input
            // still appears in the field.
            case 18: {
                Function1 isValid = (Function1) this.f$0;
                String errorMessage = (String) this.f$1;
                MutableState errorState = (MutableState) this.f$2;
                MutableState valueState = (MutableState) this.f$3;
                TextFieldValue textFieldValue = (TextFieldValue) argument;
                errorState.setValue(((Boolean) isValid.invoke(textFieldValue.annotatedString.text)).booleanValue() ? null
                        : errorMessage);
                valueState.setValue(textFieldValue);
                return Unit.INSTANCE;
            }
            // Calls onProgressChange only when the progress differs from the last reported value,
            // and the first call, with no last value, always calls it. The coroutine is launched
            // on every call. Example: progress 30 arriving twice gives one callback and two
            // launches.
            case 19: {
                Function1 onProgressChange = (Function1) this.f$0;
                CoroutineScope scope = (CoroutineScope) this.f$1;
                MutableState lastProgressState = (MutableState) this.f$2;
                MutableState progressButtonState = (MutableState) this.f$3;
                Integer progress = (Integer) argument;
                int progressValue = progress;
                Integer lastProgress = (Integer) lastProgressState.getValue();
                if (lastProgress == null || progressValue != lastProgress.intValue()) {
                    onProgressChange.invoke(progress);
                    lastProgressState.setValue(progress);
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceItemViewKt$ProgressButton$1$1(progressButtonState, null, 3));
                return Unit.INSTANCE;
            }
            // Touch handler for a seek control. A down inside the width starts a drag and stops
            // parents from intercepting. A move updates the drag fraction while the finger stays
            // inside. An up allows interception again, seeks to the last fraction and clears it.
            case 20: {
                RequestDisallowInterceptTouchEvent requestDisallowInterceptTouchEvent = (RequestDisallowInterceptTouchEvent) this.f$0;
                MutableState dragFractionState = (MutableState) this.f$1;
                Function1 onSeek = (Function1) this.f$2;
                State widthState = (State) this.f$3;
                MotionEvent motionEvent = (MotionEvent) argument;
                // Any action other than down, up or move returns false and leaves
                // dragFractionState unchanged.
                int action = motionEvent.getAction();
                boolean handled = false;
                // 0: down, 1: up, 2: move
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float width = ((Number) widthState.getValue()).floatValue();
                            float x = motionEvent.getX();
                            // Example: x = 50 on a width of 200 gives a fraction of 0.25. A move
                            // outside 0 to width keeps the old fraction but still counts as
                            // handled.
                            if (0.0F <= x && x <= width) {
                                dragFractionState.setValue(motionEvent.getX() / ((Number) widthState.getValue()).floatValue());
                            }
                            handled = true;
                        }
                    } else {
                        PointerInteropFilter pointerInteropFilter = requestDisallowInterceptTouchEvent.pointerInteropFilter;
                        if (pointerInteropFilter != null) {
                            pointerInteropFilter.disallowIntercept = false;
                        }
                        // The seek uses the last fraction recorded inside the bounds. The state is
                        // cleared afterwards, so a later up without a new down does not seek
                        // again.
                        Float dragFraction = (Float) dragFractionState.getValue();
                        if (dragFraction != null) {
                            onSeek.invoke(dragFraction);
                        }
                        dragFractionState.setValue(null);
                        handled = true;
                    }
                } else {
                    // A down outside the width returns false and changes nothing, so no drag
                    // starts.
                    float width = ((Number) widthState.getValue()).floatValue();
                    float x = motionEvent.getX();
                    if (0.0F <= x && x <= width) {
                        PointerInteropFilter pointerInteropFilter = requestDisallowInterceptTouchEvent.pointerInteropFilter;
                        if (pointerInteropFilter != null) {
                            pointerInteropFilter.disallowIntercept = true;
                        }
                        dragFractionState.setValue(motionEvent.getX() / ((Number) widthState.getValue()).floatValue());
                        handled = true;
                    }
                }
                return handled;
            }
            // Copies the selected rooms into a list so items can be addressed by index. Each
            // item's content gets both the copy and the original collection, along with the click
            // and remove callbacks and the state.
            case 21: {
                ImmutableList selectedRooms = (ImmutableList) this.f$0;
                Function1 onRoomClick = (Function1) this.f$1;
                Function1 onRoomRemove = (Function1) this.f$2;
                State state = (State) this.f$3;
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) argument;
                List rooms = CollectionsKt.toList(selectedRooms);
                int size = rooms.size();
                RoomSelectViewKt$SelectedRooms$lambda$0$0$$inlined$items$default$3 contentType = new RoomSelectViewKt$SelectedRooms$lambda$0$0$$inlined$items$default$3(16,
                        rooms);
                ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4 itemContent = new ShowLocationViewKt$ShowLocationView$lambda$11$0$0$$inlined$items$default$4(rooms,
                        selectedRooms, onRoomClick, onRoomRemove, state, 4);
                lazyListIntervalContent.items(size, null, contentType, new ComposableLambdaImpl(2039820996, itemContent, true));
                return Unit.INSTANCE;
            }
            // Adds one item per media entry. Keys and content types come from the two selector
            // lambdas applied to each element, and each item's content gets the click, long-click
            // and presenter factory values.
            case 22: {
                ImmutableList items = (ImmutableList) this.f$0;
                Function1 onItemClick = (Function1) this.f$1;
                Function1 onItemLongClick = (Function1) this.f$2;
                MediaItemPresenterFactories presenterFactories = (MediaItemPresenterFactories) this.f$3;
                LazyListIntervalContent lazyListIntervalContent = (LazyListIntervalContent) argument;
                AvatarsKt$$ExternalSyntheticLambda0 keySelector = new AvatarsKt$$ExternalSyntheticLambda0(25);
                AvatarsKt$$ExternalSyntheticLambda0 contentTypeSelector = new AvatarsKt$$ExternalSyntheticLambda0(26);
                int size = ((AbstractCollection) items).getSize();
                ViewKt$awaitWindowFocus$2$1 keys = new ViewKt$awaitWindowFocus$2$1(17, keySelector, items);
                ViewKt$awaitWindowFocus$2$1 contentTypes = new ViewKt$awaitWindowFocus$2$1(18, contentTypeSelector, items);
                ShareLocationViewKt$$ExternalSyntheticLambda16 itemContent = new ShareLocationViewKt$$ExternalSyntheticLambda16(items,
                        onItemClick, onItemLongClick, presenterFactories, 2);
                lazyListIntervalContent.items(size, keys, contentTypes, new ComposableLambdaImpl(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            // Refreshes whether the app is exempt from battery optimizations, treating a missing
            // PowerManager as not exempt. If a result was being awaited, it clears the
            // pending-request flag. It returns the handle to run on pause or dispose.
            case 23: {
                SignedOutPresenter signedOutPresenter = (SignedOutPresenter) this.f$0;
                MutableState isIgnoringBatteryOptimizationsState = (MutableState) this.f$1;
                State waitingForResultState = (MutableState) this.f$2;
                MutableState requestPendingState = (MutableState) this.f$3;
                Context context = (Context) ((RequestDetails) signedOutPresenter.getBuildMeta()).getUrl();
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                isIgnoringBatteryOptimizationsState.setValue(powerManager != null
                        && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
                if ((Boolean) waitingForResultState.getValue()) {
                    requestPendingState.setValue(Boolean.FALSE);
                }
                return new BatteryOptimizationPresenter$present$lambda$10$0$$inlined$onPauseOrDispose$1();
            }
            // Creates the editor's AppCompatEditText with no background and no padding. Its text
            // is set to editorState.getMessageHtml(), and the placeholder is shown as a hint in
            // the style's placeholder color, converted to ARGB.
            default: {
                Context context = (Context) this.f$0;
                RichTextEditorState editorState = (RichTextEditorState) this.f$1;
                String placeholder = (String) this.f$2;
                RichTextEditorStyle style = (RichTextEditorStyle) this.f$3;
                AppCompatEditText editText = new AppCompatEditText(context);
                editText.setBackgroundDrawable(null);
                editText.setPadding(0, 0, 0, 0);
                editText.setText(editorState.getMessageHtml());
                editText.setHint(placeholder);
                editText.setHintTextColor(ColorKt.toArgb_8_81llA(style.text.placeholderColor));
                return editText;
            }
        }
    }

    /**
     * Sets id 15. The camera state goes into f$0 and the other three values into f$1 to f$3,
     * matching the casts in case 15.
     */
    public MaplibreMapKt$$ExternalSyntheticLambda6(ShowLocationState showLocationState, PaddingValues contentPadding,
            CoroutineScope scope, CameraState cameraState) {
        this.$r8$classId = 15;
        this.f$1 = showLocationState;
        this.f$2 = contentPadding;
        this.f$3 = scope;
        this.f$0 = cameraState;
    }

    /**
     * General form: the caller supplies the id and the four values in the order its case reads
     * them.
     */
    public MaplibreMapKt$$ExternalSyntheticLambda6(Object first, Object second, Object third, Object fourth, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$3 = fourth;
    }

    /**
     * Sets id 4, with the sizes list, request index, request list and measureResult in the slots
     * case 4 reads.
     */
    public MaplibreMapKt$$ExternalSyntheticLambda6(ArrayList mainAxisSizes, Ref.IntRef requestIndex, List requests,
            int unused, LazyGridMeasureResult measureResult) {
        this.$r8$classId = 4;
        this.f$0 = mainAxisSizes;
        this.f$1 = requestIndex;
        this.f$2 = requests;
        this.f$3 = measureResult;
    }
}
