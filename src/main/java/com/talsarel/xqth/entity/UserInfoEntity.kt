package com.talsarel.xqth.entity

/** The logged-in user as the server returns it. */
data class UserInfoEntity(val avatar: String? = null, val nick_name: String? = null)
