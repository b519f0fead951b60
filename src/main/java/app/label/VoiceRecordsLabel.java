/*
 * Supplies the fixed text "Voice records" through a static getter that holds no state.
 */
package app.label;

public class VoiceRecordsLabel {

    public static String getText() {
        return "Voice records";
    }

}
