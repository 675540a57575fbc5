package app.di;

import j.a.a.c.b.d;
import j.a.b.a;

/**
 * Abstract and empty, so its contract is entirely the two listed interfaces.
 */
public abstract class ActivityComponentBase implements
        d.b_2,
        a
{

}
