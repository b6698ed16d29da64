/*
 * Declares a class that only keeps its constructor arguments as deps.
 */
package io.element.android.features.userprofile.impl

class DefaultUserProfileEntryPoint(vararg val deps: Any?)
