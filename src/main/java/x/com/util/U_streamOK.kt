/*
 * Turns an object into Base64 text with Java serialization, and turns that text back into the
 * object. The object graph must be Serializable, and the reader gets Any? to cast.
 */
package x.com.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object U_streamOK {
  fun objectToStream(data: Any?): String {
    val bytes = ByteArrayOutputStream()
    // use closes the stream, which flushes its buffered bytes before toByteArray reads them.
    ObjectOutputStream(bytes).use { it.writeObject(data) }
    return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
  }

  fun streamToObject(text: String): Any? =
    ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
}
