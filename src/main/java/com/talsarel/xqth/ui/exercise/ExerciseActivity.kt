/*
 * Runs a pager of question pages whose ids sit in pageIds, and every new set of pages goes through
 * showPages. The mode comes from chapterEntity.exam: none means a plain chapter with a recite
 * toggle and a remembered position, an unfinished exam shows a running clock, and a finished one
 * shows its score and a wrong-only filter. Buttons reach the pages by broadcasting event codes 2
 * and 4, not by calling them.
 */
package com.talsarel.xqth.ui.exercise

import adapter.PagerFragmentAdapter
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ActivityExerciseBinding
import app.res.AppStrings
import app.res.Id
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.dialog.SelectQuestionDialog
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.DatabaseHolder
import com.talsarel.xqth.utils.EventReporter
import ext.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The exercise screen: one page per question of [chapterEntity]. A chapter's questions come from
 * the question database and the page shown is kept for the next visit; an exam's questions are
 * its `question_id`s. While an exam is taken each answer is saved and the next question follows,
 * with the elapsed time shown; a finished exam is reviewed with its result.
 */
class ExerciseActivity : BaseActivity() {

    /** The chapter, or the exam when its `exam` is set; the router sets it. */
    var chapterEntity: ChapterEntity? = null

    private lateinit var binding: ActivityExerciseBinding

    /** The question ids shown as pages: all, or only the wrongly answered ones of a reviewed exam. */
    private var pageIds: List<Int> = emptyList()

    /** Recite mode: every question shows its answer. */
    private var showAnswer = false

    /**
     * An elapsed-realtime mark, so the clock is unaffected by changes to the wall clock.
     */
    private var examStartTime = 0L

