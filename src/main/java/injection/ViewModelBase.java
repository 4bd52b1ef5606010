package injection;

import components.ComponentMarker;
import viewmodel.ViewModelFactorySource;

public abstract class ViewModelBase implements ViewModelFactorySource.MapProvider, ComponentMarker {

}
