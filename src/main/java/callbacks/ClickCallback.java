package callbacks;

import models.ContactData;

/** CatalogsFragment's tap on a catalogs row (ContactListAdapter), with the row's data. */
public interface ClickCallback {
    void onClick(ContactData contact);
}
