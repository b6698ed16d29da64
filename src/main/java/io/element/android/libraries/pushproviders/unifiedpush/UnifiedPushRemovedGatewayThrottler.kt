/*
 * Stores its constructor arguments in deps and has no other members.
 */
package io.element.android.libraries.pushproviders.unifiedpush

class UnifiedPushRemovedGatewayThrottler(vararg val deps: Any?)
