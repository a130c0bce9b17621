/*
 * Walks the new-user info screen through its two pickers against the API stub server. pick()
 * replays each outgoing request as a real activity, taps a row once the list has data, and feeds
 * the picker's result back. The test checks the city and subject shown, and that an empty result
 * changes nothing. It also checks that finishing the subject step marks the info complete, closes
 * the screen and starts the database download.
 */
package com.talsarel.xqth.ui.info

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.recyclerview.widget.RecyclerView
import app.res.Id
import com.talsarel.xqth.*
import com.talsarel.xqth.utils.AppPrefs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserInfoActivityTest {

    /** Starts the picker [from] asked for, taps row [row] of its [list], then [then], and hands the result back. */
    private fun pick(from: Activity, list: Int, row: Int, then: (Activity) -> Unit = {}): Intent {
        val request = shadowOf(from).nextStartedActivityForResult.intent
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request)
            .setup().get()
        val rv = picker.findViewById<RecyclerView>(list)!!
        // The first request of a test can take a while.
        for (i in 1..250) if (rv.adapter!!.itemCount == 0) idle(1)
        // The list is measured and laid out by hand at a fixed size so the tapped row has a view
        // holder.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(2000, EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        then(picker)
        // The picker's result code and intent, whatever they are, are delivered as the reply to
        // the original request.
        shadowOf(from).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle(2)
        return request
    }

    @Test
    fun pickCityAndSubject() {
        val server = startApi()
        val activity = Robolectric.buildActivity(NewUserInfoActivity::class.java).setup().get()
        activity.findViewById<View>(Id.layout_select_address)!!.performClick()
        val cityRequest = pick(activity, Id.recycler_view, 1)
        assertEquals(listOf("北京", "请选择报考科目"), texts(activity.window.decorView))
        // A result without an entity changes nothing.
        shadowOf(activity).receiveResult(cityRequest, Activity.RESULT_OK, Intent())
        assertEquals("北京", texts(activity.window.decorView)[0])
        // The city alone does not complete the info: the screen stays open and the flag is unset.
        assertFalse(activity.isFinishing || AppPrefs.isNewUserInfoCompleted())

        activity.findViewById<View>(Id.layout_select_subject)!!.performClick()
        // The subject picker needs its confirm button pressed after the row tap before it sets a
        // result.
        val subjectRequest = pick(activity, Id.rv_sub_subject, 1) { it.findViewById<View>(Id.btn_sure)!!.performClick() }
        assertEquals(listOf("北京", "保教知识与能力"), texts(activity.window.decorView))
        assertTrue(AppPrefs.isNewUserInfoCompleted() && activity.isFinishing)
        // The subject picker is opened without reselect, and the download screen is the last one
        // started.
        assertEquals(listOf("city.SelectCityActivity", "subject.SelectSubjectActivity", false, "download.DownloadDbActivity"),
            listOf(cityRequest.component!!.className.substringAfter("info."), subjectRequest.component!!.className.substringAfter("info."),
                subjectRequest.getBooleanExtra("isReselect", true),
                shadowOf(activity).nextStartedActivity.component!!.className.substringAfter("info.")))
        server.stop()
    }
}
