/*
 * Robolectric tests of AppRouter's routes through LRouter: which screen each open call starts, the
 * extras it carries, how those extras are injected into the started screen, result launchers and
 * unknown paths. A NewsDetailActivity is the host context, and started() takes the next Intent the
 * host started from Robolectric's shadow, so each open call must be followed by exactly one read.
 * The interceptor check reads LRouter's private list by reflection, so it depends on that field's
 * name.
 */
package com.talsarel.xqth.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.aleyn.router.LRouter
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.SuggestEntity
import com.talsarel.xqth.ui.exercise.ExerciseActivity
import com.talsarel.xqth.ui.info.city.SelectCityActivity
import com.talsarel.xqth.ui.info.subject.SelectSubjectActivity
import com.talsarel.xqth.ui.news.NewsDetailActivity
import com.talsarel.xqth.ui.resource.view.PdfActivity
import com.talsarel.xqth.ui.suggest.SuggestActivity
import com.talsarel.xqth.ui.suggest.SuggestDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRouterTest {

    /**
     * Built when the test instance is created; JUnit 4 creates a new instance for each test, so
     * every test gets its own host.
     */
    private val host = Robolectric.buildActivity(NewsDetailActivity::class.java).setup().get()

    /**
     * Takes the Intent off the shadow's queue. If nothing was started, the null fails at this
     * non-null return type.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun appRegistersItsInterceptorOnce() {
        val interceptors = LRouter::class.java.getDeclaredField("interceptors").apply { isAccessible = true }.get(null)
        // Exactly one interceptor is expected, so any second registration fails this check.
        assertEquals(1, (interceptors as List<*>).size)
    }

    @Test
    fun eachRouteKindStartsItsScreenWithItsExtras() {
        AppRouter.openNewsDetail(host, 7)
        started().let {
            assertEquals(NewsDetailActivity::class.java.name, it.component!!.className)
            assertEquals(7, it.getIntExtra("id", 0))
        }
        AppRouter.openSuggestion(host, true)
        // openSuggestion passes its flag as the isPublish extra.
        assertEquals(true, started().getBooleanExtra("isPublish", false))
        AppRouter.openPdf(host, "title", "https://static.example/a.pdf")
        started().let {
            assertEquals(PdfActivity::class.java.name, it.component!!.className)
            assertEquals("https://static.example/a.pdf", it.getStringExtra("url"))
        }
        AppRouter.openExercise(host, ChapterEntity(3, "第一章"))
        started().let {
            assertEquals(ExerciseActivity::class.java.name, it.component!!.className)
            assertEquals("第一章", it.getParcelableExtra<ChapterEntity>("chapterEntity")!!.name)
        }
        // A started screen gets its extras in its public vars.
        AppRouter.openSuggestionDetail(host, SuggestEntity(5, "建议"))
        // Running only create() already fills entity from the Intent's extras.
        val detail = Robolectric.buildActivity(SuggestDetailActivity::class.java, started()).create().get()
        assertEquals(5, detail.entity!!.id)
        AppRouter.openSuggestion(host, false)
        assertEquals(false, Robolectric.buildActivity(SuggestActivity::class.java, started()).create().get().isPublish)
    }

    @Test
    fun aLauncherStartedRouteGetsItsResultBack() {
        var result: ActivityResult? = null
        // Registered on the host's own registry with the plain StartActivityForResult contract;
        // the callback keeps the result for the asserts.
        val launcher = host.activityResultRegistry.register("city", ActivityResultContracts.StartActivityForResult()) { result = it }
        AppRouter.openSelectCity(host, launcher)
        val forResult = shadowOf(host).nextStartedActivityForResult
        assertEquals(SelectCityActivity::class.java.name, forResult.intent.component!!.className)
        val data = Intent().putExtra("entity", "x")
        // Delivers the result to the host as the answer to the launched Intent; the registry
        // passes it to the launcher's callback with the same data object, as assertSame checks.
        shadowOf(host).receiveResult(forResult.intent, Activity.RESULT_OK, data)
        assertEquals(Activity.RESULT_OK, result!!.resultCode)
        assertSame(data, result!!.data)
    }

    @Test
    fun isReselectIsInjectedIntoTheStartedScreen() {
        val launcher = host.activityResultRegistry.register("subject", ActivityResultContracts.StartActivityForResult()) { }
        // Both values are tried, so a screen that always kept one fixed value would fail on the
        // other.
        for (isReselect in listOf(true, false)) {
            AppRouter.openSelectSubject(host, launcher, isReselect)
            val intent = shadowOf(host).nextStartedActivityForResult.intent
            val screen = Robolectric.buildActivity(SelectSubjectActivity::class.java, intent).create().get()
            assertEquals(isReselect, screen.isReselect)
        }
    }

    @Test
    fun anUnknownPathStartsNothing() {
        // A path missing from the route table starts nothing and throws nothing.
        LRouter.build("/app/nothing").navigation(host)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
