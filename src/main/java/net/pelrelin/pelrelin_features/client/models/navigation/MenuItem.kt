/*
 * Describes one navigation menu entry for the mobile and web UIs: visibility and enabled flags,
 * icons and tints, click callbacks, target actions and arguments. Kotlin code builds it through
 * the primary constructor's defaults, while Java code reaches the same defaults through the create
 * factories or the constructor taking a mask and marker. That constructor runs every argument
 * through orDefault, which takes the default when bit i of mask is set, so mask 5 (bits 0 and 2)
 * gives actionName "" and enabledMobileUi true while the rest keep what was passed.
 */
package net.pelrelin.pelrelin_features.client.models.navigation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Where a nullable property has a non-null default, an explicit null is kept rather than replaced
 * by that default, so readers must still handle null. Default expressions run on every
 * construction, so each item gets its own args map. As a data class, equals, hashCode and copy
 * cover all these properties, and the lambda fields compare by reference, so two items built with
 * separate but identical lambdas are unequal.
 */
data class MenuItem(
    val actionName: String? = "",
    val availableMobileUi: Boolean? = false,
    var enabledMobileUi: Boolean? = true,
    val availableWebUi: Boolean? = false,
    val enabledWebUi: Boolean? = true,
    val biIcon: String? = "",
    val controllerName: String? = "",
    var group: Group? = null,
    val id: Long? = -1,
    val guid: String? = null,
    val levelGuid: String? = null,
    val isActive: Boolean? = false,
    val textTintSubColor: Boolean? = false,
    var mobileIconName: String? = "",
    var mobileIcon: ImageVector? = null,
    var iconActionButton: ImageVector? = null,
    @set:JvmName("setIconActionButtonTint_Y2TPw74") var iconActionButtonTint: Color? = null, // setter names the Java callers use
    @set:JvmName("setWebIconTint_Y2TPw74") var webIconTint: Color? = null,
    var onClickActionButtonPayload: (() -> Unit)? = null,
    var actionButtonTargetAction: TargetAction? = null,
    var mobileTargetAction: TargetAction? = null,
    val title: String? = "",
    val subTitle: String? = "",
    var webTargetAction: TargetAction? = null,
    var args: Map<String, String>? = linkedMapOf(),
    val mobileIconRes: Int? = null,
    var mobileIconTint: Color? = null,
    var mobileIconTintByPrimaryColor: Boolean = false,
    val level: Int = 0,
    var isActiveCondition: () -> Boolean = { false },
    var actionPayload: (() -> Unit)? = null,
    var availableOnlyPremium: Boolean? = false
) {
    // Both factories are named create and differ only by arity; @JvmStatic lets Java call them on
    // MenuItem directly instead of through Companion. The no-argument one yields an item with
    // every default, such as id -1 and an isActiveCondition that returns false.
    companion object {
        // Java's constructor calls: a constructor taking Color values is hidden from Java, these factories are not.
        @JvmStatic @JvmName("create") fun create() = MenuItem()

        /**
         * Passes all 32 arguments positionally to the primary constructor, so no default applies
         * and a null for a nullable parameter stays null, unlike the mask constructor, which also
         * turns a null isActiveCondition into one returning false. The argument order must match
         * the primary constructor's, and a property added there must be added here and in the mask
         * constructor too. In that constructor bit 31 is the Int sign bit, so any negative mask
         * defaults availableOnlyPremium, and tints arrive as Any? cast to Color?, so an object of
         * another type throws ClassCastException.
         */
        @JvmStatic @JvmName("create")
        fun create(
            actionName: String?, availableMobileUi: Boolean?, enabledMobileUi: Boolean?, availableWebUi: Boolean?,
            enabledWebUi: Boolean?, biIcon: String?, controllerName: String?, group: Group?, id: Long?, guid: String?,
            levelGuid: String?, isActive: Boolean?, textTintSubColor: Boolean?, mobileIconName: String?,
            mobileIcon: ImageVector?, iconActionButton: ImageVector?, iconActionButtonTint: Color?, webIconTint: Color?,
            onClickActionButtonPayload: (() -> Unit)?, actionButtonTargetAction: TargetAction?,
            mobileTargetAction: TargetAction?, title: String?, subTitle: String?, webTargetAction: TargetAction?,
            args: Map<String, String>?, mobileIconRes: Int?, mobileIconTint: Color?, mobileIconTintByPrimaryColor: Boolean,
            level: Int, isActiveCondition: () -> Boolean, actionPayload: (() -> Unit)?, availableOnlyPremium: Boolean?
        ) = MenuItem(actionName, availableMobileUi, enabledMobileUi, availableWebUi, enabledWebUi, biIcon, controllerName,
            group, id, guid, levelGuid, isActive, textTintSubColor, mobileIconName, mobileIcon, iconActionButton,
            iconActionButtonTint, webIconTint, onClickActionButtonPayload, actionButtonTargetAction, mobileTargetAction,
            title, subTitle, webTargetAction, args, mobileIconRes, mobileIconTint, mobileIconTintByPrimaryColor, level,
            isActiveCondition, actionPayload, availableOnlyPremium)
    }

    // The Java previews of app.menu (MenuComposables' lambdas) call the constructor Kotlin makes for the default
    // arguments (the arguments, a mask whose bit i marks argument i as left to its default, a marker); Kotlin hides
    // that one from Java, so it stands here under the same arguments, the tints as objects.
    constructor(
        actionName: String?, availableMobileUi: Boolean?, enabledMobileUi: Boolean?, availableWebUi: Boolean?,
        enabledWebUi: Boolean?, biIcon: String?, controllerName: String?, group: Group?, id: Long?, guid: String?,
        levelGuid: String?, isActive: Boolean?, textTintSubColor: Boolean?, mobileIconName: String?,
        mobileIcon: ImageVector?, iconActionButton: ImageVector?, iconActionButtonTint: Any?, webIconTint: Any?,
        onClickActionButtonPayload: (() -> Unit)?, actionButtonTargetAction: TargetAction?,
        mobileTargetAction: TargetAction?, title: String?, subTitle: String?, webTargetAction: TargetAction?,
        args: Map<String, String>?, mobileIconRes: Int?, mobileIconTint: Any?, mobileIconTintByPrimaryColor: Boolean,
        level: Int, isActiveCondition: (() -> Boolean)?, actionPayload: (() -> Unit)?, availableOnlyPremium: Boolean?,
        mask: Int, marker: Any?
    ) : this(
        orDefault(mask, 0, actionName, ""), orDefault(mask, 1, availableMobileUi, false),
        orDefault(mask, 2, enabledMobileUi, true), orDefault(mask, 3, availableWebUi, false),
        orDefault(mask, 4, enabledWebUi, true), orDefault(mask, 5, biIcon, ""), orDefault(mask, 6, controllerName, ""),
        orDefault(mask, 7, group, null), orDefault(mask, 8, id, -1L), orDefault(mask, 9, guid, null),
        orDefault(mask, 10, levelGuid, null), orDefault(mask, 11, isActive, false),
        orDefault(mask, 12, textTintSubColor, false), orDefault(mask, 13, mobileIconName, ""),
        orDefault(mask, 14, mobileIcon, null), orDefault(mask, 15, iconActionButton, null),
        orDefault(mask, 16, iconActionButtonTint, null) as Color?, orDefault(mask, 17, webIconTint, null) as Color?,
        orDefault(mask, 18, onClickActionButtonPayload, null), orDefault(mask, 19, actionButtonTargetAction, null),
        orDefault(mask, 20, mobileTargetAction, null), orDefault(mask, 21, title, ""), orDefault(mask, 22, subTitle, ""),
        orDefault(mask, 23, webTargetAction, null), orDefault(mask, 24, args, linkedMapOf()),
        orDefault(mask, 25, mobileIconRes, null), orDefault(mask, 26, mobileIconTint, null) as Color?,
        orDefault(mask, 27, mobileIconTintByPrimaryColor, false), orDefault(mask, 28, level, 0),
        orDefault(mask, 29, isActiveCondition, null) ?: { false }, orDefault(mask, 30, actionPayload, null),
        orDefault(mask, 31, availableOnlyPremium, false)
    )
}

/** An argument of the constructor above, or its default where the mask marks it. */
private fun <T> orDefault(mask: Int, bit: Int, value: T, default: T): T = if (mask and (1 shl bit) != 0) default else value
