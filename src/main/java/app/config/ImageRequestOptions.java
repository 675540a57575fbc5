package app.config;

import android.graphics.drawable.Drawable;

/**
 * Each override narrows the parent's result to this type so chained calls stay typed; a cast
 * throws ClassCastException if the parent returns another options type.
 */
public final class ImageRequestOptions extends i.d.a.s.g_2 implements Cloneable {
    @Override
    public i.d.a.s.a D(boolean flag) {
        return (ImageRequestOptions) super.D(flag);
    }

    public ImageRequestOptions applyOptions(i.d.a.s.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public i.d.a.s.a a(i.d.a.s.a options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public i.d.a.s.a c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to e_4 instead of Object.clone, so the result is whatever e_4 produces, cast
        // to this type.
        return (ImageRequestOptions) super.e_4();
    }

    @Override
    public i.d.a.s.a e_4() {
        return (ImageRequestOptions) super.e_4();
    }

    @Override
    public i.d.a.s.a f(Class cls) {
        return (ImageRequestOptions) super.f(cls);
    }

    @Override
    public i.d.a.s.a g(i.d.a.o.v.k_2 strategy) {
        return (ImageRequestOptions) super.g(strategy);
    }

    @Override
    public i.d.a.s.a i(i.d.a.o.x.c.m_2 strategy) {
        return (ImageRequestOptions) super.i(strategy);
    }

    @Override
    public i.d.a.s.a l() {
        // Sets the inherited field t and returns this without running the parent's l.
        t = true;
        return this;
    }

    @Override
    public i.d.a.s.a m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    public i.d.a.s.a n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public i.d.a.s.a o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public i.d.a.s.a q(int width, int height) {
        return (ImageRequestOptions) super.q(width, height);
    }

    @Override
    public i.d.a.s.a r(int resourceId) {
        return (ImageRequestOptions) super.r(resourceId);
    }

    @Override
    public i.d.a.s.a s(Drawable drawable) {
        return (ImageRequestOptions) super.s(drawable);
    }

    @Override
    public i.d.a.s.a t(i.d.a.g_2 priority) {
        return (ImageRequestOptions) super.t(priority);
    }

    @Override
    public i.d.a.s.a z(i.d.a.o.t transformation) {
        // Calls A with true directly rather than the parent's z.
        return (ImageRequestOptions) A(transformation, true);
    }

    @Override
    public i.d.a.s.a v(i.d.a.o.o_2 option, Object value) {
        return (ImageRequestOptions) super.v(option, value);
    }

    @Override
    public i.d.a.s.a w(i.d.a.o.m_2 key) {
        return (ImageRequestOptions) super.w(key);
    }

    @Override
    public i.d.a.s.a x(float multiplier) {
        return (ImageRequestOptions) super.x(multiplier);
    }

    @Override
    public i.d.a.s.a y(boolean flag) {
        return (ImageRequestOptions) super.y(flag);
    }
}
