package io.element.android.libraries.textcomposer

/** Whether the voice recording overlay is up. */
enum class VoicePopupState { Hidden, Shown }

/** The overlay target the finger holding the record button is over. */
enum class DragTarget { None, Cancel, Lock }
