#!/usr/bin/env python3
"""Points references to Jetpack Compose (runtime, ui, foundation, animation) and Navigation that src/main/java makes
under obfuscated names (s0.m_2, x4.z_2, f1.j_2...), cut-short packages (runtime.Composer, ui.Modifier...) or obfuscated
member names (composer.w(), PaddingKt.m(...)) at the real Compose 1.7.5 / navigation 2.7.7 class and member.

Where Java cannot call the real member (inline-class mangled JVM names, synthetic foo$default methods and default
constructors) the call goes to the Java-callable front in stubs/compose (package compose), which hands on to it.
Idempotent: run it again and nothing changes.  Usage: python3 tools/obf/compose.py [files or folders...]
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")

RT, UI, FL, FD, NAV = ("androidx.compose.runtime", "androidx.compose.ui", "androidx.compose.foundation.layout",
                       "androidx.compose.foundation", "androidx.navigation")

# Obfuscated or cut-short class -> real class.  A nested class is reached through its outer class's member rules.
CLASSES = {}


def cls(real, *names):
    for n in names:
        CLASSES[n] = real


cls(RT + ".Composer", "s0.m_2", "s0.Composer", "runtime.Composer")
cls(RT + ".ComposerKt", "s0.p_2", "s0.ComposerKt", "runtime.ComposerKt")
cls(RT + ".ComposablesKt", "s0.k_2", "s0.ComposablesKt", "runtime.ComposablesKt", "runtime.Composables")
cls(RT + ".CompositionLocalMap", "s0.y_2", "s0.CompositionLocalMap", "runtime.CompositionLocalMap")
cls(RT + ".Updater", "s0.k4_2", "s0.Updater", "runtime.Updater")
cls(RT + ".Applier", "s0.g_2", "s0.Applier", "s0.ApplierNode", "runtime.Applier")
cls(RT + ".ScopeUpdateScope", "s0.c3_2", "s0.ScopeUpdateScope", "runtime.ScopeUpdateScope")
cls(RT + ".RecomposeScopeImplKt", "s0.q2_2", "s0.RecomposeScopeImplKt", "s0.RecomposeScopeKt", "runtime.RecomposeScopeKt")
cls(RT + ".EffectsKt", "s0.p0_2", "s0.EffectsKt", "runtime.Effects")
cls(RT + ".SnapshotStateKt", "s0.u3_2", "s0.SnapshotStateKt", "composestate.SnapshotStateKt")
cls(RT + ".MutableState", "s0.u1_2", "s0.MutableState", "composestate.MutableState")
cls(RT + ".State", "s0.State")
cls(RT + ".ProvidableCompositionLocal", "s0.m2_2")
cls(RT + ".CompositionScopedCoroutineScopeCanceller", "s0.b0_2", "s0.CompositionScopedCoroutineScopeCanceller",
    "runtime.CoroutineScopeHolder")
cls(RT + ".CompositionLocalKt", "s0.CompositionLocalKt", "runtime.CompositionLocalKt")
cls(RT + ".DisposableEffectResult", "s0.DisposableEffectResult")
cls(RT + ".DisposableEffectScope", "s0.DisposableEffectScope")
cls(RT + ".ProvidedValue", "s0.ProvidedValue", "runtime.ChangedFlags")
cls(RT + ".snapshots.SnapshotStateList", RT + ".snapshots.o_2")
cls(RT + ".snapshots.SnapshotStateMap", RT + ".snapshots.p_2")
cls(RT + ".internal.ComposableLambdaKt", "a1.c_2", "a1.ComposableLambdaKt", "a1.ComposableLambdas",
    "lambdas.ComposableLambdas", "internal.ComposableLambdaKt")
cls(RT + ".internal.ComposableLambda", "a1.a_2", "a1.ComposableLambda")
# The cut-short "runtime" package also stands for kotlin.jvm.internal in a few files.
cls("kotlin.jvm.internal.DefaultConstructorMarker", "runtime.DefaultConstructorMarker")
cls("kotlin.jvm.internal.Intrinsics", "runtime.Intrinsics")
cls("kotlin.jvm.internal.Lambda", "runtime.KotlinLambda")
cls("kotlin.jvm.internal.Reflection", "runtime.KotlinReflection", "runtime.Reflection")

cls(UI + ".Modifier", "f1.j_2", "f1.Modifier", "ui.Modifier")
cls(UI + ".Alignment", "f1.c_2", "f1.Alignment", "ui.Alignment")
cls(UI + ".ComposedModifierKt", "f1.h_2", "f1.ComposedModifierKt", "ui.ComposedModifierKt", "ui.ComposedModifiers")
cls(UI + ".graphics.Color", "m1.x1_2", "m1.Color", "graphics.Color", "graphics.BackgroundBrushes")
cls(UI + ".graphics.ColorKt", "m1.z1_2", "m1.ColorKt")
cls(UI + ".graphics.PathFillType", "m1.PathFillType")
cls(UI + ".graphics.SolidColor", "m1.SolidColor")
cls(UI + ".graphics.StrokeCap", "m1.StrokeCap")
cls(UI + ".graphics.StrokeJoin", "m1.StrokeJoin")
cls(UI + ".graphics.vector.ImageVector", "s1.d_2", "s1.ImageVector", "s1.IconImage", "s1.RecordDbHelper", "vector.ImageVector")
cls(UI + ".graphics.vector.PathBuilder", "s1.PathBuilder")
cls(UI + ".res.StringResources_androidKt", "h2.j_2", "h2.StringResources_androidKt", "h2.StringResources",
    "res.StringResources_androidKt", "resources.StringResources", "resources.StringResources_androidKt")
cls(UI + ".res.ColorResources_androidKt", "h2.c_2", "h2.ColorResources_androidKt")
cls(UI + ".res.VectorResources_androidKt", "h2.k_2", "h2.VectorResources_androidKt", "painters.VectorResources")
cls(UI + ".res.PrimitiveResources_androidKt", "h2.PrimitiveResources_androidKt")
cls(UI + ".res.PainterResources_androidKt", "filled.PainterResources", "outlined.PainterResources", "painters.PainterResources")
cls(UI + ".unit.Dp", "z2.i_2", "z2.Dp", "unit.Dp")
cls(UI + ".unit.TextUnitKt", "z2.y_2", "z2.TextUnitKt", "z2.DimensKt", "unit.TextUnitKt", "unit.DimensKt", "unit.TextSizes")
cls(UI + ".unit.TextUnit", "z2.TextUnit")
cls(UI + ".layout.MeasurePolicy", "c2.k0_2", "c2.MeasurePolicy", "layout.MeasurePolicy", "measure.MeasurePolicy")
cls(UI + ".node.ComposeUiNode", "e2.g_2", "e2.ComposeUiNode", "node.ComposeUiNode")
cls(UI + ".text.TextStyle", "l2.q0_2", "l2.TextStyle", "text.TextStyle")
cls(UI + ".text.TextRangeKt", "l2.TextRangeKt")
cls(UI + ".text.TextRange", "l2.o0_2")
cls(UI + ".text.font.FontWeight", "q2.b0_2", "q2.FontWeight", "q2.TextStyle")
cls(UI + ".text.font.FontFamily", "q2.l_2", "q2.FontFamily")
cls(UI + ".text.font.SystemFontFamily", "q2.r0_2")
cls(UI + ".text.font.FontFamilyKt", "q2.n_2", "q2.FontFamilyKt")
cls(UI + ".text.font.FontKt", "q2.r_2", "q2.FontKt")
cls(UI + ".text.style.TextAlign", "w2.j_2", "w2.TextAlign", "style.TextAlign")
cls(UI + ".text.style.TextOverflow", "w2.u_2", "w2.TextOverflow")
cls(UI + ".text.input.KeyboardType", "r2.y_2", "r2.KeyboardType")
cls(UI + ".text.input.ImeAction", "r2.r_2", "r2.ImeAction")
cls(UI + ".text.input.KeyboardCapitalization", "r2.x_2", "r2.KeyboardCapitalization")
cls(UI + ".text.input.TextFieldValue", "r2.v0_2", "r2.TextFieldValue")
cls(UI + ".text.input.ImeOptions", "r2.s_2")
cls(UI + ".hapticfeedback.HapticFeedback", "u1.a_2", "u1.HapticFeedback")
cls(UI + ".hapticfeedback.HapticFeedbackType", "u1.b_2", "u1.HapticFeedbackType")
cls(UI + ".platform.CompositionLocalsKt", UI + ".platform.q1_2")
cls(UI + ".draw.ClipKt", "j1.e_2")
cls(UI + ".semantics.Role", "semantics.Role")

cls(FL + ".Arrangement", "x.a_2", "x.Arrangement", "foundation.Arrangement", "layout.Arrangement")
cls(FL + ".ColumnKt", "x.h_2", "x.ColumnKt", "foundation.ColumnKt", "layout.ColumnKt")
cls(FL + ".RowKt", "x.t0_2", "x.RowKt")
cls(FL + ".ColumnScopeInstance", "x.k_2", "x.ColumnScopeInstance", "foundation.ColumnScopeInstance",
    "layout.ColumnScopeInstance")
cls(FL + ".RowScopeInstance", "x.x0_2", "x.RowScopeInstance")
cls(FL + ".RowScope", "x.w0_2", "x.v0_2", "x.RowScope", "x.ButtonScope", "x.TopAppBarScope", "foundation.RowScope",
    "layout.RowScope", "layout.ButtonScope")
cls(FL + ".ColumnScope", "x.j_2", "layout.ColumnScope")
cls(FL + ".PaddingValues", "x.m0_2", "x.PaddingValues", "layout.PaddingValues", "padding.PaddingValues")
cls(FL + ".SpacerKt", "x.y0_2", "x.SpacerKt")
cls(FL + ".PaddingKt", FL + ".n_2")
cls(FL + ".SizeKt", FL + ".q_2")
cls(FL + ".BoxKt", FL + ".d_2")
cls(FL + ".BoxScopeInstance", FL + ".f_2")
cls(FD + ".ClickableKt", FD + ".d_2")
cls(FD + ".IndicationKt", FD + ".j_2")
cls(FD + ".ScrollKt", FD + ".m_2")
cls(FD + ".DarkThemeKt", "foundation.DarkTheme", "s.m_2")
cls(FD + ".BorderStrokeKt", "s.h_2", "s.BorderStrokeKt")
cls(FD + ".BorderStroke", "s.g_2", "s.BorderStroke")
cls(FD + ".BorderKt", "s.e_2")
cls(FD + ".Indication", "s.h0_2")
cls(FD + ".shape.RoundedCornerShapeKt", "e0.g_2", "e0.RoundedCornerShapeKt", "shape.RoundedShapes")
cls(FD + ".shape.RoundedCornerShape", "e0.f_2", "e0.RoundedCornerShape", "shape.RoundedShape")
cls(FD + ".interaction.InteractionSource", "k2.a_2")
cls(FD + ".text.selection.TextSelectionColors", "l0.l0_2")
cls(FD + ".text.selection.TextSelectionColorsKt", "l0.m0_2")
cls(FD + ".lazy.LazyListScope", "y.a0_2", "y.z_2")
cls(FD + ".lazy.LazyItemScope", "y.d_2")
cls(FD + ".lazy.LazyDslKt", "y.b_2")
# the content receiver of LazyGridScope.item {} that app.dashboard.NavGridBuilder hands its cells
cls(FD + ".lazy.grid.LazyGridItemScope", "z.o_2")
cls(FD + ".lazy.staggeredgrid.LazyStaggeredGridDslKt", "b0.LazyStaggeredGridDslKt")
cls(FD + ".lazy.staggeredgrid.LazyStaggeredGridItemScope", "b0.LazyStaggeredGridItemScope")
cls(FD + ".lazy.staggeredgrid.LazyStaggeredGridScope", "b0.LazyStaggeredGridScope", "b0.y_2")
cls(FD + ".lazy.staggeredgrid.StaggeredGridCells", "b0.StaggeredGridCells")
cls(FD + ".text.KeyboardOptions", "f0.z_2", "f0.KeyboardOptions")
cls(FD + ".text.KeyboardActionScope", "f0.x_2")
cls(FD + ".text.LegacyTextFieldState", "f0.a0_2")
cls(FD + ".text.selection.TextFieldSelectionManager", "l0.h0_2")
cls(UI + ".platform.ViewConfiguration", UI + ".platform.j4_2")
cls(UI + ".text.input.EditCommand", "r2.i_2")
cls(FD + ".interaction.InteractionSourceKt", "interaction.InteractionSourceKt")
cls(FD + ".interaction.MutableInteractionSource", "interaction.MutableInteractionSource")
cls("androidx.compose.animation.AnimatedContentScope", "q.b_2", "q.AnimatedContentScope")
cls("androidx.compose.material.ripple.RippleKt", "r0.n_2")
cls("androidx.compose.material.ripple.RippleThemeKt", "r0.p_2")

cls(NAV + ".NavHostController", "x4.z_2", "x4.NavHostController", "x4.ScreenHost", "navigation.NavHostController",
    "navigation.ScreenHost")
cls(NAV + ".NavController", "x4.q_2", "navigation.NavController")
cls(NAV + ".NavDestination", "x4.u_2")
cls(NAV + ".FloatingWindow", "x4.d_2")
cls(NAV + ".NavArgs", "x4.h_2", "x4.NavArgs")
cls(NAV + ".NavBackStackEntry", "x4.n_2", "x4.NavBackStackEntry")
cls(NAV + ".NavGraphBuilder", "x4.x_2", "x4.NavGraphBuilder")
cls(NAV + ".NavArgsLazy", "navigation.NavArgsLazy")
cls(NAV + ".Navigator", "navigation.Navigator")
cls(NAV + ".compose.NavHostControllerKt", "navhost.NavControllers")
cls(NAV + ".compose.NavGraphBuilderKt", "z4.k_2", "z4.NavGraphBuilderKt")
cls(NAV + ".compose.NavHostKt", "z4.m_2", "z4.NavHostKt")


# Rules.  A static rule is keyed by real class and the member chain written after the class ('.b.d', '<new>').
class Rule:
    pass


class T(Rule):
    """Chain written as .path in both languages (nested classes, fields, plain members)."""
    def __init__(self, path): self.path = path


class G(Rule):
    """Property getter: Java .prefix.getName(), Kotlin .Name (prefix 'Companion'/'INSTANCE' dropped)."""
    def __init__(self, prefix, name): self.prefix, self.name = prefix, name


class F(Rule):
    """Top-level function of a Kotlin file facade: Java Facade.name(...), Kotlin name(...) imported from its package."""
    def __init__(self, name, kt=None): self.name, self.kt = name, kt


class S(Rule):
    """Java-callable front in stubs/compose: Shim.fn(...) in both languages."""
    def __init__(self, shim, fn): self.shim, self.fn = shim, fn


class L(Rule):
    """Different rules for Java and Kotlin."""
    def __init__(self, java, kt): self.java, self.kt = java, kt


class A(Rule):
    """Rule chosen by the call's argument count."""
    def __init__(self, by_count): self.by_count = by_count


