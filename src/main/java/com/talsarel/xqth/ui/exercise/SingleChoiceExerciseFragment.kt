/*
 * Shows one single-choice question and grades a tap on one of its options. bindQuestion draws the
 * title with a type badge, parses the options JSON into a sorted list for the adapter, and fills
 * the answer and explanation views. A tap goes through onItemClick, which calls checkAnswer to
 * grade it by setting each item's correct marker, then advances, saves or reveals the explanation.
 * setShowAnswer and the event with code 2 reveal or clear the markers, while exam mode keeps the
 * ones bindQuestion computed. binding is assigned in onCreateView, and every method that touches
 * views depends on that having run first.
 */
package com.talsarel.xqth.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.entity.ExerciseItemEntity
import com.talsarel.xqth.entity.database.Question
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.ExerciseTypeHelper
import com.talsarel.xqth.utils.RichTextUtils
import com.talsarel.xqth.utils.RoundedBackgroundSpan
import com.talsarel.xqth.utils.TextSpanBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.databinding.FragmentExerciseBinding
import app.res.AppStrings
import ext.DimenUtils
import ext.LogUtils
import ext.ViewUtils
import annotations.BindEventBus

@BindEventBus
class SingleChoiceExerciseFragment : BaseExerciseFragment() {

    lateinit var binding: FragmentExerciseBinding
    /**
     * Created with the fragment rather than the view. Each item's correct field is the marker used
     * throughout: 1 for a right option, 2 for a wrong pick, and null for no mark.
     */
    val adapter = ExerciseOptionAdapter()

