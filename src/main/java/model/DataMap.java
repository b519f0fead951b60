package model;

import java.util.Set;

/** A map value JsonConverter turns into a nested JSON object, key by key. */
public interface DataMap {

    Set<String> keys();

    Object get(String key);
}
