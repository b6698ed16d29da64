package io.element.android.libraries.designsystem.utils.snackbar

/**
 * The app's snackbar dispatcher; the graph builds one and hands it on.
 */
class SnackbarDispatcher
