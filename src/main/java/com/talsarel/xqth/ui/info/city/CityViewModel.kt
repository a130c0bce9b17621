/*
 * Parses the bundled city list from assets into entities with Gson; it keeps no state, so every
 * call reads and parses the file again.
 */
package com.talsarel.xqth.ui.info.city

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsarel.xqth.entity.CityEntity

class CityViewModel : ViewModel() {

    /**
     * Reads the city list that ships in the app's assets (`cities.json`, an array of
     * `{"name", "firstLetter"}`). It reads a file, so callers run it off the main thread.
     */
    fun loadCities(context: Context): List<CityEntity> {
        // use closes the reader even when reading fails.
        val json = context.assets.open(CITIES_FILE).bufferedReader().use { it.readText() }
        return Gson().fromJson(json, object : TypeToken<List<CityEntity>>() {}.type)
    }

    private companion object {
        const val CITIES_FILE = "cities.json"
    }
}
