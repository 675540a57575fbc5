package app.di;

import j.a.a.c.c.c_2;
import j.a.b.a;

import javax.inject.Singleton;

/**
 * Implements ApplicationInjector, the type InjectedApplication.onCreate casts its component to.
 */
@Singleton
public abstract class SingletonComponent implements
        ApplicationInjector,
        c_2.a,
        a
{

}
