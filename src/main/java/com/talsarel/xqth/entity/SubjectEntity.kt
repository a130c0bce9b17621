package com.talsarel.xqth.entity

/** A subject and its sub-subjects. */
data class SubjectEntity(val id: Int = 0, val name: String? = null, val children: List<SubSubjectEntity>? = null)
