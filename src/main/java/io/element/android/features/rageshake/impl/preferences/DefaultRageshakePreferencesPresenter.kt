/*
 * A Presenter over Any? state whose only own member is deps.
 */
package io.element.android.features.rageshake.impl.preferences

import io.element.android.libraries.architecture.Presenter

class DefaultRageshakePreferencesPresenter(vararg val deps: Any?) : Presenter<Any?>
