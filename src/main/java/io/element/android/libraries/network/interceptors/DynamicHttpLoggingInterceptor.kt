package io.element.android.libraries.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** The HTTP logging step of the shared client; it passes each call on unchanged. */
class DynamicHttpLoggingInterceptor(vararg val deps: Any?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
