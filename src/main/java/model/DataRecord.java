package model;

import java.util.Set;

/** Written for the gap: a record JsonConverter turns into a JSON object, key by key. */
public interface DataRecord {

    Set<String> keys();

    Object get(String key);
}
