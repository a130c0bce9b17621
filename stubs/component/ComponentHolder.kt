// Stand-in for the device-activation SDK (component): the session of this process.
package component

import com.android.sdk.oun.infomation.InformationCenter
import logging.Logger

/** A session of the SDK: holds the activation code and sends what is pending. */
interface Session {
    fun flush()
    fun getCode(): Int
}

/** The session DeviceSync.activate opens; [flushCount] counts its flushes. */
class MemorySession(private val code: Int) : Session {
    @Volatile
    var flushCount = 0
        private set

    override fun flush() {
        flushCount++
        Logger.info("session flushed")
    }

    override fun getCode(): Int = code
}

object ComponentHolder {

    @Volatile
    private var session: Session? = null

    /**
     * The session of this process. None before activation; a device activated in an earlier
     * process gets a session that does not know its code yet (the invalid code).
     */
    fun getSession(): Session? {
        session?.let { return it }
        if (!InformationCenter.isActivated()) return null
        return MemorySession(InformationCenter.getInvalidCode()).also { session = it }
    }

    /** Replaces the session (DeviceSync.activate opens one; null drops it). */
    fun setSession(session: Session?) {
        this.session = session
    }
}
