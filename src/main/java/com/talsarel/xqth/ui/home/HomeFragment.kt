/*
 * Home screen that shows the chosen sub-subject, the days left until the exam, and a completion
 * percentage with a matching progress image. initView sets the subject name, wires click listeners
 * that open other screens and record tracking events, observes the view model's exam rules, and
 * starts loading. loadData counts the questions for the three chapters returned by loadRandom on
 * an IO coroutine, stores the count in totalCount, then refreshes progress on the main thread, and
 * also asks the view model to reload. A subject-picker result flagged isSubSubjectChanged repeats
 * the name and data load, and onResume refreshes progress and the month label.
 */
package com.talsarel.xqth.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentHomeBinding
import app.res.AppStrings
import app.res.DrawableIds
import com.talsarel.xqth.base.BaseFragment
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.AppRouter
import com.talsarel.xqth.utils.DatabaseHolder
import com.talsarel.xqth.utils.ExamDateUtils
import com.talsarel.xqth.viewmodel.ExerciseViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ext.DimenUtils
import ext.ViewUtils
import analytics.EventTracker

class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Written on the IO coroutine and read by updateProgress; it stays 0 until the first load
     * finishes, so progress reads 0 until then.
     */
    private var totalCount = 0

    // ── ViewModel（使用 by viewModels）──
    private val viewModel: ExerciseViewModel by viewModels()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleActivityResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        updateSubjectName()
        bindClickListeners()
        observeExamRules()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        updateProgress()
        // Calendar.MONTH is zero-based, so March gives 2 and the label shows 3.
        binding.tvMonth.text = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
    }

    private fun updateSubjectName() {
        binding.tvSelectSubject.text = AppPrefs.getSubSubjectEntity()?.name
    }

    private fun bindClickListeners() {
        ViewUtils.setSafeClickListener(binding.tvSelectSubject) {
            // Passing resultLauncher routes the picker's result back to handleActivityResult.
            AppRouter.openSelectSubject(requireContext(), resultLauncher, true)
            EventTracker.track("ind", "km")
        }
        ViewUtils.setSafeClickListener(binding.layoutCalendar) {
            AppRouter.openCalendar(requireContext())
            EventTracker.track("ind", "rl")
        }
        ViewUtils.setSafeClickListener(binding.ivHomeExercise) {
            AppRouter.openChapter(requireContext())
            EventTracker.track("ind", "tk")
        }
        ViewUtils.setSafeClickListener(binding.ivExerciseRoom) {
            AppRouter.openExamType(requireContext())
            EventTracker.track("ind", "mk")
        }
        ViewUtils.setSafeClickListener(binding.ivWrongQuestion) {
            AppRouter.openWrongQuestionCollect(requireContext())
            EventTracker.track("ind", "cs")
        }
    }

    private fun observeExamRules() {
        // Only the first rule's exam_date is used; a null or empty list leaves the previous text
        // in place.
        viewModel.examRules.observe(this) { rules ->
            if (rules != null && rules.isNotEmpty()) {
                val date = rules.first().exam_date
                binding.tvExamDay.text =
                    getString(AppStrings.exam_day_stub, ExamDateUtils.daysUntil(date))
            }
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A result with no intent changes nothing.
            val data = result.data ?: return
            if (data.getBooleanExtra("isSubSubjectChanged", false)) {
                updateSubjectName()
                loadData()
            }
        }
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // If the database is not available yet, the coroutine ends and totalCount keeps its
            // old value.
            val db = DatabaseHolder.database ?: return@launch
            val chapters = db.chapterDao().loadRandom(3)
            totalCount = db.questionCountDao().countByChapters(chapters)
            // Switches back to Main because updateProgress writes to views.
            withContext(Dispatchers.Main) {
                updateProgress()
            }
        }
        // Runs at once, without waiting for the IO count above.
        viewModel.reload()
    }

    fun updateProgress() {
        val userCount = AppPrefs.getDoneQuestionCount()
        // The zero check avoids dividing by zero; for example 30 done of 120 gives 25f.
        val progress = if (totalCount == 0) 0f else 100f * userCount / totalCount
        binding.tvProgress.text =
            getString(AppStrings.subject_finish_progress, DimenUtils.formatPercent(progress))
        // progress is already a percentage (0..100)
        when (progressLevel(progress.toInt())) {
            6 -> binding.ivProgress.setImageResource(DrawableIds.home_progress6)
            5 -> binding.ivProgress.setImageResource(DrawableIds.home_progress5)
            4 -> binding.ivProgress.setImageResource(DrawableIds.home_progress4)
            3 -> binding.ivProgress.setImageResource(DrawableIds.home_progress3)
            2 -> binding.ivProgress.setImageResource(DrawableIds.home_progress2)
            1 -> binding.ivProgress.setImageResource(DrawableIds.home_progress1)
        }
    }

    // Maps a percentage (0..100) onto one of six progress images (1..6)
    fun progressLevel(value: Int): Int {
        // Each level spans 100/6 ≈ 16.67 points: 25 gives 1 + 1 = 2, 0 gives 1, and 100 gives 6 +
        // 1 = 7, which minOf caps at 6; out-of-range input is clamped first.
        return minOf((value.coerceIn(0, 100) / (100 / 6.0)).toInt() + 1, 6)
    }
}
