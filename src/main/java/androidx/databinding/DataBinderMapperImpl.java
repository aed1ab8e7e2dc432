package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands every layout on to the app's own mapper
 * (and, through that mapper's dependencies, to the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cytaria.app.activities.DataBinderMapperImpl());
  }
}
