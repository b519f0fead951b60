#!/usr/bin/env python3
"""Points every file of src/main/java that names Compose Material (androidx.compose.material, its icons) under an
obfuscated or cut-short name at the real names, which stubs/compose-material holds.

Idempotent: a second run changes nothing. It rewrites imports, the simple names of those classes (only in files that
import them or write them fully qualified) and their member names; it touches no other line.
Run from the project's root: python3 tools/obf/material.py [files...]
"""
import os
import re
import sys

M = 'androidx.compose.material.'
ICONS = 'androidx.compose.material.icons.Icons'

# Class names as the files write them -> the real class.
CLASSES = {
    'm0.a4_2': 'TextKt', 'm0.r1_2': 'IconKt', 'm0.q1_2': 'IconButtonKt', 'm0.i3_2': 'SurfaceKt',
    'm0.p2_2': 'ScaffoldKt', 'm0.r2_2': 'ScaffoldState', 'm0.h2_2': 'ModalBottomSheetState',
    'm0.l2_2': 'OutlinedTextFieldKt', 'm0.v1_2': 'ListItemKt', 'm0.z1_2': 'MaterialTheme',
    'm0.m1_2': 'FloatingActionButtonDefaults', 'm0.n1_2': 'FloatingActionButtonElevation',
    'm0.p1_2': 'FloatingActionButtonKt', 'm0.y_2': 'CardKt', 'm0.x_2': 'ButtonKt', 'm0.w0_2': 'DividerKt',
    'm0.k_2': 'AppBarKt', 'm0.j_2': 'AppBarDefaults', 'm0.j1_2': 'FabPosition',
    'm0.h_2': 'AndroidAlertDialog_androidKt', 'm0.i_2': 'AndroidMenu_androidKt', 'm0.m0_2': 'ContentColorKt',
    'm0.o2_2': 'ProgressIndicatorKt',
    'material.Scaffolds': 'ScaffoldKt', 'material.SheetState': 'ModalBottomSheetState',
    'material.SheetValue': 'ModalBottomSheetValue', 'material.ModalBottomSheets': 'ModalBottomSheetKt',
    'material.LocalContentAlphaKt': 'ContentAlphaKt', 'material.ContentAlphaDefaults': 'ContentAlpha',
    'material.TextButtonKt': 'IconButtonKt',  # its only member is called as IconButton is (five parameters)
    'app.theme.material.r1_2': 'IconKt', 'app.theme.material.i3_2': 'SurfaceKt',
    'app.theme.material.t2_2': 'Shapes', 'theme.Typography': 'Typography',
}
for _n in ('TextKt', 'IconKt', 'IconButtonKt', 'ScaffoldState', 'ScaffoldKt', 'ModalBottomSheetState', 'SurfaceKt',
           'SliderKt', 'MaterialThemeKt', 'MaterialTheme', 'ListItemKt', 'FloatingActionButtonKt',
           'FloatingActionButtonElevation', 'FloatingActionButtonDefaults', 'DividerKt', 'ColorsKt', 'Colors',
           'AppBarKt'):
    CLASSES['m0.' + _n] = _n
for _n in ('IconKt', 'TextKt', 'ScaffoldState', 'ScaffoldKt', 'IconButtonKt', 'ModalBottomSheetState'):
    CLASSES['material.' + _n] = _n
for _n in ('TextKt', 'IconKt', 'IconButtonKt', 'MaterialTheme'):
    CLASSES['app.theme.material.' + _n] = _n
CLASSES = {k: M + v for k, v in CLASSES.items()}
for _k in ('n0.a_2', 'n0.Icons', 'n0.a', 'icons.Icons'):
    CLASSES[_k] = ICONS

