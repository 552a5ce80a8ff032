package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates by name; it merges the app's module mapper, whose
 * collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravoza.portal.DataBinderMapperImpl());
    }
}