class D(Rule):
    """Call of a synthetic foo$default: fills the parameters whose mask bit is set with the default and calls the real
    member (or its front).  recv = leading receiver arguments the mask does not count; REQ = no default."""
    def __init__(self, recv, defaults, java, kt=None, kt_defaults=None, kt_imports=()):
        self.recv, self.defaults, self.java, self.kt = recv, defaults, java, kt
        self.kt_defaults, self.kt_imports = kt_defaults, kt_imports


class X(Rule):
    """Custom: fn(args, lang) -> template text, or None to leave the call as it is."""
    def __init__(self, fn): self.fn = fn


REQ = object()
STATIC = {}
INST = {}


def rules(real, table, keep=False):
    """keep: a key already given (a field such as .a = Companion) keeps its rule."""
    t = STATIC.setdefault(real, {})
    for k, v in table.items():
        if not (keep and k in t):
            t[k] = v


def inst(type_name, table):
    INST.setdefault(type_name, {}).update(table)


def letters(prefixes, names, make):
    out = {}
    for i, n in enumerate(names):
        if n:
            for p in prefixes:
                out[p + "." + "abcdefghijklmnopqrstuvwxyz"[i]] = make(n)
    return out


# runtime
rules(RT + ".ComposerKt", {".J": F("isTraceInProgress"), ".S": F("traceEventStart"), ".R": F("traceEventEnd")})
rules(RT + ".Composer", {".a.a": G("Companion", "Empty"), ".Companion.a": G("Companion", "Empty"), ".a": T("Companion")})
rules(RT + ".ComposablesKt", {".a": F("getCurrentCompositeKeyHash"), ".c": F("invalidApplier"),
                              ".currentCompositeKeyHash": F("getCurrentCompositeKeyHash")})
