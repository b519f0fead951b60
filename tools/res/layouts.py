"""Layouts holding just the views their code looks up or binds, with the ids and view types expected:
- data-binding layouts (net.pelrelin.pelrelin_features.DataBinderMapperImpl): root tagged layout/<name>_0, bound views
  tagged binding_<n> or given the id of sViewsWithIds, includes where setIncludes puts them;
- view-binding classes (app/databinding, bind(View) with findChildViewById): the ids and types they look up;
- layouts that activities, fragments and adapters inflate: the ids their file finds, with the types it casts to.
Buttons whose code gives them no text or icon get a word or an icon of their own (placeholder)."""
import collections, os, re

import scan

DB = os.path.join(scan.JAVA, "app", "databinding")
MAPPER = os.path.join(scan.JAVA, "net", "pelrelin", "pelrelin_features", "DataBinderMapperImpl.java")
ANDROID_VIEW = {"View", "ViewStub", "SurfaceView", "TextureView"}
ANDROID_WIDGET = set("""TextView EditText Button ImageView ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton
LinearLayout FrameLayout RelativeLayout ScrollView HorizontalScrollView ListView GridView Spinner ProgressBar SeekBar
RatingBar Chronometer TableLayout TableRow Space ViewFlipper ViewAnimator AutoCompleteTextView MultiAutoCompleteTextView
CheckedTextView ExpandableListView DatePicker TimePicker NumberPicker CalendarView SearchView Toolbar VideoView
TextClock QuickContactBadge GridLayout ViewSwitcher ImageSwitcher TextSwitcher AbsListView CompoundButton""".split())
CONCRETE = {"ViewGroup": "FrameLayout", "android.view.ViewGroup": "FrameLayout", "CompoundButton": "CheckBox",
            "AbsListView": "ListView", "AdapterView": "ListView", "AbsSpinner": "Spinner", "ViewAnimator": "ViewFlipper"}
GROUPS = ("Layout", "Group", "ScrollView", "View2", "Pager", "CardView", "Toolbar", "Bar", "Container", "Frame",
          "NavigationView", "SwipeRefresh", "Drawer", "TableRow")
WRAP = ("CoordinatorLayout", "FrameLayout", "RelativeLayout", "ConstraintLayout", "CardView", "MaterialCardView",
        "DrawerLayout")
BIG = ("RecyclerView", "ListView", "ViewPager", "ViewPager2", "ScrollView", "NestedScrollView", "WebView", "GridView",
       "SwipeRefreshLayout", "ExpandableListView", "FragmentContainerView", "MapView", "ComposeView")


class Layout:
    def __init__(self, name):
        self.name, self.root, self.tag, self.views, self.order = name, None, False, {}, []

    def add(self, key, vtype, vid=None, tag=None, include=None, parent=None, children=None):
        # key: the id name, or ("binding", n), or ("include", name)
        v = self.views.get(key)
        if v is None:
            v = self.views[key] = {"type": vtype, "id": vid, "tag": tag, "include": include, "parent": parent,
                                   "children": children, "name": vid}
            self.order.append(key)
        elif vtype and (not v["type"] or v["type"] == "View"):
            v["type"] = vtype
        return v


LAYOUTS = {}
BINDING_OF = {}   # layout -> the binding class that binds it


def layout(name):
    if name not in LAYOUTS:
        LAYOUTS[name] = Layout(name)
    return LAYOUTS[name]


def imports_of(code):
    return {m.group(2): m.group(1) + "." + m.group(2) for m in re.finditer(r"^import\s+([\w.]+)\.(\w+)", code, re.M)}


CLASSES = None


def classes():
    global CLASSES
    if CLASSES is None:
        CLASSES = set()
        for rel in scan.CODE:
            CLASSES.add(rel[len("src/main/java/"):].rsplit(".", 1)[0].split(".")[0].replace("/", "."))
    return CLASSES