# Members: real class -> {written name: real name}; 'name/N' only for calls with N arguments.
METHODS = {
    'TextKt': {'b': 'Text', 'd': 'getLocalTextStyle'},
    'IconKt': {'b': 'Icon'},
    'IconButtonKt': {'a': 'IconButton', 'TextButton': 'IconButton'},
    'SurfaceKt': {'a': 'Surface'},
    'ScaffoldKt': {'b': 'Scaffold', 'scaffold': 'Scaffold', 'l': 'rememberScaffoldState'},
    'OutlinedTextFieldKt': {'a': 'OutlinedTextField', 'b': 'OutlinedTextField'},
    'ListItemKt': {'b': 'ListItem'},
    'FloatingActionButtonKt': {'b': 'FloatingActionButton'},
    'CardKt': {'a': 'Card'},
    'ButtonKt': {'a': 'Button', 'd': 'TextButton'},
    'DividerKt': {'a': 'Divider'},
    'AppBarKt': {'d': 'TopAppBar'},
    'AndroidAlertDialog_androidKt': {'a': 'AlertDialog'},
    'AndroidMenu_androidKt': {'a': 'DropdownMenu', 'b': 'DropdownMenuItem'},
    'ContentColorKt': {'a': 'getLocalContentColor'},
    'ProgressIndicatorKt': {'a': 'LinearProgressIndicator'},
    'SliderKt': {'b': 'Slider'},
    'MaterialThemeKt': {'a': 'MaterialTheme'},
    'ColorsKt': {'d': 'darkColors', 'h': 'lightColors'},
    'ModalBottomSheetKt': {'rememberSheetState': 'rememberModalBottomSheetState'},
}
# Objects: field a is INSTANCE (Companion for FabPosition), b is $stable; then the methods on the instance.
OBJECTS = {
    'MaterialTheme': ({'a': 'INSTANCE', 'b': '$stable'}, {'a': 'getColors', 'b': 'getShapes', 'c': 'getTypography'}),
    'FloatingActionButtonDefaults': ({'a': 'INSTANCE', 'b': '$stable'}, {'a': 'elevation'}),
    'AppBarDefaults': ({'a': 'INSTANCE'}, {'c': 'getTopAppBarElevation'}),
    'FabPosition': ({'a': 'Companion'}, {'a': 'getCenter', 'b': 'getEnd'}),
    'ContentAlpha': ({'HIGH': '$stable'}, {}),
}
COLORS = dict(zip('cdefghijklmno', ['getBackground', 'getError', 'getOnBackground', 'getOnError', 'getOnPrimary',
                                     'getOnSecondary', 'getOnSurface', 'getPrimary', 'getPrimaryVariant',
                                     'getSecondary', 'getSecondaryVariant', 'getSurface', 'isLight']))
SHAPES = {'a': 'getLarge', 'b': 'getMedium', 'c': 'getSmall'}
# Kotlin calls top-level functions by their own names, and reaches object members as properties.
KOTLIN = {('OutlinedTextFieldKt', 'OutlinedTextField'), ('ButtonKt', 'Button'), ('ButtonKt', 'TextButton'),
          ('FloatingActionButtonKt', 'FloatingActionButton'), ('ListItemKt', 'ListItem'), ('TextKt', 'Text'),
          ('IconKt', 'Icon'), ('IconButtonKt', 'IconButton')}
KOTLIN_FAB = {'a': 'Center', 'b': 'End'}

