package io.element.android.libraries.push.impl.battery

/** What the battery-optimization resume effect gives back: on pause or dispose there is nothing to undo. */
class `BatteryOptimizationPresenter$present$lambda$10$0$$inlined$onPauseOrDispose$1` : () -> Unit {
    override fun invoke() {}
}
