/*
 * Looks up one question by the id in its arguments and hosts the exercise fragment that fits the
 * question's type. The id and chapter go in through create. Once the view exists, loadData reads
 * the question off the main thread and swaps the chosen fragment into the container, passing the
 * chapter through to it.
 */
package com.talsarel.xqth.ui.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentExerciseStubBinding
import app.res.Id
import com.talsarel.xqth.base.BaseFragment
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.database.Question
import com.talsarel.xqth.utils.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExerciseStubFragment : BaseFragment() {

    companion object {
        /**
         * Both values may be null; a null id is later read back as 0 by getInt.
         */
        fun create(questionId: Int?, chapterEntity: ChapterEntity?): ExerciseStubFragment {
            val fragment = ExerciseStubFragment()
            fragment.arguments = bundleOf(
                "questionId" to questionId, "chapterEntity" to chapterEntity
            )
            return fragment
        }
    }

    private val questionId: Int by lazy {
        // Bundle.getInt returns 0 when the key is absent or holds null, so a missing id looks up
        // question 0.
        arguments?.getInt("questionId") ?: 0
    }
    private val chapter: ChapterEntity? by lazy {
        arguments?.getParcelable<ChapterEntity>("chapterEntity")
    }
    private var question: Question? = null

    private lateinit var binding: FragmentExerciseStubBinding

    override fun initView() {
    }

    // Loads the question and shows the exercise fragment matching its type
    private fun loadData() {
        lifecycleScope.launch {
            // With no database, or no row for the id, the coroutine stops and the container stays
            // empty.
            val db = DatabaseHolder.database ?: return@launch
            val questionBean = withContext(Dispatchers.IO) {
                db.getQuestionDao().getQuestionById(questionId)
            } ?: return@launch
            question = questionBean
            // Types 1 and 3 share the single-choice screen and 2 uses multi-choice; every other
            // type, unknown ones included, gets the text screen.
            val fragment = when (questionBean.type) {
                1, 3 -> SingleChoiceExerciseFragment.create(questionBean, chapter)
                2 -> MultiChoiceExerciseFragment.create(questionBean, chapter)
                else -> TextExerciseFragment.create(questionBean, chapter)
            }
            childFragmentManager.beginTransaction().replace(Id.container_exercise, fragment).commit()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called after onCreateView, so the layout holding the container exists before the child
        // transaction runs.
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = FragmentExerciseStubBinding.inflate(inflater, container, false)
        return binding.root
    }
}
