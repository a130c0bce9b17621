/*
 * Tests that WXEntryActivity, started with an auth response Intent, finishes in every case and
 * posts an Event only for a successful response, with code 1 and the auth code. wxIntent builds
 * the Intent the way the SDK sends it: the response's own extras plus token, content, SDK version,
 * package and a checksum over content, version and package. Receiver collects the Events posted on
 * the default EventBus while it is registered.
 */
package com.talsarel.xqth.wxapi

import android.content.Intent
import android.os.Bundle
import com.talsarel.xqth.entity.Event
import com.tencent.mm.opensdk.channel.a.a as Checksum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    class Receiver {
        val events = mutableListOf<Event>()

        @Subscribe
        fun on(event: Event) {
            events.add(event)
        }
    }

    /** The intent WeChat sends back, with the extras and checksum of the SDK's MMessageActV2.send. */
    private fun wxIntent(resp: BaseResp): Intent {
        // content and pkg go both into the extras and into the checksum, so the two must match.
        val content = "x"
        val pkg = "com.tencent.mm"
        val extras = Bundle()
        resp.toBundle(extras) // also sets the command type (_wxapi_command_type) from the response
        return Intent().putExtras(extras)
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
            .putExtra(ConstantsAPI.CONTENT, content)
            .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
            .putExtra(ConstantsAPI.APP_PACKAGE, pkg)
            .putExtra(ConstantsAPI.CHECK_SUM, Checksum.a(content, Build.SDK_INT, pkg))
    }

    @Test
    fun authResponsePostsCodeAndCloses() {
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            val ok = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "abc" }
            val okScreen = Robolectric.buildActivity(WXEntryActivity::class.java, wxIntent(ok)).setup().get()
            val denied = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }
            val deniedScreen = Robolectric.buildActivity(WXEntryActivity::class.java, wxIntent(denied)).setup().get()

            // Only the successful response produced an Event; the denied one posted nothing.
            assertEquals(listOf(1 to "abc"), receiver.events.map { it.code to it.data })
            assertTrue(okScreen.isFinishing && deniedScreen.isFinishing)
        } finally {
            // Unregistered in finally, so a failing assert does not leave this receiver on the
            // shared default bus.
            EventBus.getDefault().unregister(receiver)
        }
    }
}
