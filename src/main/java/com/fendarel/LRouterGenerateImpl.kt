/*
 * Implements the router's generated hooks by forwarding route, definition and interceptor setup to
 * app__ModuleRouter__Registered. For autowired injection it runs each listed activity's injector
 * against the same target object.
 */
package com.fendarel

import com.aleyn.router.inject.ILRouterGenerate
import com.talsarel.xqth.ui.exercise.`ExerciseActivity__LRouter$$Autowired`
import com.talsarel.xqth.ui.info.subject.`SelectSubjectActivity__LRouter$$Autowired`
import com.talsarel.xqth.ui.news.`NewsDetailActivity__LRouter$$Autowired`
import com.talsarel.xqth.ui.resource.view.`PdfActivity__LRouter$$Autowired`
import com.talsarel.xqth.ui.suggest.`SuggestActivity__LRouter$$Autowired`
import com.talsarel.xqth.ui.suggest.`SuggestDetailActivity__LRouter$$Autowired`
import generated.RouterGenerated

/**
 * Router hooks that delegate to the module's registration functions.
 */
@RouterGenerated
class LRouterGenerateImpl : ILRouterGenerate {
  @RouterGenerated
  override fun initModuleRouter() {
    // Routes are registered before initDefinition, whose body in the registrar is empty.
    com.module.router.app__ModuleRouter__Registered.registerRouter()
    com.module.router.app__ModuleRouter__Registered.initDefinition()
  }

  @RouterGenerated
  override fun injectAutowired(target: Any) {
    // Each injector has its own try block, so an exception from one is swallowed silently and the
    // later injectors still run.
    try {
      `ExerciseActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
    try {
      `SelectSubjectActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
    try {
      `NewsDetailActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
    try {
      `PdfActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
    try {
      `SuggestActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
    try {
      `SuggestDetailActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch(e:Exception){
    }
  }

  @RouterGenerated
  override fun registerAllInitializer() {
    // The call reaches an empty function, so this hook currently does nothing.
    com.module.router.app__ModuleRouter__Registered.registerInitializer()
  }

  @RouterGenerated
  override fun registerIntercept() {
    // The registrar adds a single RouteInterceptor.
    com.module.router.app__ModuleRouter__Registered.addInterceptor()
  }
}