def resolve(t, code, pkg):
    """XML tag for the view type t as the file names it."""
    if not t:
        return None
    t = t.strip().rstrip("?").split("<")[0]
    parts = t.split(".")
    if not re.match(r"[A-Z]\w*[a-z]\w*$", parts[-1]) or any(p[:1].isupper() for p in parts[:-1]):
        return None      # a constant or a nested name, not a view class
    t = CONCRETE.get(t, t)
    if "." in t:
        fq = t
    else:
        fq = imports_of(code).get(t)
        if fq is None:
            if t in ANDROID_WIDGET or t in ANDROID_VIEW:
                return t
            if pkg + "." + t in classes():
                fq = pkg + "." + t
            else:
                return None
    if re.search(r"\.\w+_\d+$", fq) or fq.startswith(("kotlin.", "java.")):
        return None      # an obfuscated or non-view name: left to the type the id suggests
    if fq.startswith("android.widget.") and fq.count(".") == 2:
        return CONCRETE.get(fq.rsplit(".", 1)[1], fq.rsplit(".", 1)[1])
    if fq.startswith("android.view.") and fq.rsplit(".", 1)[1] in ANDROID_VIEW:
        return fq.rsplit(".", 1)[1]
    if fq == "android.view.ViewGroup":
        return "FrameLayout"
    if fq.startswith("android.webkit."):
        return fq.rsplit(".", 1)[1]
    return fq


def guess(idname):
    low = idname.lower()
    for words, t in ((("divider", "marker", "separator", "line"), "View"),
                     (("_rg_", "radiogroup", "radio_group"), "RadioGroup"),
                     (("recycler", "list", "rv_", "_rv"), "androidx.recyclerview.widget.RecyclerView"),
                     (("container", "frame", "content", "host", "holder", "layout", "panel", "group"), "FrameLayout"),
                     (("button", "btn", "fab"), "Button"),
                     (("icon", "image", "img", "avatar", "photo", "logo", "picture"), "ImageView"),
                     (("switch",), "androidx.appcompat.widget.SwitchCompat"),
                     (("check",), "CheckBox"),
                     (("input", "edit"), "EditText"),
                     (("progress",), "ProgressBar")):
        if any(w in low for w in words):
            return t
    return "TextView"


def pkg_of(code):
    m = re.search(r"^package\s+([\w.]+)", code, re.M)
    return m.group(1) if m else ""


def id_of(holder_expr):
    return holder_expr.split(".")[-1]


# binding classes

def binding_files():
    out = {}
    for rel, code in scan.CODE.items():
        if rel.startswith("src/main/java/app/databinding/") and not re.search(r"\.\d+\.java$", rel):
            out[os.path.basename(rel)[:-5]] = (rel, code)
    return out


def parse_view_binding(code):
    """(root type, [(id, type, nested binding class)]) of a bind(View) that looks its views up by id."""
    pkg = pkg_of(code)
    found = []
    for m in re.finditer(r"\bid\s*=\s*([\w.]+)\s*;(.*?)(?=\bid\s*=|\breturn new\b)", code, re.S):
        idname, body = id_of(m.group(1)), m.group(2)
        c = re.search(r"([\w.]+)\s+(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?[\w.]+\(\s*\w+\s*,\s*id\s*\)", body)
        if not c:
            continue
        vtype = c.group(3) or c.group(1)
        nested = re.search(r"(\w+)\.bind\(\s*%s\s*\)" % c.group(2), body)
        found.append((idname, resolve(vtype, code, pkg) if vtype != "View" else None,
                      nested.group(1) if nested else None))
    root = re.search(r"return new \w+\(\s*\(([\w.]+)\)\s*rootView", code)
    # or cast into a local first: CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    root = root or re.search(r"=\s*\(([\w.]+)\)\s*rootView\s*;", code)
    return (resolve(root.group(1), code, pkg) if root else None), found


def parse_data_binding(code):
    """(count, {index: (id or None, type)}, includes [(parent, layout, index)], {index: nested binding})"""
    pkg = pkg_of(code)
    cnt = re.search(r"mapBindings\([^,]+,[^,]+,\s*(\d+)", code)
    count = int(cnt.group(1)) if cnt else 0
    ids = {int(m.group(2)): id_of(m.group(1)) for m in re.finditer(r"\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)", code)}
    types, nested = {}, {}
    for m in re.finditer(r"\(\s*([\w.]+)\s*\)\s*\w+\s*\[\s*(\d+)\s*\]", code):
        t, i = m.group(1), int(m.group(2))
        if t.endswith("Binding") or re.search(r"Binding\w*$", t) and not t.endswith("View"):
            nested[i] = t.split(".")[-1]
        elif t not in ("View", "Object"):
            types.setdefault(i, resolve(t, code, pkg))
    includes = []
    for m in re.finditer(r"setIncludes\(\s*(\d+)\s*,\s*new String\s*\[\]\s*\{([^}]*)\}\s*,\s*new int\s*\[\]\s*\{([^}]*)\}", code):
        names = re.findall(r'"(\w+)"', m.group(2))
        idx = [int(x) for x in re.findall(r"\d+", m.group(3))]
        includes += [(int(m.group(1)), n, i) for n, i in zip(names, idx)]
    return count, ids, types, includes, nested


