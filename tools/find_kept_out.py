#!/usr/bin/env python3
"""Grows kept-out.txt until the build compiles: compiles, adds every project source file that has an error
(with its first error as the reason), and again, until Maven's compile passes. --retry first takes back
every file whose reason starts with "does not compile", to see which compile now: it first runs tools/obf/apply.sh
on them (the kept-out files stay as they are written) and puts back the first text of those that stay out."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "kept-out.txt")
SRC = os.path.join(ROOT, "build", "android", "src") + "/"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?(\d+)[,:]\d+\]?)? ?(.*)$")


def compile_errors():
    subprocess.run([sys.executable, os.path.join(ROOT, "tools", "prepare_android.py")], cwd=ROOT, check=True,
                   stdout=subprocess.DEVNULL)
    out = subprocess.run(["mvn", "-B", "-q", "clean", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
    errors = {}
    for line in out.splitlines():
        m = ERROR.match(line)
        if m and m.group(1).startswith(SRC):
            real = os.path.relpath(os.path.realpath(m.group(1)), ROOT)
            errors.setdefault(real, "line %s: %s" % (m.group(2), m.group(3).strip()))
    return errors, out


def main():
    lines = open(LIST).read().splitlines()
    first = {}
    if "--retry" in sys.argv:
        retried = [l.split("\t")[0] for l in lines if "\tdoes not compile" in l]
        first = {p: open(os.path.join(ROOT, p), "rb").read() for p in retried}
        subprocess.run(["bash", os.path.join(ROOT, "tools", "obf", "apply.sh")] + retried, cwd=ROOT, check=True,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        lines = [l for l in lines if "\tdoes not compile" not in l]
        open(LIST, "w").write("\n".join(lines) + "\n")
    rounds = 0
    while True:
        errors, out = compile_errors()
        rounds += 1
        own = {p: e for p, e in errors.items() if p.startswith("src/main/java/")}
        others = {p: e for p, e in errors.items() if not p.startswith("src/main/java/")}
        print("round %d: %d first-commit files with errors, %d others" % (rounds, len(own), len(others)), flush=True)
        for p, e in sorted(others.items()):
            print("  not a first-commit file: %s %s" % (p, e))
        if others or not own:
            if not own and "BUILD FAILURE" in out or "ERROR" in out and not errors:
                print(out[-4000:])
            kept = {l.split("\t")[0] for l in open(LIST).read().splitlines()}
            for p, text in first.items():
                if p in kept:
                    open(os.path.join(ROOT, p), "wb").write(text)
            return
        with open(LIST, "a") as f:
            for p, e in sorted(own.items()):
                f.write("%s\tdoes not compile yet (%s)\n" % (p, e.replace("\t", " ")[:200]))


if __name__ == "__main__":
    main()
