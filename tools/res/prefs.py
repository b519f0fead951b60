"""Preference screens (res/xml) with the keys their fragments find (findPreference), and links from the header or
main screen to the file's other preference fragments; remote-config defaults for the keys the code reads."""
import os, re

import scan
import layouts

SCREENS = {}      # xml name -> {"keys": [(key, type)], "links": [fragment class]}


def add_needed(needed):
    for (t, n), uses in list(needed.items()):
        if t != "xml":
            continue
        for u in uses:
            code = scan.CODE[u.file]
            if "remote_config" in n:
                keys = re.findall(r'remoteConfig\.get(?:String|Boolean|Long|Double|Value)\(\s*"(\w+)"', code)
                SCREENS[n] = {"remote": sorted(set(keys))}
                continue
            starts = [(m.start(), m.group(1)) for m in re.finditer(r"\bclass\s+(\w+)", code)]
            mine = [s for s in starts if s[0] < u.pos]
            if not mine:
                continue
            begin, cls = mine[-1]
            end = min([s[0] for s in starts if s[0] > u.pos] or [len(code)])
            body = code[begin:end]
            keys = []
            for m in re.finditer(r'findPreference\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:"([^"]+)"|getString\(\s*[\w.]*R\.'
                                 r'string\.(\w+)\s*\))', body):
                ptype = m.group(1) or "Preference"
                key = m.group(2) or "@string/" + m.group(3)
                if m.group(3):
                    needed.setdefault(("string", m.group(3)), [])
                if key not in [k for k, _ in keys]:
                    keys.append((key, ptype))
            SCREENS[n] = {"keys": keys, "cls": cls, "file": u.file}
    for n, s in SCREENS.items():
        if "file" not in s:
            continue
        code = scan.CODE[s["file"]]
        frags = re.findall(r"class\s+(\w+)\s*:\s*PreferenceFragmentCompat\(\)", code)
        pkg = layouts.pkg_of(code)
        outer = re.search(r"^class\s+(\w+)", code, re.M)
        prefix = pkg + "." + (outer.group(1) + "$" if outer else "")
        root = "HeaderFragment" if "HeaderFragment" in frags else "MainFragment"
        s["links"] = [prefix + f for f in frags if f not in (root, s["cls"])] if s["cls"] == root else []


PREF_TYPES = {"CheckBoxPreference", "SwitchPreferenceCompat", "SwitchPreference", "EditTextPreference",
              "ListPreference", "Preference", "PreferenceCategory", "SeekBarPreference", "MultiSelectListPreference"}


def write_all(needed, write_file, mark):
    for n, s in SCREENS.items():
        path = os.path.join(scan.ROOT, "src", "main", "res", "xml", n + ".xml")
        if "remote" in s:
            entries = "".join("    <entry>\n        <key>%s</key>\n        <value></value>\n    </entry>\n" % k
                              for k in s["remote"])
            write_file(path, '<?xml version="1.0" encoding="utf-8"?>\n%s\n<defaultsMap>\n%s</defaultsMap>\n' % (mark, entries))
            continue
        items = ""
        for key, ptype in s["keys"]:
            tag = ptype.split(".")[-1]
            tag = "androidx.preference." + tag if tag in PREF_TYPES else ptype
            title = layouts.label(key.split("/")[-1])
            items += '    <%s\n        app:key="%s"\n        app:title="%s"%s/>\n' % (
                tag, key, title, '\n        app:entries="@array/pref_entries"\n        app:entryValues="@array/pref_entries"'
                if tag.endswith("ListPreference") else "")
        for f in s["links"]:
            items += '    <Preference\n        app:key="%s"\n        app:title="%s"\n        app:fragment="%s"/>\n' % (
                f.split("$")[-1], layouts.label(f.split("$")[-1].replace("Fragment", "")), f)
        write_file(path, '<?xml version="1.0" encoding="utf-8"?>\n%s\n<PreferenceScreen xmlns:app="http://schemas.'
                         'android.com/apk/res-auto">\n%s</PreferenceScreen>\n' % (mark, items))
