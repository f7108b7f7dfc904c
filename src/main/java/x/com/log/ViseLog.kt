/*
 * Writes any value to Logcat under one shared tag, and null prints as "null".
 */
package x.com.log

import android.util.Log

object ViseLog {
  private const val TAG = "ViseLog"

  fun d(message: Any?) {
    Log.d(TAG, message.toString())
  }

  fun e(message: Any?) {
    Log.e(TAG, message.toString())
  }
}
