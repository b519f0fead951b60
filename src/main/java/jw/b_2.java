/*
 * Text helpers for UTF-8 and hex. a validates a UTF-8 byte array while counting how many UTF-16
 * chars its first codePointLimit code points need, and returns -1 for malformed sequences or
 * unwanted control characters. b gives the value of one hex digit, and f exposes the shared
 * lowercase hex digit table. d passes source.m() with an offset and byte count to buffer.j.
 */
package jw;

import hm.t_2;

import iw.e_2;
import iw.h_2;

import tl.f0_2;

public final class b_2 {
    /**
     * Holds the digit for each nibble value from 0 to 15; f() returns this array itself, so
     * callers must not modify it.
     */
    private static final char[] a = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final int a(byte[] bytes, int codePointLimit) {
        return c(bytes, codePointLimit);
    }

    // Counts the UTF-16 chars taken by the first codePointLimit code points.
    // Returns -1 on malformed input or on control characters other than \n and \r.
    private static final int c(byte[] bytes, int codePointLimit) {
        int length = bytes.length;
        int index = 0;
        // charCount counts the UTF-16 chars emitted; codePoints counts the code points already
        // accepted.
        int charCount = 0;
        int codePoints = 0;
        while (index < length) {
            byte first = bytes[index];
            if (first >= 0) {
                int nextCodePoints = codePoints + 1;
                // The limit is checked before counting, so the code point at position
                // codePointLimit is never included: "abc" with limit 1 returns 1.
                if (codePoints == codePointLimit) {
                    return charCount;
                }
                // Rejects bytes below 32 other than LF (10) and CR (13), and also DEL (127).
                if (first != 10 && first != 13
                        && ((first >= 0 && first < 32) || (127 <= first && first < 160))
                        || first == 65533) {
                    return -1;
                }
                // An ASCII byte always needs one char.
                charCount += first < 65536 ? 1 : 2;
                index++;
                // consume the rest of a single-byte run
                while (true) {
                    codePoints = nextCodePoints;
                    if (index >= length) {
                        break;
                    }
                    byte next = bytes[index];
                    if (next < 0) {
                        break;
                    }
                    index++;
                    nextCodePoints = codePoints + 1;
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    if (next != 10 && next != 13
                            && ((next >= 0 && next < 32) || (127 <= next && next < 160))
                            || next == 65533) {
                        return -1;
                    }
                    charCount += next < 65536 ? 1 : 2;
                }
                continue;
            }
            int nextCodePoints;
            // The arithmetic shift of a signed lead byte gives -2 only for the 110xxxxx pattern of
            // a two-byte sequence.
            if (first >> 5 == -2) {
                int lastIndex = index + 1;
                // A truncated, bad or overlong sequence fails with -1 unless the limit was already
                // reached, in which case the chars counted so far are returned.
                if (length <= lastIndex) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte second = bytes[lastIndex];
                // Continuation bytes must have the form 10xxxxxx.
                if ((second & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                // Combines the lead and continuation bytes into one code point.
                int codePoint = second ^ 0xf80 ^ first << 6;
                // Values below 128 must use one byte, so longer forms are rejected.
                if (codePoint < 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == codePointLimit) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                // Example: C3 A9 decodes to 233, which passes the checks and adds one char.
                charCount += codePoint < 65536 ? 1 : 2;
                f0_2 unit = f0_2.a;
                index += 2;
            } else if (first >> 4 == -2) {
                int lastIndex = index + 2;
                if (length <= lastIndex) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte second = bytes[index + 1];
                if ((second & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte third = bytes[lastIndex];
                if ((third & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = third ^ 0xfffe1f80 ^ second << 6 ^ first << 12;
                if (codePoint < 2048) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                // UTF-16 surrogate values from 55296 to 57343 may not be encoded directly.
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == codePointLimit) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                f0_2 unit = f0_2.a;
                index += 3;
            } else {
                // Only 11110xxx may start a four-byte sequence; a stray continuation byte or any
                // other lead fails.
                if (first >> 3 != -2) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                int lastIndex = index + 3;
                if (length <= lastIndex) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte second = bytes[index + 1];
                if ((second & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte third = bytes[index + 2];
                if ((third & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                byte fourth = bytes[lastIndex];
                if ((fourth & 0xc0) != 128) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = fourth ^ 0x381f80 ^ third << 6 ^ second << 12 ^ first << 18;
                // Rejects values above 1114111, the largest Unicode code point.
                if (codePoint > 1114111) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && codePoint < 57344) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                // Values below 65536 fit in three bytes, so a four-byte form is overlong.
                if (codePoint < 65536) {
                    if (codePoints == codePointLimit) {
                        return charCount;
                    }
                    return -1;
                }
                nextCodePoints = codePoints + 1;
                if (codePoints == codePointLimit) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13
                        && ((codePoint >= 0 && codePoint < 32) || (127 <= codePoint && codePoint < 160))
                        || codePoint == 65533) {
                    return -1;
                }
                // Supplementary code points always take a surrogate pair of two chars.
                charCount += codePoint < 65536 ? 1 : 2;
                f0_2 unit = f0_2.a;
                index += 4;
            }
            // A multi-byte code point counts once, however many bytes it used.
            codePoints = nextCodePoints;
        }
        // The input was consumed before the limit was reached, so the result is the total for the
        // whole array.
        return charCount;
    }

    /**
     * Passes source.m() to buffer.j together with offset and byteCount.
     */
    public static final void d(h_2 source, e_2 buffer, int offset, int byteCount) {
        t_2.h(source, "<this>");
        t_2.h(buffer, "buffer");
        buffer.j(source.m(), offset, byteCount);
    }

    public static final int b(char c) {
        return e(c);
    }

    public static final char[] f() {
        return a;
    }

    /**
     * Upper bounds are exclusive: ':' follows '9', and 'g' or 'G' follows 'f' or 'F', so 'B' gives
     * 11.
     */
    private static final int e(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return (c - 'a') + 10;
        }
        if ('A' <= c && c < 'G') {
            return (c - 'A') + 10;
        }
        // Any other char, including whitespace, is rejected.
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
