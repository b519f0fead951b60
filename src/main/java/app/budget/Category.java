/*
 * Describes a category with an icon, a summed Money value, a target, and archived and premium
 * flags. The constructor has no defaults and rejects a null name, icon, sumValue or target,
 * leaving only parentId nullable. setName keeps the name non-null afterwards. The nested Target
 * holds an id, a type code and an amount, and has its own mask constructor for defaults. Category
 * equality and hashing pass through to the nested objects' own equals and hashCode, so changing a
 * Target amount through setAmount changes the outer object's hash.
 */
package app.budget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.finance2.TargetCategoryEntity;

public final class Category {
  public static final CategoryDefaults DEFAULTS = new CategoryDefaults((DefaultConstructorMarker)null);
  public static final int LIMIT = 8;
  private long id;
  private String name;
  private int type;
  /**
   * The only nullable field: equals compares it null-safely and hashCode counts null as 0.
   */
  private Integer parentId;
  private boolean archived;
  private Icon icon;
  private Money sumValue;
  private Target target;
  private boolean premium;

  public Category(long id, String name, int type, Integer parentId, boolean archived, Icon icon, Money sumValue, Target target, boolean premium) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(icon, "icon");
    Intrinsics.checkNotNullParameter(sumValue, "sumValue");
    Intrinsics.checkNotNullParameter(target, "target");
    this.id = id;
    this.name = name;
    this.type = type;
    this.parentId = parentId;
    this.archived = archived;
    this.icon = icon;
    this.sumValue = sumValue;
    this.target = target;
    this.premium = premium;
  }

  public final boolean isArchived() {
    return this.archived;
  }

  public final Icon getIcon() {
    return this.icon;
  }

  public final long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final Integer getParentId() {
    return this.parentId;
  }

  public final Money getSumValue() {
    return this.sumValue;
  }

  public final Target getTarget() {
    return this.target;
  }

  public final int getType() {
    return this.type;
  }

  public final boolean isPremium() {
    return this.premium;
  }

  public final void setArchived(boolean archived) {
    this.archived = archived;
  }

  public final void setName(String name) {
    // Null is rejected here as well, which keeps the non-null name that hashCode dereferences.
    Intrinsics.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }

  public final void setParentId(Integer parentId) {
    this.parentId = parentId;
  }

  public final void setType(int type) {
    this.type = type;
  }

  /**
   * Compares in declaration order and stops at the first mismatch. Icon, Money and Target each
   * compare every one of their own fields, so a difference deep in a nested object makes two
   * categories unequal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Category)) {
      return false;
    } else {
      Category category = (Category)other;
      if (this.id != category.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, category.name)) {
        return false;
      } else if (this.type != category.type) {
        return false;
      } else if (!Intrinsics.areEqual(this.parentId, category.parentId)) {
        return false;
      } else if (this.archived != category.archived) {
        return false;
      } else if (!Intrinsics.areEqual(this.icon, category.icon)) {
        return false;
      } else if (!Intrinsics.areEqual(this.sumValue, category.sumValue)) {
        return false;
      } else if (!Intrinsics.areEqual(this.target, category.target)) {
        return false;
      } else {
        return this.premium == category.premium;
      }
    }
  }

  /**
   * Mixes the fields with multiplier 31 in the same order as equals. Because it hashes mutable
   * nested objects, a Category stored as a hash key must not have its icon, sum or target changed
   * while it is stored.
   */
  public int hashCode() {
    int result = ((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.type) * 31;
    Integer parent = this.parentId;
    int parentHash = parent == null ? 0 : parent.hashCode();
    return (((((result + parentHash) * 31 + Boolean.hashCode(this.archived)) * 31 + this.icon.hashCode()) * 31 + this.sumValue.hashCode()) * 31 + this.target.hashCode()) * 31 + Boolean.hashCode(this.premium);
  }

  public String toString() {
    return "Category(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", parentId=" + this.parentId +
        ", archived=" + this.archived + ", icon=" + this.icon + ", sumValue=" + this.sumValue + ", target=" + this.target + ", isPremium=" + this.premium + ')';
  }

  public static final class CategoryDefaults {
    private CategoryDefaults() {
    }

    public CategoryDefaults(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Holds an id, a type code and an amount; only the amount can change after construction.
   */
  public static final class Target {
    private long id;
    private int type;
    private double amount;

    public Target() {
      // Mask 7 sets all three bits, giving id 0, the Spending type code and amount 0.0.
      this(0L, 0, 0.0D, 7, (DefaultConstructorMarker)null);
    }

    public Target(long id, int type, double amount) {
      super();
      this.id = id;
      this.type = type;
      this.amount = amount;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Target(long id, int type, double amount, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is id, 2 is type and 4 is amount. For example, mask 2 keeps the id and amount but
      // takes the type from TargetCategoryEntity.TargetType2.Spending.getCode().
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? TargetCategoryEntity.TargetType2.Spending.getCode() : type, (mask & 4) != 0 ? 0.0D : amount);
    }

    public final double getAmount() {
      return this.amount;
    }

    public final long getId() {
      return this.id;
    }

    public final int getType() {
      return this.type;
    }

    public final void setAmount(double amount) {
      this.amount = amount;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Target)) {
        return false;
      } else {
        Target target = (Target)other;
        if (this.id != target.id) {
          return false;
        } else if (this.type != target.type) {
          return false;
        } else {
          return Double.compare(this.amount, target.amount) == 0;
        }
      }
    }

    public int hashCode() {
      // With id 0, type t and amount 0.0, both Long.hashCode(0) and Double.hashCode(0.0) are 0, so
      // the result is t * 31.
      return (Long.hashCode(this.id) * 31 + this.type) * 31 + Double.hashCode(this.amount);
    }

    public String toString() {
      return "Target(id=" + this.id + ", type=" + this.type + ", amount=" + this.amount + ')';
    }
  }
}
