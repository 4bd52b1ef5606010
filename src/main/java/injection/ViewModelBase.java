/*
 * Abstract view-model-level component type: Hilt's ViewModelComponent marker plus the entry point
 * through which Hilt reads the view-model factory map, which ViewModelMapBuilder supplies.
 */
package injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {

}
