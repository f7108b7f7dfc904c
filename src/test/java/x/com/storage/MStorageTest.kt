/*
 * Exercises MStorage end to end. Writes before init are dropped with a logged message, and reads
 * give the default. Values survive a second init, and null or unknown keys read as the default.
 * remove drops one key and clear drops all, and a storage object set before init is kept.
 */
package x.com.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MStorageTest {
  @Test
  fun storesReadsRemovesAndClears() {
    MStorage.setParam("int", 1)
    assertEquals(0, MStorage.getParam("int", 0))
    assertEquals("请先初始化", ShadowLog.getLogsForTag("ViseLog").last().msg)

    val context = RuntimeEnvironment.getApplication()
    MStorage.init(context)
    MStorage.setParam("int", 7)
    MStorage.setParam("text", "abc")
    MStorage.setParam("list", listOf(1, 2))
    MStorage.setParam("null", null)
    // Re-initialising with the same context must keep what was already written.
    MStorage.init(context)
    assertEquals(7, MStorage.getParam("int", 0))
    assertEquals("abc", MStorage.getParam("text", ""))
    assertEquals(listOf(1, 2), MStorage.getParam("list", emptyList<Int>()))
    assertEquals("default", MStorage.getParam("null", "default"))
    assertEquals("default", MStorage.getParam("never", "default"))

    MStorage.remove("int")
    assertEquals(0, MStorage.getParam("int", 0))
    assertEquals("abc", MStorage.getParam("text", ""))
    MStorage.clear()
    assertEquals("", MStorage.getParam("text", ""))

    // Delegates every IStorage call to Usp, giving a distinct instance to compare by identity.
    val custom = object : IStorage by Usp {}
    MStorage.storage = custom
    MStorage.init(context)
    assertSame(custom, MStorage.storage)
  }
}
