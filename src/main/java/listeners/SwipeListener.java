package listeners;

import models.ContactData;

/** What SwipeActionHandler tells of a row swiped away, the row's data. */
public interface SwipeListener {
    void onSwiped(ContactData data);
}
