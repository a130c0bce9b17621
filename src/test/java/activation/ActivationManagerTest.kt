/*
 * Robolectric tests of ActivationManager. Each test either relies on the activation that the
 * Application runs at start-up, or wipes the SDK prefs, the recorded events and the session with
 * fresh() and then activates by hand. Outcomes are read back through the InformationCenter udi and
 * qid, the stored sync code, the event strings EventCenter records, and the session's flush count
 * or code. The ConnectivityManager shadow turns the network off and on to drive the offline path.
 */
package activation

import android.content.Context
import android.net.ConnectivityManager
import com.android.sdk.oun.component.HLBaseApplication
import com.android.sdk.oun.events.EventCenter
import com.android.sdk.oun.infomation.InformationCenter
import com.android.sdk.oun.utils.SdkPrefs
import component.ComponentHolder
import component.MemorySession
import component.Session
import device.DeviceInfoCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore

@RunWith(RobolectricTestRunner::class)
class ActivationManagerTest {

    /**
     * A getter, so SdkPrefs.get() is evaluated on each use rather than once when the test instance
     * is built.
     */
    private val prefs get() = SdkPrefs.get()

    /** Back to a device the SDK has never seen, in a new process. */
    private fun fresh() {
        // commit writes synchronously, so the cleared state is in place before the next step reads
        // it.
        prefs.edit().clear().commit()
        EventCenter.clear()
        ComponentHolder.setSession(null)
    }

    private val cm get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun appStartActivatesFreshDeviceToUdiAndQid() {
        // The Application (fresh prefs in each test) handed over its callback and ran startAll().
        assertTrue(HLBaseApplication.getDeviceIdProvider() is DeviceInfoCallback)
        val udi = InformationCenter.getUdi()
        val qid = InformationCenter.getQid()
        assertTrue(udi.isNotEmpty() && qid.isNotEmpty() && InformationCenter.isReady())
        assertTrue(InformationCenter.isRemainReported())
        // The sync code stored in prefs and the one SettingsStore hands out must match.
        assertEquals(prefs.getString(SdkPrefs.KEY_SYNC_CODE, ""), SettingsStore.getSyncCode())
        // Activation reports the udi once, then the qid twice: first from empty to the new value,
        // then again with old and new equal.
        assertEquals(listOf("onUdiChanged($udi)", "onQidChanged(,$qid)", "onQidChanged($qid,$qid)"), EventCenter.events)
        // The session was flushed exactly once during activation.
        assertEquals(1, (ComponentHolder.getSession() as MemorySession).flushCount)

        // Already activated: activate() does nothing.
        EventCenter.clear()
        ActivationManager.activate()
        assertEquals(emptyList<String>(), EventCenter.events)
    }

    @Test
    fun getCachedCodeFallsBackToStoredCode() {
        fresh()
        assertEquals(-1, ActivationManager.getCachedCode()) // no session before activation
        ActivationManager.activate()
        ComponentHolder.setSession(MemorySession(9))
        // A live session's code takes precedence over the stored one.
        assertEquals(9, ActivationManager.getCachedCode())
        ComponentHolder.setSession(null) // a later process: the session holds the invalid marker
        // With no session, the code stored by the activation, 1, is returned.
        assertEquals(1, ActivationManager.getCachedCode())
        // A session whose calls throw still yields the stored 1; the exception does not escape
        // getCachedCode.
        ComponentHolder.setSession(object : Session {
            override fun flush() = throw IllegalStateException("flush")
            override fun getCode(): Int = throw IllegalStateException("code")
        })
        assertEquals(1, ActivationManager.getCachedCode())
        ActivationManager.flushPending() // swallows the session's failure
    }

    @Test
    fun updateQidReportsUdiAndQidChanges() {
        fresh()
        // Kept so that the same network can be restored once the offline steps are done.
        @Suppress("DEPRECATION") val network = cm.activeNetworkInfo
        // With no active network, the code under test sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        ActivationManager.activate() // offline: no udi, no qid
        assertEquals("" to "", InformationCenter.getUdi() to InformationCenter.getQid())
        ActivationManager.updateQid() // offline answer has no qid: dropped
        // Nothing is reported while both ids stay empty.
        assertEquals(emptyList<String>(), EventCenter.events)

        shadowOf(cm).setActiveNetworkInfo(network)
        ActivationManager.updateQid()
        val udi = InformationCenter.getUdi()
        val qid = InformationCenter.getQid()
        // Once online, updateQid reports the udi and the qid from empty, without the repeated qid
        // event seen at app start.
        assertEquals(listOf("onUdiChanged($udi)", "onQidChanged(,$qid)"), EventCenter.events)

        // Not activated but holding a qid: the udi change is reported, the qid change is not.
        fresh()
        // A stored qid on a device that was never activated.
        prefs.edit().putString(SdkPrefs.KEY_QID, "q1").commit()
        ActivationManager.updateQid()
        assertEquals(listOf("onUdiChanged(${InformationCenter.getUdi()})"), EventCenter.events)
    }
}