rules(RT + ".Updater", {m: S("UpdaterJava", "updater") for m in (".a", ".constructor", ".constructorImpl", ".of")})
rules(RT + ".Updater", {m: S("UpdaterJava", "set") for m in (".b", ".set", ".setImpl")})
rules(RT + ".RecomposeScopeImplKt", {".a": F("updateChangedFlags")})
rules(RT + ".EffectsKt", {".j": F("createCompositionCoroutineScope"), ".a": F("DisposableEffect")})
rules(RT + ".SnapshotStateKt", {
    ".f": F("mutableStateListOf"), ".h": F("mutableStateMapOf"),
    ".j": D(0, [REQ, "{C}.structuralEqualityPolicy()"], "{C}.mutableStateOf({0}, {1})"),
    ".mutableStateOf$default": D(0, [REQ, "{C}.structuralEqualityPolicy()"], "{C}.mutableStateOf({0}, {1})")})
rules(RT + ".CompositionLocalKt", {".b": F("CompositionLocalProvider")})
rules(RT + ".ProvidedValue", {".PARAMETER_CHANGED": T("$stable")})
def kt_remember_lambda(args, lang):
    # Kotlin cannot call the @Composable rememberComposableLambda outside a composable; composableLambda(composer, ...)
    # is its form with the composer passed by hand.
    if len(args) == 5:
        return "{K:androidx.compose.runtime.internal.composableLambda}({3}, {0}, {1}, {2})"
    return None


rules(RT + ".internal.ComposableLambdaKt", {
    ".c": F("composableLambdaInstance"), ".e": L(F("rememberComposableLambda"), X(kt_remember_lambda)),
    ".b": F("composableLambda"),
    ".create": F("composableLambdaInstance"),
    ".composableLambda": A({3: F("composableLambdaInstance"), 4: F("composableLambda"),
                           5: F("rememberComposableLambda")})})
rules("kotlin.jvm.internal.Reflection", {".getOrCreateKotlinClass": T("getOrCreateKotlinClass")})

# ui
rules(UI + ".Modifier", {".a_5": T("Companion"), ".a_2": T("Companion")})
inst("Modifier", {"e": T("then")})
inst("Modifier.Companion", {"e": T("then")})
ALIGN = ["Bottom", "BottomCenter", "BottomEnd", "BottomStart", "Center", "CenterEnd", "CenterHorizontally",
         "CenterStart", "CenterVertically", "End", "Start", "Top", "TopCenter", "TopEnd", "TopStart"]
rules(UI + ".Alignment", {".a": T("Companion"), ".a_2": T("Companion"), ".b_2": T("Horizontal"), ".c_3": T("Vertical")})
rules(UI + ".Alignment", letters([".a", ".Companion", ""], ALIGN, lambda n: G("Companion", n)), keep=True)
inst("Alignment.Companion", {k[1:]: v for k, v in letters([""], ALIGN, lambda n: G("", n)).items()})
rules(UI + ".ComposedModifierKt", {".e": F("materializeModifier"), ".materialize": F("materializeModifier")})
COLORS = ["Black", "Blue", "DarkGray", "Gray", "LightGray", "Red", "Transparent", "Unspecified", "White"]


def color_rule(n):
    return L(S("ColorJava", n[0].lower() + n[1:]), G("Companion", n))


def color_copy(args, lang):
    # copy-wmQWz5c$default(color, alpha, red, green, blue, mask, marker): mask 14 keeps red, green and blue.
    if len(args) == 7 and args[5] == "14":
        return "{J:ColorJava}.copy({0}, {1})"
    return None


rules(UI + ".graphics.Color", {".b": T("Companion"), ".j": S("ColorJava", "box"), ".n": X(color_copy),
                               ".valueOf": S("ColorJava", "box"),
                               ".Companion.getTint": S("ColorJava", "gray"), ".Companion.getDefault": S("ColorJava", "gray"),
                               ".Companion.getBrush": S("ColorJava", "gray"), ".copy$default": X(color_copy)})
rules(UI + ".graphics.Color", letters([".b", ".Companion", ""], COLORS, color_rule), keep=True)
inst("Color.Companion", {"getTint": S("ColorJava", "gray"), "getDefault": S("ColorJava", "gray")})
inst("Color", {"x": S("ColorJava", "unbox")})
rules(UI + ".graphics.ColorKt", {".c": F("Color"), ".e": S("ColorJava", "compositeOver")})
rules(UI + ".res.StringResources_androidKt", {".a": F("stringArrayResource"), ".b": F("stringResource"),
                                              ".c": F("stringResource")})
rules(UI + ".res.ColorResources_androidKt", {".a": F("colorResource")})
rules(UI + ".res.PrimitiveResources_androidKt", {".a": F("booleanResource")})
rules(UI + ".res.VectorResources_androidKt", {".b": F("vectorResource")})


def kt_unit(unit):
    def rule(args, lang):
        if len(args) != 1:
            return None
        arg = "{0}" if re.fullmatch(r"[\w.]+", args[0]) and not args[0][:1].isdigit() or args[0].isdigit() else "({0})"
        return arg + ".{K:androidx.compose.ui.unit.%s}" % unit
    return rule


kt_dp, kt_sp = kt_unit("dp"), kt_unit("sp")


DP = L(S("DpJava", "dp"), X(kt_dp))
rules(UI + ".unit.Dp", {".k": DP, ".constructorImpl": DP, ".of": DP})
SP = L(F("getSp"), X(kt_sp))
rules(UI + ".unit.TextUnitKt", {".e": SP, ".getSp": SP, ".sp": SP, ".dp": DP})
rules(UI + ".unit.TextUnit", {".b": T("Companion"), ".b.a": L(S("TextUnitJava", "unspecified"), G("Companion", "Unspecified"))})
rules(UI + ".node.ComposeUiNode", {".k": T("Companion"), ".a_2": T("Companion")})
UINODE = ["Constructor", "SetCompositeKeyHash", "SetMeasurePolicy", "SetModifier", "SetResolvedCompositionLocals"]
rules(UI + ".node.ComposeUiNode", letters([".k", ".Companion"], UINODE, lambda n: G("Companion", n)))
inst("ComposeUiNode.Companion", {k[1:]: v for k, v in letters([""], UINODE, lambda n: G("", n)).items()})
inst("ComposeUiNode.Companion", {"getSetCompositionLocals": G("", "SetResolvedCompositionLocals"),
                                 "getSetKeyHash": G("", "SetCompositeKeyHash")})
WEIGHTS = {"a": "Black", "b": "Bold", "c": "Light", "d": "Medium", "e": "Normal", "f": "SemiBold", "m": "W700"}
rules(UI + ".text.font.FontWeight", {".b": T("Companion"), ".Companion.getButtonWeight": G("Companion", "SemiBold"),
                                     ".Companion.getTitleWeight": G("Companion", "Bold")})
rules(UI + ".text.font.FontWeight", {p + "." + k: G("Companion", v) for k, v in WEIGHTS.items() for p in (".b", ".Companion")})
rules(UI + ".text.font.FontFamily", {".b": T("Companion"), ".b.b": G("Companion", "Default")})
rules(UI + ".text.font.FontFamilyKt", {".b": F("FontFamily")})
rules(UI + ".text.font.FontKt", {".d": X(lambda a, lang: "{J:FontJava}.font({0})" if len(a) == 6 and a[4] == "14" else None)})
rules(UI + ".text.TextRangeKt", {".a": F("TextRange")})


