/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.push.impl

class DefaultPusherSubscriber(vararg val deps: Any?)
