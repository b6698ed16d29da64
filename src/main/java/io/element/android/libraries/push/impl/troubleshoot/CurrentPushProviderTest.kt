/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl.troubleshoot

class CurrentPushProviderTest(vararg val deps: Any?)
