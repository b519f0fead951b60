package app.widgets

/** The widgets the menu sheet (app.menu BuildMainDynamicMenu) lists, each a title, a text and a time. */
class WidgetsState(val items: List<Widget>? = null) {
    class Widget(val title: String, val text: String, val time: String)
}
