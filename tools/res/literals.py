"""The numeric 0x7f ids the files name, and the resource each stands for (named from its use in the code).
values/public.xml fixes each at its number; aapt1 keeps them. Types: color 0x06, drawable 0x08, id 0x0a, layout 0x0d,
style 0x14. Left out, and why:
- aapt1 puts attr at type 0x01 ("First type is not attr!"): the attr ids 0x7f04.... (app.resources3.RecordImpl's
  styleable table, app.resource.AttrIds, app.resources5.PrimaryIds, app.ids.LayoutIds.layoutId) and the type-0x01
  app.resource.MenuIds.menuId cannot keep their numbers;
- drawable is 0x08 for the 43 drawable literals: app.resources.IconResources.ICON_ID (0x7f02....) and
  onboarding.ResDrawables.banner (0x7f07....) sit under other type numbers;
- app.resource.LayoutIds, app.resources2.LayoutIds, app.resources5.OtherId/SingleId and app.ids.ViewIds.viewId hold
  one id each under a name that says nothing of what it is, and no file reads them.
Every literal the files use in code has its resource here (tools/res/gen.py --check lists any that has none)."""
import os, re

# value: (type, name)
LITERALS = {
    # recorder: dialogs, notifications, widget, lists
    2131231187: ("drawable", "ic_app_dialog"),
    2131231482: ("drawable", "ic_notify_large"),
    2131231484: ("drawable", "ic_notify_small"),
    2131231201: ("drawable", "ic_notify_backup"),
    2131231451: ("drawable", "ic_notify_data_scan"),
    2131231253: ("drawable", "ic_notify_sync"),
    2131231305: ("drawable", "ic_favorite_on"),
    2131231309: ("drawable", "ic_favorite_off"),
    2131231313: ("drawable", "ic_favorite_off_widget"),
    2131231306: ("drawable", "ic_favorite_selected"),
    2131231310: ("drawable", "ic_favorite_unselected"),
    2131231304: ("drawable", "ic_favorite_list"),
    2131231389: ("drawable", "ic_notify_rec"),
    2131231494: ("drawable", "ic_notify_stop"),
    2131231496: ("drawable", "ic_widget_stop"),
    2131231289: ("drawable", "ic_notify_comment"),
    2131231291: ("drawable", "ic_widget_edit"),
    2131231287: ("drawable", "ic_widget_edit_disabled"),
    2131231408: ("drawable", "ic_notify_mark"),
    2131231410: ("drawable", "ic_widget_mark"),
    2131231406: ("drawable", "ic_widget_mark_disabled"),
    2131231489: ("drawable", "ic_notify_status"),
    2131231492: ("drawable", "ic_notify_status_pause"),
    2131231487: ("drawable", "ic_notify_note"),
    2131231490: ("drawable", "ic_notify_note_pause"),
    2131231250: ("drawable", "ic_cloud_normal"),
    2131231252: ("drawable", "ic_cloud_syncing"),
    2131231247: ("drawable", "ic_cloud_recorded"),
    2131231237: ("drawable", "ic_cloud_pending"),
    2131231251: ("drawable", "ic_cloud_normal_dark"),
    2131231254: ("drawable", "ic_cloud_syncing_dark"),
    2131231261: ("drawable", "ic_cloud_recorded_dark"),
    2131231238: ("drawable", "ic_cloud_pending_dark"),
    2131231384: ("drawable", "ic_marks"),
    2131231228: ("drawable", "ic_mark_selected"),
    2131231230: ("drawable", "ic_border_selected"),
    2131231178: ("drawable", "ic_contact_photo"),
    2131231212: ("drawable", "ic_call_incoming"),
    2131231214: ("drawable", "ic_call_outgoing"),
    2131231381: ("drawable", "ic_menu_favorite_remove"),
    2131231380: ("drawable", "ic_menu_favorite_add"),
    2131231448: ("drawable", "ic_pref_rating"),
    2131230917: ("drawable", "theme_icon"),                 # app.resources.ThemeResources.THEME_ICON_ID
    # colours and styles named by their holders
    2131099691: ("color", "colorPrimary"),                  # app.resource.ColorIds
    2131099874: ("color", "colorSecondary"),
    2131099877: ("color", "colorDivider"),
    2131100426: ("color", "primaryColor"),                  # app.dialog2.ColorResources
    2131100427: ("color", "secondaryColor"),
    2131099677: ("color", "colorBrand"),                    # onboarding.ResColors
    2131099692: ("color", "colorStatusBar"),
    2131099894: ("color", "colorText"),
    2132017584: ("style", "dialogButtonStyle"),             # app.dialog2.StyleResources
    2132017578: ("style", "dialogStyle"),
    2131558440: ("layout", "activity_onboarding"),          # onboarding.ResLayouts
    2131558582: ("layout", "layout_indicator"),
    # app.res.ResourceIds members the files read
    2131361972: ("id", "title"),
    2131362104: ("id", "icon"),
    2131362165: ("id", "tabs"),
}
SKIP_FILES = ("app/resources3/RecordImpl.java", "app/resource/AttrIds.java", "app/resource/MenuIds.java",
              "app/resource/LayoutIds.java", "app/resources2/LayoutIds.java", "app/resources5/", "app/ids/",
              "app/resources/IconResources.java", "onboarding/ResDrawables.java", "app/res/ResourceIds.java")


def needed():
    return {v: [] for v in LITERALS.values()}


def unmapped():
    import scan
    return [(v, f, l) for v, f, l, _ in scan.literals()
            if v not in LITERALS and not any(s in f for s in SKIP_FILES)]


def write_public(res, mark):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>", "    " + mark,
             "    <!-- The numbers the code writes for these resources (tools/res/literals.py). -->"]
    for value, (t, name) in sorted(LITERALS.items()):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, name, value))
    lines.append("</resources>")
    path = os.path.join(res, "values", "public.xml")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")
