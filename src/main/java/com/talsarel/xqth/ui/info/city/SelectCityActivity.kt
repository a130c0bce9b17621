/*
 * Loads the city list off the main thread, builds a letter index bar and a grouped four-column
 * grid, and returns the tapped city to the caller. initView loads on the IO dispatcher, then on
 * the main thread derives the index letters and groups the cities into Title and City rows with
 * groupByLetter. It then wires up the adapter, the span lookup and the item decoration. The
 * grouped list is stored in cities, which scrollToLetter also reads. Tapping a city sets RESULT_OK
 * with the city under "entity" and finishes.
 */
package com.talsarel.xqth.ui.info.city

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SelectCityBinding
import app.res.ColorRes
import com.talsarel.xqth.base.BaseActivity
import com.talsarel.xqth.entity.CityEntity
import com.talsarel.xqth.entity.CityItem
import com.talsarel.xqth.utils.CityItemDecoration
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Comparator

class SelectCityActivity : BaseActivity() {
    
    private val viewModel: CityViewModel by viewModels()

    private lateinit var binding: SelectCityBinding
    private var adapter: CityAdapter? = null
    private var cities: List<CityItem> = arrayListOf()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
    
    private fun initView() {
        lifecycleScope.launch {
            val cityList = withContext(Dispatchers.IO) {
                viewModel.loadCities(this@SelectCityActivity)
            }
            
            // 从城市数据中获取实际的首字母列表
            val actualLetters = cityList.mapNotNull { it.firstLetter }.distinct().sorted().toMutableList()
            // "#" is inserted after sorting so it always stays first; scrollToLetter ignores it.
            // Bar letters come from firstLetter, while titles use letter().uppercase(), so a bar
            // letter scrolls only when it equals a title exactly.
            actualLetters.add(0, "#")   // 字母索引首项固定为#
            binding.letterBar.setLetter(actualLetters)
            
            cities = groupByLetter(cityList)
            adapter = CityAdapter(cities)
            adapter?.setOnCityClickListener { city ->
                val intent = Intent()
                // This is the "entity" key that NewUserInfoActivity reads back.
                intent.putExtra("entity", city)
                setResult(RESULT_OK, intent)
                finish()
            }
            
            // 设置GridLayoutManager
            val gridLayoutManager = GridLayoutManager(this@SelectCityActivity, 4)
            // The span lookup reads the adapter through the activity, so it must be set after
            // adapter is assigned above.
            gridLayoutManager.spanSizeLookup = CitySpanSizeLookup(this@SelectCityActivity)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = adapter
            
            // 添加列表装饰
            val itemDecoration = CityItemDecoration(cities)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
        
        // This listener is attached before the coroutine finishes. A tap during loading searches
        // an empty cities list, finds -1 and does nothing.
        binding.letterBar.onSelectedListener = { letter ->
            scrollToLetter(letter)
        }
    }
    
    private class CitySpanSizeLookup(private val activity: SelectCityActivity) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (activity.adapter?.getItemViewType(position) == CityAdapter.TYPE_TITLE) {
                // A title fills all 4 columns, so each letter group starts on a fresh row.
                4 // 标题占整行
            } else {
                1 // 城市占1个位置
            }
        }
    }
    
    private fun scrollToLetter(letter: String) {
        if (letter == "#") {
            return
        }
        
        // Example: with [Title A, City, City, Title B, …], the letter "B" gives position 3, which
        // is then scrolled to the top with offset 0.
        val position = cities.indexOfFirst { city ->
            city is CityItem.Title && city.letter == letter
        }
        if (position != -1) {
            val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager
            layoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }
    
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar() // 设置状态栏透明
            .fitsSystemWindows(true)
            .statusBarColor(ColorRes.main_bg)
            .statusBarDarkFont(true)
            .init()
    }
    
    /**
     * 按字母分组并构建列表
     */
    fun groupByLetter(cityList: List<CityEntity>): List<CityItem> {
        // Example: entities with letters "b", "A", "B" in that order produce [Title A, first A
        // entity, Title B, the "b" entity, the "B" entity].
        val list = arrayListOf<CityItem>()
        cityList
            .sortedWith(CityLetterComparator())
            .fold(mutableListOf<Pair<String, CityEntity>>()) { acc, item ->
                val letter = item.letter().uppercase()
                // The fold keeps only the first entity for each uppercase letter, so acc ends up
                // as one pair per distinct letter.
                if (acc.none { it.first == letter }) {
                    acc.add(letter to item)
                }
                acc
            }.sortedBy { it.first }
            .forEach { pair ->
                val letter = pair.first
                // Members are filtered from the unsorted input, so cities inside a group keep
                // their original order; only the groups themselves are sorted.
                val items = cityList.filter { it.letter().uppercase() == letter }
                list.add(CityItem.Title(letter))
                list.addAll(items.map { CityItem.City(it) })
            }
        
        return list
    }

    /**
     * Orders entities by their uppercased letter(), so "a" and "A" compare as equal.
     */
    private class CityLetterComparator: Comparator<CityEntity> {
        override fun compare(
            o1: CityEntity, o2: CityEntity
        ): Int {
            return compareValues(o1.letter().uppercase(), o2.letter().uppercase())
        }
    }
}
