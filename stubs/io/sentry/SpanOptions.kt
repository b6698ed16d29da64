// Stand-in for the name io.sentry.SpanOptions as okhttp's socket upgrade is merged under it (Sentry is not a
// dependency): it stands for the exchange, origin for the exchange's codec. RequestBodySink and
// ResponseBodySource are the exchange's ends of the upgraded socket; bytes pass straight through them.
package io.sentry

import okio.ForwardingSink
import okio.ForwardingSource
import okio.Sink
import okio.Source

class SpanOptions(@JvmField val origin: Any?) {
    class RequestBodySink(val exchange: SpanOptions, delegate: Sink, contentLength: Long, isSocket: Boolean) : ForwardingSink(delegate)

    class ResponseBodySource(val exchange: SpanOptions, delegate: Source, contentLength: Long, isSocket: Boolean) : ForwardingSource(delegate)
}
