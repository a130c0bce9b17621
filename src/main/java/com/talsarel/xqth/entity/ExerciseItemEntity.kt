/*
 * A plain holder; correct and isSelected are mutable so one option can be marked and selected
 * again in place.
 */
package com.talsarel.xqth.entity

/**
 * An option of a question: its key ([index], e.g. "A") and text. [correct] marks it: 1 right,
 * 2 wrong, 3 right but missed, null unmarked.
 */
class ExerciseItemEntity(val index: String?, val content: String?) {
    var correct: Int? = null
    var isSelected = false
}
