package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; the Android build would generate it.
 * It hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyberia.clapapp.DataBinderMapperImpl());
  }
}
