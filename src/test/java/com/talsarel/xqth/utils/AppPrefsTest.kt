/*
 * Robolectric tests of the values AppPrefs stores: resource types, progress tied to a subject,
 * flags and times, and the search history list. The first asserts of each test check that nothing
 * is stored yet.
 */
package com.talsarel.xqth.utils

import com.talsarel.xqth.entity.ResourceTitleEntity
import com.talsarel.xqth.entity.SubSubjectEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {

    @Test
    fun storedValues() {
        assertEquals(emptyList<ResourceTitleEntity>(), AppPrefs.getResourceTypes())
        val types = listOf(ResourceTitleEntity("讲义", 3), ResourceTitleEntity("真题", 1))
        AppPrefs.setResourceTypes(types)
        assertEquals(types, AppPrefs.getResourceTypes())

        // Done questions and the last position belong to the current subject and sub-subject.
        fun current(subject: Int, sub: Int) = AppPrefs.run { setSubjectId(subject); setSubSubjectEntity(SubSubjectEntity(sub)) }
        // State as a list: the done-question count, then the last position stored for id 12.
        fun state() = listOf(AppPrefs.getDoneQuestionCount(), AppPrefs.getLastExercisePosition(12))
        current(1, 101)
        assertEquals(listOf(0, 0), state())
        listOf(4, 9, 4).forEach { AppPrefs.addDoneQuestion(it) }
        AppPrefs.saveLastExercisePosition(12, 5)
        // Adding 4, 9 and 4 gives a count of 3, so every add counts, repeats included; position 5
        // is stored for id 12 only, and id 13 still reads 0.
        assertEquals(listOf(3, 5, 0), state() + AppPrefs.getLastExercisePosition(13))
        current(1, 102)
        assertEquals(listOf(0, 0), state())
        current(2, 101)
        // In these cases the done count follows the sub-subject alone, so subject 2 with 101 sees
        // 3, while the position also needs the subject to match.
        assertEquals(listOf(3, 0), state())
        AppPrefs.clearDoneQuestions()
        assertEquals(0, AppPrefs.getDoneQuestionCount())

        val flags = { listOf(AppPrefs.isNewUserInfoCompleted(), AppPrefs.isNewUserDbDownloaded()) }
        assertEquals(listOf(false, false), flags())
        AppPrefs.setNewUserInfoCompleted(true)
        AppPrefs.setNewUserDbDownloaded(true)
        AppPrefs.setChangeNicknameTime(1_700_000_000_000)
        AppPrefs.setChangePhoneTime(42)
        assertEquals(listOf(true, true, 1_700_000_000_000, 42L),
            flags() + AppPrefs.getChangeNicknameTime() + AppPrefs.getChangePhoneTime())
    }

    @Test
    fun searchHistory() {
        assertEquals(emptyList<String>(), AppPrefs.getSearchHistory())
        // Cut to 15 characters; a query equal once cut is a repeat.
        AppPrefs.addSearchHistory("0123456789abcdefXYZ")
        AppPrefs.addSearchHistory("a")
        // The return value is the new list. Once cut, the third query equals the first, so that
        // entry moves ahead of "a" instead of being added twice.
        assertEquals(listOf("0123456789abcde", "a"), AppPrefs.addSearchHistory("0123456789abcdeQ"))
        // Newest first, at most ten; a repeat moves to the front and drops nothing.
        (1..10).forEach { AppPrefs.addSearchHistory("q$it") }
        // Ten new queries push out both earlier entries, leaving only the ten newest.
        assertEquals((10 downTo 1).map { "q$it" }, AppPrefs.getSearchHistory())
        AppPrefs.addSearchHistory("q3")
        // q3 moves from eighth place to first, and the other entries keep their order.
        assertEquals(listOf(3, 10, 9, 8, 7, 6, 5, 4, 2, 1).map { "q$it" }, AppPrefs.getSearchHistory())
    }
}
