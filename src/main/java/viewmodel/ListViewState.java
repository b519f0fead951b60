package viewmodel;

/** What the bindings call on their ListViewState variable (the type is defined nowhere in the first commit). */
public interface ListViewState {
    androidx.databinding.ObservableField<net.pelrelin.vp.model.view.OrderView> getOrder();
}
