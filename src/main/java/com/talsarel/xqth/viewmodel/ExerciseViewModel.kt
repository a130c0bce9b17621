/*
 * Loads exam rules and subjects from the API on the IO dispatcher and hands them to the UI through
 * read-only LiveData views of two private MutableLiveData. Each load is an independent coroutine
 * in viewModelScope and is cancelled when the ViewModel is cleared. Its result, or null on
 * failure, is delivered with postValue because the work runs off the main thread.
 */
package com.talsarel.xqth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.talsarel.xqth.entity.ExamRuleEntity
import com.talsarel.xqth.entity.SubjectEntity
import com.talsarel.xqth.network.ApiRequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExerciseViewModel : ViewModel() {

    private val examRulesLiveData = MutableLiveData<List<ExamRuleEntity>?>()
    private val subjectListLiveData = MutableLiveData<List<SubjectEntity>?>()

    /** The exam rules from the API; null after a failed fetch. */
    val examRules: LiveData<List<ExamRuleEntity>?> = examRulesLiveData

    /** The subjects with their sub-subjects from the API; null after a failed fetch. */
    val subjectList: LiveData<List<SubjectEntity>?> = subjectListLiveData

    /** Fetches the exam rules again. */
    fun reload() {
        // If two loads finish before the main thread dispatches, postValue delivers only the later
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            // The anonymous TypeToken subclass keeps the List's element type, which erasure would
            // otherwise lose, so Gson can build ExamRuleEntity items.
            examRulesLiveData.postValue(
                ApiRequestBuilder.getOrNull(PATH_EXAM_RULES, object : TypeToken<List<ExamRuleEntity>>() {}.type)
            )
        }
    }

    fun loadSubjects() {
        viewModelScope.launch(Dispatchers.IO) {
            subjectListLiveData.postValue(
                ApiRequestBuilder.getOrNull(PATH_SUBJECTS, object : TypeToken<List<SubjectEntity>>() {}.type)
            )
        }
    }

    private companion object {
        const val PATH_EXAM_RULES = "api/exam/rules"
        const val PATH_SUBJECTS = "api/subjects"
    }
}
