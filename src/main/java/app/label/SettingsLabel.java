/*
 * Supplies the fixed display text "Settings" through one static method.
 */
package app.label;

public class SettingsLabel {

    public static String getText() {
        return "Settings";
    }

}
