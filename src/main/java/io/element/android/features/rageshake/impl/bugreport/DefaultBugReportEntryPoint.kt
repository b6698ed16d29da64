/*
 * An empty class that only keeps its constructor arguments in deps.
 */
package io.element.android.features.rageshake.impl.bugreport

class DefaultBugReportEntryPoint(vararg val deps: Any?)
