/*
 * Adapter for the grid of question numbers. Each item is an Int shown as text; the row whose
 * number equals currentNumber gets a filled background and white text, and every other row gets an
 * outlined one.
 */
package com.talsarel.xqth.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectQuestionBinding
import com.chad.library.adapter4.BaseQuickAdapter
import ext.DimenUtils

/** The question numbers of [SelectQuestionDialog]; the current one is filled green. */
class SelectQuestionAdapter : BaseQuickAdapter<Int, SelectQuestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSelectQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays 0 until setCurrentNumber is called; if the numbers start at 1, no row is marked before
     * then.
     */
    private var currentNumber = 0

    /** Marks [number] (counted from 1, as shown) as the current question. */
    fun setCurrentNumber(number: Int) {
        currentNumber = number
        // Both the old and the new current row change, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSelectQuestionBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Int?) {
        val current = item == currentNumber
        holder.binding.tvNumber.text = item?.toString()
        holder.binding.tvNumber.isSelected = current
        holder.binding.tvNumber.setTextColor(if (current) Color.WHITE else Color.parseColor("#333333"))
        // A fresh drawable on each bind, so a recycled row never keeps the fill or stroke of its
        // previous number.
        holder.binding.tvNumber.background = GradientDrawable().apply {
            cornerRadius = DimenUtils.dpToPx(20).toFloat()
            if (current) {
                setColor(Color.parseColor("#009875"))
            } else {
                setStroke(DimenUtils.dpToPx(1), Color.parseColor("#CACACA"))
            }
        }
    }
}
