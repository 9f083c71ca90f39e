package androidx.databinding;

/**
 * Generated app-level mapper that DataBindingUtil looks up; each module's own DataBinderMapperImpl is added by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each entry is a module package whose own DataBinderMapperImpl is resolved by that name, so
   * renaming a module package means changing it here too.
   */
  DataBinderMapperImpl() {
    addMapper("com.torvato.module_home");
    addMapper("com.dorvevo.module_manage_tools");
    addMapper("com.example.module_lzq_gongjuhome");
    addMapper("com.example.module_lzq_gongjuthree");
    addMapper("com.example.module_lzq_gongjutwo");
  }
}