def binding_names(code, files):
    """Index -> the field name a data-binding class keeps the view of that index under: the parameter of its base's
    constructor it passes bindings[i] to, or its own field set from bindings[i]."""
    names = {}
    sup = re.search(r"\bsuper\(\s*\w+\s*,\s*\w+\s*,\s*\w+\s*((?:,\s*\([\w.]+\)\s*\w+\s*\[\s*\d+\s*\]\s*)*)\)", code)
    base = re.search(r"\bclass\s+\w+\s+extends\s+(\w+)", code)
    if sup and base and base.group(1) in files:
        params = re.search(r"\b(?:protected|public)\s+%s\s*\(([^)]*)\)" % base.group(1), files[base.group(1)][1])
        if params:
            idx = [int(i) for i in re.findall(r"\[\s*(\d+)", sup.group(1))]
            names.update(zip(idx, [p.split()[-1] for p in params.group(1).split(",")[3:]]))
    for m in re.finditer(r"(?:this\.)?(\w+)\s*=\s*\([\w.]+\)\s*\w+\s*\[\s*(\d+)\s*\]", code):
        names.setdefault(int(m.group(2)), m.group(1))
    return names, (base.group(1) if base else None)


def mapper_layouts():
    code = scan.CODE.get(os.path.relpath(MAPPER, scan.ROOT), "")
    return re.findall(r'"layout/(\w+)_0"\.equals\(\w+\)\)\s*\{\s*return new (\w+)\(', code)


def view_binding_views(lay, parent_key, cls, files, depth=0):
    """Puts the views of view-binding class cls under parent_key (None: the root) of lay."""
    if cls not in files or depth > 3:
        return None
    root, found = parse_view_binding(files[cls][1])
    for idname, vtype, nestcls in found:
        lay.add(idname, vtype, vid=idname, parent=parent_key)
        if nestcls:
            r = view_binding_views(lay, idname, nestcls, files, depth + 1)
            if r and not lay.views[idname]["type"]:
                lay.views[idname]["type"] = r
    return root


def from_bindings():
    files = binding_files()
    done = set()
    for name, cls in mapper_layouts():
        if cls not in files:
            continue
        lay = layout(name)
        BINDING_OF[name] = cls
        lay.tag = True
        count, ids, types, includes, nested = parse_data_binding(files[cls][1])
        names, base = binding_names(files[cls][1], files)
        lay.classes = [c for c in (cls, base) if c]
        inc_idx = {i for _, _, i in includes}
        lay.root = types.get(0) or lay.root
        for i in range(1, count):
            if i in inc_idx:
                continue
            if i in ids:
                key = ids[i]
                lay.add(key, types.get(i), vid=key)
            else:
                key = ("binding", i)
                lay.add(key, types.get(i), tag="binding_%d" % i)["name"] = names.get(i)
            if i in nested:
                r = view_binding_views(lay, key, nested[i], files)
                if r and not lay.views[key]["type"]:
                    lay.views[key]["type"] = r
        for parent, inc, i in includes:
            pkey = None if parent == 0 else (ids.get(parent) or ("binding", parent))
            lay.add(("include", inc), None, include=inc, parent=pkey)
        done.add(cls)
    # view-binding classes that inflate a layout of their own
    for cls, (rel, code) in files.items():
        m = re.search(r"inflate\(\s*([\w.]+)\.(\w+)\s*,\s*\w+\s*,", code)
        if not m or "mapBindings" in code or m.group(1).split(".")[-1] not in ("LayoutIds", "layout"):
            continue
        import gen
        lay = layout(gen.res_name("layout", m.group(2)))
        BINDING_OF[lay.name] = cls
        lay.classes = [cls]
        root = view_binding_views(lay, None, cls, files)
        lay.root = lay.root or root


