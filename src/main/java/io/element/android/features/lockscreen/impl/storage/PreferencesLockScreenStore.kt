/*
 * Holds nothing but its constructor arguments, in order, in deps.
 */
package io.element.android.features.lockscreen.impl.storage

class PreferencesLockScreenStore(vararg val deps: Any?)
