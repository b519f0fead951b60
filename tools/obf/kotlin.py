#!/usr/bin/env python3
"""Points the files of src/main/java that name the Kotlin standard library or kotlinx.coroutines under obfuscated or
cut-short names (hm.t_2, gm.p_2, tl.f0_2, lang.Unit, internal.KotlinLambda, app.coroutines.l0_2, ...) at the real
classes and members. Idempotent: run it again after merges.

    python3 tools/obf/kotlin.py [--dry-run] [files...]

Tables:
  CLASSES   obfuscated (or cut-short) class -> real class. Imports, simple names (only in files importing the class)
            and fully qualified uses are rewritten; a fully qualified use becomes the simple name, with an import,
            unless that simple name already means something else in the file.
  MEMBERS   per real class: obfuscated static member -> real member, at `Class.member` (simple name bound by an
            import, or fully qualified). A Default(...) entry is a call of a synthetic foo$default that Java cannot
            make: it becomes a call of the real foo with the defaulted arguments filled in from the mask.
  INSTANCE  per real class: obfuscated instance member -> real member, on variables declared with that type in the
            file, on casts to it, and (IMPLEMENTS) on methods a class declares when it implements or extends it.
  SITES     per-file rewrites where only the reader knows the receiver (old text -> new text, every occurrence).
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'src', 'main', 'java')

JI = 'kotlin.jvm.internal.'
FN = 'kotlin.jvm.functions.'
# obfuscated or cut-short class -> real class (nested classes with '.', as Java writes them)
CLASSES = {
    # kotlin.jvm.internal
    'hm.t_2': JI + 'Intrinsics', 'hm.Intrinsics': JI + 'Intrinsics', 'hm.NullChecks': JI + 'Intrinsics',
    'internal.Intrinsics': JI + 'Intrinsics', 'jvm.Intrinsics': JI + 'Intrinsics',
    'jvminternal.Intrinsics': JI + 'Intrinsics', 'runtime.Intrinsics': JI + 'Intrinsics',
    'app.runtime.Intrinsics': JI + 'Intrinsics',
    'hm.u_2': JI + 'Lambda', 'hm.Lambda': JI + 'Lambda', 'hm.KotlinLambda': JI + 'Lambda',
    'internal.Lambda': JI + 'Lambda', 'internal.KotlinLambda': JI + 'Lambda', 'jvm.Lambda': JI + 'Lambda',
    'jvm.KotlinLambda': JI + 'Lambda', 'jvminternal.KotlinLambda': JI + 'Lambda',
    'runtime.KotlinLambda': JI + 'Lambda',
    'hm.k_2': JI + 'DefaultConstructorMarker', 'hm.DefaultConstructorMarker': JI + 'DefaultConstructorMarker',
    'internal.DefaultConstructorMarker': JI + 'DefaultConstructorMarker',
    'runtime.DefaultConstructorMarker': JI + 'DefaultConstructorMarker',
    'hm.n_2': JI + 'FunctionAdapter', 'hm.FunctionAdapter': JI + 'FunctionAdapter',
    'internal.FunctionAdapter': JI + 'FunctionAdapter',
    'hm.j0_2': JI + 'Ref.BooleanRef', 'hm.k0_2': JI + 'Ref.DoubleRef', 'hm.o0_2': JI + 'Ref.ObjectRef',
    'hm.p0_2': JI + 'Reflection', 'hm.Reflection': JI + 'Reflection', 'internal.Reflection': JI + 'Reflection',
    'internal.KotlinReflection': JI + 'Reflection', 'runtime.Reflection': JI + 'Reflection',
    'runtime.KotlinReflection': JI + 'Reflection',
    'hm.t0_2': JI + 'StringCompanionObject', 'hm.StringCompanionObject': JI + 'StringCompanionObject',
    # kotlin.jvm.functions (ComposableLambda2/3 are invented names of Function2/3)
    'gm.a_2': FN + 'Function0', 'gm.l_2': FN + 'Function1', 'gm.p_2': FN + 'Function2', 'gm.q_2': FN + 'Function3',
    'gm.r_2': FN + 'Function4',
    'gm.Function0': FN + 'Function0', 'gm.Function1': FN + 'Function1', 'gm.Function2': FN + 'Function2',
    'gm.Function3': FN + 'Function3', 'gm.Function4': FN + 'Function4',
    'gm.ComposableLambda2': FN + 'Function2', 'gm.ComposableLambda3': FN + 'Function3',
    'functions.Function0': FN + 'Function0', 'functions.Function1': FN + 'Function1',
    'functions.Function2': FN + 'Function2', 'functions.Function3': FN + 'Function3',
    'functions.ComposableLambda2': FN + 'Function2', 'functions.ComposableLambda3': FN + 'Function3',
    # kotlin
    'tl.f0_2': 'kotlin.Unit', 'tl.Unit': 'kotlin.Unit', 'lang.Unit': 'kotlin.Unit', 'stdlib.Unit': 'kotlin.Unit',
    'kotlincore.Unit': 'kotlin.Unit', 'core.Unit': 'kotlin.Unit',
    'tl.e_2': 'kotlin.Function', 'tl.Function': 'kotlin.Function',
    'tl.i_2': 'kotlin.Lazy', 'lang.LazyValue': 'kotlin.Lazy', 'tl.j_2': 'kotlin.LazyKt',
    'tl.m_2': 'kotlin.LazyThreadSafetyMode', 'tl.Pair': 'kotlin.Pair',
    'tl.NotImplementedError': 'kotlin.NotImplementedError', 'tl.UnimplementedError': 'kotlin.NotImplementedError',
    'kotlincore.UnmatchedBranchException': 'kotlin.NoWhenBranchMatchedException',
    'lang.Result': 'kotlin.Result', 'lang.ResultKt': 'kotlin.ResultKt',
    # kotlin.collections, kotlin.ranges, kotlin.comparisons
    'ul.r_2': 'kotlin.collections.CollectionsKt', 'ul.CollectionsKt': 'kotlin.collections.CollectionsKt',
    'ul.CollectionUtils': 'kotlin.collections.CollectionsKt',
    'collections.CollectionUtils': 'kotlin.collections.CollectionsKt',
    'ul.l_2': 'kotlin.collections.ArraysKt', 'ul.m0_2': 'kotlin.collections.MapsKt',
    'ul.k_2': 'kotlin.collections.ArrayDeque', 'collections.IntIterator': 'kotlin.collections.IntIterator',
    'ranges.IntRange': 'kotlin.ranges.IntRange', 'nm.j_2': 'kotlin.ranges.RangesKt',
    'nm.b_2': 'kotlin.ranges.ClosedFloatingPointRange',
    'xl.ComparisonsKt': 'kotlin.comparisons.ComparisonsKt',
    # kotlin.text
    'qm.m_2': 'kotlin.text.StringsKt', 'qm.StringsKt': 'kotlin.text.StringsKt', 'text.StringsKt': 'kotlin.text.StringsKt',
    'text.Charsets': 'kotlin.text.Charsets',
    # kotlin.enums
    'am.a_2': 'kotlin.enums.EnumEntries', 'am.EnumEntries': 'kotlin.enums.EnumEntries',
    'enums.EnumEntries': 'kotlin.enums.EnumEntries',
    'am.b_2': 'kotlin.enums.EnumEntriesKt', 'am.EnumEntriesKt': 'kotlin.enums.EnumEntriesKt',
    'am.EnumEntries2': 'kotlin.enums.EnumEntriesKt', 'enums.EnumEntriesKt': 'kotlin.enums.EnumEntriesKt',
    # kotlin.coroutines
    'yl.d_2': 'kotlin.coroutines.Continuation', 'yl.Continuation': 'kotlin.coroutines.Continuation',
    'coroutines.Continuation': 'kotlin.coroutines.Continuation',
    'coroutines.core.Continuation': 'kotlin.coroutines.Continuation',
    'app.coroutines.Continuation': 'kotlin.coroutines.Continuation',
    'coroutines.core.g_2': 'kotlin.coroutines.CoroutineContext',
    'yl.EmptyCoroutineContext': 'kotlin.coroutines.EmptyCoroutineContext',
    'intrinsics.IntrinsicsKt': 'kotlin.coroutines.intrinsics.IntrinsicsKt',
    # kotlin.reflect, kotlin.jvm, kotlin.math, kotlin.time
    'om.b_2': 'kotlin.reflect.KClass', 'om.KClass': 'kotlin.reflect.KClass', 'valueaccess.KClass': 'kotlin.reflect.KClass',
    'reflect.Property': 'kotlin.reflect.KProperty',
    'fm.a_2': 'kotlin.jvm.JvmClassMappingKt', 'fm.JvmClassMappingKt': 'kotlin.jvm.JvmClassMappingKt',
    'jm.a_2': 'kotlin.math.MathKt', 'jm.MathKt': 'kotlin.math.MathKt',
    'rm.a_2': 'kotlin.time.Duration', 'rm.c_2': 'kotlin.time.DurationKt', 'rm.d_2': 'kotlin.time.DurationUnit',
    # kotlin.random and kotlin.internal (platform implementations)
    'lm.b_2': 'kotlin.random.FallbackThreadLocalRandom', 'lm.c_2': 'kotlin.random.Random',
    'random.c_2': 'kotlin.random.Random', 'random.a_2': 'kotlin.random.AbstractPlatformRandom',
    'mm.a_2': 'kotlin.random.jdk8.PlatformThreadLocalRandom',
    'cm.a_2': 'kotlin.internal.jdk7.JDK7PlatformImplementations',
    'dm.a_2': 'kotlin.internal.jdk8.JDK8PlatformImplementations',
    # kotlinx.coroutines
    'app.coroutines.CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
    'app.coroutines.l0_2': 'kotlinx.coroutines.CoroutineScope',
    'app.coroutines.u2_2': 'kotlinx.coroutines.SupervisorKt',
    'vm.d_2': 'kotlinx.coroutines.flow.Flow',
    'flow.ObservableResult': 'kotlinx.coroutines.flow.Flow',  # CategoryDaoImpl2's observeItems (CoroutinesRoom.createFlow)
    'xm.d0_2': 'kotlinx.coroutines.internal.Segment', 'xm.g0_2': 'kotlinx.coroutines.internal.Symbol',
    'dispatch.CancellableKt': 'kotlinx.coroutines.internal.DispatchedContinuationKt',
}

# Kotlin source names some of these differently (kotlin.jvm.functions.FunctionN is kotlin.FunctionN there).
KT_CLASSES = {FN + 'Function%d' % n: 'kotlin.Function%d' % n for n in range(5)}


class Default:
    """A call of the synthetic `name$default(args..., mask, marker)`: becomes `name(args...)` with every argument
    whose mask bit is set replaced by the parameter's default value (defaults: one per value parameter, the
    extension receiver, if any, not counted)."""

    def __init__(self, name, receiver, defaults):
        self.name, self.receiver, self.defaults = name, receiver, defaults


JOIN_DEFAULTS = ['", "', '""', '""', '-1', '"..."', 'null']
# real class -> {obfuscated (or synthetic) static member -> real member}
MEMBERS = {
    JI + 'Intrinsics': {
        'h': 'checkNotNullParameter', 'i': 'checkNotNullParameter', 'checkParameterNotNull': 'checkNotNullParameter',
        'g': 'checkNotNullExpressionValue', 'c': 'areEqual', 'a': 'areEqual', 'e': 'checkNotNull',
        'v': 'throwUninitializedPropertyAccessException'},
    JI + 'Reflection': {'b': 'getOrCreateKotlinClass'},
    JI + 'StringCompanionObject': {'a': 'INSTANCE'},
    'kotlin.Unit': {'a': 'INSTANCE'},
    'kotlin.LazyKt': {'a': 'lazy', 'b': 'lazy'},
    'kotlin.collections.CollectionsKt': {
        'e': 'listOf', 'r': 'listOf', 'asList': 'listOf', 'p': 'mutableListOf', 'g': 'arrayListOf', 'm': 'emptyList',
        'o': 'getLastIndex', 'v': 'throwIndexOverflow', 'w': 'collectionSizeOrDefault', 'a0': 'first',
        'c0': 'firstOrNull', 't0': 'minus', 'x0': 'plus', 'O0': 'toList', 'L0': 'toList', 'R0': 'intersect',
        'k0': Default('joinToString', True, JOIN_DEFAULTS),
        'joinToString$default': Default('joinToString', True, JOIN_DEFAULTS)},
    'kotlin.collections.ArraysKt': {'K0': 'singleOrNull'},
    'kotlin.collections.MapsKt': {'h': 'emptyMap'},
    'kotlin.ranges.RangesKt': {'b': 'rangeTo'},
    'kotlin.text.StringsKt': {
        'V0': 'trim', 'v': 'isBlank', 'n': 'capitalize', 'i': 'toDoubleOrNull', 'i0': 'lines', 'L': 'contains',
        'N': Default('contains', True, [None, 'false']),
        'contains$default': Default('contains', True, [None, 'false']),
        'C': Default('replace', True, [None, None, 'false']),
        'B0': Default('split', True, [None, 'false', '0']),
        'split$default': Default('split', True, [None, 'false', '0']),
        'E': Default('split', True, [None, '0']),
        'indexOf$default': Default('indexOf', True, [None, '0', 'false'])},
    'kotlin.enums.EnumEntriesKt': {'a': 'enumEntries', 'entriesOf': 'enumEntries'},
    'kotlin.coroutines.EmptyCoroutineContext': {'a': 'INSTANCE'},
    'kotlin.coroutines.intrinsics.IntrinsicsKt': {'coroutineSuspended': 'getCOROUTINE_SUSPENDED'},
    'kotlin.coroutines.jvm.internal.Boxing': {'b': 'boxBoolean'},
    'kotlin.jvm.JvmClassMappingKt': {'a': 'getJavaClass'},
    'kotlin.math.MathKt': {'c': 'roundToInt', 'd': 'roundToInt'},
    'kotlin.time.DurationKt': {'o': 'toDuration'},
    'kotlinx.coroutines.internal.DispatchedContinuationKt': {
        'startCoroutineCancellable': 'resumeCancellableWith',
        'resumeCancellable': Default('resumeCancellableWith', True, [None, 'null'])},
}

# real class -> {obfuscated instance member -> real member}; 'name/N' only where called with N arguments
INSTANCE = {
    JI + 'Ref.ObjectRef': {'a': 'element'}, JI + 'Ref.BooleanRef': {'a': 'element'},
    JI + 'Ref.DoubleRef': {'a': 'element'},
    JI + 'FunctionAdapter': {'a/0': 'getFunctionDelegate'},
    'kotlin.collections.IntIterator': {'b/0': 'nextInt'},
    'kotlin.Pair': {'c/0': 'getFirst', 'd/0': 'getSecond'},
    FN + 'Function3': {'j/3': 'invoke'}, FN + 'Function4': {'l/4': 'invoke'},
}
# real class -> {obfuscated method/N -> real method}, for the methods (declared or called unqualified) of classes
# implementing or extending it
IMPLEMENTS = {
    JI + 'FunctionAdapter': {'a/0': 'getFunctionDelegate'},
    FN + 'Function3': {'j/3': 'invoke'}, FN + 'Function4': {'l/4': 'invoke'},
    'kotlin.random.AbstractPlatformRandom': {'e/2': 'nextInt', 'f/0': 'getImpl'},
    'kotlin.internal.jdk7.JDK7PlatformImplementations': {'b/0': 'defaultPlatformRandom'},
    'kotlinx.coroutines.internal.Segment': {'n/0': 'getNumberOfSlots', 'o/3': 'onCancellation', 'p/0': 'onSlotCleaned'},
}

# `new X(null, 1, null)`: the synthetic default-argument constructor -> the real no-argument one
NO_ARG_CTORS = ['kotlin.NotImplementedError', 'kotlin.NoWhenBranchMatchedException']

# path under src/main/java -> [(old, new)]: receivers only the reader knows, and Kotlin call shapes
SITES = {
    'net/pelrelin/money/presentation/ui/MainActivity.kt': [
        ('import qm.m_2\n', ''), ('import ul.r_2\n', ''),
        ('r_2.a0(it)', 'it.first()'), ('r_2.e("")', 'listOf("")'),
        ('m_2.n(it)', 'it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase() else c.toString() }')],
    'app/ui/components/SectionItemContent.kt': [
        ('qm.m_2.n(section.title)',
         'section.title.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }')],
    'com/PelvoVia/license/LicenseService.kt': [
        ('import app.coroutines.u2_2\n', 'import kotlinx.coroutines.SupervisorJob\n'),
        ('u2_2.b(null, 1, null)', 'SupervisorJob()'), ('Dispatchers.b()', 'Dispatchers.IO')],
    # same package as the missing coroutines.core.Continuation and SafeContinuation; Result's constructor-impl,
    # which Java cannot call, hands on its argument unchanged
    'coroutines/core/CoroutineBuilderKt.java': [
        ('import intrinsics.IntrinsicsKt;\n', 'import intrinsics.IntrinsicsKt;\nimport kotlin.coroutines.Continuation;\n'
                                             'import kotlin.coroutines.SafeContinuation;\n'),
        ('Result.box(Unit.INSTANCE)', 'Unit.INSTANCE')],
    'app/coroutines2/CoroutineLauncherKt.java': [
        ('Result.box(Unit.INSTANCE)', 'Unit.INSTANCE'),
        ('Result.box(ResultKt.createFailure(it))', 'ResultKt.createFailure(it)')],
    'serialization/polymorphic/PolymorphicDescriptorBuilder.java': [('serializer.f().b()', 'serializer.f().getSimpleName()')],
    # the Boolean the BooleanRef holds
    'app/dashboard/NavGridBuilder.kt': [
        ('MenuItemComposable(item, navActions,', 'MenuItemComposable(item, navActions.element,'),
        ('EntityItemComposable(viewModel, entity, navActions,', 'EntityItemComposable(viewModel, entity, navActions.element,')],
    # Segment's id field
    'app/sync/mutex/SemaphoreSegment.java': [('this.c +', 'this.id +')],
}

LITERAL = re.compile(r'"""[\s\S]*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'')
COMMENT = re.compile(r'//[^\n]*|/\*[\s\S]*?\*/')