# code that inflates layouts and finds views

LOOKUP = re.compile(r"(?:findViewById|requireViewById|findViewWithTag)\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*$")


def view_type_at(code, pos, pkg, line):
    before = code[max(0, pos - 300):pos]
    m = re.search(r"(?:findViewById|requireViewById)\s*<\s*([\w.]+)\s*>\s*\(\s*$", before)
    if m:
        return resolve(m.group(1), code, pkg)
    m = re.search(r"\(\s*([\w.]+)\s*\)\s*\(?\s*[\w.()]*\s*\.?\s*(?:findViewById|requireViewById)\s*\(\s*$", before)
    if m:
        return resolve(m.group(1), code, pkg)
    m = re.search(r"(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.()!?]*\s*(?:findViewById|requireViewById)\s*\(\s*$", before)
    if m:
        return resolve(m.group(1), code, pkg)
    m = re.search(r"([\w.]+)\s+(\w+)\s*=\s*[\w.()]*(?:findViewById|requireViewById)\s*\(\s*$", before)
    if m and m.group(1) not in ("return", "View", "val", "var", "final"):
        return resolve(m.group(1), code, pkg)
    if m:
        # View v = findViewById(id); ... (Button) v
        c = re.search(r"\(\s*([\w.]+)\s*\)\s*%s\b" % m.group(2), code[pos:pos + 400])
        if c:
            return resolve(c.group(1), code, pkg)
    m = re.search(r"(?:this\.)?(\w+)\s*=\s*[\w.()!?]*(?:findViewById|requireViewById)\s*\(\s*$", before)
    if m:
        d = re.search(r"(?:([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=]|%s\s*:\s*([\w.]+))" % (m.group(1), m.group(1)), code)
        if d:
            return resolve(d.group(1) or d.group(2), code, pkg)
    return None


REMOTE = {"setImageViewResource": "ImageView", "setImageViewBitmap": "ImageView", "setImageViewUri": "ImageView",
          "setTextViewText": "TextView", "setTextColor": "TextView", "setTextViewTextSize": "TextView",
          "setChronometer": "Chronometer", "setProgressBar": "ProgressBar"}


def from_code(needed):
    per_file = collections.defaultdict(lambda: {"layouts": [], "ids": []})
    for (t, n), uses in needed.items():
        for u in uses:
            if t == "layout":
                if "DataBinderMapperImpl" in u.file or "setIncludes" in u.text or u.file.startswith(
                        "src/main/java/app/databinding/"):
                    continue
                per_file[u.file]["layouts"].append((u.pos, n))
            elif t == "id":
                per_file[u.file]["ids"].append((u.pos, n, u))
    for f, d in per_file.items():
        if not d["layouts"] or not d["ids"]:
            continue
        code = scan.CODE[f]
        pkg = pkg_of(code)
        remote = "RemoteViews" in code
        layouts = sorted(d["layouts"])
        for pos, n, u in sorted(d["ids"]):
            before = code[max(0, pos - 80):pos]
            fn = re.search(r"([\w$]+)\s*(?:<[^>]*>)?\s*\(\s*$", before)
            fn = fn.group(1) if fn else ""
            if remote and fn in REMOTE or remote and fn in ("setOnClickPendingIntent", "setViewVisibility",
                                                                "setBoolean", "setInt", "setFloat"):
                vtype = REMOTE.get(fn)
            elif fn in ("findViewById", "requireViewById"):
                vtype = view_type_at(code, pos, pkg, u.text)
            else:
                continue
            target = [l for p, l in layouts if p < pos]
            names = [target[-1] if target else layouts[0][1]]
            if remote:
                # Widget layouts (one per theme) all hold the views the widget code sets.
                names = sorted({l for _, l in layouts})
                vtype = vtype or ("ImageButton" if "btn" in n.lower() else "TextView")
            for name in names:
                layout(name).add(n, vtype, vid=n)
                layout(name).remote = remote


# writing

def is_group(t):
    t = t or ""
    return t.split(".")[-1].endswith(GROUPS) or t in ("RadioGroup", "TableLayout")


def short(t):
    return (t or "").split(".")[-1]


