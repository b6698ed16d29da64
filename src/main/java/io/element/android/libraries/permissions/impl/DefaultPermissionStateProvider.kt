/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.permissions.impl

class DefaultPermissionStateProvider(vararg val deps: Any?)