def inline_consts(real, prefixes, names, shim):
    """Companion getters of an inline class: a front in Java, Name in Kotlin."""
    def front(n):
        return "defaultAction" if n == "Default" else n[0].lower() + n[1:]
    rules(real, letters(prefixes + [""], names, lambda n: L(S(shim, front(n)), G("Companion", n))), keep=True)


inline_consts(UI + ".text.style.TextAlign", [".b", ".Companion"],
              ["Center", "End", "Justify", "Left", "Right", "Start", "Unspecified"], "TextAlignJava")
rules(UI + ".text.style.TextAlign", {".b": T("Companion"), ".a_2": T("Companion"), ".h": S("TextAlignJava", "box")})
inline_consts(UI + ".text.style.TextOverflow", [".a", ".Companion"], ["Clip", "Ellipsis", "Visible"], "TextOverflowJava")
rules(UI + ".text.style.TextOverflow", {".a": T("Companion"), ".a_2": T("Companion")})
inst("TextOverflow.Companion", {"b": L(S("TextOverflowJava", "ellipsis"), G("", "Ellipsis"))})
inline_consts(UI + ".text.input.KeyboardType", [".b", ".Companion"],
              ["Ascii", "Decimal", "Email", "Number", "NumberPassword", "Password", "Phone", "Text", "Unspecified", "Uri"],
              "KeyboardTypeJava")
rules(UI + ".text.input.KeyboardType", {".b": T("Companion")})
inline_consts(UI + ".text.input.ImeAction", [".b", ".Companion"],
              ["Default", "Done", "Go", "Next", "None", "Previous", "Search", "Send", "Unspecified"], "ImeActionJava")
rules(UI + ".text.input.ImeAction", {".b": T("Companion")})
inline_consts(UI + ".text.input.KeyboardCapitalization", [".b", ".Companion"],
              ["Characters", "None", "Sentences", "Unspecified", "Words"], "KeyboardCapitalizationJava")
rules(UI + ".text.input.KeyboardCapitalization", {".b": T("Companion")})
rules(UI + ".text.input.KeyboardType", {".n": S("KeyboardTypeJava", "same")})
rules(UI + ".text.input.ImeAction", {".m": S("ImeActionJava", "same")})
rules(UI + ".text.input.KeyboardCapitalization", {".i": S("KeyboardCapitalizationJava", "same")})
rules(UI + ".text.TextRange", {".n": S("TextRangeJava", "start"), ".i": S("TextRangeJava", "end")})
inst("ImeOptions", {"b": G("", "autoCorrect"), "c": S("ImeOptionsJava", "capitalization"), "d": G("", "hintLocales"),
                    "e": S("ImeOptionsJava", "imeAction"), "f": S("ImeOptionsJava", "keyboardType"),
                    "g": G("", "platformImeOptions"), "h": G("", "singleLine")})
inst("TextAlign.Companion", {"a": L(S("TextAlignJava", "center"), G("", "Center")),
                             "b": L(S("TextAlignJava", "end"), G("", "End")),
                             "f": L(S("TextAlignJava", "start"), G("", "Start"))})
inst("KeyboardType.Companion", {"c": L(S("KeyboardTypeJava", "email"), G("", "Email")),
                                "d": L(S("KeyboardTypeJava", "number"), G("", "Number")),
                                "g": L(S("KeyboardTypeJava", "phone"), G("", "Phone")),
                                "h": L(S("KeyboardTypeJava", "text"), G("", "Text"))})
inst("ImeAction.Companion", {"d": L(S("ImeActionJava", "next"), G("", "Next"))})
inst("KeyboardCapitalization.Companion", {"e": L(S("KeyboardCapitalizationJava", "words"), G("", "Words")),
                                          "c": L(S("KeyboardCapitalizationJava", "sentences"), G("", "Sentences"))})


def new_text_field_value(args, lang):
    if len(args) == 5:
        return "{J:TextFieldValueJava}.create({0}, {1}, {2}, {3})"
    return None


rules(UI + ".text.input.TextFieldValue", {"<new>": X(new_text_field_value)})
rules(FD + ".text.KeyboardOptions",
      {"<new>": X(lambda a, lang: "{J:KeyboardOptionsJava}.create(%s)" % ", ".join("{%d}" % i for i in range(8))
                  if len(a) == 9 else None)})
rules(UI + ".text.TextStyle",
      {"<new>": X(lambda a, lang: "{J:TextStyleJava}.create(%s)" % ", ".join("{%d}" % i for i in range(25))
                  if len(a) == 26 else None)})
rules(UI + ".hapticfeedback.HapticFeedbackType",
      {".a": T("Companion"), ".a.a": L(S("HapticFeedbackJava", "longPress"), G("Companion", "LongPress")),
       ".Companion.a": L(S("HapticFeedbackJava", "longPress"), G("Companion", "LongPress"))})
rules(UI + ".platform.CompositionLocalsKt", {".k": F("getLocalHapticFeedback")})
rules(UI + ".platform.AndroidCompositionLocals_androidKt", {".g": F("getLocalContext")})
rules(UI + ".semantics.Role", {".Companion.getButton": S("RoleJava", "button"), ".box": S("RoleJava", "box")})
rules(UI + ".graphics.vector.ImageVector", {
    ".k": T("Companion"), ".b_2": T("Companion"),
    ".Builder.d": D(1, [REQ] * 11 + ["0.0f", "1.0f", "0.0f"],
                    "{J:ImageVectorJava}.addPath({r0}, %s)" % ", ".join("{%d}" % i for i in range(14)))})
rules(UI + ".graphics.vector.ImageVector.Builder",
      {"<new>": X(lambda a, lang: "{J:ImageVectorJava}.builder({0}, {1}, {2}, {3}, {4})"
                  if len(a) == 10 and a[8] == "224" else None)})
rules(UI + ".graphics.SolidColor", {"<new>": X(lambda a, lang: "{J:SolidColorJava}.create({0})" if len(a) == 2 else None)})
rules(UI + ".graphics.StrokeCap", {".a.a": S("StrokeJava", "butt")})
rules(UI + ".graphics.StrokeJoin", {".a.b": S("StrokeJava", "miter")})
rules(UI + ".graphics.PathFillType", {".a.b": S("StrokeJava", "nonZero")})
PATH = ["arcTo", "close", "curveTo", "curveToRelative", "getNodes", "horizontalLineTo", "horizontalLineToRelative", "lineTo",
        "lineToRelative", "moveTo", "moveToRelative", "quadTo", "quadToRelative", "reflectiveCurveTo",
        "reflectiveCurveToRelative", "reflectiveQuadTo", "reflectiveQuadToRelative", "verticalLineTo",
        "verticalLineToRelative"]
inst("PathBuilder", {k[1:]: (G("", "nodes") if v == "getNodes" else T(v)) for k, v in letters([""], PATH, lambda n: n).items()})
inst("ImageVector.Builder", {"f": T("build")})
rules(UI + ".draw.ClipKt", {".a": F("clip")})

# foundation.layout
ARR = {"a": "Bottom", "b": "Center", "c": "SpaceAround", "d": "SpaceBetween", "e": "SpaceEvenly", "f": "Start", "g": "Top"}
rules(FL + ".Arrangement", {".a": T("INSTANCE"), ".m_2": T("Vertical"), ".f_2": T("HorizontalOrVertical")})
rules(FL + ".Arrangement", {p + "." + k: G("INSTANCE", v) for k, v in ARR.items() for p in (".a", ".INSTANCE", "")},
      keep=True)
