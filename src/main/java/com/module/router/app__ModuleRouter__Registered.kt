/*
 * Holds the app module's route table and interceptor setup for LRouter, called from the
 * LRouterGenerateImpl hooks. registerRouter maps each "/app/..." path to the fully qualified name
 * of an activity class, given as a string. addInterceptor installs one RouteInterceptor, passing 0
 * as the first argument. registerInitializer and initDefinition have empty bodies, so they change
 * nothing when called.
 */
package com.module.router

import com.aleyn.router.LRouter
import com.aleyn.router.core.RouteMeta
import com.talsarel.xqth.utils.RouteInterceptor
import generated.RouterGenerated

internal object app__ModuleRouter__Registered {
  @RouterGenerated
  fun registerRouter() {
    // Only the path and the class name vary between entries; every RouteMeta here passes an empty
    // second argument and 0 as the third. The class names are plain strings, so the compiler does
    // not check them against the activity classes, and renaming or moving an activity needs the
    // matching string changed here.
    LRouter.registerRoute(RouteMeta("/app/calendar", "", 0, "com.talsarel.xqth.ui.calendar.CalendarActivity"))
    LRouter.registerRoute(RouteMeta("/app/examDate", "", 0, "com.talsarel.xqth.ui.calendar.ExamDateActivity"))
    LRouter.registerRoute(RouteMeta("/app/chapter", "", 0, "com.talsarel.xqth.ui.chapter.ChapterActivity"))
    LRouter.registerRoute(RouteMeta("/app/wrongQuestionCollect", "", 0, "com.talsarel.xqth.ui.collect.WrongQuestionCollectActivity"))
    LRouter.registerRoute(RouteMeta("/app/examGenerate", "", 0, "com.talsarel.xqth.ui.exam.ExamGenerateActivity"))
    LRouter.registerRoute(RouteMeta("/app/examHistory", "", 0, "com.talsarel.xqth.ui.exam.ExamHistoryActivity"))
    LRouter.registerRoute(RouteMeta("/app/examType", "", 0, "com.talsarel.xqth.ui.exam.ExamTypeActivity"))
    LRouter.registerRoute(RouteMeta("/app/previousExamGenerate", "", 0, "com.talsarel.xqth.ui.exam.PreviousExamGenerateActivity"))
    LRouter.registerRoute(RouteMeta("/app/exercise", "", 0, "com.talsarel.xqth.ui.exercise.ExerciseActivity"))
    LRouter.registerRoute(RouteMeta("/app/newUserInfo", "", 0, "com.talsarel.xqth.ui.info.NewUserInfoActivity"))
    LRouter.registerRoute(RouteMeta("/app/selectCity", "", 0, "com.talsarel.xqth.ui.info.city.SelectCityActivity"))
    LRouter.registerRoute(RouteMeta("/app/downloadDb", "", 0, "com.talsarel.xqth.ui.info.download.DownloadDbActivity"))
    LRouter.registerRoute(RouteMeta("/app/selectSubject", "", 0, "com.talsarel.xqth.ui.info.subject.SelectSubjectActivity"))
    LRouter.registerRoute(RouteMeta("/app/login", "", 0, "com.talsarel.xqth.ui.login.LoginActivity"))
    LRouter.registerRoute(RouteMeta("/app/phoneLogin", "", 0, "com.talsarel.xqth.ui.login.PhoneLoginActivity"))
    // Navigation code looks activities up by these path strings, so changing a path breaks every
    // caller that uses the old one.
    LRouter.registerRoute(RouteMeta("/app/main", "", 0, "com.talsarel.xqth.ui.main.MainActivity"))
    LRouter.registerRoute(RouteMeta("/app/news", "", 0, "com.talsarel.xqth.ui.news.NewsActivity"))
    LRouter.registerRoute(RouteMeta("/app/newsDetail", "", 0, "com.talsarel.xqth.ui.news.NewsDetailActivity"))
    LRouter.registerRoute(RouteMeta("/app/resourceSearch", "", 0, "com.talsarel.xqth.ui.resource.search.ResourceSearchActivity"))
    LRouter.registerRoute(RouteMeta("/app/uploadResource", "", 0, "com.talsarel.xqth.ui.resource.upload.UploadResourceActivity"))
    LRouter.registerRoute(RouteMeta("/app/pdf", "", 0, "com.talsarel.xqth.ui.resource.view.PdfActivity"))
    LRouter.registerRoute(RouteMeta("/app/aboutUs", "", 0, "com.talsarel.xqth.ui.setting.AboutUsActivity"))
    LRouter.registerRoute(RouteMeta("/app/accountName", "", 0, "com.talsarel.xqth.ui.setting.AccountNameActivity"))
    LRouter.registerRoute(RouteMeta("/app/accountSetting", "", 0, "com.talsarel.xqth.ui.setting.AccountSettingActivity"))
    LRouter.registerRoute(RouteMeta("/app/changePhone", "", 0, "com.talsarel.xqth.ui.setting.ChangePhoneActivity"))
    LRouter.registerRoute(RouteMeta("/app/contractUs", "", 0, "com.talsarel.xqth.ui.setting.ContractUsActivity"))
    LRouter.registerRoute(RouteMeta("/app/setting", "", 0, "com.talsarel.xqth.ui.setting.SettingActivity"))
    LRouter.registerRoute(RouteMeta("/app/share", "", 0, "com.talsarel.xqth.ui.share.ShareActivity"))
    LRouter.registerRoute(RouteMeta("/app/shareTip", "", 0, "com.talsarel.xqth.ui.share.ShareTipActivity"))
    // Paths do not always repeat the class name: "/app/suggestion" maps to SuggestActivity and
    // "/app/suggestionDetail" to SuggestDetailActivity, so callers must use the path exactly as
    // registered.
    LRouter.registerRoute(RouteMeta("/app/suggestion", "", 0, "com.talsarel.xqth.ui.suggest.SuggestActivity"))
    LRouter.registerRoute(RouteMeta("/app/suggestionDetail", "", 0, "com.talsarel.xqth.ui.suggest.SuggestDetailActivity"))
    LRouter.registerRoute(RouteMeta("/app/web", "", 0, "com.talsarel.xqth.ui.web.WebViewActivity"))
  }

  @RouterGenerated
  fun registerInitializer() {
  }

  @RouterGenerated
  fun initDefinition() {
  }

  @RouterGenerated
  fun addInterceptor() {
    // A new RouteInterceptor instance is created each time this function runs.
    LRouter.addInterceptor(0, RouteInterceptor())
  }
}
