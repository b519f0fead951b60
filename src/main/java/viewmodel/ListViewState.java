package viewmodel;

/** What the bindings call on their ListViewState variable. */
public interface ListViewState {
    androidx.databinding.ObservableField<net.pelrelin.vp.model.view.OrderView> getOrder();
}