# Icons: obfuscated package -> (real package, Icons style, {class: icon}). R8 named the classes of each package in the
# alphabetical order of the real names (AddBoxKt=d, AddCircleOutlineKt=e, AddKt=f ...); names come from the icon keys
# that StatusResources maps, the content descriptions and the uses, and, where those say nothing, from that order.
ICON_PACKAGES = {
    'o0': ('filled', 'Filled', 'a:AccessTime b:Add c:ArrowBack e:Call f:CallMade g:CallReceived '
           'h:KeyboardArrowDown i:KeyboardArrowUp j:List k:Menu l:MoreVert m:Remove n:Star'),
    'p0': ('outlined', 'Outlined', 'a:AddBox c:AddToDrive d:Alarm e:Archive f:Autodelete g:Badge h:Book i:Bookmark '
           'j:Business k:ChatBubbleOutline l:CheckBox m:CheckBoxOutlineBlank n:CheckCircle p:ContactPhone q:Create '
           'r:Delete s:DeleteOutline t:Description u:Edit v:GraphicEq w:Group x:Groups y:HelpOutline z:History '
           'a0:Home b0:Info c0:Label d0:Language e0:Lightbulb f0:Payments g0:People h0:PersonAdd i0:Person '
           'j0:Phone l0:RadioButtonChecked m0:RadioButtonUnchecked n0:Receipt o0:Save p0:Search q0:Settings '
           'r0:ShoppingCart s0:Store t0:Subject u0:TaskAlt v0:Task w0:TipsAndUpdates x0:Today y0:VerifiedUser '
           'z0:Visibility a1:VisibilityOff b1:Widgets c1:Work'),
    'q0': ('rounded', 'Rounded', 'a:AccountBalance b:AccountCircle c:Adb d:AddBox e:AddCircleOutline f:Add '
           'g:AddShoppingCart h:AddTask i:AllInbox j:Apartment k:Article l:Book n:Calculate o:CalendarMonth p:Call q:CallMissed '
           'u:Code x:ContentCopy y:CreateNewFolder a0:Dashboard c0:Description d0:Dialpad e0:DoneAll f0:Done '
           'g0:Edit h0:ExpandMore i0:Factory j0:FastForward k0:FastRewind l0:Favorite n0:FilterList o0:Folder '
           'p0:FolderOpen q0:FormatPaint s0:GetApp t0:GridView u0:HealthAndSafety v0:History w0:Home x0:HomeRepairService z0:Info a1:Insights '
           'b1:Inventory2 d1:Language e1:Launch h1:Lock i1:MailOutline j1:Memory k1:Mic l1:MoreHoriz n1:NoteAdd '
           'o1:NotificationAdd p1:Notifications q1:OpenInNew r1:People s1:PersonAdd t1:Person v1:PersonSearch '
           'w1:PhoneIphone x1:Phone z1:PlayArrow a2:PlaylistAdd b2:PostAdd c2:PrecisionManufacturing d2:Preview '
           'e2:PushPin f2:Quickreply g2:RealEstateAgent h2:RemoveCircleOutline i2:Schedule k2:School m2:Send '
           'n2:SettingsBackupRestore o2:Settings p2:SettingsPhone q2:Share r2:ShoppingCart s2:SkipNext '
           't2:SkipPrevious u2:SmartToy v2:Sort w2:Source x2:Splitscreen y2:Star z2:StarOutline a3:Storage '
           'c3:TaskAlt d3:TextSnippet f3:Timer g3:Topic h3:TravelExplore j3:Vibration k3:ViewAgenda l3:ViewStream '
           'n3:Work o3:WorkOutline p3:WorkspacePremium'),
}
ICON_PACKAGES = {k: (p, s, dict(x.split(':') for x in t.split())) for k, (p, s, t) in ICON_PACKAGES.items()}
STYLES = {'a_3': 'Filled', 'b_2': 'Outlined', 'c_2': 'Rounded'}
KOTLIN_STYLES = {'a': 'Filled', 'b': 'Outlined', 'c': 'Rounded'}  # n0.a.b written without the _2 ending


def skip_string(s, i):
    q = s[i]
    i += 1
    while i < len(s) and s[i] != q:
        i += 2 if s[i] == '\\' else 1
    return i + 1


def call_args(s, i):
    """s[i] is '('; returns (list of argument texts, index after ')')."""
    depth, start, args, j = 0, i + 1, [], i
    while j < len(s):
        c = s[j]
        if c in '"\'':
            j = skip_string(s, j)
            continue
        if s.startswith('//', j):
            j = s.find('\n', j)
            continue
        if s.startswith('/*', j):
            j = s.find('*/', j) + 2
            continue
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if s[start:j].strip():
                    args.append(s[start:j])
                return args, j + 1
        elif c == ',' and depth == 1:
            args.append(s[start:j])
            start = j + 1
        j += 1
    return args, j


