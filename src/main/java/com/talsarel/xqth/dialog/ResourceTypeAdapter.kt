/*
 * Binds chosen resource-type entries into grid cells that show each name and an optional close
 * icon. It also implements the drag-and-swipe data callback, so a drag helper can reorder or
 * remove entries through the adapter's own move and removeAt.
 */
package com.talsarel.xqth.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talsarel.xqth.entity.ResourceTitleEntity
import app.databinding.ResourceTypeItemBinding
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import ext.ViewUtils

/**
 * 已选题型的Adapter
 *
 *
 *
 */
class ResourceTypeAdapter : BaseQuickAdapter<ResourceTitleEntity, ResourceTypeAdapter.ViewHolder>(),
    DragAndSwipeDataCallback {

    class ViewHolder(val binding: ResourceTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read on every bind, so after changing it the owner must refresh the bound rows
     * (ResourceTypeDialog calls notifyDataSetChanged) for the close icons to follow.
     */
    var showDelete: Boolean = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResourceTypeItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun dataRemoveAt(position: Int) {
        removeAt(position)
    }

    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ResourceTitleEntity?) {
        holder.binding.tvName.text = item?.name
        ViewUtils.setVisible(holder.binding.ivClose, showDelete)
    }
}
