/*
 * Shows a grid of question numbers from 1 to size, five per row, marks the current question
 * through the adapter and reports the tapped question back to the caller. show() packs
 * currentIndex and size into the arguments and keeps the callback in a field. Both values are read
 * lazily once the view is built. A tap invokes the callback with the zero-based position and then
 * dismisses the dialog.
 */
package com.talsarel.xqth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.utils.SpaceItemDecoration
import app.databinding.SelectQuestionBinding
import ext.DimenUtils
import ext.ViewUtils
import res.AppStyles

/**
 * 选择题目弹出的框框
 *
 *
 *
 */
class SelectQuestionDialog : DialogFragment() {
    private var onSelectedCallback: ((Int) -> Unit)? = null

    private lateinit var binding: SelectQuestionBinding

    private val currentIndex by lazy {
        readCurrentIndex()
    }
    private val size by lazy { readSize() }

    private val adapter: SelectQuestionAdapter = SelectQuestionAdapter()

    /**
     * A missing bundle falls back to 0, and getInt also gives 0 for an absent key, so an absent
     * size yields an empty grid.
     */
    private fun readCurrentIndex() = arguments?.getInt("currentIndex") ?: 0

    private fun readSize() = arguments?.getInt("size") ?: 0

    private fun initListeners() {
        ViewUtils.setSafeClickListener(binding.ivClose, ::onCloseClick)
        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * position is zero-based, matching currentIndex, while the grid shows numbers starting at 1.
     * The callback runs before dismiss().
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onSelectedCallback?.invoke(position)
        dismiss()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            val space = DimenUtils.dpToPx(15)
            val horizontalSpace = DimenUtils.dpToPx(20)
            addItemDecoration(SpaceItemDecoration(horizontalSpace, space))
            adapter = this@SelectQuestionDialog.adapter
        }
        // currentIndex is zero-based while the grid shows 1-based numbers, so index 0 marks number
        // 1.
        adapter.setCurrentNumber(currentIndex + 1)
        // Example: size 4 gives the items [1, 2, 3, 4], while size 0 makes the range 1..0 empty.
        adapter.addAll((1..size).toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SelectQuestionBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.DialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val width: Int = resources.displayMetrics.widthPixels
        dialog?.apply {
            window?.apply {
                attributes = attributes.apply {
                    // The width leaves DimenUtils.dpToPx(38) on each side; for example, a 1080 px
                    // screen and 114 px per side give an 852 px wide window whose height wraps the
                    // grid.
                    this.width = width - DimenUtils.dpToPx(38) * 2
                    this.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initListeners()
    }

    companion object {

        fun show(activity: FragmentActivity, currentIndex: Int, size: Int, block: (Int) -> Unit) {
            val dialog = SelectQuestionDialog()
                .apply {
                    arguments = bundleOf("currentIndex" to currentIndex, "size" to size)
                    onSelectedCallback = block
                }
            // The callback set above lives only in the fragment's field, so it is not restored
            // with the arguments if the dialog is recreated.
            activity.supportFragmentManager.beginTransaction().add(dialog, SelectQuestionDialog::class.java.simpleName).commitAllowingStateLoss()
        }

    }
}
