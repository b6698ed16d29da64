// Stand-in for the name io.sentry.SentryEnvelope as the web-push key store uses it (Sentry is not a
// dependency): the keys of a web-push registration, its auth secret and its key pair.
package io.sentry

import java.security.KeyPair

class SentryEnvelope(val classId: Int, val authSecret: ByteArray?, val keyPair: KeyPair)
