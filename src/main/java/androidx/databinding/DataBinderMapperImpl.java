package androidx.databinding;

/**
 * The app module's root mapper, which DataBindingUtil loads by name: it hands every layout on to
 * the module's own mapper, and through its dependencies to feedbacklib's and the adapters' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.module.liboneclickvideo.DataBinderMapperImpl());
  }
}
