/*
 * Fetches user data from the API. requestUserInfo loads the user info on the IO dispatcher in
 * viewModelScope, saves it through UserManager and posts it to a private MutableLiveData that is
 * exposed read-only. fetchCompetitors is a suspend call that returns its list straight to the
 * caller.
 */
package com.talsarel.xqth.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.talsarel.xqth.entity.UserInfoEntity
import com.talsarel.xqth.network.ApiRequestBuilder
import com.talsarel.xqth.utils.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {

    private val userInfoLiveData = MutableLiveData<UserInfoEntity?>()

    fun getUserInfoLiveData(): LiveData<UserInfoEntity?> = userInfoLiveData

    /** The competitor list from the API; null when the request fails. */
    suspend fun fetchCompetitors(context: Context): List<String>? =
        ApiRequestBuilder.getOrNull(PATH_COMPETITORS, object : TypeToken<List<String>>() {}.type)

    /** Fetches the user info; a fetched one is saved through UserManager and posted. */
    fun requestUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch returns early, so the saved info and the LiveData keep their last
            // values and observers are not notified.
            val entity = ApiRequestBuilder.getOrNull<UserInfoEntity>(PATH_USER_INFO, UserInfoEntity::class.java)
                ?: return@launch
            // Saving before posting means an observer that reads UserManager when notified already
            // sees the new info.
            UserManager.saveUserInfo(entity)
            userInfoLiveData.postValue(entity)
        }
    }

    private companion object {
        const val PATH_USER_INFO = "api/user/info"
        const val PATH_COMPETITORS = "api/competitors"
    }
}
