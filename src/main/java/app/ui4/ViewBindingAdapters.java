package app.ui4;

/**
 * The binding adapters' name for ViewUtils: the bindings call setVisible through this class (imported from several
 * packages in the first commit; all now point here).
 */
public class ViewBindingAdapters extends ViewUtils {
}
