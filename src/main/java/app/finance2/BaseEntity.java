/*
 * Abstract base that gives CategoryEntity and TargetCategoryEntity a label plus creation and
 * update timestamps. The label starts empty and both dates start at construction time, and each
 * setter throws on a null argument, so the getters never return null.
 */
package app.finance2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public abstract class BaseEntity {

    private String label = "";

    private Date createdDate = new Date();

    private Date updatedDate = new Date();

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        Intrinsics.checkNotNullParameter(createdDate, "<set-?>");
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        Intrinsics.checkNotNullParameter(updatedDate, "<set-?>");
        this.updatedDate = updatedDate;
    }
}
