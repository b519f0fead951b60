#!/usr/bin/env python3
"""Lays out build/android for the Maven build: what Gradle's Android plugin would do, and no more.

1. Copies every AAR that pom.xml names, puts their classes into build/android/aar-classes.jar
   (pom.xml's android profile puts it on the class path) and unpacks their res/ for aapt.
2. Links src/main/java and each stubs/<library>/ folder into build/android/src, leaving out the files that
   kept-out.txt names.
3. Runs Debian's aapt over src/main/res and the AARs' res: R.java for the manifest's package, for every
   R package the files import and for each AAR's own package, and the resource APK Robolectric reads.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "build", "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages that the project's files import besides the manifest's own.
OWN_R_PACKAGES = ["io.ceilings", "app", "res", "app.res", "ui", "app.features", "net.pelrelin.money",
                  "net.pelrelin.pelrelin_features"]


def kept_out():
    names = set()
    with open(os.path.join(ROOT, "kept-out.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line.split()[0])
    return names


def copy_aars():
    aar_dir = os.path.join(OUT, "aars")
    pom = os.path.getmtime(os.path.join(ROOT, "pom.xml"))
    if not os.path.isdir(aar_dir) or os.path.getmtime(aar_dir) < pom:
        shutil.rmtree(aar_dir, ignore_errors=True)
        subprocess.run(["mvn", "-q", "-B", "dependency:copy-dependencies", "-DincludeTypes=aar",
                        "-Dmdep.prependGroupId=true", "-DoutputDirectory=" + aar_dir], cwd=ROOT, check=True)
    return sorted(os.path.join(aar_dir, n) for n in os.listdir(aar_dir) if n.endswith(".aar"))


def fix_values(text):
    # aapt1 reads <item type="id"> where newer libraries write <id>, and knows no API 31+ android:lStar.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    return re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)


def jetify(jar):
    # A library still written against the support library is rewritten to AndroidX, as the Android build's Jetifier
    # does (tools/jetifier).
    tool = os.path.join(ROOT, "tools", "jetifier")
    cp = os.path.join(OUT, "jetifier.cp")
    if not os.path.exists(cp):
        subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(tool, "pom.xml"), "dependency:build-classpath",
                        "-Dmdep.outputFile=" + cp], check=True)
    subprocess.run(["java", "-cp", open(cp).read().strip(), os.path.join(tool, "Jetify.java"), jar, jar + ".out"],
                   check=True, capture_output=True)
    os.replace(jar + ".out", jar)


def unpack_aars(aars):
    classes = os.path.join(OUT, "aar-classes.jar")
    res_root = os.path.join(OUT, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs, seen = [], [], set()
    with zipfile.ZipFile(classes + ".tmp", "w", zipfile.ZIP_DEFLATED) as merged:
        for aar in aars:
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
                jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for jar in jars:
                    tmp = os.path.join(OUT, "tmp.jar")
                    with open(tmp, "wb") as f:
                        f.write(z.read(jar))
                    if b"android/support/" in open(tmp, "rb").read():
                        jetify(tmp)
                    with zipfile.ZipFile(tmp) as inner:
                        for entry in inner.namelist():
                            if entry.endswith("/") or entry in seen or entry == "META-INF/MANIFEST.MF":
                                continue
                            seen.add(entry)
                            merged.writestr(entry, inner.read(entry))
                    os.remove(tmp)
                res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
                if res:
                    target = os.path.join(res_root, name)
                    for entry in res:
                        path = os.path.join(target, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = z.read(entry)
                        if entry.startswith("res/values") and entry.endswith(".xml"):
                            data = fix_values(data.decode("utf-8")).encode("utf-8")
                        elif entry.startswith("res/layout") and entry.endswith(".xml"):
                            # aapt1 wants an id declared before its first use; aapt2 does not.
                            data = data.replace(b'"@id/', b'"@+id/')
                        with open(path, "wb") as f:
                            f.write(data)
                    res_dirs.append(os.path.join(target, "res"))
    os.replace(classes + ".tmp", classes)
    return packages, res_dirs


def link_sources():
    src = os.path.join(OUT, "src")
    shutil.rmtree(src, ignore_errors=True)
    skip = kept_out()
    count = 0
    stubs = os.path.join(ROOT, "stubs")
    libs = sorted(os.path.join(stubs, d) for d in os.listdir(stubs) if os.path.isdir(os.path.join(stubs, d))) \
        if os.path.isdir(stubs) else []
    # stubs/<library>/<package path>: each library folder is a source root of its own.
    for base in [os.path.join(ROOT, "src/main/java")] + libs:
        for folder, _, files in os.walk(base):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, ROOT)
                if rel in skip:
                    continue
                target = os.path.join(src, os.path.relpath(path, base))
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(path, target)
                count += 1
    return count


def run_aapt(packages, res_dirs):
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    own = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    extra = sorted(set(OWN_R_PACKAGES + packages) - {own})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", os.path.join(OUT, "src"), "-M", manifest,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(extra), "-I", FRAMEWORK, "-F", os.path.join(OUT, "resources.ap_")]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.exit(done.stdout + done.stderr)
    return own


LSTAR = 0x01010647  # android.R.attr.lStar (API 31), which aapt1's API 29 framework lacks


def add_lstar():
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar: put the framework attribute back into each
    # R's ColorStateListItem (sorted, as aapt writes styleables) and renumber its offsets.
    array = re.compile(r"(ColorStateListItem = \{)([^}]*)\}")
    for folder, _, files in os.walk(os.path.join(OUT, "src")):
        if "R.java" not in files or os.path.islink(os.path.join(folder, "R.java")):
            continue
        path = os.path.join(folder, "R.java")
        text = open(path).read()
        m = array.search(text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        old = [int(v, 16) for v in m.group(2).replace(",", " ").split()]
        new = sorted(old + [LSTAR])
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        " + text[m.end(2):]
        text = re.sub(r"(public static final int ColorStateListItem_(\w+) = )(\d+);",
                      lambda o: "%s%d;" % (o.group(1), new.index(old[int(o.group(3))])), text)
        text = text.replace("public static final int ColorStateListItem_android_alpha",
                            "public static final int ColorStateListItem_android_lStar = %d;\n"
                            "        public static final int ColorStateListItem_android_alpha" % new.index(LSTAR), 1)
        open(path, "w").write(text)


def write_test_config(own):
    folder = os.path.join(OUT, "test-config", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src", "main", "assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.ap_"))
        f.write("android_custom_package=%s\n" % own)


def main():
    os.makedirs(OUT, exist_ok=True)
    packages, res_dirs = unpack_aars(copy_aars())
    count = link_sources()
    own = run_aapt(packages, res_dirs)
    add_lstar()
    write_test_config(own)
    print("prepare_android: %d source files, %d AARs" % (count, len(packages)))


if __name__ == "__main__":
    sys.exit(main())
