package app.gallery.fragments

/**
 * Ignores its argument and always returns IGNORED.
 */
val IgnoreFloatAction : (Float) -> n.a.a.e = { n.a.a.e.IGNORED }
