"""Menus holding the items that the files inflating them look for (findItem, itemId comparisons, case labels,
when branches), and bottom-navigation menus of the generated layouts."""
import collections, os, re

import scan
import layouts

ITEM_CTX = re.compile(r"findItem\s*\(\s*$|(?:itemId|getItemId\(\))\s*[=!]=\s*$|[=!]=\s*$")
MENUS = collections.defaultdict(list)


def item_use(code, pos):
    """Whether the id at pos is used as a menu item's id: findItem(id), itemId == id, or a case/when branch on
    an item id."""
    before = code[max(0, pos - 60):pos]
    m = ITEM_CTX.search(before)
    if m and not m.group(0).startswith(("==", "!=")):
        return True
    if m:
        return bool(re.search(r"(itemId|getItemId\(\)|\bitem\w*\.id|(?<![.\w])(?:id|itemId|menuId|selectedId))\s*[=!]=\s*[\w.]*$",
                              before))
    after = code[pos:pos + 120]
    branch = re.match(r"[\w.]+(\s*,\s*[\w.]+)*\s*(->|:)", after) and re.search(r"(^|\n|,|\bcase)\s*$", before)
    if branch:
        head = list(re.finditer(r"\b(?:when|switch)\s*\(([^()]*(?:\([^()]*\))?[^()]*)\)", code[max(0, pos - 3000):pos]))
        return bool(head) and bool(re.search(r"itemId|getItemId|menuItem|\bitem\b|^\s*id\s*$", head[-1].group(1)))
    return False


def add_needed(needed):
    per_file = collections.defaultdict(lambda: {"menus": [], "ids": []})
    for (t, n), uses in needed.items():
        for u in uses:
            if t == "menu":
                per_file[u.file]["menus"].append((u.pos, n))
            elif t == "id":
                per_file[u.file]["ids"].append((n, u))
    for f, d in per_file.items():
        if not d["menus"]:
            continue
        code = scan.CODE[f]
        menus = sorted(d["menus"])
        for n, u in d["ids"]:
            if item_use(code, u.pos):
                # The menu inflated last before the use (onCreateOptionsMenu, then onOptionsItemSelected).
                before = [m for p, m in menus if p < u.pos]
                m = before[-1] if before else menus[0][1]
                if n not in MENUS[m]:
                    MENUS[m].append(n)
    taken = {n for items in MENUS.values() for n in items}
    for m, lay in layouts.BOTTOM_MENUS:
        # Bottom navigation: the items the files that use its layout or binding class compare with.
        needed.setdefault(("menu", m), [])
        cls = layouts.BINDING_OF.get(lay)
        files = {u.file for u in needed.get(("layout", lay), [])}
        if cls:
            files |= {f for f, c in scan.CODE.items() if re.search(r"\b%s\b" % cls, c)}
        for n, u in sorted(d for f in files for d in per_file.get(f, {"ids": []})["ids"]):
            if (item_use(scan.CODE[u.file], u.pos) or n.lower().startswith("nav") and "host" not in n.lower()) \
                    and n not in MENUS[m] and n not in taken and n not in layouts.layout(lay).views and len(MENUS[m]) < 5 \
                    and not any("findViewById" in x.text for x in needed.get(("id", n), [])):
                MENUS[m].append(n)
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
