/*
 * Keeps only its constructor arguments, in their order, in deps.
 */
package io.element.android.features.login.impl.accountprovider

class AccountProviderDataSource(vararg val deps: Any?)