    private fun setItemClickListener() {
        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun initPlaceholder() {
    }

    private fun setAnswerVisible(visible: Boolean) {
        ViewUtils.setVisible(binding.answer, visible)
        ViewUtils.setVisible(binding.titleExplain, visible)
        ViewUtils.setVisible(binding.explainLayout, visible)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are ignored while answers are revealed or after one pick, so a question is graded
        // once until the code-2 event calls setAnswered(false).
        if (isShowAnswer()) return
        if (isAnswered()) {
            return
        }
        val (userAnswer, isCorrect) = checkAnswer(position)
        setAnswered(true)
        // 直接显示结果模式：跳到下一题并记录答案；否则答错时显示答案解析
        // Direct mode always advances and saves. Otherwise only a correct answer advances, and a
        // wrong one stays here with the explanation shown.
        if (isDirectShowAnswer()) {
            (requireActivity() as? ExerciseActivity)?.goToNextQuestion()
            // Only this branch saves the answer. In the other branch the pick is graded and shown,
            // but nothing is stored here.
            saveAnswer(userAnswer, isCorrect)
        } else {
            if (isCorrect) {
                (requireActivity() as? ExerciseActivity)?.goToNextQuestion()
            } else {
                setAnswerVisible(true)
            }
        }
        onAnswerChecked(isCorrect)
        // Runs for every graded tap, right or wrong, in both modes.
        AppPrefs.addDoneQuestion(questionId)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    private fun buildAnswerSpan(question: Question, spanBuilder: TextSpanBuilder) {
        spanBuilder.appendText(AppStrings.answer)
        spanBuilder.appendSpace(DimenUtils.dpToPx(10))
        // A null answer becomes an empty green string after the label and spacing.
        spanBuilder.appendColorText(question.answer ?: "", Color.parseColor("#16D229"))
    }

    override fun bindQuestion() {
        val question = this.question ?: return
        val typeResId = ExerciseTypeHelper.getTypeNameRes(question.type)
        val typeText = SpannableString(getString(typeResId))
        val doneBgSpan = RoundedBackgroundSpan(
            textSize = DimenUtils.dpToPx(12),
            bgColor = Color.parseColor("#6602A137"),
            textColor = Color.WHITE
        )
        // The span covers the whole type name, so it draws as one rounded tag placed before the
        // question text.
        typeText.setSpan(doneBgSpan, 0, typeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 显示题目，支持富文本
        val titleText = RichTextUtils.parseRichText(requireContext(), question.question ?: "", typeText)
        binding.titleLayout.setData(titleText)
        // 处理选项
        val options = question.options
        if (!options.isNullOrEmpty()) {
            // options must be a JSON object that maps option keys to their texts. A malformed
            // string makes Gson throw here.
            val optionMap: Map<String, String> = Gson().fromJson(question.options, object : TypeToken<Map<String, String>>() {}.type)
            // Sorting by key puts the options in key order, for example A, B, C, whatever their
            // order in the JSON.
            val optionList = optionMap.map { (key, value) -> ExerciseItemEntity(key, value) }.sortedBy { it.index }
            adapter.submitList(optionList)

            if (isExamMode()) {
                val chapterEntity = chapter
                // The earlier exam answer is found by questionId. With no match, userAnswer is
                // empty and no option gets marked wrong.
                val examQuestion = chapterEntity?.exam?.questions?.find { it.question_id == questionId }
                val userAnswer = examQuestion?.answer ?: ""
                val correctAnswer = question.answer ?: ""
                adapter.items.forEach {
                    val optionIndex = it.index
                    if (!optionIndex.isNullOrEmpty()) {
                        // A correct option wins over a chosen one, so an option that is both gets
                        // 1. The test is a substring check, so an answer of "AC" marks both A and
                        // C.
                        if (correctAnswer.contains(optionIndex)) {
                            it.correct = 1
                        } else if (userAnswer.contains(optionIndex)) {
                            it.correct = 2
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        ViewUtils.textSpan(binding.answer) {
            buildAnswerSpan(question, this)
        }

        // 处理解析，支持富文本
        val explainText = RichTextUtils.parseRichText(requireContext(), question.explain ?: "")
        binding.explainLayout.setData(explainText)

        val showAnswer = isShowAnswer()
        // Runs last so that the visibility and markers match the current mode after the new list
        // has been submitted.
        setShowAnswer(showAnswer)
    }

    fun checkAnswer(position: Int): Pair<String, Boolean> {
        LogUtils.log("handleAnswer position:${position}")
        // A missing item, question or answer returns an empty answer and false, and no item is
        // marked.
        val item = adapter.getItem(position) ?: return Pair("", false)
        val question = this.question ?: return Pair("", false)
        val correctAnswer = question.answer ?: return Pair("", false)

        val userAnswer: String = item.index ?: ""
        // Example: with answer "B", tapping B sets 1 and returns true, while tapping C sets 2 and
        // returns false. An empty key always counts as wrong.
        val isCorrect = if(userAnswer.isNotEmpty() && correctAnswer.contains(userAnswer)){
            item.correct = 1
            true
        }else {
            item.correct = 2
            false
        }

        // Outside direct mode every correct option is also marked, so a wrong pick is shown next
        // to the right one. The tapped wrong item keeps 2, because only matching items are
        // overwritten.
        if (!isDirectShowAnswer()) {
            adapter.items.forEach {
                val optionIndex = it.index
                if (!optionIndex.isNullOrEmpty()) {
                    if (correctAnswer.contains(optionIndex)) {
                        it.correct = 1
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }

        LogUtils.log("user answer:${userAnswer} , correct answer:${correctAnswer}")
        return Pair(userAnswer, isCorrect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setShowAnswer(isShowAnswer: Boolean) {
        // Exam mode returns early, which keeps the markers set in bindQuestion from being cleared.
        if (isExamMode()) {
            return
        }
        if (isShowAnswer) {
            setAnswerVisible(true)
            val question = this.question
            val answer = question?.answer
            adapter.items.forEach {
                val optionIndex = it.index
                // With no answer text, every marker is cleared, including a pick the user made
                // earlier.
                if (!answer.isNullOrEmpty()) {
                    if (!optionIndex.isNullOrEmpty()) {
                        if (answer.contains(optionIndex)) {
                            it.correct = 1
                        } else {
                            it.correct = null
                        }
                    }else{
                        it.correct = null
                    }
                }else{
                    it.correct = null
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            setAnswerVisible(false)
            adapter.items.forEach {
                it.correct = null
            }
            adapter.notifyDataSetChanged()
        }
        // Called in both branches, after the adapter has redrawn.
        refreshAnswerState()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        if (event.code == 2) {
            // Data that is not a Boolean hides the answers. Resetting the answered flag lets the
            // question be tapped again.
            setShowAnswer(event.data as? Boolean ?: false)
            setAnswered(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the click listener is set. Both rely on binding, which
        // was set in onCreateView.
        initRecyclerView()
        setItemClickListener()
        initPlaceholder()
    }

    companion object {
        fun create(question: Question?, entity: ChapterEntity?): SingleChoiceExerciseFragment {
            val fragment = SingleChoiceExerciseFragment()
            // The base class reads these keys back. bundleOf throws IllegalArgumentException if
            // Question or ChapterEntity is a type a Bundle cannot hold.
            fragment.arguments = bundleOf(
                "question" to question,
                "chapterEntity" to entity
            )
            return fragment
        }
    }
}