inst("Arrangement", {k: G("", v) for k, v in ARR.items()})
inst("Arrangement", {"o": S("ArrangementJava", "spacedBy")})
rules(FL + ".ColumnKt", {".a": F("columnMeasurePolicy")})
rules(FL + ".RowKt", {".b": F("rowMeasurePolicy")})
rules(FL + ".BoxKt", {".h": F("maybeCachedBoxMeasurePolicy"), ".a": F("Box")})
rules(FL + ".SpacerKt", {".a": F("Spacer")})
rules(FL + ".ColumnScopeInstance", {".a": T("INSTANCE")})
rules(FL + ".BoxScopeInstance", {".a": T("INSTANCE")})
rules(FL + ".RowScopeInstance", {".a": T("INSTANCE"), ".a.a": T("INSTANCE.weight")})
rules(FL + ".RowScope", {".a": D(2, [REQ, "true"], "{r0}.weight({r1}, {0}, {1})")})
inst("RowScope", {"a": T("weight")})
inst("RowScopeInstance", {"a": T("weight")})
inst("ColumnScope", {"a": T("weight")})
inst("ColumnScopeInstance", {"a": T("weight")})
Z4 = ["0.0f"] * 4
PAD4 = D(1, Z4, "{J:PaddingJava}.padding({r0}, {0}, {1}, {2}, {3})", kt="{r0}.{K:%s.padding}({0}, {1}, {2}, {3})" % FL,
         kt_defaults=["0.{K:androidx.compose.ui.unit.dp}"] * 4)
rules(FL + ".PaddingKt", {
    ".e": D(0, Z4, "{J:PaddingJava}.paddingValues({0}, {1}, {2}, {3})"),
    ".h": F("padding"), ".i": S("PaddingJava", "padding"), ".j": S("PaddingJava", "padding"),
    ".k": D(1, ["0.0f"] * 2, "{J:PaddingJava}.padding({r0}, {0}, {1})"), ".l": S("PaddingJava", "padding"),
    ".m": PAD4, ".padding$default": PAD4})
NAN2 = ["Float.NaN"] * 2  # Dp.Unspecified
rules(FL + ".SizeKt", {
    ".b": D(1, NAN2, "{J:SizeJava}.defaultMinSize({r0}, {0}, {1})"),
    ".d": D(1, ["1.0f"], "{C}.fillMaxHeight({r0}, {0})"),
    ".f": D(1, ["1.0f"], "{C}.fillMaxSize({r0}, {0})"), ".fillMaxSize$default": D(1, ["1.0f"], "{C}.fillMaxSize({r0}, {0})"),
    ".h": D(1, ["1.0f"], "{C}.fillMaxWidth({r0}, {0})"),
    ".i": S("SizeJava", "height"), ".k": D(1, NAN2, "{J:SizeJava}.heightIn({r0}, {0}, {1})"),
    ".r": S("SizeJava", "size"), ".v": S("SizeJava", "width"),
    ".z": D(1, ["{R:androidx.compose.ui.Alignment}.Companion.getCenterVertically()", "false"],
            "{C}.wrapContentHeight({r0}, {0}, {1})"),
    ".B": D(1, ["{R:androidx.compose.ui.Alignment}.Companion.getCenter()", "false"], "{C}.wrapContentSize({r0}, {0}, {1})")})
rules(FL + ".OffsetKt", {".c": D(1, ["0.0f"] * 2, "{J:OffsetJava}.offset({r0}, {0}, {1})")})

# foundation
rules(FD + ".ClickableKt", {
    ".d": D(1, ["true", "null", "null", REQ], "{J:ClickableJava}.clickable({r0}, {0}, {1}, {2}, {3})"),
    ".h": D(1, ["true", "null", "null", "null", "null", "null", REQ],
            "{J:ClickableJava}.combinedClickable({r0}, {0}, {1}, {2}, {3}, {4}, {5}, {6})"),
    ".f": D(1, [REQ, REQ, "true", "null", "null", "null", "null", "null", REQ],
            "{J:ClickableJava}.combinedClickable({r0}, {0}, {1}, {2}, {3}, {4}, {5}, {6}, {7}, {8})")})
rules(FD + ".BorderStrokeKt", {".a": S("BorderJava", "borderStroke")})
rules(FD + ".BorderKt", {".f": S("BorderJava", "border")})
rules(FD + ".shape.RoundedCornerShapeKt", {".c": S("RoundedCornerShapeJava", "roundedCornerShape"),
                                          ".rounded": D(0, Z4, "{J:RoundedCornerShapeJava}.roundedCornerShape({0}, {1}, {2}, {3})")})
rules(FD + ".IndicationKt", {".a": F("getLocalIndication")})
rules(FD + ".ScrollKt", {".c": F("rememberScrollState"),
                         ".f": D(1, [REQ, "true", "null", "false"], "{C}.verticalScroll({r0}, {0}, {1}, {2}, {3})")})
rules(FD + ".DarkThemeKt", {".a": F("isSystemInDarkTheme")})
rules(FD + ".ImageKt", {".a": F("Image")})
rules(FD + ".lazy.LazyDslKt", {".a": F("LazyColumn")})
rules(FD + ".lazy.LazyListScope",
      {".c": D(1, ["null", "null", REQ], "{r0}.stickyHeader({0}, {1}, (kotlin.jvm.functions.Function3) {2})")})
inst("LazyListScope", {"a": T("items")})
rules(FD + ".lazy.staggeredgrid.LazyStaggeredGridScope",
      {".a": D(1, ["null", "null", "null", REQ], "{r0}.item({0}, {1}, {2}, (kotlin.jvm.functions.Function3) {3})")})
rules(FD + ".lazy.staggeredgrid.LazyStaggeredGridDslKt",
      {".LazyVerticalStaggeredGrid": S("LazyStaggeredGridJava", "lazyVerticalStaggeredGrid")})
rules(FD + ".text.selection.TextSelectionColorsKt", {".b": F("getLocalTextSelectionColors")})
rules("androidx.compose.material.ripple.RippleThemeKt", {".d": F("getLocalRippleTheme")})

# navigation
NAVIGATE = D(1, [REQ, "null", "null"], "{r0}.navigate({0}, {1}, {2})")
rules(NAV + ".NavController", {".X": NAVIGATE, ".navigate$default": NAVIGATE, ".c_2": T("OnDestinationChangedListener")})
rules(NAV + ".NamedNavArgumentKt", {".a": F("navArgument")})
rules(NAV + ".NavType", {".d": T("BoolType"), ".q": T("StringType")})
inst("NavArgumentBuilder", {"b": T("setDefaultValue"), "c": T("setType")})
rules(NAV + ".compose.NavHostControllerKt", {".rememberController": F("rememberNavController")})
EMPTY = "kotlin.collections.CollectionsKt.emptyList()"


def composable(args, lang):
    # composable$default as navigation-compose 2.8 writes it (with sizeTransform) or 2.7 (without): the 2.7.7 member.
    if len(args) == 12 and args[8] == "null":
        args[8:9] = []
    if len(args) != 11 or not args[9].isdigit():
        return None
    mask, out = int(args[9]), []
    for i, d in enumerate([EMPTY, EMPTY, "null", "null", "null", "null"]):
        out.append(d if mask & (1 << (i + 1)) else args[i + 2])
    return "{C}.composable(%s, %s, %s, (kotlin.jvm.functions.Function4) %s)" % (args[0], args[1], ", ".join(out), args[8])


rules(NAV + ".compose.NavGraphBuilderKt", {".b": X(composable), ".composable$default": X(composable)})


def nav_host(args, lang):
    # NavHost as navigation-compose 2.8 writes it (11 parameters with sizeTransform, two $changed ints) -> 2.7.7.
    if len(args) == 13:
        return False  # already the 2.7.7 member
    if len(args) != 15 or args[9] != "null":
        return None
    c, c1, dflt = args[12], args[13], args[14]
    if c.isdigit() and c1.isdigit():
        changed = str((int(c) & ~(7 << 28)) | (((int(c1) >> 1) & 7) << 28))
    else:
        changed = "(%s) & 0x8FFFFFFF | ((%s) >> 1 & 7) << 28" % (c, c1)
    if dflt.isdigit():
        dflt = str((int(dflt) & 0x1FF) | (((int(dflt) >> 10) & 1) << 9))
    else:
        return None
    return "{C}.NavHost(%s, %s, %s, %s)" % (", ".join(args[:9]), args[10], args[11], changed + ", " + dflt)


