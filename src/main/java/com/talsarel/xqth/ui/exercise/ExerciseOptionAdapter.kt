/*
 * Binds each option row from its ExerciseItemEntity alone: the key text sits in a coloured oval
 * and the content beside it. A row changes only when its item changes and the list is bound again.
 */
package com.talsarel.xqth.ui.exercise

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExerciseOptionBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.ExerciseItemEntity

/**
 * The options of a choice question. The key sits in a circle whose colour shows the mark
 * ([ExerciseItemEntity.correct]): green right, red wrong, light green right but missed; unmarked,
 * blue when picked and grey otherwise.
 */
class ExerciseOptionAdapter : BaseQuickAdapter<ExerciseItemEntity, ExerciseOptionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemExerciseOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemExerciseOptionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ExerciseItemEntity?) {
        /**
         * This adapter base may pass a null item; that row keeps whatever it showed before.
         */
        item ?: return
        val color = when (item.correct) {
            1 -> Color.parseColor("#02A137")
            2 -> Color.parseColor("#FF4343")
            3 -> Color.parseColor("#82FFAD")
            else -> if (item.isSelected) Color.parseColor("#3461FF") else Color.parseColor("#EEEEEE")
        }
        /**
         * Any mark or a pick gives white key text on the coloured oval; otherwise dark text on
         * grey. Example: no mark and picked gives blue with white text.
         */
        val marked = item.correct != null || item.isSelected
        holder.binding.tvOptionIndex.text = item.index
        holder.binding.tvOptionIndex.setTextColor(if (marked) Color.WHITE else Color.parseColor("#333333"))
        /**
         * A fresh drawable on each bind, so rows never share a drawable and a recycled row never
         * keeps an old colour.
         */
        holder.binding.tvOptionIndex.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        holder.binding.tvOptionContent.text = item.content
    }
}