def arrange(lay):
    """Children of each parent key: nests toolbars in app bars, edits in their input layouts, chips in groups."""
    views = lay.views
    for k in lay.order:
        v = views[k]
        if v["include"] is None and not v["type"]:
            v["type"] = guess(v["id"] or "")
    kinds = {k: short(views[k]["type"]) for k in lay.order if views[k]["type"]}

    def first(names, exclude=None):
        for k in lay.order:
            if kinds.get(k) in names and views[k]["parent"] is None and k != exclude:
                return k
        return None
    appbar = first(("AppBarLayout",))
    collapsing = first(("CollapsingToolbarLayout",))
    for k in lay.order:
        v = views[k]
        if v["parent"] is not None:
            continue
        s = kinds.get(k)
        if s in ("Toolbar", "MaterialToolbar") and (collapsing or appbar):
            v["parent"] = collapsing or appbar
        elif s in ("CollapsingToolbarLayout", "TabLayout") and appbar:
            v["parent"] = appbar
    free_inputs = [k for k in lay.order if kinds.get(k) == "TextInputLayout"]
    for k in lay.order:
        v = views[k]
        if kinds.get(k) in ("TextInputEditText", "EditText", "AutoCompleteTextView", "MaterialAutoCompleteTextView") \
                and v["parent"] is None and free_inputs:
            v["parent"] = free_inputs.pop(0)
    for child, group in (("Chip", "ChipGroup"), ("RadioButton", "RadioGroup"), ("MaterialButton",
                                                                                 "MaterialButtonToggleGroup")):
        g = first((group,))
        if g:
            for k in lay.order:
                if kinds.get(k) == child and views[k]["parent"] is None:
                    views[k]["parent"] = g
    swipe = first(("SwipeRefreshLayout",))
    if swipe:
        r = first(("RecyclerView", "ListView"))
        if r:
            views[r]["parent"] = swipe
    children = collections.defaultdict(list)
    for k in lay.order:
        children[views[k]["parent"]].append(k)
    return children


ATTR_ID = '\n{ind}    android:id="@+id/{id}"'


