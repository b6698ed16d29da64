// Stand-in for org.maplibre.android.ModuleProviderImpl as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package org.maplibre.android

class ModuleProviderImpl(vararg val deps: Any?)
