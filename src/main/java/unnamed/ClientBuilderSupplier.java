/*
 * Supplies OkHttp client builders for a provider object held in target, which both kinds cast to
 * q.e.a.b.a.
 */
package unnamed;

import c.y.b.Function0;
import c.y.c.Lambda;

import o.OkHttpClient;
import o.s0.HttpLoggingInterceptor;

import q.e.a.b.b_2;

public final class ClientBuilderSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    // kind 1 creates a builder with body logging, kind 0 returns the configured or lazily created builder
    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // Kind 1 builds a new builder on every call, so the logging interceptor added here
            // does not reach the provider's own builder.
            OkHttpClient.Builder builder = new OkHttpClient().c();
            // The logger is built from the same provider object that kind 0 reads.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new b_2((q.e.a.b.a) target));
            interceptor.b(HttpLoggingInterceptor.Level.BODY);
            builder.a(interceptor);
            return builder;
        }
        q.e.a.b.a provider = (q.e.a.b.a) target;
        OkHttpClient.Builder cached = provider.d;
        // The provider's field d wins when set, and only when it is null is j.getValue() read, so
        // this path leaves j untouched while d is present.
        return cached == null ? (OkHttpClient.Builder) provider.j.getValue() : cached;
    }

    public ClientBuilderSupplier(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
