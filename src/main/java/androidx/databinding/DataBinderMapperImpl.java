package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it holds the app's own mapper, which brings the
 * library's adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.tordedor.httpsguard.DataBinderMapperImpl());
    }
}
