/*
 * A key-value store that must be given a Context before the other calls.
 */
package x.com.storage

import android.content.Context

interface IStorage {
  fun init(context: Context)
  fun setParam(key: String, data: Any?)
  fun <T> getParam(key: String, defaultObject: T): T
  fun clear()
  fun remove(key: String)
}
