/*
 * Declares a suspending fetch, in Kotlin continuation form, that takes a string map and passes a
 * JSONObject to onSuccess or a String to onFailure.
 */
package sessionconfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public interface SessionConfigFetcher {
    Object fetch(Map<String, String> map, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onFailure, Continuation<? super Unit> continuation);
}
