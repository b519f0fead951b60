package model;

import java.util.Set;

/** A record JsonConverter turns into a JSON object, key by key. */
public interface DataRecord {

    Set<String> keys();

    Object get(String key);
}
