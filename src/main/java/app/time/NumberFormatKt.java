/*
 * Number-to-text helpers: a float with a degree sign appended, and a double shown without its
 * fraction when it is whole.
 */
package app.time;

public final class NumberFormatKt {
    public static final String toDegreeString(float $this$toDegreeString) {
        return String.valueOf($this$toDegreeString) + "°";
    }

    public static final String formatNumberTrimmed(double $this$formatNumberTrimmed) {
        boolean trim;
        String value;
        // 3.0 prints "3"; 2.5 prints "2.5".
        trim = $this$formatNumberTrimmed == Math.floor($this$formatNumberTrimmed);
        if (trim) {
            value = String.valueOf((int) $this$formatNumberTrimmed);
        } else {
            value = String.valueOf($this$formatNumberTrimmed);
        }
        return value;
    }
}
