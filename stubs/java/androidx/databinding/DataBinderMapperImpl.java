// Stands in for the app-level mapper the unavailable androidx data-binding compiler generates.
package androidx.databinding;

/**
 * The app's merged mapper: one line per module mapper in the build; each module's
 * collectDependencies() is added recursively.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvivan.module_host.DataBinderMapperImpl());
        addMapper(new com.galtalio.moudle.weiqi.DataBinderMapperImpl());
        addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
        addMapper(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
        addMapper(new com.jalvivan.module_home.DataBinderMapperImpl());
    }
}
