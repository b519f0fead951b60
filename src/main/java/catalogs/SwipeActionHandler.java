package catalogs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContactListAdapter;
import listeners.SwipeListener;

/**
 * A custom swipe action handler that notifies the listener when a list item is swiped.
 * This class extends the SwipeIconDecoration to add swipe support with icons.
 */
public class SwipeActionHandler extends SwipeIconDecoration {

    // Listener that will be notified when a swipe event occurs.
    private SwipeListener listener;

    /**
     * Constructor for the SwipeActionHandler class.
     * Initializes the swipe action with the provided context and listener.
     *
     * @param context The context used to initialize the swipe icon decoration.
     * @param passedListener The listener that will be notified when a swipe action is triggered.
     */
    public SwipeActionHandler(Context context, SwipeListener passedListener) {
        super(context);
        // Stored without a null check; a null listener fails only when a swipe completes.
        listener = passedListener;
    }

    /**
     * {@inheritDoc}
     * This method is invoked when a swipe event occurs.
     * It passes the data of the swiped item to the listener.
     *
     * @param viewHolder The ViewHolder that is being swiped.
     * @param swipeDirection The direction of the swipe.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDirection) {
        // Notify the listener with the data of the swiped item.
        listener.onSwiped(((ContactListAdapter.ItemViewHolder) viewHolder).item.getData());
    }
}
