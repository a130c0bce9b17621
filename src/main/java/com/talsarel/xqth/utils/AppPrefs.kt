/*
 * Stores the app's settings and study progress in the key-value store behind SpUtils. Simple
 * values are stored directly; lists go through Gson as JSON, and done questions are kept as one
 * comma-joined string. The keys for exercise positions and done questions include the current
 * sub-subject id, so setSubSubjectEntity must run first for that progress to be stored under the
 * right sub-subject.
 */
package com.talsarel.xqth.utils

import com.talsarel.xqth.entity.ResourceTitleEntity
import com.talsarel.xqth.entity.SubSubjectEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object AppPrefs {

    fun setAgreePrivacyAgreement(agree: Boolean) {
        SpUtils.put("isAgreePrivacyAgreement", agree)
    }

    fun isNewUserInfoCompleted(): Boolean {
        return SpUtils.getBoolean("isNewUserInfoCompleted", false)
    }

    fun setNewUserInfoCompleted(completed: Boolean) {
        SpUtils.put("isNewUserInfoCompleted", completed)
    }

    fun setChangeNicknameTime(time: Long) {
        SpUtils.put("changeNicknameTime", time)
    }

    fun getChangeNicknameTime(): Long {
        return SpUtils.getLong("changeNicknameTime", 0)
    }

    fun setChangePhoneTime(time: Long) {
        SpUtils.put("changePhoneTime", time)
    }

    fun getChangePhoneTime(): Long {
        return SpUtils.getLong("changePhoneTime", 0)
    }

    fun setSubjectId(subjectId: Int) {
        SpUtils.put("subjectId", subjectId)
    }

    fun getSubjectId(): Int {
        return SpUtils.getInt("subjectId", 0)
    }

    fun setSubjectName(subjectName: String) {
        SpUtils.put("subjectName", subjectName)
    }

    /**
     * The store's string read can return null, so null is turned into an empty string here. The
     * numeric getters return 0 when nothing is saved.
     */
    fun getSubjectName(): String {
        return SpUtils.getString("subjectName", "") ?: ""
    }

    fun setSubSubjectEntity(entity: SubSubjectEntity?) {
        SpUtils.put("subSubjectEntity", entity)
    }

    fun getSubSubjectEntity(): SubSubjectEntity? {
        return SpUtils.getObject("subSubjectEntity", SubSubjectEntity::class.java)
    }

    /**
     * This is null when no sub-subject has been saved, and keys built from it then contain the
     * text "null".
     */
    fun getCurrentSubSubjectId(): Int? {
        return getSubSubjectEntity()?.id
    }

    fun isNewUserDbDownloaded(): Boolean {
        return SpUtils.getBoolean("isNewUserDbDownloaded", false)
    }

    fun setNewUserDbDownloaded(isDownloaded: Boolean) {
        SpUtils.put("isNewUserDbDownloaded", isDownloaded)
    }

    /**
     * The key joins the subject id, sub-subject id and chapter id: subject 3, sub-subject 12 and
     * chapter 7 give lastExercisePosition_3_12_7. getLastExercisePosition builds the same key and
     * returns 0 when it is absent.
     */
    fun saveLastExercisePosition(chapterId: Int, position: Int) {
        val subSubjectId = getCurrentSubSubjectId()
        val key = "lastExercisePosition_${getSubjectId()}_${subSubjectId}_${chapterId}"
        SpUtils.put(key, position)
    }

    fun getLastExercisePosition(chapterId: Int): Int {
        val subSubjectId = getCurrentSubSubjectId()
        val key = "lastExercisePosition_${getSubjectId()}_${subSubjectId}_${chapterId}"
        return SpUtils.getInt(key, 0)
    }

    fun addSearchHistory(item: String): List<String> {
        // Queries are cut to 15 characters, so two longer queries that share their first 15
        // characters count as the same entry.
        val query = if (item.length > 15) {
            item.substring(0, 15)
        } else {
            item
        }
        val json = SpUtils.getString("history_search", "")
        val originList = mutableListOf<String>()
        if (!json.isNullOrEmpty()) {
            originList.addAll(Gson().fromJson(json, SearchHistoryType().type))
        }
        // A repeated query moves to the front instead of being stored twice, so the list has no
        // duplicates and keeps its size.
        val indexOfQuery = originList.indexOfFirst { it == query }
        if (indexOfQuery != -1) {
            originList.removeAt(indexOfQuery)
            originList.add(0, query)
        } else {
            originList.add(0, query)
            // Only a new entry can grow the list, so only this branch trims it: adding an 11th
            // entry drops the oldest and keeps the 10 newest, newest first.
            if (originList.size > 10) {
                val latestData = originList.take(10)
                originList.clear()
                originList.addAll(latestData)
            }
        }
        val newJson = Gson().toJson(originList)
        SpUtils.put("history_search", newJson)
        return originList
    }


    /**
     * The TypeToken subclass carries the generic element type, so Gson can decode the JSON array
     * into strings.
     */
    private class SearchHistoryType : TypeToken<Collection<String>>()


    fun getSearchHistory(): List<String> {
        val json = SpUtils.getString("history_search", "")
        val list = mutableListOf<String>()
        if (!json.isNullOrEmpty()) {
            list.addAll(Gson().fromJson(json, SearchHistoryReadType().type))
        }
        return list
    }

    private class SearchHistoryReadType : TypeToken<Collection<String>>()

    fun setResourceTypesJson(json: String?) {
        SpUtils.put("resourceTypes",json)
    }

    fun getResourceTypesJson(): String {
        return SpUtils.getString("resourceTypes","") ?: ""
    }

    fun setResourceTypes(list: List<ResourceTitleEntity>) {
        setResourceTypesJson(Gson().toJson(list))
    }

    /**
     * When no JSON is stored, this returns an empty list instead of handing an empty string to
     * Gson.
     */
    fun getResourceTypes(): List<ResourceTitleEntity> {
        if (getResourceTypesJson().isEmpty()) {
            return mutableListOf()
        }
        return Gson().fromJson(getResourceTypesJson(),ResourceTypeListType().type)
    }

    private class ResourceTypeListType: TypeToken<List<ResourceTitleEntity>>()

    /**
     * Ids are appended without a duplicate check: a stored "12,40" plus 12 becomes "12,40,12".
     * getDoneQuestionCount then reports 3, because it counts additions and not distinct questions.
     */
    fun addDoneQuestion(questionId: Int) {
        val done = SpUtils.getString("doneQuestions_${getCurrentSubSubjectId()}","") ?: ""
        if (done.isEmpty()) {
            SpUtils.put("doneQuestions_${getCurrentSubSubjectId()}", questionId.toString())
        } else {
            SpUtils.put("doneQuestions_${getCurrentSubSubjectId()}","${done},${questionId}")
        }
    }

    fun getDoneQuestionCount(): Int {
        val done = SpUtils.getString("doneQuestions_${getCurrentSubSubjectId()}","") ?: ""
        if (done.isEmpty()) {
            return 0
        } else {
            return done.split(",").size
        }
    }

    fun clearDoneQuestions() {
        SpUtils.put("doneQuestions_${getCurrentSubSubjectId()}","")
    }

}
