package com.talsarel.xqth.entity

/** An exam rule from the server; [exam_date] is "yyyy-MM-dd". */
data class ExamRuleEntity(val exam_date: String? = null)
