/*
 * Builds an OkHttp client with a network-level LoggingInterceptor and gives it to Retrofit with
 * the scalars converter. It then makes one suspending tvList5 call and logs the response.
 */
package x.com.rxHttp.test

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import x.com.log.ViseLog
import x.com.rxHttp.interceptor.LoggingInterceptor

object retrofitKt {
    suspend fun testRetrofit() {
        val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .addNetworkInterceptor(LoggingInterceptor()).build()
        val retrofit = Retrofit.Builder()
                .baseUrl("https://test-host.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build()
        val api = retrofit.create(ApiFaceKt::class.java)
        // Any exception from the call is caught and logged, so callers never see the failure.
        try {
            val response = api.tvList5("aaa")
            ViseLog.d(response)
        } catch (e: Exception) {
            ViseLog.d(e)
        }
    }
}
