package app.gallery.fragments

object SwipeDirectionMapper :(Float) -> n.a.a.e {
    /**
     * Only negative values are INTERCEPTED; zero and positive are IGNORED.
     */
    override fun invoke(pY: Float): n.a.a.e =
        if (pY < 0) n.a.a.e.INTERCEPTED else n.a.a.e.IGNORED
}
