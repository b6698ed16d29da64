// Stand-in for com.abovevacant.epitaph.core.CrashDetail as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package com.abovevacant.epitaph.core

class CrashDetail(vararg val deps: Any?)
