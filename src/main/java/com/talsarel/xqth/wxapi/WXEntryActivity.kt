/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to an IWXAPI
 * created with this activity as handler. onResp forwards a successful auth code to EventReporter
 * as an Event with type 1, then closes the activity.
 */
package com.talsarel.xqth.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.utils.EventReporter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(),IWXAPIEventHandler {
    lateinit var api:IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "", false)
        try {
            // Failures while handling the first intent are printed and swallowed, so the activity
            // is still created.
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // setIntent comes first so getIntent returns the newest intent. Unlike onCreate, this
        // handleIntent call has no try block.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            return
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only OK responses are cast to SendAuth.Resp and forwarded; error and cancel codes
            // just close the activity.
            val code = (resp as SendAuth.Resp).code
            EventReporter.send(Event(1, code))
        }
        // Every non-null response finishes the activity, while a null response returns early and
        // leaves it open.
        finish()
    }
}