rules(NAV + ".compose.NavHostKt", {".NavHost": X(nav_host), ".a": X(nav_host)})

# instance members, by the receiver's declared type (real simple name)
COMPOSER = {
    "w": G("", "skipping"), "isSkipping": G("", "skipping"), "B": T("skipToGroupEnd"), "skipToGroupEnding": T("skipToGroupEnd"),
    "S": T("startReplaceGroup"), "I": T("endReplaceGroup"), "e": T("startReplaceableGroup"), "O": T("endReplaceableGroup"),
    "s": T("startRestartGroup"), "A": T("endRestartGroup"), "t": T("startMovableGroup"), "M": T("endMovableGroup"),
    "r": T("startDefaults"), "Q": T("endDefaults"), "F": G("", "defaultsInvalid"),
    "v": T("startReusableNode"), "H": T("createNode"), "G": T("useNode"), "P": T("endNode"), "n": G("", "inserting"),
    "y": G("", "applier"), "E": G("", "currentCompositionLocalMap"), "f": T("apply"), "T": T("consume"),
    "g": T("rememberedValue"), "J": T("updateRememberedValue"),
    "R": T("changed"), "c": T("changed"), "i": T("changed"), "j": T("changed"), "m": T("changed"), "l": T("changedInstance")}
inst("Composer", COMPOSER)
inst("ScopeUpdateScope", {"a": T("updateScope")})
inst("MutableState", {"getValue_2": G("", "value")})
inst("CompositionScopedCoroutineScopeCanceller", {"a": G("", "coroutineScope")})
inst("HapticFeedback", {"a": S("HapticFeedbackJava", "perform")})
NAVC = {"a0": T("popBackStack"), "B": G("", "context"), "J": G("", "previousBackStackEntry"),
        "o0": T("removeOnDestinationChangedListener")}
inst("NavHostController", NAVC)
inst("NavController", NAVC)
inst("NavBackStackEntry", {"c": G("", "arguments"), "h": G("", "savedStateHandle")})
inst("NavDestination", {"s": T("fillInLabel")})
inst("TextFieldValue", {"h": G("", "text")})


# Engine
IDENT = r"[A-Za-z_$][\w$]*"
LOG = []


def split_args(text, i):
    """text[i] == '(' -> (list of argument strings, index of the closing parenthesis)."""
    depth, args, cur, j, n = 0, [], [], i, len(text)
    while j < n:
        c = text[j]
        if text.startswith("//", j) or text.startswith("/*", j):
            k = text.find("\n", j) if text[j + 1] == "/" else text.find("*/", j) + 2
            k = n if k < 2 else k
            cur.append(text[j:k])
            j = k
            continue
        if c in "\"'":
            k = j + 1
            if text.startswith('"""', j):
                k = text.index('"""', j + 3) + 3
            else:
                while k < n and text[k] != c:
                    k += 2 if text[k] == "\\" else 1
                k += 1
            cur.append(text[j:k])
            j = k
            continue
        if c == "<" and re.search(r"(?<![\w$])[A-Z][\w$]*$", text[max(0, j - 80):j]):
            # a type argument list: Function1<NavGraphBuilder, Unit>
            k, d = j, 0
            while k < n:
                if text[k] == "<":
                    d += 1
                elif text[k] == ">" and text[k - 1] != "-":
                    d -= 1
                    if d == 0:
                        break
                elif text[k] in ";{}()":
                    k = -1
                    break
                k += 1
            if k > j:
                cur.append(text[j:k + 1])
                j = k + 1
                continue
        if c in "([{":
            depth += 1
            if depth > 1:
                cur.append(c)
        elif c in ")]}":
            depth -= 1
            if depth == 0:
                a = "".join(cur).strip()
                if a or args:
                    args.append(a)
                return args, j
            cur.append(c)
        elif c == "," and depth == 1:
            args.append("".join(cur).strip())
            cur = []
        else:
            cur.append(c)
        j += 1
    return None, None


def string_spans(text):
    spans, i, n = [], 0, len(text)
    rx = re.compile(r'"""|"|\'|//|/\*')
    while True:
        m = rx.search(text, i)
        if not m:
            return spans
        s, tok = m.start(), m.group()
        if tok == "//":
            i = text.find("\n", s)
            i = n if i < 0 else i
            continue
        if tok == "/*":
            e = text.find("*/", s + 2)
            i = n if e < 0 else e + 2
            continue
        if tok == '"""':
            e = text.find('"""', s + 3)
            e = n if e < 0 else e + 3
        else:
            e = s + 1
            while e < n and text[e] != tok and text[e] != "\n":
                e += 2 if text[e] == "\\" else 1
            e += 1
        spans.append((s, e))
        i = e


class File:
    def __init__(self, path, text):
        self.path, self.text = path, text
        self.kt = path.endswith(".kt")
        self.lang = "kt" if self.kt else "java"
        self.pkg = (re.search(r"^\s*package\s+([\w.]+)", text, re.M) or [None, ""])[1]
        self.need = {}       # simple name -> fqn to import
        self.fqn_only = set()
        self.taken = {}      # simple name -> fqn already meaning something else in this file

    def simple(self, fqn):
        """Simple name for a real class, importing it unless the name means something else here."""
        parts = fqn.split(".")
        top = next(i for i, p in enumerate(parts) if p[:1].isupper())
        outer = ".".join(parts[:top + 1])
        name = parts[top]
        rest = "".join("." + p for p in parts[top + 1:])
        if self.taken.get(name, outer) != outer:
            return outer + rest
        self.need[name] = outer
        return name + rest

    def kt_fn(self, fqn):
        self.need[fqn.rsplit(".", 1)[1]] = fqn
        return fqn.rsplit(".", 1)[1]


def facade(real):
    return real.rsplit(".", 1)[1].endswith("Kt")


def render(f, real, rule, args):
    """-> (text for class+chain[, +call], what it consumes: 'none', 'empty_call' or 'call'), or None."""
    if isinstance(rule, L):
        rule = rule.kt if f.kt else rule.java
    if isinstance(rule, A):
        rule = rule.by_count.get(len(args) if args is not None else -1)
        if rule is None:
            return None
    pkg = real.rsplit(".", 1)[0]
    if isinstance(rule, T):
        return f.simple(real) + "." + rule.path, "none"
    if isinstance(rule, G):
        if f.kt:
            return f.simple(real) + "." + rule.name, "empty_call"
        name = "get" + rule.name[0].upper() + rule.name[1:]
        return f.simple(real) + (("." + rule.prefix) if rule.prefix else "") + "." + name, "none"
    if isinstance(rule, F):
        if f.kt:
            return f.kt_fn(pkg + "." + (rule.kt or rule.name)), "none"
        return f.simple(real) + "." + rule.name, "none"
    if isinstance(rule, S):
        return f.simple("compose." + rule.shim) + "." + rule.fn, "none"
    if args is None:
        return None
    if isinstance(rule, X):
        tpl = rule.fn(list(args), f.lang)
        if tpl is None or tpl is False:
            return tpl
        return fill(f, real, tpl, list(args)), "call"
    if isinstance(rule, D):
        n = len(rule.defaults)
        if len(args) != rule.recv + n + 2 or not args[-2].isdigit():
            return None
        mask, vals = int(args[-2]), list(args[:rule.recv])
        defaults = rule.kt_defaults if (f.kt and rule.kt_defaults) else rule.defaults
        for i in range(n):
            a = args[rule.recv + i]
            if mask & (1 << i):
                if defaults[i] is REQ:
                    return None
                a = fill(f, real, defaults[i], [])
            vals.append(a)
        tpl = rule.kt if (f.kt and rule.kt) else rule.java
        tpl = re.sub(r"\{(\d+)\}", lambda m: "{%d}" % (int(m.group(1)) + rule.recv), tpl)
        tpl = re.sub(r"\{r(\d+)\}", lambda m: "{%s}" % m.group(1), tpl)
        return fill(f, real, tpl, vals), "call"
    return None


