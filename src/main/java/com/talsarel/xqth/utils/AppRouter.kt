/*
 * Opens app screens by route path. Each method builds an LRouter request for an "/app/..." path,
 * adds any arguments as named extras and navigates with the caller's Context. Only openSelectCity
 * and openSelectSubject attach an ActivityResultLauncher, so the result of those two screens comes
 * back through the caller's launcher callback. The other screens are started with no result
 * channel.
 */
package com.talsarel.xqth.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.LRouter
import com.talsarel.xqth.entity.ChapterEntity
import com.talsarel.xqth.entity.SuggestEntity

object AppRouter {

    fun openLogin(context: Context) {
        LRouter.build("/app/login").navigation(context)
    }

    fun openPhoneLogin(context: Context) {
        LRouter.build("/app/phoneLogin").navigation(context)
    }

    fun openChangePhone(context: Context) {
        LRouter.build("/app/changePhone").navigation(context)
    }

    fun openMain(context: Context) {
        LRouter.build("/app/main").navigation(context)
    }

    fun openNewUserInfo(context: Context) {
        LRouter.build("/app/newUserInfo").navigation(context)
    }

    /**
     * The id is sent as an Int extra under "id", so the receiving screen must read the same key
     * and type.
     */
    fun openNewsDetail(context: Context, id: Int) {
        LRouter.build("/app/newsDetail").withInt("id", id).navigation(context)
    }

    fun openSelectCity(context: Context, launch: ActivityResultLauncher<Intent>) {
        LRouter.build("/app/selectCity")
            .withActivityLaunch(launch)
            .navigation(context)
    }

    /**
     * isReselect defaults to false, so callers doing a first-time selection can leave it out. It
     * is sent every time, even when false.
     */
    fun openSelectSubject(
        context: Context,
        launch: ActivityResultLauncher<Intent>,
        isReselect: Boolean = false
    ) {
        LRouter.build("/app/selectSubject")
            .withBoolean("isReselect", isReselect)
            .withActivityLaunch(launch)
            .navigation(context)
    }

    fun openCalendar(context: Context) {
        LRouter.build("/app/calendar").navigation(context)
    }

    fun openChapter(context: Context) {
        LRouter.build("/app/chapter").navigation(context)
    }

    /**
     * The chapter is sent as a Parcelable extra under "chapterEntity", which requires
     * ChapterEntity to be Parcelable.
     */
    fun openExercise(context: Context, chapterEntity: ChapterEntity) {
        LRouter.build("/app/exercise")
            .withParcelable("chapterEntity", chapterEntity)
            .navigation(context)
    }

    fun openExamGenerate(context: Context) {
        LRouter.build("/app/examGenerate").navigation(context)
    }

    fun openPreviousExamGenerate(context: Context) {
        LRouter.build("/app/previousExamGenerate").navigation(context)
    }

    fun openExamHistory(context: Context) {
        LRouter.build("/app/examHistory").navigation(context)
    }

    fun openWeb(context: Context, url:String) {
        LRouter.build("/app/web")
            .withString("url",url)
            .navigation(context)
    }

    fun openWrongQuestionCollect(context: Context) {
        LRouter.build("/app/wrongQuestionCollect").navigation(context)
    }

    fun openExamDate(context: Context) {
        LRouter.build("/app/examDate").navigation(context)
    }

    fun openAboutUs(context: Context) {
        LRouter.build("/app/aboutUs").navigation(context)
    }

    /**
     * isPublish has no default, so each caller must choose it; it is sent as a Boolean extra.
     */
    fun openSuggestion(context: Context, isPublish: Boolean) {
        LRouter.build("/app/suggestion")
            .withBoolean("isPublish",isPublish)
            .navigation(context)
    }

    /**
     * title and url may both be null and are passed on unchanged under the keys "title" and "url".
     */
    fun openPdf(context: Context, title: String?, url: String?) {
        LRouter.build("/app/pdf")
            .withString("title",title)
            .withString("url",url)
            .navigation(context)
    }

    fun openSuggestionDetail(context: Context, entity: SuggestEntity) {
        LRouter.build("/app/suggestionDetail")
            .withParcelable("entity",entity)
            .navigation(context)
    }

    fun openExamType(context: Context) {
        LRouter.build("/app/examType").navigation(context)
    }

    fun openResourceSearch(context: Context) {
        LRouter.build("/app/resourceSearch").navigation(context)
    }

    fun openShare(context: Context) {
        LRouter.build("/app/share").navigation(context)
    }

    fun openUploadResource(context: Context) {
        LRouter.build("/app/uploadResource").navigation(context)
    }

    fun openDownloadDb(context: Context) {
        LRouter.build("/app/downloadDb").navigation(context)
    }

    fun openAccountSetting(context: Context) {
        LRouter.build("/app/accountSetting").navigation(context)
    }

}
