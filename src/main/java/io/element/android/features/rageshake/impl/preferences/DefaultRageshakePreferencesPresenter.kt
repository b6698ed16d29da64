package io.element.android.features.rageshake.impl.preferences

class DefaultRageshakePreferencesPresenter