def word(name):
    return r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])'


class File:
    def __init__(self, path, text):
        self.path, self.s, self.kt = path, text, path.endswith('.kt')
        self.want = set()  # imports to add

    def imports(self):
        return {m.group(2): m.group(1) for m in
                re.finditer(r'^import ((?:[\w$]+\.)*([\w$]+))[ \t]*;?[ \t]*$', self.s, re.M)}

    def taken(self, simple, fqn):
        """True when the simple name means something else in this file, so fqn must be written in full."""
        imp = self.imports().get(simple)
        if imp is not None and imp != fqn and imp not in CLASSES and not self.icon_class(imp):
            return True
        if re.search(r'\b(class|interface|object|enum)\s+' + re.escape(simple) + r'\b', self.s):
            return True
        return any(w.rsplit('.', 1)[1] == simple and w != fqn for w in self.want)

    @staticmethod
    def icon_class(fqn):
        pkg, _, cls = fqn.rpartition('.')
        return pkg in ICON_PACKAGES and re.sub(r'_\d+$', '', cls) in ICON_PACKAGES[pkg][2]

    def body_sub(self, pattern, repl):
        head, body = self.split()
        self.s = head + re.sub(pattern, repl, body)

    def split(self):
        last = None
        for m in re.finditer(r'^import .*$', self.s, re.M):
            last = m
        end = last.end() if last else (re.search(r'^package .*$', self.s, re.M) or re.match('', self.s)).end()
        return self.s[:end], self.s[end:]

    def finish(self):
        present = set(self.imports().values())
        add = sorted(w for w in self.want if w not in present and w.rsplit('.', 1)[0] != self.package())
        new = ['import %s%s' % (a, '' if self.kt else ';') for a in add]
        lines = self.s.split('\n')
        if MARK in lines:
            i = lines.index(MARK)
            lines[i:i + 1] = new
        elif new:
            head = self.split()[0].count('\n')
            for i in range(head, -1, -1):
                if lines[i].startswith('import ') or lines[i].startswith('package '):
                    lines[i + 1:i + 1] = new
                    break
        out = []
        for i, l in enumerate(lines):
            if l == MARK:
                continue
            if l == '' and out and out[-1] == '' and i > 0 and lines[i - 1] == MARK:
                continue  # a dropped import between blank lines leaves one blank line, not two
            out.append(l)
        self.s = '\n'.join(out)

    def package(self):
        m = re.search(r'^package ([\w.]+)', self.s, re.M)
        return m.group(1) if m else ''


MARK = '\x00'  # where a dropped import stood: the new imports go where the first one was


def drop_import(f, fqn):
    f.s = re.sub(r'^import ' + re.escape(fqn) + r'[ \t]*;?[ \t]*$', MARK, f.s, flags=re.M)


def rewrite_classes(f):
    """Imports and simple names of the material classes; returns {real simple name or FQN written: real FQN}."""
    names = {}
    imports = f.imports()
    for simple, fqn in imports.items():
        if fqn in CLASSES:
            real = CLASSES[fqn]
            rs = real.rsplit('.', 1)[1]
            drop_import(f, fqn)
            use = real if f.taken(rs, real) else rs
            if use == rs:
                f.want.add(real)
            if simple != use:
                f.body_sub(word(simple), use)
            names[use] = real
        elif fqn.startswith(M) and fqn.count('.') == 3:
            names[simple] = fqn
    for src, real in CLASSES.items():
        if re.search(word(src), f.split()[1]):
            rs = real.rsplit('.', 1)[1]
            use = real if f.taken(rs, real) else rs
            if use == rs:
                f.want.add(real)
            f.body_sub(word(src), use)
            names[use] = real
    for fqn in re.findall(r'(?<![\w.])androidx\.compose\.material\.[A-Z]\w*', f.split()[1]):
        names[fqn] = fqn
    return names


