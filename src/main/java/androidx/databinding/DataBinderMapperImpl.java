package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates; the data binding compiler writes it into
 * the app module. It adds the app's mapper, which brings its dependencies' mappers with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brareno.live.DataBinderMapperImpl());
    }
}
