/*
 * Shows a bottom sheet with two grids, the chosen types and the remaining available ones, and lets
 * the user move entries between them and drag chosen ones into a new order. Both lists come from
 * the arguments bundle, and the available grid is built by filtering out chosen category ids.
 * Tapping an available type appends it to the chosen grid; in edit mode, tapping a chosen type
 * sends it back, but the chosen grid never drops below one entry. On dismiss the chosen list goes
 * to AppPrefs, and the callback runs if the list changed.
 */
package com.talsarel.xqth.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.ResourceTitleEntity
import com.talsarel.xqth.utils.AppPrefs
import app.databinding.ResourceTypeBinding
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import ext.DimenUtils
import ext.ViewUtils
import app.res.AppStrings
import res.AppStyles

/**
 * 题型选择框框
 *
 *
 *
 */
class ResourceTypeDialog : DialogFragment() {
    /**
     * Set only by show() and kept in this field, not in the arguments, so a dialog rebuilt by the
     * fragment manager has no callback.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * True while chosen entries can be removed by tapping them; it is forced back to false
     * whenever the chosen grid holds one entry or fewer.
     */
    private var editing = false

    private lateinit var binding: ResourceTypeBinding

    /**
     * Read once from the arguments; onDismiss compares the final chosen list against this starting
     * list.
     */
    private val currentResourceTypes: ArrayList<ResourceTitleEntity> by lazy {
        readCurrentResourceTypes()
    }

    private val allResourceTypes: ArrayList<ResourceTitleEntity> by lazy {
        readAllResourceTypes()
    }

    private val selectedAdapter: ResourceTypeAdapter = ResourceTypeAdapter()
    private val allAdapter: AvailableResourceTypeAdapter = AvailableResourceTypeAdapter()
    /**
     * Dragging in all four directions suits the two-column grid, where an item can move sideways
     * as well as up and down.
     */
    private val dragHelper = QuickDragAndSwipe()
        .setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    private fun readAllResourceTypes(): ArrayList<ResourceTitleEntity> =
        arguments?.getParcelableArrayList("allResourceType") ?: ArrayList()

    private fun readCurrentResourceTypes(): ArrayList<ResourceTitleEntity> =
        arguments?.getParcelableArrayList<ResourceTitleEntity>("currentResourceType")
            ?: ArrayList()

    private fun initListeners() {
        ViewUtils.setSafeClickListener(binding.ivClose, ::onCloseClick)
        ViewUtils.setSafeClickListener(binding.btnEdit, ::onEditClick)
        selectedAdapter.setOnItemClickListener(::onSelectedItemClick)
        allAdapter.setOnItemClickListener(::onAllItemClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onEditClick(view: View) {
        // With one entry or none, edit mode cannot be entered; for example, a single chosen type
        // keeps the button on its edit label. Otherwise each tap toggles the mode.
        if (selectedAdapter.items.size <= 1) {
            editing = false
        } else {
            editing = !editing
        }
        binding.btnEdit.setText(if (editing) AppStrings.finish else AppStrings.edit)
        selectedAdapter.showDelete = editing
        // A full refresh is needed because showDelete is read in every bind, not only for new
        // rows.
        selectedAdapter.notifyDataSetChanged()
    }

    private fun onSelectedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!editing) return
        // Keeps the one-entry minimum, so the last chosen type can never be removed.
        if (selectedAdapter.items.size <= 1) return
        val item = selectedAdapter.getItem(position) ?: return
        // Added at index 0 before the removal, so the returned type appears at the top of the
        // available grid.
        allAdapter.add(0, item)
        selectedAdapter.removeAt(position)

        // Once a removal leaves one type, edit mode ends: the delete marks are hidden and the
        // button goes back to its edit label.
        if (selectedAdapter.items.size <= 1) {
            editing = false
            selectedAdapter.showDelete = false
            selectedAdapter.notifyDataSetChanged()
            binding.btnEdit.setText(AppStrings.edit)
        }
    }

    private fun onAllItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = allAdapter.getItem(position) ?: return
        // Appended at the end of the chosen grid; no edit mode or count check applies in this
        // direction.
        selectedAdapter.add(item)
        allAdapter.removeAt(position)
    }

    private fun initRecyclerViews() {
        binding.recyclerViewMy.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewMy.adapter = selectedAdapter
        binding.recyclerViewAll.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewAll.adapter = allAdapter
        // Example: available ids [1, 2, 3] and chosen ids [2] leave 1 and 3 in the available grid,
        // because matching is by category_id rather than by object.
        val categoryIds = currentResourceTypes.map { it.category_id }
        selectedAdapter.addAll(currentResourceTypes)
        // The drag helper reports moves and removals to selectedAdapter through its dataMove and
        // dataRemoveAt methods.
        dragHelper.attachToRecyclerView(binding.recyclerViewMy).setDataCallback(selectedAdapter)
        val entities = allResourceTypes.filter { !categoryIds.contains(it.category_id) }
        allAdapter.addAll(entities)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ResourceTypeBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.BottomDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // toList() takes a snapshot of the chosen order as it stands at dismissal, including any
        // drags.
        val list = selectedAdapter.items.toList()
        AppPrefs.setResourceTypes(list)
        // The callback fires only when the final list differs from the one read at start, as
        // judged by the entities' equals.
        if (list != currentResourceTypes) {
            onDismissCallback?.invoke()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        dialog?.apply {
            window?.apply {
                attributes = attributes.apply {
                    this.width = width
                    // The window is full width, shortened by DimenUtils.dpToPx(60) and pinned to
                    // the bottom; for example, a 2400 px screen and a 180 px result give a 2220 px
                    // tall window.
                    this.height = height - DimenUtils.dpToPx(60)
                    this.gravity = Gravity.BOTTOM
                }
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerViews()
        initListeners()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            allResourceType: ArrayList<ResourceTitleEntity>,
            currentResourceType: ArrayList<ResourceTitleEntity>,
            block: () -> Unit
        ) {
            val dialog = ResourceTypeDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("allResourceType", allResourceType)
            bundle.putParcelableArrayList("currentResourceType", currentResourceType)
            dialog.arguments = bundle
            dialog.onDismissCallback = block
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, at the cost of this transaction not being kept in that state.
            activity.supportFragmentManager.beginTransaction().add(dialog, ResourceTypeDialog::class.java.simpleName).commitAllowingStateLoss()
        }
    }
}
