/*
 * Shows one multiple-choice question as a list of options, lets the user toggle them, and grades
 * the pick when a submit event arrives. bindQuestion fills the title, options, answer line and
 * explanation; each adapter item carries both a selection flag and a correct mark that the rows
 * render. Event code 4 grades through collectSelection, and event code 2 resets the answered flag
 * and shows or hides the answer. Marks are 1 for a chosen right option, 2 for a chosen wrong one
 * and 3 for a right option left unchosen.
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
import annotations.BindEventBus
import app.databinding.FragmentExerciseBinding
import app.res.AppStrings
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.entity.ExerciseItemEntity
import com.talsarel.xqth.entity.database.Question
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.ExerciseTypeHelper
import com.talsarel.xqth.utils.RichTextUtils
import com.talsarel.xqth.utils.RoundedBackgroundSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ext.DimenUtils
import ext.LogUtils
import ext.ViewUtils

@BindEventBus
class MultiChoiceExerciseFragment : BaseExerciseFragment() {
    companion object {
        fun create(
            question: Question?,
            chapterEntity: ChapterEntity?,
        ): MultiChoiceExerciseFragment {
            val fragment = MultiChoiceExerciseFragment()
            fragment.arguments = bundleOf(
                "question" to question, "chapterEntity" to chapterEntity)
            return fragment
        }
    }

    private lateinit var binding: FragmentExerciseBinding
    private val adapter = ExerciseOptionAdapter()

    private fun setupRecycler() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun bindQuestion() {
        val currentQuestion = question ?: return
        // The question's type name becomes a label with a rounded coloured background over its
        // whole length, placed ahead of the question text.
        val prefix = SpannableString(getString(ExerciseTypeHelper.getTypeNameRes(currentQuestion.type)))
        prefix.setSpan(
            RoundedBackgroundSpan(
                DimenUtils.dpToPx(12),
                bgColor = Color.parseColor("#6602A137"),
                textColor = Color.WHITE
            ), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val titleText = RichTextUtils.parseRichText(requireContext(), currentQuestion.question ?: "", prefix)
        binding.titleLayout.setData(titleText)

        val optionsJson = currentQuestion.options
        if (!optionsJson.isNullOrEmpty()) {
            val type = object :
                TypeToken<Map<String, String>>() {}

            // Options are a JSON object mapping option key to option text; a null or empty string
            // skips the whole option block and leaves the adapter as it was.
            val map: Map<String, String> = Gson().fromJson(optionsJson, type.type)

            val optionList = map.map {
                ExerciseItemEntity(it.key, it.value)
            }.sortedBy { it.index }
            adapter.submitList(optionList)

            if (isExamMode()) {
                // The user's stored exam answer for this question comes from the chapter's exam
                // record. With no record it is empty, so nothing counts as chosen and right
                // options get 3.
                val userAnswer = chapter?.exam?.questions?.find { it.question_id == questionId }?.answer
                    ?: ""
                val correctAnswer = currentQuestion.answer ?: ""
                adapter.items.forEach {
                    val index = it.index
                    if (index.isNullOrEmpty()) {
                        return@forEach
                    }
                    // contains matches a key anywhere in the answer string. With correct answer
                    // "ACD" and user answer "AB", A gets 1, B gets 2, and C and D get 3. Wrong
                    // options left unchosen match no branch and keep their mark.
                    val rightChoice = correctAnswer.contains(index)
                    val selected = userAnswer.contains(index)
                    when {
                        rightChoice && selected -> {
                            it.correct = 1
                        }

                        !rightChoice && selected -> {
                            it.correct = 2
                        }

                        rightChoice && !selected -> {
                            it.correct = 3
                        }

                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        // The answer line is the label, a 10 dp gap, then the stored answer in its own colour.
        ViewUtils.textSpan(binding.answer) {
            appendText(AppStrings.answer)
            appendSpace(DimenUtils.dpToPx(10))
            appendColorText(currentQuestion.answer ?: "", Color.parseColor("#16D229"))
        }

        val explainText =
            RichTextUtils.parseRichText(requireContext(), currentQuestion.explain ?: "")
        binding.explainLayout.setData(explainText)

        // Applied last, so answer and explanation visibility follow isShowAnswer after every
        // rebind.
        showAnswer(isShowAnswer())
    }

    private fun bindItemClick() {
        // A tap toggles selection only while the answer is hidden and the question is unanswered.
        adapter.setOnItemClickListener { _, _, position ->
            if (isShowAnswer()) {
                return@setOnItemClickListener
            }
            if (isAnswered()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
        }
    }

    private fun initEmpty() {

    }

    fun collectSelection(): Pair<String, Boolean> {
        val selected = adapter.items.filter { it.isSelected }
        // Keys are deduplicated and sorted before joining, so picking C then A gives "AC", which
        // must equal the stored answer exactly to be correct.
        val selectedKeys = selected.map { it.index ?: "" }.toSet()
        val userAnswer = selectedKeys.sorted().joinToString("")
        // With no stored answer the result counts as wrong and no option is marked.
        val correctAnswer = question?.answer ?: return userAnswer to false
        val isCorrect = userAnswer == correctAnswer
        // Marks are set here only outside direct-show mode. A chosen option gets 1 if right, else
        // 2 (keyless ones get 2 too); an unchosen right option gets 3; all others are cleared.
        if (!isDirectShowAnswer()) {
            adapter.items.forEach {
                val index = it.index
                if (it.isSelected) {
                    it.correct = if (index.isNullOrEmpty()) {
                        2
                    } else if (correctAnswer.contains(index)) {
                        1
                    } else {
                        2
                    }
                } else {
                    it.correct = if (index.isNullOrEmpty()) {
                        null
                    } else if (correctAnswer.contains(index)) {
                        3
                    } else {
                        null
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        LogUtils.log("user answer:${userAnswer} , correct answer:${correctAnswer}")
        return userAnswer to isCorrect
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Code 2 clears the answered flag and shows the answer when the data is true; data that is
        // not a Boolean counts as false.
        if (event.code == 2) {
            val showAnswer = event.data as? Boolean ?: false
            setAnswered(false)
            showAnswer(showAnswer)
        }

        // Code 4 submits. It is ignored unless canSubmit allows it, and fewer than two chosen
        // options only shows a toast.
        if (event.code == 4) {
            if (!canSubmit()) {
                return
            }
            val selectedCount = adapter.items.count { it.isSelected }
            if (selectedCount < 2) {
                LogUtils.toast(AppStrings.please_select_at_least_2_answer)
                return
            }
            val (answer, isAnswerRight) = collectSelection()
            setAnswered(true)
            // Every path records the question as done. Direct-show mode moves on and saves the
            // answer, a right answer moves on without saveAnswer, and a wrong one stays and
            // reveals the answer and explanation.
            if (isDirectShowAnswer()) {
                (requireActivity() as? ExerciseActivity)?.goToNextQuestion()
                saveAnswer(answer, isAnswerRight)
                onAnswerChecked(isAnswerRight)
                AppPrefs.addDoneQuestion(questionId)
            } else if (isAnswerRight) {
                (requireActivity() as? ExerciseActivity)?.goToNextQuestion()
                onAnswerChecked(true)
                AppPrefs.addDoneQuestion(questionId)
            } else {
                setAnswerVisible(true)
                onAnswerChecked(false)
                AppPrefs.addDoneQuestion(questionId)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        bindItemClick()
        initEmpty()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The answer line, explanation heading and explanation body are shown or hidden together.
     */
    fun setAnswerVisible(show: Boolean){
        ViewUtils.setVisible(binding.answer, show)
        ViewUtils.setVisible(binding.titleExplain, show)
        ViewUtils.setVisible(binding.explainLayout, show)
    }

    fun showAnswer(show: Boolean){
        // Returns early in exam mode, keeping the marks from bindQuestion and skipping
        // refreshAnswerState.
        if (isExamMode()){
            return
        }
        // Showing marks each right option with 1 and clears every selection; with no stored answer
        // all marks are cleared. Hiding clears both marks and selections.
        if (show){
            setAnswerVisible(true)
            val correctAnswer = question?.answer
            adapter.items.forEach {
                if (correctAnswer.isNullOrEmpty()){
                    it.correct = null
                }else{
                    val index = it.index
                    if (!index.isNullOrEmpty() && correctAnswer.contains(index)) {
                        it.correct = 1
                    } else {
                        it.correct = null
                    }
                }
                it.isSelected = false
                adapter.notifyDataSetChanged()
            }
        }else{
            setAnswerVisible(false)
            adapter.items.forEach {
                it.correct = null
                it.isSelected = false
            }
            adapter.notifyDataSetChanged()
        }

        refreshAnswerState()
    }
}