def fill(f, real, tpl, vals):
    def rep(m):
        key = m.group(1)
        if key == "C":
            return f.simple(real)
        if key.startswith("J:"):
            return f.simple("compose." + key[2:])
        if key.startswith("R:"):
            return f.simple(key[2:])
        if key.startswith("K:"):
            return f.kt_fn(key[2:])
        return vals[int(key)]
    # Placeholders first, argument texts last: an argument may hold braces of its own.
    parts = re.split(r"(\{(?:[JRK]:[\w.]+|C|\d+)\})", tpl)
    return "".join(rep(re.match(r"\{(.*)\}", p)) if re.fullmatch(r"\{(?:[JRK]:[\w.]+|C|\d+)\}", p) else p
                   for p in parts)


def lookup(real, chain, is_new):
    table = STATIC.get(real, {})
    if is_new and not chain:
        return ("<new>" in table and table["<new>"]), "", 0
    segs = chain
    for k in range(len(segs), -1, -1):
        key = "".join("." + s for s in segs[:k])
        if key in table:
            return table[key], "".join("." + s for s in segs[k:]), k
    return None, "".join("." + s for s in segs), 0


def process_static(f):
    text = f.text
    imports = {}
    for m in re.finditer(r"^import\s+([\w.$]+)(?:\s+as\s+(\w+))?\s*;?[ \t]*$", text, re.M):
        fq, alias = m.group(1), m.group(2)
        target = None
        if fq in CLASSES or fq in STATIC:
            target = (fq, [])
        else:
            parts = fq.split(".")
            for k in range(len(parts) - 1, 1, -1):
                base = ".".join(parts[:k])
                if base in CLASSES:
                    target = (base, parts[k:])
                    break
        name = alias or fq.rsplit(".", 1)[1]
        if target:
            imports[name] = target
        else:
            f.taken[name] = fq
    for m in re.finditer(r"\b(?:class|interface|enum|object|typealias|@interface)\s+(\w+)", text):
        f.taken.setdefault(m.group(1), f.pkg + "." + m.group(1))
    folder = os.path.dirname(f.path)
    for name in os.listdir(folder) if os.path.isdir(folder) else []:
        base = name.split(".")[0]
        if name.endswith((".java", ".kt")) and base[:1].isupper():
            f.taken.setdefault(base, f.pkg + "." + base)
    for name, (fq, pre) in imports.items():
        f.taken.pop(name, None)

    body_start = 0
    last_imp = list(re.finditer(r"^(?:package|import)\s.*$", text, re.M))
    if last_imp:
        body_start = last_imp[-1].end()
    fqns = sorted(set(CLASSES) | set(STATIC), key=len, reverse=True)
    alts = [re.escape(a) for a in sorted(imports, key=len, reverse=True)] + [re.escape(q) for q in fqns if q in text]
    if not alts:
        return False
    rx = re.compile(r"(?<![\w$.])(%s)((?:\.%s)*)(?![\w$])" % ("|".join(alts), IDENT))
    spans = [s for s in string_spans(text) if text[s[0]] in "\"'"]
    starts = []
    for m in rx.finditer(text, body_start):
        if any(a <= m.start() < b for a, b in spans):
            continue
        starts.append(m.start())
    changed = False
    for pos in reversed(starts):
        m = rx.match(text, pos)
        if not m:
            continue
        head, chain = m.group(1), [s for s in m.group(2).split(".") if s]
        if head in imports:
            fq, pre = imports[head]
            chain = pre + chain
        else:
            fq = head
        real = CLASSES.get(fq, fq)
        is_new = bool(re.search(r"\bnew\s+$", text[max(0, pos - 8):pos]))
        end = m.end()
        if is_new and chain and "<new>" in STATIC.get(real + "".join("." + c for c in chain), {}):
            real, chain = real + "".join("." + c for c in chain), []
        rule, rest, used = lookup(real, chain, is_new)
        if rule is None or rule is False:
            # No member rule: the class only (the chain stays).  Member chains on real classes stay as they are.
            if fq == real:
                continue
            if facade(real) and f.kt:
                LOG.append("%s: Kotlin cannot name facade %s (%s%s)" % (rel(f.path), real, head, m.group(2)))
                continue
            new = f.simple(real) + "".join("." + s for s in chain)
            text = text[:pos] + new + text[end:]
            changed = True
            continue
        args, close = None, None
        if rest:
            end = pos + len(head) + len("".join("." + s for s in chain[:used]))
        else:
            k = end
            while k < len(text) and text[k] in " \t":
                k += 1
            if k < len(text) and text[k] == "(":
                args, close = split_args(text, k)
        start = text.rindex("new", 0, pos) if is_new else pos
        out = render(f, real, rule, args)
        if out is False:
            continue
        if out is None:
            LOG.append("%s: left %s%s%s" % (rel(f.path), head, m.group(2), "(%d args)" % len(args) if args is not None else ""))
            if fq != real:
                text = text[:pos] + f.simple(real) + "".join("." + s for s in chain) + text[m.end():]
                changed = True
            continue
        new, eats = out
        stop = end
        if eats == "call":
            stop = close + 1
        elif eats == "empty_call" and args == []:
            stop = close + 1
        text = text[:start] + new + text[stop:]
        changed = True
    f.text = text
    return changed


LOCAL_CALL = re.compile(r"(?<![\w$])(?:\w+\.)?getLocal\w+\(\)\.d\(")


def process_provides(f):
    """ProvidableCompositionLocal's provides() is d() under its obfuscated name: CompositionLocal getters' results."""
    if not f.kt:
        f.text = LOCAL_CALL.sub(lambda m: m.group(0)[:-3] + ".provides(", f.text)


MODIFIER_CALL = re.compile(r"(?<![\w$.])(?:PaddingJava\.padding|SizeJava\.\w+|SizeKt\.fill\w+|SizeKt\.wrap\w+|OffsetJava\.offset|"
                           r"ClickableJava\.\w+|ScrollKt\.verticalScroll|ClipKt\.clip|BorderJava\.border)\s*\(")


def process_kt_chains(f):
    """NavBackStackEntry.h() (savedStateHandle) reached through a safe call on the controller's back stack entries."""
    if f.kt:
        f.text = re.sub(r"\b((?:previous|current)BackStackEntry)\?\.h\(\)", r"\1?.savedStateHandle", f.text)


COMMENT_WORDS = {"w()": "getSkipping()", "B()": "skipToGroupEnd()", "J()": "isTraceInProgress()", "R()": "traceEventEnd()",
                 "I()": "endReplaceGroup()", "P()": "endNode()", "v()": "startReusableNode()", "F()": "getDefaultsInvalid()",
                 "n()": "getInserting()", "G()": "useNode()", "O()": "endReplaceableGroup()", "e()": "startReplaceableGroup()",
                 "s()": "startRestartGroup()"}


def process_comments(f):
    """Comments that name the Composer's and the NavController's members by their obfuscated names name the real ones."""
    composer = re.search(r"\bComposer\b", f.text)
    nav = re.search(r"\bNav(?:Host)?Controller\b", f.text)
    if not (composer or nav):
        return
    rx = re.compile(r"//[^\n]*|/\*.*?\*/", re.S)
    spans = [s for s in string_spans(f.text) if f.text[s[0]] in "\"'"]
    text = f.text

    def mend(m):
        if any(a <= m.start() < b for a, b in spans):
            return m.group(0)
        c = m.group(0)
        if composer:
            def word(w):
                if w.group(0) == "S()":
                    return "traceEventStart()" if "R()" in c or "traceEventEnd()" in c else "startReplaceGroup()"
                return COMMENT_WORDS[w.group(0)]
            c = re.sub(r"(?<![\w.$])(?:[wBJRIPvFnGOes]|S)\(\)", word, c)
        if nav:
            c = re.sub(r"(?<![\w.$])a0\b(?!\()", "popBackStack()", c)
        return c
    f.text = rx.sub(mend, text)


