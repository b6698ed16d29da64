/*
 * Declares a class that only keeps its constructor arguments as deps.
 */
package io.element.android.libraries.cryptography.impl

class AESEncryptionDecryptionService(vararg val deps: Any?)
