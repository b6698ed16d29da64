/*
 * Holds eleven mutable fields typed Any?, all starting null. The class has no constructor
 * arguments or methods, so each value can only come from assignment by other code.
 */
package io.element.android.libraries.pushproviders.unifiedpush

class VectorUnifiedPushMessagingReceiver {
    var pushParser: Any? = null
    var pushHandler: Any? = null
    var guardServiceStarter: Any? = null
    var unifiedPushStore: Any? = null
    var unifiedPushGatewayResolver: Any? = null
    var unifiedPushGatewayUrlResolver: Any? = null
    var newGatewayHandler: Any? = null
    var removedGatewayHandler: Any? = null
    var endpointRegistrationHandler: Any? = null
    var fetchPushForegroundServiceManager: Any? = null
    var coroutineScope: Any? = null
}
