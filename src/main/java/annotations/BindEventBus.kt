package annotations

/** A fragment with this annotation is registered on the event bus while it lives. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
