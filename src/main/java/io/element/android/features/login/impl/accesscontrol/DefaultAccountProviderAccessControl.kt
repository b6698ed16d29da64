/*
 * Holds nothing but its constructor arguments, in order, in deps.
 */
package io.element.android.features.login.impl.accesscontrol

class DefaultAccountProviderAccessControl(vararg val deps: Any?)
