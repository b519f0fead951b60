package app.model;

import java.util.Date;

/**
 * A stored record with its creation date.
 */
public class BaseRecord {
    private Date created;

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
