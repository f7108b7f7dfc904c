package x.com.storage

import android.content.Context

interface IStorage {
  fun init(context: Context): Unit
  fun setParam(key: String, data: Any?): Unit
  /**
   * defaultObject also fixes the return type T for the caller.
   */
  fun <T> getParam(key: String, defaultObject: T): T
  fun clear(): Unit
  fun remove(key: String): Unit
}
