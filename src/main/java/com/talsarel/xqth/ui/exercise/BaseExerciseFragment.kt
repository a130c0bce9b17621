/*
 * Holds what every question page shares: the question and chapter from its arguments, a per-page
 * answered flag, and mode queries passed on to the hosting ExerciseActivity. Subclasses draw in
 * bindQuestion and score through setAnswered, saveAnswer and onAnswerChecked. Resuming asks the
 * activity to recheck its confirm button. Outside an ExerciseActivity every mode query answers
 * false and saving does nothing.
 */
package com.talsarel.xqth.ui.exercise

import com.talsarel.xqth.base.BaseFragment
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.entity.database.Question
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A page of [ExerciseActivity] showing one question, from the arguments "question" and
 * "chapterEntity". The modes are the activity's. Subclasses marked `@BindEventBus` get its events
 * in [onEvent]: code 2 (data: show the answer, Boolean) when the answer mode changes, code 4 when
 * a multi-choice answer is confirmed.
 */
abstract class BaseExerciseFragment : BaseFragment() {

    /**
     * Read from the arguments once, on first access; null when the page has no arguments or no
     * question in them.
     */
    val question: Question? by lazy { arguments?.getParcelable<Question>("question") }

    /** The question's id, 0 without a question. */
    val questionId: Int get() = question?.id ?: 0

    val chapter: ChapterEntity? by lazy { arguments?.getParcelable<ChapterEntity>("chapterEntity") }

    /**
     * Starts false on each new page instance and changes only through setAnswered, so canSubmit
     * relies on subclasses setting it after scoring.
     */
    private var answered = false

    /**
     * Null when the fragment is detached or hosted elsewhere, which is why the mode queries below
     * fall back to false.
     */
    private val exerciseActivity get() = activity as? ExerciseActivity

    override fun initView() {
        bindQuestion()
    }

    override fun onResume() {
        super.onResume()
        // The resumed page is the one on screen.
        refreshAnswerState()
    }

    /** Shows [question]; runs once the view exists. */
    abstract fun bindQuestion()

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: Event) {
    }

    /** Recite mode: every question shows its answer. */
    fun isShowAnswer() = exerciseActivity?.isShowAnswer() ?: false

    /** An exam being taken: an answer is saved and the next question follows. */
    fun isDirectShowAnswer() = exerciseActivity?.isDirectShowAnswer() ?: false

    /** A finished exam under review: marks come from the saved answers. */
    fun isExamMode() = exerciseActivity?.isExamMode() ?: false

    /** Whether this question has been answered (it is scored once). */
    fun isAnswered() = answered

    fun setAnswered(answered: Boolean) {
        this.answered = answered
    }

    /** A confirm is taken by the page on screen, outside recite mode, while it is unanswered. */
    fun canSubmit() = isResumed && !isShowAnswer() && !isAnswered()

    /** Saves the answer given to this question into the exam of the screen's chapter. */
    fun saveAnswer(answer: String, isRight: Boolean) {
        // Returns without change when there is no exam or the exam has no question with this id;
        // otherwise the matching exam question object is changed in place.
        val examQuestion = exerciseActivity?.chapterEntity?.exam?.questions
            ?.find { it.question_id == questionId } ?: return
        examQuestion.answer = answer
        examQuestion.is_right = isRight
    }

    /** Lets the screen show its confirm button for the page on screen. */
    fun refreshAnswerState() {
        exerciseActivity?.refreshConfirmButton()
    }

    /** Runs once a question has been scored. */
    open fun onAnswerChecked(isRight: Boolean) {
    }
}
