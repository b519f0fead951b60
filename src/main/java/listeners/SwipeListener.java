package listeners;

import models.ContactData;

/** Written for the gap: what SwipeActionHandler tells of a row swiped away, the row's data. */
public interface SwipeListener {
    void onSwiped(ContactData data);
}
