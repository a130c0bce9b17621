/*
 * Sealed row type, so a when over it can cover both kinds without an else branch.
 */
package com.talsarel.xqth.entity

/** A row of the city list: a letter title or a city. */
sealed class CityItem {
    data class Title(val letter: String) : CityItem()
    data class City(val entity: CityEntity) : CityItem()
}
