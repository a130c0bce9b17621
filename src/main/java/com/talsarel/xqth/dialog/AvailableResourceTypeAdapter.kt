/*
 * Adapter whose rows are ResourceTypeItemBinding views, each showing the name of a
 * ResourceTitleEntity.
 */
package com.talsarel.xqth.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.ResourceTitleEntity
import app.databinding.ResourceTypeItemBinding
import ext.ViewUtils

/**
 * 可选题型的Adapter
 *
 * Backs the available-types grid in ResourceTypeDialog. Its rows never show the delete mark.
 */
class AvailableResourceTypeAdapter :
    BaseQuickAdapter<ResourceTitleEntity, AvailableResourceTypeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ResourceTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResourceTypeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Hidden once, when the holder is made. Binding never shows it again, so a recycled row
         * also stays without it.
         */
        ViewUtils.setVisible(binding.ivClose, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ResourceTitleEntity?) {
        // A null item or name sets null, which a TextView shows as empty, so a recycled row never
        // keeps an old name.
        holder.binding.tvName.text = item?.name
    }
}
