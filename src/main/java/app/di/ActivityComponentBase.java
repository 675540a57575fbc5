/*
 * Marks a view-model-scoped Hilt component through its interfaces alone; it declares no members of
 * its own.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        GeneratedComponent
{

}
