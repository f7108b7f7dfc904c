package x.com.storage

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import x.com.util.U_streamOK

/**
 * Persists values as strings in a private SharedPreferences file, converting them with U_streamOK
 * on write and on read. init must run first because sp and spEdit are lateinit. All writes share
 * one editor and apply asynchronously.
 */
object Usp : IStorage {
  lateinit var sp: SharedPreferences
  lateinit var spEdit: SharedPreferences.Editor

  private const val FILE_NAME = "share_date"

  //初始化
  override fun init(context: Context) {
    sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    spEdit = sp.edit()
  }

  override fun setParam(key: String, data: Any?) {
    spEdit.putString(key, U_streamOK.objectToStream(data)).apply()
  }

  /**
   * A missing key, a null conversion or a thrown exception all return defaultObject.
   */
  override fun <T> getParam(key: String, defaultObject: T): T {
    var value: Any? = defaultObject
    val objectString = sp.getString(key, "")
    try {
      if (!TextUtils.isEmpty(objectString)) {
        value = U_streamOK.streamToObject(objectString!!)
          ?: return defaultObject
      }
    } catch (e: Exception) {
      e.printStackTrace()
      value = defaultObject
    }
    return value as T
  }

  override fun clear() {
    spEdit.clear().apply()
  }

  override fun remove(key: String) {
    spEdit.remove(key).apply()
  }
}
