/*
 * DataBindingUtil creates this class by its fixed name in this package, which the package-private
 * constructor allows.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads, as the data-binding compiler generates it: it hands
 * every layout to the app's own mapper, which brings in the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solsazo.tygsmusic.DataBinderMapperImpl());
  }
}
