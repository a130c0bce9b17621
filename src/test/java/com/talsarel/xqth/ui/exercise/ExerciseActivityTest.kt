/*
 * Exercises the question screen under Robolectric. Each test seeds a four-question database over
 * two chapters and opens the screen through AppRouter.openExercise from a plain host activity.
 * Results are read back through view bindings. Helpers turn the screen into comparable strings:
 * the index label, the current page's fragment, and one character per option circle. Each test is
 * then a run of taps and clicks, each followed by idle(), and then assertions. Progress saved in
 * AppPrefs carries between opens within a test, so a reopened chapter lands on the last question
 * shown and done counts keep growing.
 */
package com.talsarel.xqth.ui.exercise

import android.app.Activity
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityExerciseBinding
import app.databinding.FragmentExerciseBinding
import app.databinding.ItemExerciseOptionBinding
import app.databinding.SelectQuestionBinding
import app.res.Id
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.ExamEntity
import com.talsarel.xqth.entity.ExamQuestionEntity
import com.talsarel.xqth.idle
import com.talsarel.xqth.texts
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.AppRouter
import com.talsarel.xqth.utils.RoundedBackgroundSpan
import com.talsarel.xqth.writeQuestionDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExerciseActivityTest {

    /**
     * Every controller made by open() is collected here, reopened ones included, so close() can
     * pause, stop and destroy each of them after the test.
     */
    private val opened = mutableListOf<ActivityController<ExerciseActivity>>()

    /**
     * Runs before every test, so each test starts from the same rows. Chapter 1 holds types 1, 2
     * and 4, which get the single-choice, multi-choice and text pages. Chapter 2 holds a single
     * type 3 question. Question 3 has no options. The option JSON keys are not in letter order.
     */
    @Before
    fun writeDb() {
        // id, chapter, type, question, options, answer, explain
        writeQuestionDb(RuntimeEnvironment.getApplication(), mapOf(1 to "C1", 2 to "C2"), listOf(
            arrayOf(1, 1, 1, "<b>Q1</b>", """{"C":"c1","A":"a1","B":"b1"}""", "AB", "E1"),
            arrayOf(2, 1, 2, "Q2", """{"B":"b2","A":"a2","C":"c2"}""", "AC", "E2"),
            arrayOf(3, 1, 4, "Q3", null, "T3", "E3"),
            arrayOf(4, 2, 3, "Q4", """{"A":"yes","B":"no"}""", "B", "E4"),
        ))
    }

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /** The screen as `AppRouter.openExercise` starts it. */
    private fun open(chapter: ChapterEntity): ExerciseActivity {
        // The plain Activity acts as the caller, so the Intent that openExercise builds can be
        // taken from its shadow and replayed into a real ExerciseActivity controller.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppRouter.openExercise(host, chapter)
        val controller = Robolectric.buildActivity(ExerciseActivity::class.java, shadowOf(host).nextStartedActivity)
        opened += controller
        // setup() brings the screen to resumed, and idle() then drains pending main-looper work so
        // the first page is in place when open() returns.
        return controller.setup().get().also { idle() }
    }

    /**
     * The first child of android.R.id.content is the activity's root layout, so binding it gives
     * typed access to the screen's views.
     */
    private val ExerciseActivity.b
        get() = ActivityExerciseBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

    /**
     * A label such as "2/3": the 1-based position over the number of questions being shown.
     */
    private val ExerciseActivity.index get() = b.tvIndex.text.toString()

    /** The exercise fragment of the page on screen. */
    private val ExerciseActivity.page: Fragment
        get() = supportFragmentManager.fragments.filterIsInstance<ExerciseStubFragment>().single { it.isResumed }
            .childFragmentManager.findFragmentById(Id.container_exercise)!!

    /**
     * Binds the fragment's current view on each call, so it always reflects what the page shows
     * now.
     */
    private fun Fragment.v() = FragmentExerciseBinding.bind(requireView())

    /**
     * Position 0 is option A, as the sorted option lists below show. Idling after the click lets
     * marks, answers and the index update before they are read.
     */
    private fun tap(f: Fragment, option: Int) {
        f.v().recyclerView.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        idle()
    }

    /** Each option's circle: 1 right, 2 wrong, 3 right but missed, p picked, - plain. */
    private fun marks(f: Fragment): String {
        val rv = f.v().recyclerView
        // Walks laid-out children rather than adapter positions, so a two-option question gives a
        // two-character string such as "-1".
        return (0 until rv.childCount).joinToString("") {
            val circle = ItemExerciseOptionBinding.bind(rv.getChildAt(it)).tvOptionIndex.background as GradientDrawable
            // Only the circle's fill colour decides the mark. Any colour outside the table reads
            // as "-".
            when (circle.color!!.defaultColor) {
                0xFF02A137.toInt() -> "1"
                0xFFFF4343.toInt() -> "2"
                0xFF82FFAD.toInt() -> "3"
                0xFF3461FF.toInt() -> "p"
                else -> "-"
            }
        }
    }

    /**
     * Clicks the view, then drains the looper so the screen has reacted before the next assertion.
     */
    private fun click(v: View) {
        v.performClick()
        idle()
    }

    @Test
    fun chapterPagesNavigateAndReopenWhereLeft() {
        val a = open(ChapterEntity(1, "C1"))
        assertEquals(listOf("C1"), texts(a.b.titleBar))
        assertEquals("1/3", a.index)
        assertEquals(View.GONE, a.b.btnConfirm.visibility)
        // Going back from the first question leaves the index at 1/3; it does not wrap around.
        click(a.b.btnPreQuestion)
        assertEquals("1/3", a.index)
        click(a.b.btnNextQuestion)
        assertEquals("2/3", a.index)
        assertEquals(View.VISIBLE, a.b.btnConfirm.visibility)
        click(a.b.btnNextQuestion)
        // Two nexts from 2/3 stop at 3/3, so the last page does not wrap either.
        click(a.b.btnNextQuestion)
        assertEquals("3/3", a.index)
        click(a.b.btnPreQuestion)
        // A new screen for the same chapter opens at 2/3, the page shown when the first screen was
        // left. So the position outlives the screen.
        assertEquals("2/3", open(ChapterEntity(1, "C1")).index)
    }

    @Test
    fun selectQuestionDialogJumpsAndCloses() {
        val a = open(ChapterEntity(1, "C1"))
        // A lambda rather than a value, so each call looks the dialog up again, and null means it
        // has been dismissed.
        val dialog = { a.supportFragmentManager.findFragmentByTag("SelectQuestionDialog") as DialogFragment? }
        click(a.b.tvIndex)
        var grid = SelectQuestionBinding.bind(dialog()!!.requireView()).recyclerView
        // The picker grid has five columns and one numbered cell per question. Only the current
        // question's cell is selected.
        assertEquals(5, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("1", "2", "3"), texts(grid))
        assertEquals(listOf(true, false, false), (0..2).map { grid.getChildAt(it).isSelected })
        // Clicking the third cell jumps to question 3 and dismisses the dialog in the same step.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals("3/3", a.index)
        assertNull(dialog())
        // The system clock is moved 600 ms ahead so the next tap on the index comes well after the
        // earlier click.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        click(a.b.tvIndex)
        grid = SelectQuestionBinding.bind(dialog()!!.requireView()).recyclerView
        // The reopened grid highlights the third cell, so the selection follows the current
        // question.
        assertEquals(listOf(false, false, true), (0..2).map { grid.getChildAt(it).isSelected })
        click(SelectQuestionBinding.bind(dialog()!!.requireView()).ivClose)
        assertNull(dialog())
    }

    @Test
    fun stubShowsThePageOfTheQuestionType() {
        val a = open(ChapterEntity(1, "C1"))
        // Records each page's fragment class, then moves on. The stub page hosts a child fragment
        // chosen by the question's type.
        val types = (1..3).map { a.page.javaClass.also { click(a.b.btnNextQuestion) } }
        assertEquals(listOf(SingleChoiceExerciseFragment::class.java, MultiChoiceExerciseFragment::class.java,
            TextExerciseFragment::class.java), types)
        // Chapter 2's only question has type 3, and it also gets the single-choice page.
        assertEquals(SingleChoiceExerciseFragment::class.java, open(ChapterEntity(2, "C2")).page.javaClass)
    }

    @Test
    fun singleChoiceScoresOnceAndMovesOnWhenRight() {
        val a = open(ChapterEntity(1, "C1"))
        val f = a.page
        // A type prefix comes before the rendered HTML, so "<b>Q1</b>" reads as Q1. The options
        // come out sorted by letter even though the JSON lists C first.
        assertEquals(listOf("单选题Q1", "A", "a1", "B", "b1", "C", "c1"), texts(f.requireView()))
        tap(f, 2)
        // Tapping C, which is wrong, marks A and B as right and C as wrong, and reveals the answer
        // and explanation lines.
        assertEquals("112", marks(f))
        assertEquals(listOf("答案 AB", "解析", "E1"), texts(f.requireView()).takeLast(3))
        // A second tap after a wrong answer changes nothing: the index stays at 1/3 and the done
        // count stays at 1.
        tap(f, 0)
        assertEquals("1/3", a.index)
        assertEquals(1, AppPrefs.getDoneQuestionCount())
        // "A" is right for the answer "AB" (contains); every right option is marked.
        val again = open(ChapterEntity(1, "C1"))
        val g = again.page
        tap(g, 0)
        assertEquals("11-", marks(g))
        // A right pick moves straight on to the next question and adds to the done count, unlike
        // the wrong pick above.
        assertEquals("2/3", again.index)
        assertEquals(2, AppPrefs.getDoneQuestionCount())
    }

    @Test
    fun multiChoiceNeedsTwoPicksAndTheExactAnswer() {
        val a = open(ChapterEntity(1, "C1"))
        click(a.b.btnNextQuestion)
        val f = a.page
        tap(f, 0)
        // A single tap only marks the option as picked. Nothing is scored until confirm.
        assertEquals("p--", marks(f))
        click(a.b.btnConfirm)
        // Confirming with fewer than two picks shows a toast and leaves the picks untouched.
        assertEquals("请至少选择两个答案", ShadowToast.getTextOfLatestToast())
        assertEquals("p--", marks(f))
        tap(f, 2)
        // Tapping C a second time toggles it off, so afterwards only A and B are picked.
        tap(f, 2)
        tap(f, 1)
        assertEquals("pp-", marks(f))
        click(a.b.btnConfirm)
        // The picks A and B are judged against AC: A right, B wrong, C right but missed.
        assertEquals("123", marks(f))
        // A wrong confirm keeps the index at 2/3; the reopened screen below shows that an exact
        // match moves on.
        assertEquals("2/3", a.index)
        assertEquals(listOf("答案 AC", "解析", "E2"), texts(f.requireView()).takeLast(3))
        val again = open(ChapterEntity(1, "C1"))
        val g = again.page
        tap(g, 2)
        tap(g, 0)
        click(again.b.btnConfirm)
        // Picking C and then A still matches AC, so the pick order does not matter. B stays plain
        // and the screen advances to 3/3.
        assertEquals("1-1", marks(g))
        assertEquals("3/3", again.index)
    }

    @Test
    fun textPageShowsItsAnswerInReciteMode() {
        val a = open(ChapterEntity(1, "C1"))
        click(a.b.btnNextQuestion)
        click(a.b.btnNextQuestion)
        val f = a.page
        // A text question shows only the question until recite mode is switched on, which adds the
        // answer and explanation lines.
        assertEquals(listOf("Q3"), texts(f.requireView()))
        click(a.b.layoutAnswerMode)
        assertEquals(listOf("Q3", "答案 T3", "解析", "E3"), texts(f.requireView()))
    }

    @Test
    fun reciteModeMarksTheAnswerAndLeavingItClearsAll() {
        val a = open(ChapterEntity(1, "C1"))
        val s = a.page
        tap(s, 2)
        // Turning recite mode on replaces the wrong-pick marks with the answer's own: A and B
        // right, C plain.
        click(a.b.layoutAnswerMode)
        assertEquals("11-", marks(s))
        // Taps made in recite mode leave the marks unchanged.
        tap(s, 2)
        assertEquals("11-", marks(s))
        click(a.b.layoutAnswerMode)
        // Leaving recite mode clears every mark and hides the answer, including the marks from the
        // tap made before it was switched on.
        assertEquals("---", marks(s))
        assertEquals(View.GONE, s.v().answer.visibility)
        // The answer is scored again once recite mode is left.
        tap(s, 0)
        assertEquals("2/3", a.index)
        val m = a.page
        tap(m, 1)
        click(a.b.layoutAnswerMode)
        // On the multi-choice page the pick of B gives way to the answer AC while recite mode is
        // on.
        assertEquals("1-1", marks(m))
        click(a.b.layoutAnswerMode)
        assertEquals("---", marks(m))
    }

    @Test
    fun examTakenSavesEachAnswerAndMovesOn() {
        // The exam has id 7 and covers questions 1 and 2. The false flag gives the taking mode
        // tested here, and the true flag in the next test gives the review mode.
        val exam = ExamEntity(7, false, mutableListOf(ExamQuestionEntity(1), ExamQuestionEntity(2)))
        val a = open(ChapterEntity(0, "Exam", exam))
        // In exam mode the recite switch is hidden and a timer starts at 00:00.
        assertEquals(View.GONE, a.b.layoutAnswerMode.visibility)
        assertEquals("00:00", a.b.tvExamTime.text.toString())
        // Idling the main looper for 61 seconds moves the timer to 01:01, with minutes and seconds
        // each padded to two digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("01:01", a.b.tvExamTime.text.toString())
        val s = a.page
        tap(s, 1)
        // "B" is right for "AB"; only the tapped option is marked, and not drawn.
        assertEquals(listOf(null, 1, null), (s as SingleChoiceExerciseFragment).adapter.items.map { it.correct })
        assertEquals("---", marks(s))
        // The single-choice pick moves straight on to the next question, although nothing is drawn
        // as right or wrong.
        assertEquals("2/2", a.index)
        val m = a.page
        tap(m, 0)
        tap(m, 1)
        click(a.b.btnConfirm)
        // After confirm, the multi-choice picks are still drawn as plain picks, not as scored
        // marks.
        assertEquals("pp-", marks(m))
        // Each answer and its correctness is written back into the exam held by the activity. B is
        // right for AB, and AB is wrong for AC.
        val saved = a.chapterEntity!!.exam!!.questions!!.map { "${it.answer} ${it.is_right}" }
        assertEquals(listOf("B true", "AB false"), saved)
    }

    @Test
    fun finishedExamShowsResultMarksAndOnlyErrors() {
        // Each question carries the answer given and whether it was right, so one question of
        // three was answered right.
        val exam = ExamEntity(7, true, mutableListOf(
            ExamQuestionEntity(1, "C", false), ExamQuestionEntity(2, "AB", false), ExamQuestionEntity(4, "B", true)))
        val a = open(ChapterEntity(0, "Exam", exam))
        // The result line counts right answers over all questions, and the timer is hidden.
        assertEquals("答对 1/3", a.b.tvExamResult.text.toString())
        assertEquals(View.GONE, a.b.tvExamTime.visibility)
        assertEquals("1/3", a.index)
        // The marks replay the saved answer. C against AB gives right, right, wrong. AB against AC
        // then gives right, wrong, missed. The two-option question shows only B as right.
        assertEquals("112", marks(a.page))
        click(a.b.btnNextQuestion)
        assertEquals("123", marks(a.page))
        click(a.b.btnNextQuestion)
        assertEquals("-1", marks(a.page))
        // Showing errors only keeps the two wrong questions, restarts at 1/2 and hides its own
        // button.
        click(a.b.btnOnlySeeError)
        assertEquals("1/2", a.index)
        assertEquals(View.GONE, a.b.btnOnlySeeError.visibility)
        click(a.b.btnNextQuestion)
        click(a.b.btnNextQuestion)
        // Two nexts from 1/2 stop at 2/2, so the filtered list does not wrap.
        assertEquals("2/2", a.index)
    }

    @Test
    fun badgeIsItsTextPlusTwiceThePadding() {
        val span = RoundedBackgroundSpan(30, paddingX = 7)
        val text = Paint().apply { textSize = 30f }.measureText("单选题").toInt()
        // Only characters 1 to 4 are measured, so the leading "x" is ignored. The width is the
        // text at the span's own 30 px size plus 7 on each side, whatever size the Paint passed in
        // has.
        assertEquals(text + 14, span.getSize(Paint(), "x单选题", 1, 4, null))
    }
}
