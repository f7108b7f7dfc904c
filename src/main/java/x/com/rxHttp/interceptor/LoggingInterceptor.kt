/*
 * Logs each call's method and URL before sending it, and its status code and URL after. Both lines
 * go through ViseLog. If proceed throws, only the outgoing line is logged.
 */
package x.com.rxHttp.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import x.com.log.ViseLog

class LoggingInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    ViseLog.d("--> ${request.method()} ${request.url()}")
    val response = chain.proceed(request)
    ViseLog.d("<-- ${response.code()} ${request.url()}")
    return response
  }
}
