package androidx.databinding;

/**
 * DataBindingUtil's entry point: hands every lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.yf.tools.DataBinderMapperImpl());
  }
}
