/*
 * Reads HTTP-style header lines from an okio source into an okhttp3 Headers object, stopping at
 * the first blank line. Every readLine call draws on one 256 KB budget kept in remaining, so all
 * the lines one reader reads are bounded together.
 */
package headers;

import kotlin.jvm.internal.DefaultConstructorMarker;


import java.io.IOException;


/**
 * Reads headers from the {@code okio.BufferedSource}.
 */
public final class HeadersReader {

    public static final Companion Companion = new Companion(null);

    private static final long HEADER_LIMIT = 256 * 1024L; // 256 KB.

    private final okio.BufferedSource source;

    private long remaining;

    public HeadersReader(okio.BufferedSource source) {
        this.source = source;
        remaining = HEADER_LIMIT;
    }

    /** Reads headers. */
    public final okhttp3.Headers readHeaders() throws IOException {
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();

        // parse the result headers until the first blank line
        while (true) {
            String line = readLine();
            if (line.isEmpty()) {
                return headers.build();
            }
            headers.addLenient$okhttp(line);
        }
    }

    public final String readLine() throws IOException {
        // readUtf8LineStrict throws if no line end appears within remaining bytes, so an oversized
        // header block fails instead of growing without limit.
        String line = source.readUtf8LineStrict(remaining);

        remaining -= line.length();

        return line;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
