package com.talsarel.xqth.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.SuggestEntity

object AppRouter {

    /**
     * Route paths and extra keys throughout this object are plain strings, so a typo in either is
     * not caught at compile time.
     */
    fun openLogin(context: Context) {
        LRouter.build("/app/login").p(context)
    }

    fun openPhoneLogin(context: Context) {
        LRouter.build("/app/phoneLogin").p(context)
    }

    fun openChangePhone(context: Context) {
        LRouter.build("/app/changePhone").p(context)
    }

    fun openMain(context: Context) {
        LRouter.build("/app/main").p(context)
    }

    fun openNewUserInfo(context: Context) {
        LRouter.build("/app/newUserInfo").p(context)
    }

    /**
     * The id travels under the key "id"; renaming the key here alone changes what the target route
     * receives.
     */
    fun openNewsDetail(context: Context, id: Int) {
        LRouter.build("/app/newsDetail").w("id", id).p(context)
    }

    /**
     * The launcher is attached to the builder before the final call, so it must stay in the chain
     * ahead of it.
     */
    fun openSelectCity(context: Context, launch: ActivityResultLauncher<Intent>) {
        LRouter.build("/app/selectCity")
            .u(launch)
            .p(context)
    }

    /**
     * isReselect defaults to false, so callers that omit it still send an explicit false under
     * "isReselect".
     */
    fun openSelectSubject(
        context: Context,
        launch: ActivityResultLauncher<Intent>,
        isReselect: Boolean = false
    ) {
        LRouter.build("/app/selectSubject")
            .v("isReselect", isReselect)
            .u(launch)
            .p(context)
    }

    fun openCalendar(context: Context) {
        LRouter.build("/app/calendar").p(context)
    }

    fun openChapter(context: Context) {
        LRouter.build("/app/chapter").p(context)
    }

    /**
     * The whole entity is handed over under "chapterEntity", not just its id.
     */
    fun openExercise(context: Context, chapterEntity: ChapterEntity) {
        LRouter.build("/app/exercise")
            .x("chapterEntity", chapterEntity)
            .p(context)
    }

    fun openExamGenerate(context: Context) {
        LRouter.build("/app/examGenerate").p(context)
    }

    fun openPreviousExamGenerate(context: Context) {
        LRouter.build("/app/previousExamGenerate").p(context)
    }

    fun openExamHistory(context: Context) {
        LRouter.build("/app/examHistory").p(context)
    }

    fun openWeb(context: Context, url:String) {
        LRouter.build("/app/web")
            .y("url",url)
            .p(context)
    }

    fun openWrongQuestionCollect(context: Context) {
        LRouter.build("/app/wrongQuestionCollect").p(context)
    }

    fun openExamDate(context: Context) {
        LRouter.build("/app/examDate").p(context)
    }

    fun openAboutUs(context: Context) {
        LRouter.build("/app/aboutUs").p(context)
    }

    fun openSuggestion(context: Context, isPublish: Boolean) {
        LRouter.build("/app/suggestion")
            .v("isPublish",isPublish)
            .p(context)
    }

    /**
     * title and url may both be null and are forwarded as given, without any check.
     */
    fun openPdf(context: Context, title: String?, url: String?) {
        LRouter.build("/app/pdf")
            .y("title",title)
            .y("url",url)
            .p(context)
    }

    fun openSuggestionDetail(context: Context, entity: SuggestEntity) {
        LRouter.build("/app/suggestionDetail")
            .x("entity",entity)
            .p(context)
    }

    fun openExamType(context: Context) {
        LRouter.build("/app/examType").p(context)
    }

    fun openResourceSearch(context: Context) {
        LRouter.build("/app/resourceSearch").p(context)
    }

    fun openShare(context: Context) {
        LRouter.build("/app/share").p(context)
    }

    fun openUploadResource(context: Context) {
        LRouter.build("/app/uploadResource").p(context)
    }

    fun openDownloadDb(context: Context) {
        LRouter.build("/app/downloadDb").p(context)
    }

    fun openAccountSetting(context: Context) {
        LRouter.build("/app/accountSetting").p(context)
    }

}
