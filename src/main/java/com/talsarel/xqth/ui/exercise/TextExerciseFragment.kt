/*
 * Draws a non-choice question from the arguments that create sets: the HTML question, the answer
 * after a spaced label, and the HTML explanation. The answer block follows recite mode at bind
 * time and again on each code 2 event. In exam review the answer block is left as the layout has
 * it.
 */
package com.talsarel.xqth.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import annotations.BindEventBus
import app.databinding.FragmentExerciseBinding
import app.res.AppStrings
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.Event
import com.talsarel.xqth.entity.database.Question
import com.talsarel.xqth.utils.RichTextUtils
import ext.DimenUtils
import ext.ViewUtils

/**
 * A question of any type but the choice ones: the question, and in recite mode its answer and
 * explanation.
 */
@BindEventBus
class TextExerciseFragment : BaseExerciseFragment() {

    companion object {
        /**
         * Either value may be null; the base class reads them back under the same two keys.
         */
        fun create(question: Question?, chapterEntity: ChapterEntity?): TextExerciseFragment {
            val fragment = TextExerciseFragment()
            fragment.arguments = bundleOf("question" to question, "chapterEntity" to chapterEntity)
            return fragment
        }
    }

    private lateinit var binding: FragmentExerciseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = FragmentExerciseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindQuestion() {
        // Without a question the page stays blank.
        val question = this.question ?: return
        binding.titleLayout.setData(RichTextUtils.parseRichText(requireContext(), question.question ?: ""))
        ViewUtils.textSpan(binding.answer) {
            appendText(AppStrings.answer)
            // A 10 dp gap separates the label from the answer text.
            appendSpace(DimenUtils.dpToPx(10))
            appendColorText(question.answer ?: "", Color.parseColor("#16D229"))
        }
        binding.explainLayout.setData(RichTextUtils.parseRichText(requireContext(), question.explain ?: ""))
        setAnswerVisible(isShowAnswer())
    }

    private fun setAnswerVisible(visible: Boolean) {
        // A reviewed exam shows the answers, as the choice pages do.
        if (isExamMode()) {
            // Returns before touching visibility, so in exam review neither the recite toggle nor
            // the bind changes the answer block.
            return
        }
        ViewUtils.setVisible(binding.answer, visible)
        ViewUtils.setVisible(binding.titleExplain, visible)
        ViewUtils.setVisible(binding.explainLayout, visible)
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        if (event.code == 2) {
            // Data that is not a Boolean hides the answer; other codes, such as 4, are ignored
            // here.
            setAnswerVisible(event.data as? Boolean ?: false)
        }
    }
}
