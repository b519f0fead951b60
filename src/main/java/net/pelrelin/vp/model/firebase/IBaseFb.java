/*
 * Abstract base for models that carry an owner id and a role map alongside the IBaseModel id and
 * gId, which subclasses must still implement.
 */
package net.pelrelin.vp.model.firebase;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import net.pelrelin.vp.model.base.IBaseModel;

public abstract class IBaseFb implements IBaseModel {
    public static final int $stable = 8;

    private String ownerId = "";
    /**
     * LinkedHashMap keeps roles in insertion order; getRoles hands out this live map, so edits by
     * callers change the model directly.
     */
    private Map<String, String> roles = new LinkedHashMap<>();

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final Map<String, String> getRoles() {
        return this.roles;
    }

    public final void setOwnerId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ownerId = str;
    }

    public final void setRoles(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.roles = map;
    }
}