    /**
     * Redraws the clock and posts itself again a second later, so one run keeps it ticking until
     * onDestroy removes it. Example: 125000 ms elapsed gives 125 s, shown as 02:05.
     */
    private val examTimeTicker = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - examStartTime) / 1000
            binding.tvExamTime.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            binding.tvExamTime.postDelayed(this, 1000)
        }
    }

    /**
     * chapterEntity must already be set here, since the title, the mode views and the load read
     * it; the adapter is installed before loadQuestions hands it pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setTitle(chapterEntity?.name)
        initPager()
        initListeners()
        initModeViews()
        loadQuestions()
    }

    override fun onDestroy() {
        // Stops the self-reposting clock, which would otherwise keep posting to the view after the
        // screen is gone.
        binding.tvExamTime.removeCallbacks(examTimeTicker)
        super.onDestroy()
    }

    /** Recite mode: every question shows its answer. */
    fun isShowAnswer() = showAnswer

    /** An exam being taken: each answer is saved and the next question follows. */
    fun isDirectShowAnswer() = chapterEntity?.exam?.finished == false

    /** A finished exam under review: marks come from its saved answers. */
    fun isExamMode() = chapterEntity?.exam?.finished == true

    /** Shows the next question; on the last one nothing happens. */
    fun goToNextQuestion() {
        // Example: with 10 pages on item 9, next is 10, which fails the check, so the last page
        // stays.
        val next = binding.viewPager2.currentItem + 1
        if (next < pageIds.size) {
            binding.viewPager2.currentItem = next
        }
    }

    /** The confirm button shows only while the page on screen is a multi-choice question. */
    fun refreshConfirmButton() {
        // Null on an empty pager, giving the tag "fnull" that matches no fragment, so the button
        // hides.
        val pageId = pageIds.getOrNull(binding.viewPager2.currentItem)
        // FragmentStateAdapter tags each page "f" + its item id, here the question id.
        val page = supportFragmentManager.findFragmentByTag("f$pageId")
        // The pager page is a stub that holds the question fragment in its child container, and
        // the child manager is read only on a page that is added.
        val exercise = if (page?.isAdded == true) {
            page.childFragmentManager.findFragmentById(Id.container_exercise)
        } else {
            null
        }
        ViewUtils.setVisible(binding.btnConfirm, exercise is MultiChoiceExerciseFragment)
    }

    private fun initPager() {
        binding.viewPager2.adapter = object : PagerFragmentAdapter(this) {
            override fun getItemCount() = pageIds.size

            override fun createFragment(position: Int) =
                ExerciseStubFragment.create(pageIds[position], chapterEntity)

            // Question ids as item ids, so pages left out drop their fragments.
            override fun getItemId(position: Int) = pageIds[position].toLong()

            override fun containsItem(itemId: Long) = pageIds.any { it.toLong() == itemId }
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showIndex()
                refreshConfirmButton()
                val chapter = chapterEntity ?: return
                // Only plain chapters remember their position; an exam always reopens at its first
                // question.
                if (chapter.exam == null) {
                    AppPrefs.saveLastExercisePosition(chapter.id, position)
                }
            }
        })
    }

    private fun initListeners() {
        ViewUtils.setSafeClickListener(binding.tvIndex) {
            // The dialog gets the current index and the page count and returns the chosen index,
            // which is shown without animation.
            SelectQuestionDialog.show(this, binding.viewPager2.currentItem, pageIds.size) {
                binding.viewPager2.setCurrentItem(it, false)
            }
        }
        binding.btnPreQuestion.setOnClickListener {
            val previous = binding.viewPager2.currentItem - 1
            if (previous >= 0) {
                binding.viewPager2.currentItem = previous
            }
        }
        binding.btnNextQuestion.setOnClickListener { goToNextQuestion() }
        // Broadcast as code 4 to every subscribed page rather than handed to the current one.
        binding.btnConfirm.setOnClickListener { EventReporter.send(Event(4)) }
        binding.layoutAnswerMode.setOnClickListener {
            // Live pages follow the toggle through code 2; pages created later read isShowAnswer
            // when they bind.
            showAnswer = !showAnswer
            showAnswerMode()
            EventReporter.send(Event(2, showAnswer))
        }
        binding.btnOnlySeeError.setOnClickListener {
            // Keeps the ids of exam questions not answered right. The button hides itself, so the
            // filter stays for the rest of this screen, and with no wrong answers the pager is
            // left empty and shows 0/0.
            val wrongIds = chapterEntity?.exam?.questions?.filter { !it.is_right }?.map { it.question_id }
            ViewUtils.setVisible(binding.btnOnlySeeError, false)
            showPages(wrongIds ?: emptyList(), 0)
        }
    }

    private fun initModeViews() {
        val exam = chapterEntity?.exam
        // An exam has no recite mode; while taken it shows its time, once finished its result.
        ViewUtils.setVisible(binding.layoutAnswerMode, exam == null)
        ViewUtils.setVisible(binding.tvExamTime, isDirectShowAnswer())
        ViewUtils.setVisible(binding.tvExamResult, isExamMode())
        ViewUtils.setVisible(binding.btnOnlySeeError, isExamMode())
        ViewUtils.setVisible(binding.btnConfirm, false)
        if (isExamMode()) {
            val questions = exam?.questions ?: emptyList()
            // Example: 8 of 10 exam questions right gives the arguments 8 and 10.
            binding.tvExamResult.text =
                getString(AppStrings.exercise_exam_result, questions.count { it.is_right }, questions.size)
        }
        if (isDirectShowAnswer()) {
            examStartTime = SystemClock.elapsedRealtime()
            // The first run draws 00:00 at once and starts the per-second repost.
            examTimeTicker.run()
        }
        showAnswerMode()
    }

    /** The mode in use is drawn green, the other grey. */
    private fun showAnswerMode() {
        val on = Color.parseColor("#009875")
        val off = Color.parseColor("#999999")
        binding.btnAnswerMode.setTextColor(if (showAnswer) off else on)
        binding.btnQuestionMode.setTextColor(if (showAnswer) on else off)
    }

    private fun loadQuestions() {
        val chapter = chapterEntity
        val exam = chapter?.exam
        // No chapter, or an exam: the pages come at once from the exam's ids, or none, starting at
        // the first.
        if (chapter == null || exam != null) {
            showPages(exam?.questions?.map { it.question_id } ?: emptyList(), 0)
            return
        }
        // Runs in the activity's lifecycle scope, so the load is dropped if the screen is
        // destroyed; the query runs on the IO dispatcher and showPages back on the main thread.
        lifecycleScope.launch {
            // Without a database the chapter has no pages.
            val ids = withContext(Dispatchers.IO) {
                DatabaseHolder.database?.getQuestionDao()?.getQuestionIdsByChapter(chapter.id)
            } ?: emptyList()
            showPages(ids, AppPrefs.getLastExercisePosition(chapter.id))
        }
    }

    /** Shows [ids] as the pages, at [position] (kept within them). */
    private fun showPages(ids: List<Int>, position: Int) {
        pageIds = ids
        // Resets the adapter before moving, so the pager knows the new count and item ids.
        binding.viewPager2.adapter?.notifyDataSetChanged()
        // Example: position 15 with 10 ids becomes 9; with no ids the range is 0..0.
        binding.viewPager2.setCurrentItem(position.coerceIn(0, maxOf(ids.size - 1, 0)), false)
        // Called directly because onPageSelected does not fire when the item index stays the same,
        // as when the list is swapped while on item 0.
        showIndex()
        refreshConfirmButton()
    }

    /** "n/total", counted from 1. */
    private fun showIndex() {
        val size = pageIds.size
        // Example: item 2 of 10 pages shows 3/10.
        binding.tvIndex.text = if (size == 0) "0/0" else "${binding.viewPager2.currentItem + 1}/$size"
    }
}
