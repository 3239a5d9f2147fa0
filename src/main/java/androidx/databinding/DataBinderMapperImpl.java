package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's mapper, which in turn adds
 * the one of the databinding-adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadatia.seesoundlive.DataBinderMapperImpl());
  }
}
