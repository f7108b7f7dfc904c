/*
 * Forwards each call to a replaceable IStorage, which defaults to Usp. Before a store is assigned,
 * calls log an error and do nothing, and getParam returns its default.
 */
package x.com.storage

import android.content.Context

import x.com.log.ViseLog

object MStorage {
  lateinit var storage: IStorage
  fun init(context: Context) {
    // A store assigned before init is kept, and init still runs on it.
    if (!::storage.isInitialized) {
      storage = Usp
    }
    storage.init(context)
  }

  @JvmStatic
  fun setParam(key: String, data: Any?) {
    if (!checkInit()) return
    storage.setParam(key, data)
  }

  @JvmStatic
  fun <T> getParam(key: String, defaultObject: T): T {
    if (!checkInit()) return defaultObject
    return storage.getParam(key, defaultObject)
  }

  @JvmStatic
  fun clear() {
    if (!checkInit()) return
    storage.clear()
  }

  @JvmStatic
  fun remove(key: String) {
    if (!checkInit()) return
    storage.remove(key)
  }

  /**
   * This only checks that a store is assigned, not that its init ran.
   */
  private fun checkInit(): Boolean {
    if (!::storage.isInitialized) {
      ViseLog.e("请先初始化")
      return false
    }
    return true
  }
}
