/*
 * Retrofit GET on tvList with a name query, returning the body as a String from a suspend call.
 */
package x.com.rxHttp.test

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiFaceKt {
  @GET("tvList")
  suspend fun tvList5(@Query("name") name: String): String
}
