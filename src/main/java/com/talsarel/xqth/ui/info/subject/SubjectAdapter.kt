/*
 * Draws each subject row with its name, highlighting only the row whose position equals
 * selectedPosition; the activity updates that field and then rebinds the list.
 */
package com.talsarel.xqth.ui.info.subject

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.SubjectEntity
import app.databinding.ItemSubjectBinding
import app.res.ColorRes
import app.res.DrawableIds
import androidx.core.content.ContextCompat

// Adapter for Subject RecyclerView
class SubjectAdapter : BaseQuickAdapter<SubjectEntity, SubjectAdapter.SubjectViewHolder>() {

    /**
     * -1 highlights no row; the activity sets 0 when nothing was saved before.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int, item: SubjectEntity?) {
        holder.binding.apply {
            // Every bind sets both color and background so a reused holder never keeps a previous
            // row's highlight.
            if (selectedPosition == position) {
                tvName.setTextColor(ContextCompat.getColor(context, ColorRes.white))
                // The selected row gets white text and a left-rounded background.
                root.setBackgroundResource(DrawableIds.shape_666666_left_r10)
            } else {
                tvName.setTextColor(ContextCompat.getColor(context, ColorRes.color_cacaca))
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // A null item leaves the row's text empty.
            tvName.text = item?.name
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = ItemSubjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return SubjectViewHolder(binding)
    }

    class SubjectViewHolder(val binding: ItemSubjectBinding) : RecyclerView.ViewHolder(binding.root)
}