def rename_calls(f, written, table, kotlin_cls=None):
    """written.member( -> written.real(, by table {member: real}."""
    head, body = f.split()
    out, pos = [], 0
    for m in re.finditer(word(written) + r'\s*\.\s*([\w$]+)\s*\(', body):
        real = table.get(m.group(1))
        if real is None:
            continue
        args, _ = call_args(body, m.end() - 1)
        real = table.get('%s/%d' % (m.group(1), len(args)), real)
        out.append(body[pos:m.start()])
        if kotlin_cls and (kotlin_cls, real) in KOTLIN:
            f.want.add(M + real)
            out.append(real + '(')
        else:
            out.append('%s.%s(' % (written, real))
        pos = m.end()
    out.append(body[pos:])
    f.s = head + ''.join(out)


def rename_theme_getters(f):
    """MaterialTheme...getColors(..).X() and getShapes(..).X(): the getters of Colors and Shapes."""
    head, body = f.split()
    out, pos = [], 0
    for m in re.finditer(r'\.(getColors|getShapes)\s*\(', body):
        _, end = call_args(body, m.end() - 1)
        g = re.match(r'\s*\.\s*([a-o])\s*\(\s*\)', body[end:])
        if not g:
            continue
        table = COLORS if m.group(1) == 'getColors' else SHAPES
        if g.group(1) not in table:
            continue
        out.append(body[pos:end] + '.%s()' % table[g.group(1)])
        pos = end + g.end()
    out.append(body[pos:])
    f.s = head + ''.join(out)


def rewrite_members(f, names):
    for written, real in names.items():
        rs = real.rsplit('.', 1)[1]
        if rs in METHODS:
            rename_calls(f, written, METHODS[rs], rs if f.kt else None)
        if rs in OBJECTS:
            fields, methods = OBJECTS[rs]
            if f.kt:
                if rs == 'FloatingActionButtonDefaults':
                    f.body_sub(word(written) + r'\.a\.a\s*\(', written + '.elevation(')
                if rs == 'FabPosition':
                    f.body_sub(word(written) + r'\.([ab])\(\)', lambda m: '%s.%s' % (written, KOTLIN_FAB[m.group(1)]))
                continue
            for fld, realfld in fields.items():
                f.body_sub(word(written) + r'\.' + re.escape(fld) + r'(?![\w$(])', '%s.%s' % (written, realfld))
            inst = '%s.%s' % (written, fields['a']) if 'a' in fields else None
            if inst and methods:
                rename_calls(f, inst, methods)
            if rs == 'MaterialTheme':
                for var in re.findall(word(written) + r'\s+(\w+)\s*=\s*' + re.escape(inst) + r'\s*;', f.s):
                    rename_calls(f, var, methods)


def icon_style_ref(arg, kotlin):
    """The Icons style an argument names (n0.a_2.c_2.a, Icons.Rounded.INSTANCE ...), 'Default', or None."""
    a = re.sub(r'\s+', '', arg)
    if re.fullmatch(r'(?:(?:n0\.)?(?:a_2|a|Icons)|Icons)\.(?:a\.a\(\)|INSTANCE\.getDefault\(\)|Default)', a):
        return 'Default'
    m = re.fullmatch(r'(?:n0\.)?(?:a_2|a|Icons)\.(a_3|b_2|c_2|a|b|c|Filled|Outlined|Rounded)(?:\.(?:a|INSTANCE))?', a)
    if m:
        return STYLES.get(m.group(1)) or KOTLIN_STYLES.get(m.group(1)) or m.group(1)
    return None


