/*
 * Holds an icon id, an optional name and a color value; the name and color can change after
 * construction. No argument is null-checked, so iconName may be null. equals compares it
 * null-safely, and hashCode counts a null name as 0.
 */
package app.budget;

import kotlin.jvm.internal.Intrinsics;

public final class Icon {
  private long iconId;
  private String iconName;
  private long iconColor;

  public Icon(long iconId, String iconName, long iconColor) {
    super();
    this.iconId = iconId;
    this.iconName = iconName;
    this.iconColor = iconColor;
  }

  public final long getIconColor() {
    return this.iconColor;
  }

  public final long getIconId() {
    return this.iconId;
  }

  public final String getIconName() {
    return this.iconName;
  }

  public final void setIconColor(long iconColor) {
    this.iconColor = iconColor;
  }

  public final void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Icon)) {
      return false;
    } else {
      Icon icon = (Icon)other;
      if (this.iconId != icon.iconId) {
        return false;
      } else if (!Intrinsics.areEqual(this.iconName, icon.iconName)) {
        return false;
      } else {
        return this.iconColor == icon.iconColor;
      }
    }
  }

  public int hashCode() {
    int result = Long.hashCode(this.iconId) * 31;
    String name = this.iconName;
    int nameHash = name == null ? 0 : name.hashCode();
    // For example, id 0, color 0 and a null name give (0 + 0) * 31 + 0 = 0.
    return (result + nameHash) * 31 + Long.hashCode(this.iconColor);
  }

  public String toString() {
    return "Icon(iconId=" + this.iconId + ", iconName=" + this.iconName + ", iconColor=" + this.iconColor + ')';
  }
}
