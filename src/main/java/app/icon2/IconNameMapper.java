/*
 * Maps an icon id to a text label by appending the id to a fixed prefix. IconPickerViewModel uses
 * it to derive selectedIconName.
 */
package app.icon2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IconNameMapper extends Lambda<String> implements Function1<Integer, String> {
    IconNameMapper() {
        super(1);
    }

    @Override
    public final String invoke(Integer icon) {
        return "Hello world from section: " + icon;
    }

    public static final IconNameMapper INSTANCE = new IconNameMapper();

}
