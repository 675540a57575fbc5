package app.config;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ImageRequestManager extends i.d.a.j_2 {
    public ImageRequestManager(i.d.a.c_2 glide, i.d.a.p.l_2 lifecycle, i.d.a.p.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i.d.a.i_2 d(Class cls) {
        // Every resource class gets an ImageRequestBuilder, built from the inherited c and d
        // fields.
        return new ImageRequestBuilder<>(this.c, this, cls, this.d);
    }

    @Override
    public i.d.a.i_2 g() {
        return (ImageRequestBuilder) super.g();
    }

    @Override
    public i.d.a.i_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public i.d.a.i_2 m() {
        return (ImageRequestBuilder) d(File.class).a(i.d.a.s.g_2.F(true));
    }

    @Override
    public i.d.a.i_2 n() {
        return (ImageRequestBuilder) d(i.d.a.o.x.g.c_2.class).a(i.d.a.j_2.b);
    }

    @Override
    public i.d.a.i_2 p(Uri url) {
        return (ImageRequestBuilder) l().N(url);
    }

    @Override
    public i.d.a.i_2 q(String str) {
        return (ImageRequestBuilder) l().P(str);
    }

    @Override
    public void t(i.d.a.s.g_2 options) {
        // Options of any other type are merged into a new ImageRequestOptions first, so the parent
        // always receives this subclass.
        if (options instanceof ImageRequestOptions) {
            super.t(options);
        } else {
            super.t(new ImageRequestOptions().applyOptions(options));
        }
    }
}
