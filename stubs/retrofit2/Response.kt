// Stand-in for retrofit's Response (no retrofit jar, see Callback.kt): the raw response and its converted body.
package retrofit2

class Response<T>(val raw: okhttp3.Response, val body: T?)
