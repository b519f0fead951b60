/*
 * Turns the model's DataRecord, DataMap, List and scalar values into org.json objects. The public
 * toJsonObject and convertValue walk the structure recursively. convertValue picks a form for each
 * value, and the private helpers loop over keys or items. EncodableObject values are handed to the
 * caller's ObjectEncoder.
 */
package app.json;

import model.DataMap;
import model.DataRecord;
import model.EncodableObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {

	private static JSONArray toJsonArray(List<?> list, ObjectEncoder encoder) throws JSONException {
		JSONArray json = new JSONArray();
		for (Object item: list) {
			json.put(convertValue(item, encoder));
		}
		return json;
	}

	/**
	 * convertValue has no DataRecord branch, so records enter only through this method.
	 */
	public static JSONObject toJsonObject(DataRecord element, ObjectEncoder encoder) throws JSONException {
		JSONObject json = new JSONObject();
		for (String key: element.keys()) {
			json.put(key, convertValue(element.get(key), encoder));
		}
		return json;
	}

	private static JSONObject toJsonMap(DataMap map, ObjectEncoder encoder) throws JSONException {
		JSONObject json = new JSONObject();
		for (String key: map.keys()) {
			json.put(key, convertValue(map.get(key), encoder));
		}
		return json;
	}

	public interface ObjectEncoder {

		JSONObject encode(EncodableObject object);
	}

	/**
	 * For example, a List holding 1, "a" and null becomes the JSONArray [1,"a",null]. Types not
	 * matched below, such as Short or an array, throw IllegalArgumentException.
	 */
	public static Object convertValue(Object value, ObjectEncoder encoder) throws JSONException {
		if (value == null) {
			return JSONObject.NULL;
		} else if (value instanceof String) {
			return value;
		} else if (value instanceof Boolean) {
			return value;
		} else if (value instanceof Double) {
			return value;
		} else if (value instanceof Float) {
			return value;
		} else if (value instanceof Integer) {
			return value;
		} else if (value instanceof Long) {
			return value;
		} else if (value instanceof EncodableObject) {
			if (encoder != null) {
				return encoder.encode((EncodableObject) value);
			}
			// With no encoder, the value yields null rather than JSONObject.NULL.
			return null;
		} else if (value instanceof DataMap) {
			return toJsonMap((DataMap) value, encoder);
		} else if (value instanceof List) {
			return toJsonArray((List<?>) value, encoder);
		} else {
			throw new IllegalArgumentException("Invalid object found for JSON serialization: " + value.toString());
		}
	}
}
