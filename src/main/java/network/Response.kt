package network

/** The answer body app.main's callbacks (PostCallback, RefreshHandler, ResetCallbackHandler ...) take, as
 *  ApiHelper hands its ResponseBody callbacks okhttp's ResponseBody (their sibling callbacks name it vv.e0_2, okhttp3.ResponseBody). */
typealias Response = okhttp3.ResponseBody
