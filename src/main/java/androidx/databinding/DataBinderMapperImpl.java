package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name, normally generated: it hands each layout to the
 * app's own mapper, which adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this class by name through reflection, so the no-argument
     * constructor has to stay.
     */
    DataBinderMapperImpl() {
        // Layouts of the app module go to its mapper; a module whose mapper is never added cannot
        // have its bindings found.
        addMapper(new com.zaltedor.android.DataBinderMapperImpl());
    }
}
