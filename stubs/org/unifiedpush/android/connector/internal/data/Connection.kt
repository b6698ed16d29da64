// Stand-in for the UnifiedPush connector's connection data (served only as an AAR): a registration of an
// instance with a distributor and its token.
package org.unifiedpush.android.connector.internal.data

class Connection {
    class RegistrationData(val instance: String, val messageForDistributor: String?, val vapid: String?)

    class Registration(val registration: RegistrationData, val distributor: String, val token: String)

    data class Token(val distributor: String, val token: String)
}
