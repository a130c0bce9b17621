package generated

/** Marks code that the router's code generator wrote. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class RouterGenerated
