package app.feedback

/** What a feedback message is about, as the menu's header (app.menu Menu.kt) asks for it: an offer. */
enum class FeedbackType { OFFER }
