/*
 * Shows a list of subjects and, beside it, the sub-subjects of the highlighted subject, then saves
 * the chosen sub-subject and returns it as the activity result. onCreate sets up both lists and
 * their click handlers, observes the view model's subject list and only then asks it to load. When
 * subjects arrive, a sub-subject saved in AppPrefs highlights its parent and itself. Otherwise the
 * first subject and its children are shown. Tapping a subject refills the right-hand list, tapping
 * a sub-subject records it, and the confirm button stores the choice and finishes.
 */
package com.talsarel.xqth.ui.info.subject

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.entity.SubSubjectEntity
import com.talsarel.xqth.utils.AppPrefs
import com.talsarel.xqth.utils.AppRouter
import com.talsarel.xqth.utils.DividerDecoration
import com.talsarel.xqth.viewmodel.ExerciseViewModel
import com.gyf.immersionbar.ImmersionBar
import app.databinding.ActivitySelectSubjectBinding
import app.res.ColorRes
import app.res.DrawableIds
import androidx.core.content.ContextCompat
import ext.DimenUtils
import ext.ViewUtils
import analytics.EventTracker

class SelectSubjectActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectSubjectBinding
    private val viewModel: ExerciseViewModel by viewModels()
    private val subjectAdapter = SubjectAdapter()
    private val subSubjectAdapter = SubSubjectAdapter()
    /**
     * Set from the route parameter by the autowired injector; when true, confirming a changed
     * sub-subject also opens the download screen.
     */
    var isReselect: Boolean = false
    /**
     * Stays null until a sub-subject is tapped, even when a saved one is highlighted on load, so
     * until then the confirm button does nothing.
     */
    private var selectedSubSubject: SubSubjectEntity? = null
    /**
     * Positions of the last tapped (or restored) subject and sub-subject pair, -1 meaning none;
     * submitSelection reads the subject from this pair, not from the currently highlighted row.
     */
    private var selectedSubjectPosition = -1
    private var selectedSubSubjectPosition = -1

    override fun setupImmersionBar() {
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(ColorRes.main_bg).statusBarDarkFont(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectSubjectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initListeners()
        observeSubjects()
        viewModel.loadSubjects()
    }

    private fun initViews() {
        ViewUtils.setMarginTop(binding.layoutSubject, DimenUtils.dpToPx(10))

        binding.rvSubject.apply {
            adapter = subjectAdapter
            layoutManager = LinearLayoutManager(this@SelectSubjectActivity)
        }

        binding.rvSubSubject.apply {
            adapter = subSubjectAdapter
            addItemDecoration(
                DividerDecoration(
                    height = DimenUtils.dpToPx(1),
                    color = ContextCompat.getColor(this@SelectSubjectActivity, ColorRes.color_3382ffad),
                    marginStart = DimenUtils.dpToPx(20),
                    marginEnd = DimenUtils.dpToPx(20),
                    orientation = RecyclerView.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(this@SelectSubjectActivity)
        }
    }

    private fun initListeners() {
        subjectAdapter.setOnItemClickListener { adapter, view, position ->
            onSubjectClick(adapter, view, position)
        }

        subSubjectAdapter.setOnItemClickListener { adapter, view, position ->
            onSubSubjectClick(adapter, view, position)
        }

        ViewUtils.setSafeClickListener(binding.btnSure) { onSureClick(it) }
    }

    private fun onSubjectClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = subjectAdapter.items[position]
        subjectAdapter.selectedPosition = position
        // Rebinds every row so the old highlight is cleared and the new one drawn.
        subjectAdapter.notifyDataSetChanged()

        // Reset subsubject selection when subject changes
        subSubjectAdapter.selectedPosition = -1
        // Example: sub-subject 2 was picked under subject 1; tapping subject 3 shows no highlight,
        // tapping subject 1 again restores the highlight on row 2.
        if (position == selectedSubjectPosition) {
            subSubjectAdapter.selectedPosition = selectedSubSubjectPosition
        }
        // Empties the list; with no items the range is empty and nothing is removed.
        subSubjectAdapter.removeAtRange(0..<subSubjectAdapter.items.size)

        // A null or empty children list leaves the right-hand list empty.
        item.children?.takeIf { it.isNotEmpty() }?.let {
            subSubjectAdapter.addAll(it)
        }

        EventTracker.track("km", "jz", item.name.orEmpty())
    }

    private fun onSubSubjectClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Changes the confirm button's look once a sub-subject is chosen.
        binding.btnSure.setBackgroundResource(DrawableIds.shape_009875_r30)

        val item = subSubjectAdapter.items[position]
        selectedSubSubject = item
        subSubjectAdapter.selectedPosition = position
        subSubjectAdapter.notifyDataSetChanged()
        binding.tvSubSubject.text = item.name

        // The subject position is the highlighted one, whose children are the rows just tapped, so
        // the pair always belongs together.
        selectedSubjectPosition = subjectAdapter.selectedPosition
        selectedSubSubjectPosition = subSubjectAdapter.selectedPosition
    }

    private fun onSureClick(view: View) {
        submitSelection()
    }

    private fun observeSubjects() {
        viewModel.subjectList.observe(this) { subjects ->
            if (subjects != null && subjects.isNotEmpty()) {
                val subjectEntity = AppPrefs.getSubSubjectEntity()
                if (subjectEntity != null) {
                    // Becomes -1 if no subject has the saved parent id, so no subject is
                    // highlighted.
                    selectedSubjectPosition = subjects.indexOfFirst { it.id == subjectEntity.parent_id }
                    subjectAdapter.selectedPosition = selectedSubjectPosition

                    // If the parent is missing, the sub-subject position keeps its earlier value,
                    // -1 on first load.
                    if (selectedSubjectPosition != -1) {
                        val children = subjects[selectedSubjectPosition].children
                        selectedSubSubjectPosition = children?.indexOfFirst {
                            it.id == subjectEntity.id
                        } ?: -1
                    }
                    // Selections are set before addAll so the first bind already draws the
                    // highlights.
                    subSubjectAdapter.selectedPosition = selectedSubSubjectPosition

                    subjectAdapter.addAll(subjects)
                    // The children are shown only when both the saved parent and the saved
                    // sub-subject were found; otherwise the right-hand list stays empty.
                    if (selectedSubjectPosition != -1 && selectedSubSubjectPosition != -1) {
                        val children = subjects[selectedSubjectPosition].children
                        subSubjectAdapter.addAll(children ?: emptyList())

                        val subSubjectItem = subSubjectAdapter.getItem(selectedSubSubjectPosition)
                        binding.tvSubSubject.text = subSubjectItem?.name
                    }
                } else {
                    // Nothing saved: the first subject is highlighted and its children listed,
                    // with no sub-subject highlighted.
                    subjectAdapter.selectedPosition = 0
                    subjectAdapter.addAll(subjects)

                    // Load default subsubjects
                    val children = subjects.first().children
                    subSubjectAdapter.addAll(children ?: emptyList())
                }
            }
        }
    }

    private fun submitSelection() {
        selectedSubSubject?.let { subSubjectEntity ->
            val newId = subSubjectEntity.id
            // Choosing a different sub-subject clears the done-question record; confirming the
            // same one keeps it.
            if (newId != AppPrefs.getCurrentSubSubjectId()) {
                AppPrefs.clearDoneQuestions()
            }

            // The subject the sub-subject was tapped under, not the one shown now. A null item
            // falls back to an empty name and id 0.
            val selectedSubject = subjectAdapter.getItem(selectedSubjectPosition)
            AppPrefs.setSubjectName(selectedSubject?.name ?: "")
            AppPrefs.setSubjectId(selectedSubject?.id ?: 0)

            // Read before setSubSubjectEntity below overwrites it, so the comparison is with the
            // previous choice; a null saved entity counts as changed.
            val isSubSubjectChanged = AppPrefs.getSubSubjectEntity() != subSubjectEntity

            val intent = Intent()
            intent.putExtra("entity", subSubjectEntity)
            intent.putExtra("isSubSubjectChanged", isSubSubjectChanged)
            // The result carries the entity and the changed flag; it is set before finish so the
            // caller receives it.
            setResult(RESULT_OK, intent)

            AppPrefs.setSubSubjectEntity(subSubjectEntity)

            if (isReselect) {
                if (isSubSubjectChanged) {
                    // Opens only when reselecting and the sub-subject actually changed.
                    AppRouter.openDownloadDb(this@SelectSubjectActivity)
                }
            }

            finish()
        }
    }
}
