/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.pushproviders.firebase

class DefaultFirebaseGatewayProvider(vararg val deps: Any?)
