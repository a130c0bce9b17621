/*
 * Turns a database question type number into the string resource that names it, treating any
 * unknown number as a text question; it keeps no state.
 */
package com.talsarel.xqth.utils

import androidx.annotation.StringRes
import app.res.AppStrings

/** Names of the question types of the question database. */
object ExerciseTypeHelper {

    /**
     * The string id naming question [type]: 1 single choice, 2 multi choice, 3 true/false, any
     * other a text question.
     */
    @StringRes
    fun getTypeNameRes(type: Int): Int = when (type) {
        1 -> AppStrings.exercise_type_single
        2 -> AppStrings.exercise_type_multi
        3 -> AppStrings.exercise_type_judge
        else -> AppStrings.exercise_type_text
    }
}
