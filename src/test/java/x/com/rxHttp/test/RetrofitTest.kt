/*
 * Robolectric tests that read ViseLog entries back through ShadowLog. One checks that an
 * unreachable host ends in a logged UnknownHostException. The other runs a real GET against a
 * local HTTP server and checks the interceptor's two log lines.
 */
package x.com.rxHttp.test

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import x.com.rxHttp.interceptor.LoggingInterceptor

@RunWith(RobolectricTestRunner::class)
class RetrofitTest {
  private fun logs() = ShadowLog.getLogsForTag("ViseLog").map { it.msg }

  @Test
  fun unreachableHostIsLogged() {
    runBlocking { retrofitKt.testRetrofit() }
    assertTrue(logs().last().startsWith("java.net.UnknownHostException"))
  }

  @Test
  fun interceptorLogsRequestAndResponse() {
    // Port 0 lets the system pick a free port, which is read back from server.address.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { b -> b.write("ok".toByteArray()) } }
    server.start()
    val call = "http://127.0.0.1:${server.address.port}/tvList?name=aaa"
    val api = Retrofit.Builder().baseUrl(call.substringBefore("tvList")).addConverterFactory(ScalarsConverterFactory.create())
      .client(OkHttpClient.Builder().addNetworkInterceptor(LoggingInterceptor()).build()).build()
      .create(ApiFaceKt::class.java)
    assertEquals("ok", runBlocking { api.tvList5("aaa") })
    server.stop(0)
    // The exact list expects only the request and response lines under the tag, in that order.
    assertEquals(listOf("--> GET $call", "<-- 200 $call"), logs())
  }
}
