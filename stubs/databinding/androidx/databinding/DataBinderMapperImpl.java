// Stands for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates for the app: it
// merges the mapper of the module that holds the binding classes (net.pelrelin.pelrelin_features.DataBinderMapperImpl).
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("net.pelrelin.pelrelin_features");
    }
}
