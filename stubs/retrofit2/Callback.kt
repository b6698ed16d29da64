// Stand-in for retrofit's Callback (no retrofit jar: the project's own retrofit2.OkHttpCall$1 would clash with
// it): told of a call's parsed response or of its failure.
package retrofit2

interface Callback<T> {
    fun onResponse(call: OkHttpCall<T>, response: Response<T>)

    fun onFailure(call: OkHttpCall<T>, t: Throwable)
}
