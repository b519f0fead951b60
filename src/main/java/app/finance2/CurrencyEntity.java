/*
 * Currency record holding an id, a gId, a text code, a numeric code, an int named digital and a
 * name, with value-based equals, hashCode and toString over all six. It does not extend
 * BaseEntity, so it has no label or timestamps. The three strings are null-checked at construction
 * and there are no setters, so hashCode dereferences them without guards.
 */
package app.finance2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEntity {

    private long id;

    private String gId;

    private String code;
    private int numCode;
    private int digital;

    private String name;

    public CurrencyEntity(long id, String gId, String code, int numCode, int digital, String name) {
        Intrinsics.checkNotNullParameter(gId, "gId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.gId = gId;
        this.code = code;
        this.numCode = numCode;
        this.digital = digital;
        this.name = name;
    }

    // Overloaded per valori di default
    public CurrencyEntity() {
        // Gives the same values as the mask constructor with all six bits set (mask 63): id 0,
        // empty strings and zero integers.
        this(0,
                "",
                "",
                0,
                0,
                "");
    }

    public long getId() {
        return this.id;
    }

    public String getGId() {
        return this.gId;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getNumCode() {
        return this.numCode;
    }

    public final int getDigital() {
        return this.digital;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrencyEntity)) return false;

        CurrencyEntity that = (CurrencyEntity)other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.gId, that.gId)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (this.numCode != that.numCode) return false;
        if (this.digital != that.digital) return false;
        return Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        int part = Long.hashCode(this.id);
        // With the default values every term is 0, because Long.hashCode(0) and "".hashCode() are
        // both 0, so a default instance hashes to 0.
        return ((((part * 31 + this.gId.hashCode()) * 31 + this.code.hashCode()) * 31 + this.numCode) * 31 + this.digital) * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CurrencyEntity(id=" + this.id + ", gId=" + this.gId + ", code=" + this.code + ", numCode=" + this.numCode + ", digital=" + this.digital + ", name=" + this.name + ')';
    }

    // Applica i valori di default per i parametri il cui bit è impostato in mask
    public CurrencyEntity(long id, String gId, String code, int numCode, int digital, String name, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to the parameters in order. For example, mask 20 = 4 + 16
        // replaces code with "" and digital with 0 and keeps id, gId, numCode and name.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : gId, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? 0 : numCode, (mask & 16) != 0 ? 0 : digital, (mask & 32) != 0 ? "" : name);
    }
}
