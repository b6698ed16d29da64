package io.element.android.libraries.core.meta

class BuildMeta(vararg val deps: Any?)
