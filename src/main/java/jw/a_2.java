/*
 * Helpers over an iw.e_2 buffer. b cuts off one line whose newline index is already known,
 * removing a carriage return before it. c walks the buffer's ring of segments from its head
 * through an o0_2 options trie and reports which option the leading bytes select. d calls c,
 * forcing allowTruncated to false when bit 2 of mask is set. a() hands out one shared byte array
 * made from the lowercase hex digits.
 */
package jw;

import hm.t_2;

import iw.e1_2;
import iw.o0_2;
import iw.v0_2;

import java.io.EOFException;

public final class a_2 {
    private static final byte[] a = e1_2.a("0123456789abcdef");

    public static final byte[] a() {
        return a;
    }

    // Reads up to the newline at the given index, dropping a preceding carriage return.
    public static final String b(iw.e_2 buffer, long newline) throws EOFException {
        t_2.h(buffer, "<this>");
        // newline <= 0 skips the look-back, which would otherwise read index -1; 13 is a carriage
        // return.
        if (newline <= 0 || buffer.h0(newline - 1) != 13) {
            String line = buffer.p(newline);
            buffer.skip(1L);
            return line;
        }
        // For "ab\r\n" with newline 3 the line is "ab" and two bytes are skipped; for "ab\n" with
        // newline 2, only one byte is skipped.
        String line = buffer.p(newline - 1);
        buffer.skip(2L);
        return line;
    }

    // Walks the options trie over the buffer's segments. Returns the matched index,
    // -1 when nothing matches, or -2 when the data ends mid-match and that is allowed.
    public static final int c(iw.e_2 buffer, o0_2 options, boolean allowTruncated) {
        int next;
        t_2.h(buffer, "<this>");
        t_2.h(options, "options");
        v0_2 head = buffer.a;
        if (head == null) {
            // With no head segment the result is -2 when truncation is allowed, else -1.
            return allowTruncated ? -2 : -1;
        }
        byte[] data = head.a;
        int pos = head.b;
        int limit = head.c;
        // Each trie node is a size, then the option index ending there (-1 if none), then its
        // body. A negative size is a run of -size bytes; a positive size is a choice of size bytes
        // followed by size child pointers.
        int[] trie = options.o();
        int triePos = 0;
        int lastIndex = -1;
        v0_2 segment = head;
        loop0: while (true) {
            int afterSize = triePos + 1;
            int nodeSize = trie[triePos];
            int nodePos = afterSize + 1;
            int nodeIndex = trie[afterSize];
            if (nodeIndex != -1) {
                lastIndex = nodeIndex;
            }
            // A null segment means the data ran out at this node.
            if (segment == null) {
                break;
            }
            if (nodeSize < 0) {
                // a run of bytes that must all match
                int scanEnd = nodePos + (nodeSize * (-1));
                while (true) {
                    int nextPos = pos + 1;
                    int value = data[pos] & 255;
                    int nextNodePos = nodePos + 1;
                    // On a mismatch, the last option index recorded on the way down wins.
                    if (value != trie[nodePos]) {
                        return lastIndex;
                    }
                    boolean scanComplete = nextNodePos == scanEnd;
                    // Segments link through f in a ring; coming back to head means the data is
                    // exhausted.
                    if (nextPos == limit) {
                        t_2.e(segment);
                        v0_2 nextSegment = segment.f;
                        t_2.e(nextSegment);
                        byte[] nextData = nextSegment.a;
                        nextPos = nextSegment.b;
                        limit = nextSegment.c;
                        if (nextSegment != head) {
                            segment = nextSegment;
                            data = nextData;
                        } else {
                            // The data ended inside the run.
                            if (!scanComplete) {
                                break loop0;
                            }
                            segment = null;
                            data = nextData;
                        }
                    }
                    if (scanComplete) {
                        next = trie[nextNodePos];
                        pos = nextPos;
                        break;
                    }
                    nodePos = nextNodePos;
                    pos = nextPos;
                }
            } else {
                // a choice between several single bytes
                int nextPos = pos + 1;
                int value = data[pos] & 255;
                int selectEnd = nodePos + nodeSize;
                while (true) {
                    if (nodePos == selectEnd) {
                        return lastIndex;
                    }
                    if (value == trie[nodePos]) {
                        // Example: with size 2 and candidates at nodePos and nodePos+1, a match on
                        // the second gives the child at nodePos+3.
                        next = trie[nodePos + nodeSize];
                        if (nextPos == limit) {
                            segment = segment.f;
                            t_2.e(segment);
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        pos = nextPos;
                        break;
                    } else {
                        nodePos++;
                    }
                }
            }
            // A non-negative pointer is the matched option index; a negative one is the next
            // node's trie position, negated.
            if (next >= 0) {
                return next;
            }
            triePos = -next;
        }
        if (allowTruncated) {
            return -2;
        }
        return lastIndex;
    }

    public static int d(iw.e_2 buffer, o0_2 options, boolean allowTruncated, int mask, Object ignored) {
        // Example: mask 2 with allowTruncated true calls c with false.
        if ((mask & 2) != 0) {
            allowTruncated = false;
        }
        return c(buffer, options, allowTruncated);
    }
}