def mask(text):
    """Hides string and char literals (not comments) behind \\0N\\0 so that the rewrites leave them alone."""
    saved = []
    out, i = [], 0
    scan = re.compile(LITERAL.pattern + '|' + COMMENT.pattern)
    for m in scan.finditer(text):
        out.append(text[i:m.start()])
        tok = m.group(0)
        if tok.startswith(('//', '/*')):
            out.append(tok)
        else:
            out.append('\0%d\0' % len(saved))
            saved.append(tok)
        i = m.end()
    out.append(text[i:])
    return ''.join(out), saved


def unmask(text, saved):
    return re.sub(r'\0(\d+)\0', lambda m: saved[int(m.group(1))], text)


def simple(fq):
    return fq.rsplit('.', 1)[1]


def split_args(text, start):
    """Arguments of the call whose '(' is at text[start-1]: (list of raw argument texts, index after ')')."""
    depth, i, args, cur = 0, start, [], start
    while i < len(text):
        c = text[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                if text[cur:i].strip() or args:
                    args.append(text[cur:i])
                return args, i + 1
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(text[cur:i])
            cur = i + 1
        i += 1
    return None, start


def rename(body, prefix, key, good):
    """Renames member `key` ('name' or 'name/N': only with N arguments) written after the regex `prefix`
    (one group) to `good`."""
    name, _, arity = key.partition('/')
    pat = re.compile(prefix + re.escape(name) + r'(?![\w$])')
    pos = 0
    while True:
        m = pat.search(body, pos)
        if not m:
            return body
        pos = m.end()
        if arity:
            k = m.end()
            while k < len(body) and body[k] in ' \t':
                k += 1
            if k >= len(body) or body[k] != '(':
                continue
            args, _ = split_args(body, k + 1)
            if args is None or len(args) != int(arity):
                continue
        body = body[:m.end(1)] + good + body[m.end():]
        pos = m.end(1) + len(good)


def declared_types(text):
    return set(re.findall(r'\b(?:class|interface|enum|record|object)\s+([A-Za-z_]\w*)', text))


def package_names(path):
    d = os.path.dirname(path)
    return {n.split('.')[0] for n in os.listdir(d) if n.endswith(('.java', '.kt'))}


IMPORT = re.compile(r'^import[ \t]+(static[ \t]+)?([\w.]+?)(\.\*)?[ \t]*(;?)[ \t]*$', re.M)


def obf_of(name):
    """(obfuscated class, rest) for an imported or written name that starts with an obfuscated class."""
    parts = name.split('.')
    for n in range(len(parts), 1, -1):
        head = '.'.join(parts[:n])
        if head in CLASSES:
            return head, parts[n:]
    return None, None


def rewrite(path, text):
    kt = path.endswith('.kt')
    real_of = dict(CLASSES)
    if kt:
        real_of = {k: KT_CLASSES.get(v, v) for k, v in CLASSES.items()}
    rel = os.path.relpath(path, ROOT)
    for old, new in SITES.get(rel, []):
        if not (old in new and new in text):
            text = text.replace(old, new)
    body, saved = mask(text)
    semi = '' if kt else ';'

    # 1. imports: which simple names are bound to what, after the rewrite
    imports = [(m.group(1) or '', m.group(2), m.group(3) or '') for m in IMPORT.finditer(body)]
    bound = {}      # simple name -> real FQN it will mean
    others = {}     # simple name -> FQN of a non-family import
    renames = {}    # obfuscated simple name -> replacement text (simple or FQ)
    for static, name, star in imports:
        if static or star:
            continue
        obf, rest = obf_of(name)
        if obf:
            continue
        others[simple(name)] = name
        bound[simple(name)] = name
    taken = declared_types(body) | package_names(path)
    for static, name, star in imports:
        if static or star:
            continue
        obf, rest = obf_of(name)
        if not obf:
            continue
        real = '.'.join([real_of[obf]] + rest)
        s = simple(real)
        if (s in others and others[s] != real) or (s in taken and simple(name) != s):
            renames[simple(name)] = real
        else:
            renames[simple(name)] = s
            bound[s] = real
            others.setdefault(s, real)

    def import_line(real):
        return 'import %s%s' % (real, semi)

    # rewrite the import lines; drop those that become duplicates or FQ-only
    seen = set()

    def imp(m):
        static, name, star, = m.group(1) or '', m.group(2), m.group(3) or ''
        obf, rest = obf_of(name)
        if obf:
            real = '.'.join([real_of[obf]] + rest)
            if not static and not star and renames.get(simple(name)) == real:
                return '\0DROP\0'
            name = real
        line = 'import %s%s%s%s' % (static, name, star, semi)
        if line in seen:
            return '\0DROP\0'
        seen.add(line)
        return line

    body = IMPORT.sub(imp, body)
    body = re.sub(r'\0DROP\0\n?', '', body)

    added = []

    def fq_use(real):
        s = simple(real)
        if bound.get(s) == real:
            return s
        if s not in bound and s not in taken:
            bound[s] = real
            added.append(real)
            return s
        return real

    # 2. fully qualified uses of obfuscated classes (longest first)
    for obf in sorted(CLASSES, key=len, reverse=True):
        if obf.replace('.', '') == obf:
            continue
        pat = re.compile(r'(?<![\w.$])' + re.escape(obf) + r'(?![\w$])')
        lines = body.split('\n')
        for k, line in enumerate(lines):
            if line.startswith(('import ', 'package ')) or not pat.search(line):
                continue
            lines[k] = pat.sub(lambda m: fq_use(real_of[obf]), line)
        body = '\n'.join(lines)

    # 3. simple names of imported obfuscated classes
    for s_obf, repl in renames.items():
        if s_obf == repl:
            continue
        if s_obf in declared_types(body):
            print('%s: declares its own %s; left as is' % (rel, s_obf), file=sys.stderr)
            continue
        pat = re.compile(r'(?<![\w.$])' + re.escape(s_obf) + r'(?![\w$])')
        lines = body.split('\n')
        for k, line in enumerate(lines):
            if line.startswith(('import ', 'package ')):
                continue
            lines[k] = pat.sub(repl, line)
        body = '\n'.join(lines)

    # the names each real class is written under in this file
    names_of = {}
    for s, real in bound.items():
        names_of.setdefault(real, []).append(s)
    for real in set(list(MEMBERS) + list(INSTANCE) + list(IMPLEMENTS) + NO_ARG_CTORS):
        names_of.setdefault(real, []).append(real)
        for s, outer in bound.items():
            if real.startswith(outer + '.'):
                names_of[real].append(s + real[len(outer):])
    if kt:
        for java_name, kt_name in KT_CLASSES.items():
            names_of.setdefault(java_name, []).extend(names_of.get(kt_name, []))

    # 4. static members
    for real, members in MEMBERS.items():
        for name in names_of.get(real, []):
            pat = re.compile(r'(?<![\w.$])' + re.escape(name) + r'(\s*\.\s*)([A-Za-z_][\w$]*)')
            pos = 0
            while True:
                m = pat.search(body, pos)
                if not m:
                    break
                member = members.get(m.group(2))
                pos = m.end()
                if member is None:
                    continue
                if isinstance(member, Default):
                    open_at = m.end()
                    while open_at < len(body) and body[open_at] in ' \t':
                        open_at += 1
                    if open_at >= len(body) or body[open_at] != '(':
                        continue
                    args, end = split_args(body, open_at + 1)
                    n = (1 if member.receiver else 0) + len(member.defaults)
                    if args is None or len(args) != n + 2 or not re.fullmatch(r'\s*\d+\s*', args[-2]):
                        print('%s: %s.%s call not in default shape; left as is' % (rel, name, m.group(2)),
                              file=sys.stderr)
                        continue
                    bits = int(args[-2])
                    new = args[:-2]
                    for k, d in enumerate(member.defaults):
                        if bits >> k & 1 and d is not None:
                            j = k + (1 if member.receiver else 0)
                            lead = re.match(r'\s*', new[j]).group(0)
                            new[j] = lead + d
                    call = name + m.group(1) + member.name + '(' + ','.join(new) + ')'
                    body = body[:m.start()] + call + body[end:]
                    pos = m.start() + len(name + m.group(1) + member.name) + 1
                else:
                    body = body[:m.start(2)] + member + body[m.end(2):]
                    pos = m.start(2) + len(member)

    # 5. synthetic default constructors
    for real in NO_ARG_CTORS:
        for name in names_of.get(real, []):
            body = re.sub(r'new\s+' + re.escape(name) + r'\(\s*(?:\(String\)\s*)?null\s*,\s*1\s*,\s*'
                          r'(?:\(DefaultConstructorMarker\)\s*)?null\s*\)', 'new %s()' % name, body)

    # 6. instance members: variables of the type, casts to it
    for real, members in INSTANCE.items():
        for name in names_of.get(real, []):
            if not re.search(r'(?<![\w.$])' + re.escape(name) + r'(?![\w$])', body):
                continue
            tn = re.escape(name)
            if kt:
                decl = r'(\w+)\s*:\s*' + tn + r'\b'
            else:
                decl = r'(?<![\w.$])' + tn + r'(?:<[^;(){}=]*?>)?\s+(\w+)\s*[=;,)]'
            receivers = [r'(?:(?<=\bthis\.)|(?<![\w.$]))' + re.escape(v) for v in set(re.findall(decl, body))]
            receivers.append(r'\(\(\s*' + tn + r'(?:<[^>]*>)?\s*\)\s*[\w.]+\s*\)')
            for key, good in members.items():
                for recv in receivers:
                    body = rename(body, '(' + recv + r'\s*\.\s*)', key, good)

    # 7. methods of classes implementing or extending a renamed class (named or anonymous)
    for real, members in IMPLEMENTS.items():
        for name in names_of.get(real, []):
            n = re.escape(name)
            supertype = (r'\bclass\b[^{]*?\)?\s*:[^{]*?(?<![\w.$])' + n + r'(?![\w$.])' if kt else
                         r'\b(?:implements|extends)\b[^{;]*?(?<![\w.$])' + n + r'(?![\w$.])|\bnew\s+' + n +
                         r'\s*(?:<[^>]*>)?\s*\(\s*\)\s*\{')
            if not re.search(supertype, body):
                continue
            for key, good in members.items():
                body = rename(body, r'((?<![\w.$])(?:this\.|super\.)?)', key, good)

    # 7b. a class extending the raw Lambda while implementing FunctionN<..., R> extends Lambda<R>
    if not kt:
        def lam(m):
            args, depth, cur, out = m.group(3), 0, '', []
            for c in args:
                depth += c == '<'
                depth -= c == '>'
                if c == ',' and depth == 0:
                    out.append(cur)
                    cur = ''
                else:
                    cur += c
            out.append(cur)
            return '%s<%s>%s' % (m.group(1), out[-1].strip(), m.group(2))
        for lname in names_of.get(JI + 'Lambda', []):
            for fname in [x for n in range(23) for x in names_of.get(FN + 'Function%d' % n, [])]:
                body = re.sub(r'(\bextends\s+' + re.escape(lname) + r')(\s+implements\s+' + re.escape(fname) +
                              r'\s*<((?:[^<>]|<(?:[^<>]|<[^<>]*>)*>)*)>)', lam, body)

    # 8. imports for names newly written simple
    if added:
        lines = body.split('\n')
        last = max((k for k, l in enumerate(lines) if l.startswith('import ')), default=None)
        new = [import_line(r) for r in sorted(set(added)) if import_line(r) not in lines]
        if new:
            if last is None:
                pk = next((k for k, l in enumerate(lines) if l.startswith('package ')), -1)
                lines[pk + 1:pk + 1] = [''] + new
            else:
                lines[last + 1:last + 1] = new
        body = '\n'.join(lines)
    return unmask(body, saved)


def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    dry = '--dry-run' in sys.argv
    files = []
    if args:
        files = [os.path.abspath(a) for a in args]
    else:
        for dp, dn, fn in os.walk(ROOT):
            files += [os.path.join(dp, f) for f in fn if f.endswith(('.java', '.kt'))]
    changed = 0
    for path in sorted(files):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = rewrite(path, text)
        if new != text:
            changed += 1
            if dry:
                print(os.path.relpath(path, ROOT))
            else:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)
    print('%d files %s' % (changed, 'would change' if dry else 'changed'), file=sys.stderr)


if __name__ == '__main__':
    main()