def view_xml(lay, key, children, ind, in_linear, root_attrs=""):
    v = lay.views[key] if key is not None else None
    if v is not None and v["include"]:
        return '{ind}<include layout="@layout/{l}"\n{ind}    android:layout_width="match_parent"\n' \
               '{ind}    android:layout_height="wrap_content"/>\n'.format(ind=ind, l=v["include"])
    t = v["type"] if v else lay.root
    kids = children.get(key, [])
    if kids and not is_group(t):
        t = "LinearLayout" if v is None else t
    s = short(t)
    big = s in BIG or (s in ("FrameLayout",) and v is not None and not kids and
                       any(w in (v["id"] or "") for w in ("container", "content", "host", "frame")))
    width = "match_parent"
    height = ("wrap_content" if lay.name in ROWS else "match_parent") if v is None else (
        "0dp" if big and in_linear else "match_parent" if big else "wrap_content")
    attrs = root_attrs
    if v is not None and v["id"]:
        attrs += ATTR_ID.format(ind=ind, id=v["id"])
    if (v is None and lay.tag) or (v is not None and v["tag"]):
        attrs += '\n%s    android:tag="%s"' % (ind, "layout/%s_0" % lay.name if v is None else v["tag"])
    if height == "0dp":
        attrs += '\n%s    android:layout_weight="1"' % ind
    if s in ("LinearLayout",) or (v is None and s == "LinearLayout"):
        attrs += '\n%s    android:orientation="vertical"' % ind
    if s in ("TextView", "Button", "MaterialButton", "CheckBox", "RadioButton", "Chip", "SwitchCompat", "Switch",
             "EditText", "TextInputEditText", "MaterialTextView", "AppCompatTextView", "CheckedTextView"):
        if v is not None and v["id"] and not lay.__dict__.get("remote"):
            attrs += '\n%s    android:text="%s"' % (ind, label(v["id"]))
    if v is not None and v.get("text"):
        attrs += '\n%s    android:text="%s"' % (ind, v["text"])
    if s in ("ImageView", "ImageButton", "FloatingActionButton", "AppCompatImageView", "ShapeableImageView"):
        attrs += '\n%s    android:contentDescription="%s"' % (ind, label(v["id"] or "image") if v else "image")
    if v is not None and v.get("icon"):
        attrs += '\n%s    android:src="@drawable/%s"' % (ind, v["icon"])
    if s == "FragmentContainerView" and v is not None and "nav_host" in (v["id"] or ""):
        attrs += '\n%s    android:name="androidx.navigation.fragment.NavHostFragment"' % ind
        attrs += '\n%s    app:defaultNavHost="true"\n%s    app:navGraph="@navigation/mobile_navigation"' % (ind, ind)
    if s == "BottomNavigationView" and v is not None:
        attrs += '\n%s    app:menu="@menu/%s"' % (ind, lay.name + "_" + (v["id"] or "nav").lower())
    head = '%s<%s\n%s    android:layout_width="%s"\n%s    android:layout_height="%s"%s' % (
        ind, t, ind, width, ind, height, attrs)
    if not kids:
        return head + "/>\n"
    single = s in ("ScrollView", "NestedScrollView", "HorizontalScrollView", "SwipeRefreshLayout")
    if (s in WRAP or single) and len(kids) > 1:
        # Lay the views out one under another in a column inside this view. Includes stay its direct
        # children, where data binding looks for them (not in a scroll view, which takes one child).
        bars = [k for k in kids if short(lay.views[k]["type"]) in ("AppBarLayout",)] if s == "CoordinatorLayout" else []
        fabs = [k for k in kids if short(lay.views[k]["type"]) in ("FloatingActionButton",
                                                                  "ExtendedFloatingActionButton")] if not single else []
        incs = [k for k in kids if lay.views[k]["include"]] if not single else []
        rest = [k for k in kids if k not in bars and k not in fabs and k not in incs]
        body = "".join(view_xml(lay, k, children, ind + "    ", False) for k in bars)
        col = '%s    <LinearLayout\n%s        android:layout_width="match_parent"\n%s        android:layout_height=' \
              '"match_parent"\n%s        android:orientation="vertical"%s>\n' % (
                  ind, ind, ind, ind, '\n%s        app:layout_behavior="@string/appbar_scrolling_view_behavior"' % ind
                  if bars else "")
        col += "".join(view_xml(lay, k, children, ind + "        ", True) for k in rest)
        col += "%s    </LinearLayout>\n" % ind
        body += col + "".join(view_xml(lay, k, children, ind + "    ", False) for k in incs) + "".join(view_xml(lay, k, children, ind + "    ", False, '\n%s        android:layout_gravity='
                                       '"bottom|end"' % ind) for k in fabs)
        return head + ">\n" + body + "%s</%s>\n" % (ind, t)
    linear = s in ("LinearLayout", "RadioGroup", "ChipGroup", "MaterialButtonToggleGroup", "TableLayout")
    body = "".join(view_xml(lay, k, children, ind + "    ", linear) for k in kids)
    return head + ">\n" + body + "%s</%s>\n" % (ind, t)


def label(idname):
    w = re.sub(r"(?<=[a-z0-9])(?=[A-Z])", " ", idname).replace("_", " ").strip()
    return w[:1].upper() + w[1:]


TEXT_BUTTONS = ("Button", "MaterialButton", "Chip", "AppCompatButton", "ExtendedFloatingActionButton")
IMAGE_BUTTONS = ("ImageButton", "FloatingActionButton", "AppCompatImageButton")
KEY = re.compile(r"key_?(?:button_?)?(\d+)$")
SET = r"set(?:Text|Icon|IconResource|Image(?:Resource|Drawable|Bitmap|URI|Icon))\s*\("
SETS = (r"\b{n}\b[\s?!]*\.\s*(?:%s|(?:text|icon|imageDrawable|imageBitmap)\s*=(?!=))"
        r"|%s\s*(?:this\.)?{n}\s*,|\.{n}\s*\)\s*\)?\s*\.\s*%s" % (SET, SET, SET) +
        r"|set(?:TextViewText|ImageView\w+)\s*\(\s*[\w.]*\b{n}\s*,")


