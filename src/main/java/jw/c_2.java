package jw;

import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;
import okio.Path;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import kotlin.collections.ArrayDeque;

public final class c_2 {
    /**
     * mustCreate throws only when j reports dir present at the start. Ancestors that are already
     * present are always tolerated.
     */
    public static final void a(FileSystem fileSystem, Path dir, boolean mustCreate) throws IOException {
        Intrinsics.checkNotNullParameter(fileSystem, "<this>");
        Intrinsics.checkNotNullParameter(dir, "dir");
        // missing directories, outermost first
        ArrayDeque<Path> missing = new ArrayDeque<>();
        Path path = dir;
        while (path != null && !fileSystem.j(path)) {
            missing.addFirst(path);
            path = path.n();
        }
        // Nothing is collected only when dir itself was present.
        if (mustCreate && missing.isEmpty()) {
            throw new IOException(dir + " already exists.");
        }
        // This is not atomic: if f throws, the paths created before it stay.
        Iterator<Path> it = missing.iterator();
        while (it.hasNext()) {
            fileSystem.f(it.next());
        }
    }

    public static final boolean b(FileSystem fileSystem, Path path) throws IOException {
        Intrinsics.checkNotNullParameter(fileSystem, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        return fileSystem.m(path) != null;
    }

    /**
     * Like b, but a missing path throws FileNotFoundException instead of giving false.
     */
    public static final okio.FileMetadata c(FileSystem fileSystem, Path path) throws IOException {
        Intrinsics.checkNotNullParameter(fileSystem, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        okio.FileMetadata metadata = fileSystem.m(path);
        if (metadata != null) {
            return metadata;
        }
        throw new FileNotFoundException("no such file: " + path);
    }
}
