#!/usr/bin/env bash
# Lists javac's errors for the given .java files (paths under build/android/src or src/main/java), whether or not
# kept-out.txt names them, against the libraries and what target/classes already holds. Run a build first.
set -u
cd "$(dirname "$0")/.."
out=$(mktemp -d)
mvn -q -B -Dstyle.color=never dependency:build-classpath -Dmdep.outputFile="$out/cp" >/dev/null
cp=$(cat "$out/cp")
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out" \
    -cp "$cp:build/android/aar-classes.jar:${CLASSES:-target/classes}" -sourcepath build/android/src:src/main/java:stubs "$@" 2>&1 \
    | grep -E '^\S+\.java:[0-9]+: error' 
rm -rf "$out"
