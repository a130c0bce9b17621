/*
 * Draws each sub-subject row with its name, highlighting only the row whose position equals
 * selectedPosition; the activity sets that field and then asks for a rebind.
 */
package com.talsarel.xqth.ui.info.subject

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.SubSubjectEntity
import app.databinding.ItemSubSubjectBinding
import app.res.ColorRes
import app.res.DrawableIds
import androidx.core.content.ContextCompat

// Adapter for SubSubject RecyclerView
class SubSubjectAdapter : BaseQuickAdapter<SubSubjectEntity, SubSubjectAdapter.SubSubjectViewHolder>() {

    /**
     * -1, or any position outside the list, highlights no row.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: SubSubjectViewHolder, position: Int, item: SubSubjectEntity?) {
        holder.binding.apply {
            // Both branches set the text color and background because holders are reused; without
            // the else branch a recycled row would keep an old highlight.
            if (selectedPosition == position) {
                tvName.setTextColor(ContextCompat.getColor(context, ColorRes.white))
                // The selected row gets white text and a right-rounded background, which sits
                // against the subject list.
                root.setBackgroundResource(DrawableIds.shape_009875_right_r10)
            } else {
                tvName.setTextColor(ContextCompat.getColor(context, ColorRes.color_cacaca))
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            // A null item sets the text to null, which shows an empty row.
            tvName.text = item?.name
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SubSubjectViewHolder {
        val binding = ItemSubSubjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return SubSubjectViewHolder(binding)
    }

    class SubSubjectViewHolder(val binding: ItemSubSubjectBinding) : RecyclerView.ViewHolder(binding.root)
}
