"""Menus holding the items that the files inflating them look for (findItem, itemId comparisons, case labels,
when branches), and bottom-navigation menus of the generated layouts."""
import collections, os, re

import scan
import layouts

ITEM_CTX = re.compile(r"findItem\s*\(\s*$|(?:itemId|getItemId\(\))\s*[=!]=\s*$|\bcase\s+$|[=!]=\s*$")
MENUS = collections.defaultdict(list)


def add_needed(needed):
    per_file = collections.defaultdict(lambda: {"menus": [], "ids": []})
    for (t, n), uses in needed.items():
        for u in uses:
            if t == "menu":
                per_file[u.file]["menus"].append(n)
            elif t == "id":
                per_file[u.file]["ids"].append((n, u))
    for f, d in per_file.items():
        if not d["menus"]:
            continue
        code = scan.CODE[f]
        for n, u in d["ids"]:
            before = code[max(0, u.pos - 60):u.pos]
            after = code[u.pos:u.pos + 120]
            kotlin_branch = re.match(r"[\w.]+(\s*,\s*[\w.]+)*\s*->", after) and re.search(r"(^|\n|,)\s*$", before)
            if ITEM_CTX.search(before) or kotlin_branch:
                for m in set(d["menus"]):
                    if n not in MENUS[m]:
                        MENUS[m].append(n)
    for m in layouts.BOTTOM_MENUS:
        needed.setdefault(("menu", m), [])
    for m in MENUS:
        for n in MENUS[m]:
            needed.setdefault(("id", n), [])


def write_all(needed, write_file, mark):
    for (t, n) in sorted(needed):
        if t != "menu":
            continue
        items = "".join('    <item\n        android:id="@+id/%s"\n        android:title="%s"/>\n' % (i, layouts.label(i))
                        for i in MENUS.get(n, []))
        write_file(os.path.join(scan.ROOT, "src", "main", "res", "menu", n + ".xml"),
                   '<?xml version="1.0" encoding="utf-8"?>\n%s\n<menu xmlns:android="http://schemas.android.com/apk/res/'
                   'android">\n%s</menu>\n' % (mark, items))
