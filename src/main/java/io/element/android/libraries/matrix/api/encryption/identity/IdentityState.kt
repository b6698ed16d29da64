package io.element.android.libraries.matrix.api.encryption.identity

/**
 * How far a user's cryptographic identity is trusted.
 */
interface IdentityState
