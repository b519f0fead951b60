package callbacks;

import models.ContactData;

/** Written for the gap: CatalogsFragment's tap on a catalogs row (ContactListAdapter), with the row's data. */
public interface ClickCallback {
    void onClick(ContactData contact);
}
