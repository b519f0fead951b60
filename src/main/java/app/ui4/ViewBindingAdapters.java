package app.ui4;

/**
 * The binding adapters' name for ViewUtils: the bindings call setVisible through this class.
 */
public class ViewBindingAdapters extends ViewUtils {
}