def rewrite_icons(f):
    imports = f.imports()
    for pkg, (real_pkg, style, table) in ICON_PACKAGES.items():
        # classes written here: imported simple names and full names, with or without the _2 ending
        written = {}
        for simple, fqn in imports.items():
            if f.icon_class(fqn) and fqn.startswith(pkg + '.'):
                written[simple] = re.sub(r'_\d+$', '', simple)
                drop_import(f, fqn)
        head, body = f.split()
        for m in re.finditer(r'(?<![\w.$])' + pkg + r'\.([a-z]\d?)(?:_2)?(?=\.a\s*\()', body):
            if m.group(1) in table:
                written[m.group(0)] = m.group(1)
        for w, key in written.items():
            name = table[key]
            head, body = f.split()
            out, pos = [], 0
            for m in re.finditer(word(w) + r'\s*\.\s*a\s*\(', body):
                args, end = call_args(body, m.end() - 1)
                if len(args) != 1:
                    continue
                ref = icon_style_ref(args[0], f.kt)
                out.append(body[pos:m.start()])
                if f.kt:
                    f.want.update([ICONS, 'androidx.compose.material.icons.%s.%s' % (real_pkg, name)])
                    recv = 'Icons.' + ('Default' if ref == 'Default' and style == 'Filled' else style)
                    out.append('%s.%s' % (recv, name) if ref else 'with(%s) { %s }' % (args[0].strip(), name))
                else:
                    cls = 'androidx.compose.material.icons.%s.%sKt' % (real_pkg, name)
                    use = cls if f.taken(name + 'Kt', cls) else name + 'Kt'
                    if use != cls:
                        f.want.add(cls)
                    if ref == 'Default' and style == 'Filled':
                        arg = 'Icons.INSTANCE.getDefault()'
                    elif ref:
                        arg = 'Icons.%s.INSTANCE' % style
                    else:
                        arg = args[0].strip()
                    if ref:
                        f.want.add(ICONS)
                    out.append('%s.get%s(%s)' % (use, name, arg))
                pos = end
            out.append(body[pos:])
            f.s = head + ''.join(out)


def rewrite_icons_object(f):
    """Icons' nested styles and INSTANCE, wherever the file names Icons (n0.a_2 and the like are Icons by now)."""
    if ICONS not in f.want and ICONS not in f.imports().values():
        return
    if f.kt:
        f.body_sub(word('Icons') + r'\.a\.a\(\)', 'Icons.Default')
        f.body_sub(word('Icons') + r'\.(a_3|b_2|c_2)\.a(?![\w$(])', lambda m: 'Icons.' + STYLES[m.group(1)])
        f.body_sub(word('Icons') + r'\.([abc])(?![\w$(])', lambda m: 'Icons.' + KOTLIN_STYLES[m.group(1)])
    else:
        f.body_sub(word('Icons') + r'\.a\.a\(\)', 'Icons.INSTANCE.getDefault()')
        f.body_sub(word('Icons') + r'\.a(?![\w$(])', 'Icons.INSTANCE')
    f.body_sub(word('Icons') + r'\.(a_3|b_2|c_2)(?![\w$])', lambda m: 'Icons.' + STYLES[m.group(1)])
    f.body_sub(word('Icons') + r'\.(Filled|Outlined|Rounded)\.a(?![\w$(])', r'Icons.\1.INSTANCE')


def rewrite(path, text):
    f = File(path, text)
    names = rewrite_classes(f)
    rewrite_icons(f)
    rewrite_icons_object(f)
    rewrite_members(f, names)
    if any(r.endswith('.MaterialTheme') for r in names.values()):
        rename_theme_getters(f)
    if f.kt:  # Kotlin reaches top-level functions by name: their file class wants no import
        body = f.split()[1]
        f.want = {w for w in f.want if not w.endswith('Kt') or re.search(word(w.rsplit('.', 1)[1]), body)}
    f.finish()
    return f.s


def main(argv):
    root = 'src/main/java'
    paths = argv or [os.path.join(d, n) for d, _, ns in os.walk(root) for n in ns if n.endswith(('.java', '.kt'))]
    changed = 0
    for p in sorted(paths):
        with open(p, encoding='utf-8') as fh:
            text = fh.read()
        new = rewrite(p, text)
        if new != text:
            with open(p, 'w', encoding='utf-8') as fh:
                fh.write(new)
            changed += 1
    print('material.py: %d files changed' % changed)


if __name__ == '__main__':
    main(sys.argv[1:])
