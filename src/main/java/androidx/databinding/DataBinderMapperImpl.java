package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler generates it. DataBindingUtil loads this
 * class by name; it hands every lookup on to the app's mapper, which brings in its dependencies
 * (the base adapters' and BaseRecyclerViewAdapterHelper's mappers) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garbefen.exam.DataBinderMapperImpl());
  }
}
