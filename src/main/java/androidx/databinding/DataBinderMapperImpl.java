package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (new androidx.databinding.DataBinderMapperImpl()). It
 * merges the app's mappers: the layouts of com.melrinia.mobile and those of app.ui.binding. Each
 * added mapper also brings its dependencies (the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melrinia.mobile.DataBinderMapperImpl());
        addMapper(new app.ui.binding.BindingMapper());
    }
}
