/*
 * Declares a class that only keeps its constructor arguments, of any type, as deps.
 */
package io.element.android.features.startchat.impl

class DefaultStartChatEntryPoint(vararg val deps: Any?)
