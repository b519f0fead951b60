// Java-callable front for androidx.compose.ui.text members whose JVM names carry inline-class mangling
// (TextAlign/TextOverflow/KeyboardType/ImeAction/KeyboardCapitalization companion getters and equals-impl0, ImeOptions
// getters, TextRange.getStart-impl, Font-YpTlLL0) or that Java
// reaches only through a synthetic default constructor (TextFieldValue, TextStyle): those are ints and longs to Java.
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object TextAlignJava {
    @JvmStatic @JvmName("center") fun center(): TextAlign = TextAlign.Center
    @JvmStatic @JvmName("end") fun end(): TextAlign = TextAlign.End
    @JvmStatic @JvmName("start") fun start(): TextAlign = TextAlign.Start

    /** The TextAlign object for a TextAlign value (box-impl). */
    @JvmStatic @JvmName("box") fun box(align: TextAlign): TextAlign? = align
}

object TextOverflowJava {
    @JvmStatic @JvmName("ellipsis") fun ellipsis(): TextOverflow = TextOverflow.Ellipsis
}

object KeyboardTypeJava {
    @JvmStatic @JvmName("ascii") fun ascii(): KeyboardType = KeyboardType.Ascii
    @JvmStatic @JvmName("decimal") fun decimal(): KeyboardType = KeyboardType.Decimal
    @JvmStatic @JvmName("email") fun email(): KeyboardType = KeyboardType.Email
    @JvmStatic @JvmName("number") fun number(): KeyboardType = KeyboardType.Number
    @JvmStatic @JvmName("numberPassword") fun numberPassword(): KeyboardType = KeyboardType.NumberPassword
    @JvmStatic @JvmName("password") fun password(): KeyboardType = KeyboardType.Password
    @JvmStatic @JvmName("phone") fun phone(): KeyboardType = KeyboardType.Phone
    @JvmStatic @JvmName("text") fun text(): KeyboardType = KeyboardType.Text
    @JvmStatic @JvmName("uri") fun uri(): KeyboardType = KeyboardType.Uri
    @JvmStatic @JvmName("same") fun same(a: KeyboardType, b: KeyboardType): Boolean = a == b
}

object ImeActionJava {
    @JvmStatic @JvmName("defaultAction") fun defaultAction(): ImeAction = ImeAction.Default
    @JvmStatic @JvmName("done") fun done(): ImeAction = ImeAction.Done
    @JvmStatic @JvmName("go") fun go(): ImeAction = ImeAction.Go
    @JvmStatic @JvmName("next") fun next(): ImeAction = ImeAction.Next
    @JvmStatic @JvmName("none") fun none(): ImeAction = ImeAction.None
    @JvmStatic @JvmName("previous") fun previous(): ImeAction = ImeAction.Previous
    @JvmStatic @JvmName("search") fun search(): ImeAction = ImeAction.Search
    @JvmStatic @JvmName("send") fun send(): ImeAction = ImeAction.Send
    @JvmStatic @JvmName("same") fun same(a: ImeAction, b: ImeAction): Boolean = a == b
}

object KeyboardCapitalizationJava {
    @JvmStatic @JvmName("characters") fun characters(): KeyboardCapitalization = KeyboardCapitalization.Characters
    @JvmStatic @JvmName("sentences") fun sentences(): KeyboardCapitalization = KeyboardCapitalization.Sentences
    @JvmStatic @JvmName("words") fun words(): KeyboardCapitalization = KeyboardCapitalization.Words
    @JvmStatic @JvmName("same") fun same(a: KeyboardCapitalization, b: KeyboardCapitalization): Boolean = a == b
}

object ImeOptionsJava {
    @JvmStatic @JvmName("imeAction") fun imeAction(options: ImeOptions): ImeAction = options.imeAction
    @JvmStatic @JvmName("keyboardType") fun keyboardType(options: ImeOptions): KeyboardType = options.keyboardType
    @JvmStatic @JvmName("capitalization") fun capitalization(options: ImeOptions): KeyboardCapitalization = options.capitalization
}

object TextRangeJava {
    @JvmStatic @JvmName("start") fun start(range: TextRange): Int = range.start
    @JvmStatic @JvmName("end") fun end(range: TextRange): Int = range.end
}

object FontJava {
    /**
     * Takes the resource id only. Font itself also lets a caller set weight and style, but the
     * font made here always has Font's defaults, FontWeight.Normal and FontStyle.Normal.
     */
    @JvmStatic @JvmName("font") fun font(resId: Int): Font = Font(resId)
}

object TextFieldValueJava {
    /** TextFieldValue(text, selection, composition) as its default constructor takes it: a set bit in [defaults] takes the default. */
    @JvmStatic @JvmName("create")
    fun create(text: String, selection: TextRange, composition: TextRange?, defaults: Int): TextFieldValue =
        TextFieldValue(
            text,
            if (defaults and 1 == 0) selection else TextRange.Zero,
            if (defaults and 2 == 0) composition else null
        )
}

object TextStyleJava {
    /** TextStyle(...) as its default constructor takes it: a set bit in [defaults] takes that parameter's default. */
    @JvmStatic @JvmName("create")
    fun create(
        color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
        textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
        textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?, defaults: Int
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val d = TextStyle.Default
        return TextStyle(
            color = if (given(0)) color else d.color,
            fontSize = if (given(1)) fontSize else d.fontSize,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle else null,
            fontSynthesis = if (given(4)) fontSynthesis else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) letterSpacing else d.letterSpacing,
            baselineShift = if (given(8)) baselineShift else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) background else d.background,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
            drawStyle = if (given(14)) drawStyle else null,
            textAlign = if (given(15)) textAlign else d.textAlign,
            textDirection = if (given(16)) textDirection else d.textDirection,
            lineHeight = if (given(17)) lineHeight else d.lineHeight,
            textIndent = if (given(18)) textIndent else null,
            platformStyle = if (given(19)) platformStyle else null,
            lineHeightStyle = if (given(20)) lineHeightStyle else null,
            lineBreak = if (given(21)) lineBreak else d.lineBreak,
            hyphens = if (given(22)) hyphens else d.hyphens,
            textMotion = if (given(23)) textMotion else null
        )
    }
}
