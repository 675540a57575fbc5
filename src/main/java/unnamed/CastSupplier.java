/*
 * Returns the stored value cast to n0 on each call, so a wrongly typed value fails only when
 * invoked; kinds 0 and 1 behave the same.
 */
package unnamed;

import c.a.a.a.v0.c.n0;
import c.y.b.Function0;
import c.y.c.Lambda;

public final class CastSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return (n0) value;
        }
        return (n0) value;
    }

    public CastSupplier(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }
}
