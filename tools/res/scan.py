"""Finds every resource the files under src/main/java read: R.<type>.<name> of the project's own R packages,
the holder classes (app.res.StringRes.x, res.ViewIds.x, ...), and numeric 0x7f ids. Used by gen.py."""
import collections, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
JAVA = os.path.join(ROOT, "src", "main", "java")
OWN_R = ["net.pelrelin.vp", "io.ceilings", "app", "res", "app.res", "ui", "app.features", "net.pelrelin.money",
         "net.pelrelin.pelrelin_features"]

# Holder class -> resource type its constants name ("br": data-binding field ids, not resources).
HOLDERS = {
    "app.res.StringRes": "string", "app.res.k_2": "string", "res.StringIds": "string",
    "app.res.LayoutIds": "layout", "app.ids.LayoutIds": "layout",
    "app.res.ViewIds": "id", "res.ViewIds": "id", "app.ids.ViewIds": "id", "app.res.ResourceIds": "id",
    "app.res.ColorRes": "color", "res.ColorRes": "color", "res.ColorsRes": "color",
    "app.res.DrawableRes": "drawable", "app.res.ArrayRes": "array",
    "app.res.FontRes": "font", "res.FontRes": "font", "resources.FontRes": "font",
    "app.res.DimenRes": "dimen", "app.res.MenuIds": "menu", "res.MenuIds": "menu", "res.MenuRes": "menu",
    "res.XmlRes": "xml", "app.res.BoolResources": "bool", "res.Styleable": "styleable",
    "res.FontResources": "font", "res.FontWeightRes": "font", "onboarding.ResIds": "id",
    "app.res.BR": "br", "app.res.BindingIds": "br", "res.BindingIds": "br", "app.ids.BindingIds": "br",
}
RTYPES = {"IdRes": "id"}  # R.<type> spelled otherwise in a file

Use = collections.namedtuple("Use", "holder name rtype file line text pos")
CODE = {}  # file -> its text without comments


def sources():
    for folder, _, files in os.walk(JAVA):
        for name in sorted(files):
            if name.endswith((".java", ".kt")):
                path = os.path.join(folder, name)
                yield os.path.relpath(path, ROOT), open(path, encoding="utf-8", errors="replace").read()


def strip_comments(text):
    # Blank out comments and keep line numbers; strings stay (a resource name never sits in one).
    def blank(m):
        return re.sub(r"[^\n]", " ", m.group(0))
    return re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])\'',
                  lambda m: blank(m) if m.group(0)[0] == "/" else m.group(0), text, flags=re.S)


def scan():
    uses = []
    for rel, text in sources():
        code = CODE[rel] = strip_comments(text)
        pkg = re.search(r"^package\s+([\w.]+)", code, re.M)
        pkg = pkg.group(1) if pkg else ""
        imports = {m.group(2): m.group(1) + "." + m.group(2)
                   for m in re.finditer(r"^import\s+([\w.]+)\.(\w+)\s*;?\s*$", code, re.M)}
        lines = code.split("\n")

        def add(holder, name, rtype, pos):
            line = code.count("\n", 0, pos)
            uses.append(Use(holder, name, rtype, rel, line + 1, lines[line], pos))

        for simple in set(imports) | {h.rsplit(".", 1)[1] for h in HOLDERS if h.rsplit(".", 1)[0] == pkg}:
            fq = imports.get(simple, pkg + "." + simple)
            if fq in HOLDERS:
                for m in re.finditer(r"(?<![\w.])%s\.(\w+)" % simple, code):
                    if not code[:m.start()].rstrip().endswith("import"):
                        add(fq, m.group(1), HOLDERS[fq], m.start())
        r_fq = imports.get("R")
        if r_fq is None and pkg in OWN_R:
            r_fq = pkg + ".R"
        if r_fq and r_fq[:-2] in OWN_R:
            for m in re.finditer(r"(?<![\w.])R\.(\w+)\.(\w+)", code):
                add(r_fq, m.group(2), RTYPES.get(m.group(1), m.group(1)), m.start())
        for m in re.finditer(r"(?<![\w.])([\w.]+)\.R\.(\w+)\.(\w+)", code):
            if m.group(1) in OWN_R:
                add(m.group(1) + ".R", m.group(3), RTYPES.get(m.group(2), m.group(2)), m.start())
        for m in re.finditer(r"(?<![\w.])((?:app\.res|res|app\.ids)\.\w+)\.(\w+)", code):
            if m.group(1) in HOLDERS and not code[:m.start()].rstrip().endswith("import"):
                add(m.group(1), m.group(2), HOLDERS[m.group(1)], m.start())
    return uses


LITERAL = re.compile(r"(?<![\w.])(0x7[fF][0-9a-fA-F]{6}|21[34]\d{7})(?![\w.])")


def literals():
    """(value, file, line, text) of every 0x7f... id written as a number."""
    out = []
    for rel, text in sources():
        code = strip_comments(text)
        for m in LITERAL.finditer(code):
            v = int(m.group(1), 16) if m.group(1).lower().startswith("0x") else int(m.group(1))
            if 0x7f000000 <= v <= 0x7fffffff and code[m.start() - 1] != "-":
                line = code.count("\n", 0, m.start())
                out.append((v, rel, line + 1, code.split("\n")[line]))
    return out


if __name__ == "__main__":
    c = collections.Counter((u.holder, u.rtype) for u in scan())
    for k, n in sorted(c.items()):
        print(n, *k)