def process_then(f):
    """Modifier's then() is e() under its obfuscated name: after a call that gives a Modifier."""
    if f.kt:
        return
    text = f.text
    for m in reversed(list(MODIFIER_CALL.finditer(text))):
        args, close = split_args(text, m.end() - 1)
        if close is not None and text.startswith(".e(", close + 1):
            text = text[:close + 1] + ".then(" + text[close + 4:]
    f.text = text


def declared_vars(f):
    """Variable name -> [(position, real type name)] of its declarations in this file."""
    out = {}
    names = "|".join(sorted((re.escape(t) for t in INST), key=len, reverse=True))
    qual = r"(?:[\w]+\.)*"
    if f.kt:
        rx = re.compile(r"(\$?[\w$]+)\s*:\s*%s(%s)\b(?!\.)" % (qual, names))
        for m in rx.finditer(f.text):
            out.setdefault(m.group(1), []).append((m.start(), m.group(2)))
    else:
        rx = re.compile(r"(?<![\w.])%s(%s)(?:<[^;(){}]*?>)?\s+(\$?[\w$]+)\s*(?=[=;,)])" % (qual, names))
        for m in rx.finditer(f.text):
            out.setdefault(m.group(2), []).append((m.start(), m.group(1)))
    return out


def process_instance(f):
    vars_ = declared_vars(f)
    text, changed = f.text, False
    for var, decls in vars_.items():
        types = {t for _, t in decls}
        spans = [s for s in string_spans(text) if text[s[0]] in "\"'"]
        rx = re.compile(r"(?<![\w$.])((?:this\.)?%s|\(%s = [\w.]+\))\s*\.\s*(%s)\s*\(" % (re.escape(var), re.escape(var), IDENT))
        starts = [m.start() for m in rx.finditer(text) if not any(a <= m.start() < b for a, b in spans)]
        for pos in reversed(starts):
            m = rx.match(text, pos)
            member = m.group(2)
            cands = {repr(vars(INST[t][member])): (t, INST[t][member]) for t in types if member in INST[t]}
            if len(cands) > 1:
                # the declaration nearest before the call decides
                before = [t for p, t in decls if p < pos]
                if before and member in INST[before[-1]]:
                    cands = {0: (before[-1], INST[before[-1]][member])}
            if not cands:
                continue
            if len(cands) > 1:
                LOG.append("%s: %s.%s() ambiguous for %s" % (rel(f.path), var, member, sorted(types)))
                continue
            t, rule = next(iter(cands.values()))
            if isinstance(rule, L):
                rule = rule.kt if f.kt else rule.java
            paren = m.end() - 1
            args, close = split_args(text, paren)
            if args is None:
                continue
            recv = m.group(1)
            if isinstance(rule, T):
                new = "%s.%s(" % (recv, rule.path)
                text = text[:pos] + new + text[paren + 1:]
            elif isinstance(rule, G):
                if args:
                    continue
                if f.kt:
                    new = "%s.%s" % (recv, rule.name)
                else:
                    new = "%s.get%s%s()" % (recv, rule.name[0].upper(), rule.name[1:])
                text = text[:pos] + new + text[close + 1:]
            elif isinstance(rule, S):
                shim = f.simple("compose." + rule.shim)
                own = t.endswith("Companion") or t in ("Arrangement",)
                inner = ", ".join(args if own else [recv] + args)
                text = text[:pos] + "%s.%s(%s)" % (shim, rule.fn, inner) + text[close + 1:]
            else:
                continue
            changed = True
    # ((Type) expression).member(...)
    names = "|".join(sorted((re.escape(t) for t in INST), key=len, reverse=True))
    rx = re.compile(r"\(\((?:\w+\.)*(%s)\)" % names)
    for m in reversed(list(rx.finditer(text))):
        args, close = split_args(text, m.start())
        if close is None:
            continue
        mm = re.match(r"\.(%s)\(" % IDENT, text[close + 1:])
        if not mm or mm.group(1) not in INST[m.group(1)]:
            continue
        rule = INST[m.group(1)][mm.group(1)]
        if isinstance(rule, L):
            rule = rule.kt if f.kt else rule.java
        recv, paren = text[m.start():close + 1], close + 1 + mm.end() - 1
        cargs, cclose = split_args(text, paren)
        if cargs is None:
            continue
        if isinstance(rule, T):
            new = "%s.%s(%s)" % (recv, rule.path, ", ".join(cargs))
        elif isinstance(rule, G) and not cargs and not f.kt:
            new = "%s.get%s%s()" % (recv, rule.name[0].upper(), rule.name[1:])
        elif isinstance(rule, S):
            new = "%s.%s(%s)" % (f.simple("compose." + rule.shim), rule.fn, ", ".join([recv] + cargs))
        else:
            continue
        text = text[:m.start()] + new + text[cclose + 1:]
        changed = True
    f.text = text
    return changed


def fix_imports(f, before_imports):
    text = f.text
    lines = text.split("\n")
    out, seen, first_imp, last_imp = [], set(), None, None
    semi = "" if f.kt else ";"
    present = set(re.findall(r"^import\s+([\w.$]+)", text, re.M))
    wanted = {}
    for name, fq in f.need.items():
        # Kotlin sees no file facade class; Java needs the import only if the name is used.
        if f.kt and facade(fq):
            continue
        wanted[fq] = name
    for i, line in enumerate(lines):
        m = re.match(r"^import\s+([\w.$]+)(\s+as\s+\w+)?\s*;?\s*$", line)
        if m:
            if first_imp is None:
                first_imp = len(out)
            fq = m.group(1)
            base = fq if fq in CLASSES else next((k for k in CLASSES if fq.startswith(k + ".")), None)
            if base:
                # put the real import where the obfuscated one stood
                real = CLASSES[base]
                real_outer = real
                if real_outer in wanted and real_outer not in seen and real_outer not in present:
                    out.append("import %s%s" % (real_outer, semi))
                    seen.add(real_outer)
                last_imp = len(out)
                continue
            if fq in seen:
                continue
            seen.add(fq)
            out.append(line)
            last_imp = len(out)
            continue
        out.append(line)
    add = [fq for fq in wanted if fq not in seen and fq not in present and fq.rsplit(".", 1)[0] != f.pkg]
    if add:
        ins = ["import %s%s" % (fq, semi) for fq in sorted(add)]
        if last_imp is None:
            pk = next(i for i, l in enumerate(out) if l.startswith("package "))
            out[pk + 1:pk + 1] = [""] + ins
        else:
            out[last_imp:last_imp] = ins
    text = "\n".join(out)
    # Drop imports of real classes this script moved every reference away from.
    for fq in before_imports:
        name = fq.rsplit(".", 1)[1]
        if fq in STATIC and fq not in CLASSES and not re.search(r"(?<![\w$.])%s\b" % re.escape(name),
                                                                  re.sub(r"^import .*$", "", text, flags=re.M)):
            text = re.sub(r"^import\s+%s\s*;?[ \t]*\n" % re.escape(fq), "", text, flags=re.M)
    f.text = text


def process(path):
    with open(path, encoding="utf-8") as fh:
        text = fh.read()
    f = File(path, text)
    before_imports = set(re.findall(r"^import\s+([\w.$]+)", text, re.M))
    process_static(f)
    process_then(f)
    process_provides(f)
    process_instance(f)
    process_kt_chains(f)
    process_comments(f)
    fix_imports(f, before_imports)
    if f.text != text:
        with open(path, "w", encoding="utf-8") as fh:
            fh.write(f.text)
        return True
    return False


def rel(path):
    return os.path.relpath(path, ROOT)


def main(argv):
    targets = argv or [SRC]
    files = []
    for t in targets:
        if os.path.isdir(t):
            for folder, _, names in os.walk(t):
                files += [os.path.join(folder, n) for n in sorted(names) if n.endswith((".java", ".kt"))]
        else:
            files.append(t)
    n = sum(process(p) for p in sorted(files))
    for line in LOG:
        print(line)
    print("compose.py: %d files changed" % n, file=sys.stderr)


if __name__ == "__main__":
    main(sys.argv[1:])
