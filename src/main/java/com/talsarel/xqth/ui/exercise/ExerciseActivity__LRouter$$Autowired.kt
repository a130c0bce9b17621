/*
 * Copies the routed chapterEntity onto an ExerciseActivity. A null parse leaves the field as it
 * was, other targets are ignored, and @Keep keeps shrinking from removing the object.
 */
package com.talsarel.xqth.ui.exercise

import androidx.annotation.Keep
import com.aleyn.router.parser.DefaultParamParser
import com.talsarel.xqth.entity.ChapterEntity

@Keep
object `ExerciseActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any) {
        if (target is ExerciseActivity) {
            DefaultParamParser.parseDefault(target, "chapterEntity", ChapterEntity::class.java)?.let {
                target.chapterEntity = it
            }
        }
    }
}
