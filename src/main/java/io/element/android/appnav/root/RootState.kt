package io.element.android.appnav.root

import io.element.android.features.rageshake.api.crash.CrashDetectionState
import io.element.android.features.rageshake.api.detection.RageshakeDetectionState

/** What the root shows over the current screen: the crash and rageshake prompts. */
class RootState(val crashDetectionState: CrashDetectionState, val rageshakeDetectionState: RageshakeDetectionState)
