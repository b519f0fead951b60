/*
 * Path helpers for a k_2 file system. a collects dir and its ancestors, found through n(), until j
 * returns true, then calls f on them outermost first; with mustCreate it fails when nothing was
 * collected. b and c both look up m(path): b tests for a non-null result, and c returns it or
 * throws FileNotFoundException.
 */
package jw;

import hm.t_2;

import iw.k_2;
import iw.r0_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

public final class c_2 {
    public static final void a(k_2 fileSystem, r0_2 dir, boolean mustCreate) throws IOException {
        t_2.h(fileSystem, "<this>");
        t_2.h(dir, "dir");
        // missing directories, outermost first
        ul.k_2<r0_2> missing = new ul.k_2<>();
        r0_2 path = dir;
        while (path != null && !fileSystem.j(path)) {
            // addFirst keeps the outermost path at the front, so f reaches a parent before its
            // child.
            missing.addFirst(path);
            path = path.n();
        }
        if (mustCreate && missing.isEmpty()) {
            throw new IOException(dir + " already exists.");
        }
        Iterator<r0_2> it = missing.iterator();
        while (it.hasNext()) {
            fileSystem.f(it.next());
        }
    }

    public static final boolean b(k_2 fileSystem, r0_2 path) throws IOException {
        t_2.h(fileSystem, "<this>");
        t_2.h(path, "path");
        return fileSystem.m(path) != null;
    }

    public static final iw.j_2 c(k_2 fileSystem, r0_2 path) throws IOException {
        t_2.h(fileSystem, "<this>");
        t_2.h(path, "path");
        iw.j_2 metadata = fileSystem.m(path);
        if (metadata != null) {
            return metadata;
        }
        throw new FileNotFoundException("no such file: " + path);
    }
}
