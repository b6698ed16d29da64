// Stand-in for androidx.biometric.BiometricManager as the app's code uses the name (a value holder of the app's wiring); only what its lines use.
package androidx.biometric

class BiometricManager {
    class DefaultInjector(vararg val deps: Any?)
}
