package app.gallery.fragments

/**
 * source is only a constructor parameter and is not kept; only value is stored.
 */
class ResultHolder(source: n.a.a.b_2, val value : n.a.a.a)
