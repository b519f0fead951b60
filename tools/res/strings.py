"""Text for a new string or array, made from its name and from how the files use it (how many format arguments)."""
import re

import scan

WORDS = {"ok": "OK", "btn": "", "msg": "", "lbl": "", "cm": "", "sum": "", "str": "", "txt": "", "t": "", "k": "",
         "cr": "call records", "vr": "voice records", "pref": "", "gr": "", "ps": "", "arr": "", "sv": "",
         "def": "default", "rec": "record", "exc": "exception", "cntx": "", "fav": "favourite", "del": "delete",
         "desc": "description", "num": "number", "qty": "quantity", "info": "info", "dlg": "dialog", "val": "value",
         "dialog": "", "label": "", "title": "", "notify": "", "hint": ""}
GETTERS = {"getString": 1, "stringResource": 1, "x0": 1, "getText": 1, "getQuantityString": 2,
           "pluralStringResource": 2, "c": 1, "b": 1, "d": 1, "format": 0}


def hidden(name):
    # A short, meaningless name (obfuscated R.string fields such as X7 or f5): its text stays the name itself.
    return bool(re.fullmatch(r"[A-Za-z]{1,2}\d{0,2}", name)) and name.lower() not in ("ok", "no", "id")


def words(name):
    parts = re.findall(r"[A-Z]+(?=[A-Z][a-z])|[A-Z]?[a-z]+|[A-Z]+|\d+|[^\W\d_]+", name)
    out = []
    for p in parts:
        w = WORDS.get(p.lower(), p if p.isupper() and len(p) > 1 else p.lower())
        if w:
            out.append(w)
    return out or [name]


def sentence(name):
    w = " ".join(words(name.lower() if name.isupper() else name))
    return w[:1].upper() + w[1:]


def call_args(code, pos):
    """(function name, [argument texts]) of the call whose argument list holds position pos."""
    depth, i = 0, pos
    while i > 0:
        i -= 1
        ch = code[i]
        if ch in ")]}":
            depth += 1
        elif ch in "([{":
            if depth == 0:
                if ch != "(":
                    return None, []
                break
            depth -= 1
        elif ch in ";" and depth == 0:
            return None, []
    else:
        return None, []
    m = re.search(r"([\w$]+)\s*$", code[:i])
    fn = m.group(1) if m else None
    args, depth, start, j = [], 0, i + 1, i + 1
    while j < len(code):
        ch = code[j]
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            if depth == 0:
                args.append(code[start:j].strip())
                break
            depth -= 1
        elif ch == "," and depth == 0:
            args.append(code[start:j].strip())
            start = j + 1
        j += 1
    return fn, [a for a in args if a]


def array_items(arg, code):
    m = re.match(r"(?:new\s+Object\s*\[\s*\]\s*)?\{(.*)\}$|arrayOf\((.*)\)$", arg, re.S)
    if m:
        inner = m.group(1) if m.group(1) is not None else m.group(2)
        return len([a for a in split_top(inner) if a.strip()])
    v = re.match(r"(\w+)$", arg)
    if v:
        d = re.search(r"\b%s\s*=\s*(?:new\s+Object\s*\[\s*\]\s*)?\{(.*?)\};" % v.group(1), code, re.S)
        if d:
            return len([a for a in split_top(d.group(1)) if a.strip()])
    return None


def split_top(s):
    out, depth, start = [], 0, 0
    for i, ch in enumerate(s):
        if ch in "([{":
            depth += 1
        elif ch in ")]}":
            depth -= 1
        elif ch == "," and depth == 0:
            out.append(s[start:i])
            start = i + 1
    out.append(s[start:])
    return out


def format_args(uses):
    n = 0
    for u in uses:
        code = scan.CODE.get(u.file, "")
        fn, args = call_args(code, u.pos)
        if not fn or fn not in GETTERS or fn == "format":
            continue
        java = u.file.endswith(".java")
        if java and fn in ("stringResource", "b", "c", "d", "getText") and args and re.match(r"-?\d+$", args[-1]):
            # Compose stringResource(id, [Object[] args,] Composer, int) as Java calls it.
            if len(args) == 4:
                n = max(n, array_items(args[1], code) or 1)
            continue
        rest = args[2:] if fn in ("getQuantityString", "pluralStringResource") else args[1:]
        rest = [a for a in rest if not re.match(r"\w+\s*=[^=]", a)]
        k = array_items(rest[0], code) if len(rest) == 1 else None
        n = max(n, k if k is not None else len(rest))
        # String.format(getString(id), a, b) and getString(id).format(a)
        call = code.rfind("(", 0, u.pos)
        before = code[max(0, call - 160):call]
        m = re.search(r"format\(\s*(?:[\w.]*Locale[\w.()]*\s*,\s*)?[\w.()]*\w+\s*$", before)
        if m:
            ffn, fargs = call_args(code, call - 1)
            if ffn == "format":
                n = max(n, len(fargs) - 1 - (1 if fargs and "Locale" in fargs[0] else 0))
        m = re.match(r"[\w.]+\s*(?:,[^)]*)?\)\s*\.format\(([^()]*(?:\([^()]*\)[^()]*)*)\)", code[u.pos:u.pos + 300])
        if m:
            n = max(n, len(split_top(m.group(1))))
    return n


def text_for(name, uses):
    low = name.lower()
    if hidden(name):
        return name
    if re.search(r"(^|_)k$", name) or low.endswith("_key") or low.startswith("key_") or low.startswith("pref_key"):
        return name
    if "url" in low or low.startswith("uri_") or low.endswith("_link") or "deep_link" in low:
        return "https://help-center.example/" + re.sub(r"[^a-z0-9]+", "-", low).strip("-")
    if "ad_unit" in low:
        return "ad-unit-" + re.sub(r"[^a-z0-9]+", "-", low).strip("-")
    if low.endswith("email") or low == "dev_email":
        return "feedback@mail.example"
    n = format_args(uses)
    text = sentence(re.sub(r"(?i)format", "", name) if n else name)
    if n:
        text += ": " + " ".join("%%%d$s" % (i + 1) for i in range(n))
    return text


def array_for(name, uses):
    items = ["%s %d" % (sentence(name), i) for i in (1, 2, 3)]
    return '    <string-array name="%s">\n%s\n    </string-array>' % (
        name, "\n".join("        <item>%s</item>" % i for i in items))