def shown_by_code(lay, name, needed):
    """Whether a file that inflates or binds the layout, or looks the view up, gives the view a text or an icon."""
    files = {u.file for u in needed.get(("layout", lay.name), []) + needed.get(("id", name), [])}
    for cls in getattr(lay, "classes", []):
        files |= {f for f, c in scan.CODE.items() if cls in c and re.search(r"\b%s\b" % cls, c)}
    sets = re.compile(SETS.format(n=re.escape(name)))
    return any(sets.search(scan.CODE[f]) for f in files if f in scan.CODE)


def placeholder(lay, v, needed):
    """A button the code leaves blank shows its name in words, or the digit a keypad key stands for (the code reads
    keys 1-9 by their text; the key after them is 0); an image button shows a solid shape of a colour of its own."""
    import gen
    s, name, remote = short(v["type"] or guess(v["id"] or "")), v["name"], lay.__dict__.get("remote")
    key = KEY.match(name or "")
    if not name or not (s in TEXT_BUTTONS and not (v["id"] and not remote) or s in IMAGE_BUTTONS or key and s == "TextView"):
        return
    if shown_by_code(lay, name, needed):
        return
    if s in IMAGE_BUTTONS:
        v["icon"] = "ic_" + gen.res_name("drawable", name)
        needed.setdefault(("drawable", v["icon"]), [])
    else:
        v["text"] = (str(int(key.group(1))) if int(key.group(1)) < 10 else "0") if key else label(name)


def layout_xml(lay, mark):
    children = arrange(lay)
    if not lay.root:
        lay.root = "LinearLayout" if children.get(None) else "FrameLayout"
    body = view_xml(lay, None, children, "", False,
                    '\n    xmlns:android="http://schemas.android.com/apk/res/android"'
                    '\n    xmlns:app="http://schemas.android.com/apk/res-auto"')
    return '<?xml version="1.0" encoding="utf-8"?>\n%s\n%s' % (mark, body)


ROW_FUNS = ("onCreateViewHolder", "getView", "newView", "getChildView", "getGroupView", "getDropDownView")
DECL = re.compile(r"\bfun\s+(\w+)\s*\(|\b(?:public|protected|private|override)\s[\w<>\[\]., ?]*?\b(\w+)\s*\(")
ROWS = set()   # layouts an adapter inflates as a list row: their root wraps its content


def in_row_fun(code, pos):
    """Whether pos lies in an adapter's method that makes a row: the last method declared before pos is one, or one an
    adapter hands the row's parent ViewGroup (not a fragment's onCreateView beside it)."""
    decls = [(m.group(1) or m.group(2), code[m.end():code.find("{", m.end())]) for m in DECL.finditer(code, 0, pos)]
    if not decls:
        return False
    name, params = decls[-1]
    return name in ROW_FUNS or name != "onCreateView" and "ViewGroup" in params and any(
        (m.group(1) or m.group(2)) in ROW_FUNS for m in DECL.finditer(code))


def add_needed(needed):
    from_bindings()
    from_code(needed)
    import gen
    ROWS.update(n for (t, n), uses in needed.items() if t == "layout" and any(
        in_row_fun(scan.CODE[u.file], u.pos) for u in uses if u.file in scan.CODE))
    layout_of = {cls: name for name, cls in BINDING_OF.items()}
    for code in scan.CODE.values():
        for m in re.finditer(r"\b(\w+)\s*\.\s*inflate\s*\(", code):
            if m.group(1) in layout_of and in_row_fun(code, m.start()):
                ROWS.add(layout_of[m.group(1)])
    for name, lay in LAYOUTS.items():
        needed.setdefault(("layout", name), [])
        path = os.path.join(scan.ROOT, "src", "main", "res", "layout", name + ".xml")
        written = not os.path.exists(path) or gen.MARK in open(path, encoding="utf-8").read()
        for k in lay.order:
            v = lay.views[k]
            if written:
                placeholder(lay, v, needed)
            if v["id"]:
                needed.setdefault(("id", v["id"]), [])
            if v["include"]:
                needed.setdefault(("layout", v["include"]), [])
            if short(v["type"]) == "BottomNavigationView":
                BOTTOM_MENUS.append((lay.name + "_" + (v["id"] or "nav").lower(), lay.name))


BOTTOM_MENUS = []


def write_all(needed, write_file, mark):
    for (t, n) in sorted(needed):
        if t == "layout":
            write_file(os.path.join(scan.ROOT, "src", "main", "res", "layout", n + ".xml"), layout_xml(layout(n), mark))
