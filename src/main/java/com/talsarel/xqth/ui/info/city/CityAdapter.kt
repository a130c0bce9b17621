/*
 * Feeds a RecyclerView from a fixed list of title and city items. It picks a holder type for each
 * item and reports taps on cities to one listener.
 */
package com.talsarel.xqth.ui.info.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCityBinding
import app.databinding.ItemCityTitleBinding
import com.talsarel.xqth.entity.CityEntity
import com.talsarel.xqth.entity.CityItem
import ext.ViewUtils

/**
 * The grouped city list: a letter title (view type [TYPE_TITLE]) before the cities under it
 * (view type [TYPE_CITY]).
 */
class CityAdapter(private val cities: List<CityItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until set, so taps do nothing; it is read at tap time, so a listener set after binding
     * still applies.
     */
    private var onCityClick: ((CityEntity) -> Unit)? = null

    /** [listener] gets the tapped city. */
    fun setOnCityClickListener(listener: (CityEntity) -> Unit) {
        onCityClick = listener
    }

    override fun getItemCount() = cities.size

    /**
     * The when has no else branch, so CityItem has only these two kinds; a new kind stops this
     * from compiling.
     */
    override fun getItemViewType(position: Int) = when (cities[position]) {
        is CityItem.Title -> TYPE_TITLE
        is CityItem.City -> TYPE_CITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than TYPE_TITLE gets a city holder.
        return if (viewType == TYPE_TITLE) {
            TitleViewHolder(ItemCityTitleBinding.inflate(inflater, parent, false))
        } else {
            CityViewHolder(ItemCityBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType and onCreateViewHolder pair each item kind with
        // its own holder.
        when (val item = cities[position]) {
            is CityItem.Title -> (holder as TitleViewHolder).binding.tvTitle.text = item.letter
            is CityItem.City -> {
                val binding = (holder as CityViewHolder).binding
                binding.tvName.text = item.entity.name
                // Set on every bind, so a recycled row reports the city it now shows.
                ViewUtils.setSafeClickListener(binding.root) { onCityClick?.invoke(item.entity) }
            }
        }
    }

    class TitleViewHolder(val binding: ItemCityTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class CityViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_CITY = 1
    }
}
