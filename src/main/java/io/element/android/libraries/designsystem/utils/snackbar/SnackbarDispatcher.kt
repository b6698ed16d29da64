package io.element.android.libraries.designsystem.utils.snackbar

/**
 * Placeholder so that the graph compiles (it only builds and hands on one dispatcher); the design
 * system's own SnackbarDispatcher replaces this file when it lands.
 */
class SnackbarDispatcher
