/*
 * Declares an empty state type with no properties or constructor arguments.
 */
package io.element.android.features.login.impl.screens.classic.missingkeybackup


class MissingKeyBackupState
