// Stand-in for retrofit's OkHttpCall (no retrofit jar, see Callback.kt): turns a raw OkHttp response into a
// Response, its body converted when the call succeeded.
package retrofit2

class OkHttpCall<T>(private val convert: (okhttp3.ResponseBody) -> T) {
    fun parseResponse(rawResponse: okhttp3.Response): Response<T> =
        rawResponse.body.use { Response(rawResponse, if (rawResponse.isSuccessful) convert(it) else null) }
}
