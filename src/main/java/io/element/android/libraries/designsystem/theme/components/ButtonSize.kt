package io.element.android.libraries.designsystem.theme.components

/** The sizes of the design system's buttons. */
enum class ButtonSize { LargeLowPadding }
