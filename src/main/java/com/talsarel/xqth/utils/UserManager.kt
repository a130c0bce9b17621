/*
 * Keeps the logged-in user as one object in SpUtils under a single key. Every check reads storage
 * again, so isLoggedIn follows the latest saveUserInfo or logout; nothing is cached here.
 */
package com.talsarel.xqth.utils

import com.talsarel.xqth.entity.UserInfoEntity

/**
 * The logged-in user, kept through SpUtils: logged in means a saved user info exists.
 */
object UserManager {
    private const val KEY_USER_INFO = "userInfo"

    fun isLoggedIn(): Boolean = getUserInfo() != null

    fun getUserInfo(): UserInfoEntity? = SpUtils.getObject(KEY_USER_INFO, UserInfoEntity::class.java)

    fun saveUserInfo(entity: UserInfoEntity?) {
        SpUtils.put(KEY_USER_INFO, entity)
    }

    fun logout() {
        SpUtils.put(KEY_USER_INFO, null)
    }
}
