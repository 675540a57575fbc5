/*
 * Flick intercept callback that ignores its Float and always returns IGNORED.
 */
package app.gallery.fragments

val IgnoreFloatAction : (Float) -> me.saket.flick.InterceptResult = { me.saket.flick.InterceptResult.IGNORED }
