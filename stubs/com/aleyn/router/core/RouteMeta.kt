// Stand-in for the LRouter library (com.aleyn.router), written from this app's calls.
package com.aleyn.router.core

/** One route: [path] opens the activity named [className]. */
class RouteMeta(
    val path: String,
    val description: String,
    val other: Int,
    val className: String
)
