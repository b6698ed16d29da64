/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.pushproviders.unifiedpush

class DefaultUnifiedPushGatewayResolver(vararg val deps: Any?)
