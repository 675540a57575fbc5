package app.di;

import j.a.a.b.a;
import j.a.a.c.c.c_2;

/**
 * Declares no members, so its whole contract is the four listed interfaces.
 */
public abstract class ComponentBase implements
        a,
        j.a.a.c.c.a.a_2,
        c_2.c_3,
        j.a.b.a
{
}
