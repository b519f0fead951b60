/*
 * Turns drawing data to and from JSON through one shared Gson instance: lists of MyLine,
 * Integer-keyed maps of MyPoint lists, and Integer-keyed maps of schematic elements. Each
 * to-string method pairs with a string-to method that reads the same shape back. The constructor
 * registers a polymorphic adapter so that schematic elements keep their concrete subclass across a
 * round trip. The readers never throw: null input, malformed JSON or a null parse result gives an
 * empty list or map.
 */
package net.pelrelin.vp.db.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.pelrelin.vp.drawing_engine.domain.models.CeilingCorniceSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.LightLineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.LineSchematicElement;
import net.pelrelin.vp.drawing_engine.domain.models.MyLine;
import net.pelrelin.vp.drawing_engine.domain.models.MyPoint;
import net.pelrelin.vp.drawing_engine.domain.models.SchematicElement;

import com.github.salomonbrys.kotson.GsonBuilderKt;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

public final class ShapeConverter {
    public static final int $stable = 8;
    /**
     * Built once in the constructor and used by every method; schematic element JSON only
     * round-trips because it carries the factory below.
     */
    private Gson gson;

    private final TypeAdapterFactory schematicElementAdapterFactory;

    public ShapeConverter() {
        // RuntimeTypeAdapterFactory writes and reads a discriminator field, named "type" by
        // default, holding each registered subtype's simple class name; an element of an
        // unregistered subtype, or an unknown label on read, throws JsonParseException.
        RuntimeTypeAdapterFactory<SchematicElement> factory = RuntimeTypeAdapterFactory.of(SchematicElement.class)
                .registerSubtype(LineSchematicElement.class)
                .registerSubtype(LightLineSchematicElement.class)
                .registerSubtype(CeilingCorniceSchematicElement.class);
        Intrinsics.checkNotNullExpressionValue(factory, "registerSubtype(...)");
        schematicElementAdapterFactory = factory;
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(schematicElementAdapterFactory)
                .create();
    }

    public final String figureObjectListToString(List<MyLine> list) {
        String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Integer keys become JSON member names, so {1=[p]} is written as {"1":[...]} and parsed back
     * to Integer by stringToFigureObjectMap.
     */
    public final String figureObjectMapToString(Map<Integer, List<MyPoint>> map) {
        String json = gson.toJson(map);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    /**
     * Exposes the factory so other Gson setups can use the same discriminator format.
     */
    public final TypeAdapterFactory getSchematicElementAdapterFactory() {
        return schematicElementAdapterFactory;
    }

    public final String schematicElementsAsLineMapToString(Map<Integer, List<LineSchematicElement>> map) {
        // The element type is declared as SchematicElement because the runtime factory only
        // matches its exact base type; without this token no "type" field would be written and
        // stringToSchematicElementsAsLineMap could not read the result.
        Type type = new TypeToken<Map<Integer, List<SchematicElement>>>() {
        }.getType();
        String json = gson.toJson(map, type);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public final List<MyLine> stringToFigureObjectList(String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        try {
            Gson gson = this.gson;
            Intrinsics.checkNotNullExpressionValue(gson, "gson");
            Type type = new TypeToken<List<? extends MyLine>>() {
            }.getType();
            Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<T>() {} .type");
            // Wildcard-only parameterized types fall back to their raw type; others get their wildcards stripped
            Object fromJson = gson.fromJson(json, type instanceof ParameterizedType && GsonBuilderKt.isWildcard((ParameterizedType) type)
                    ? ((ParameterizedType) type).getRawType() : GsonBuilderKt.removeTypeWildcards(type));
            // JSON text that is empty or the literal null parses to null and fails this check,
            // which the catch below turns into an empty list.
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "fromJson(json, typeToken<T>())");
            return (List) fromJson;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public final Map<Integer, List<MyPoint>> stringToFigureObjectMap(String json) {
        if (json == null) {
            return new LinkedHashMap<>();
        }
        try {
            Gson gson = this.gson;
            Intrinsics.checkNotNullExpressionValue(gson, "gson");
            Type type = new TypeToken<Map<Integer, List<MyPoint>>>() {
            }.getType();

            Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<T>() {} .type");
            Object fromJson = gson.fromJson(json, type instanceof ParameterizedType && GsonBuilderKt.isWildcard((ParameterizedType) type)
                    ? ((ParameterizedType) type).getRawType() : GsonBuilderKt.removeTypeWildcards(type));
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "fromJson(json, typeToken<T>())");
            return (Map<Integer, List<MyPoint>>) fromJson;
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }

    public final Map<Integer, List<LineSchematicElement>> stringToSchematicElementsAsLineMap(String json) {
        if (json == null) {
            return new LinkedHashMap<>();
        }
        try {
            // Uses the same base-type token as the writer, so the factory picks each element's
            // concrete subtype from its "type" field.
            Type type = new TypeToken<Map<Integer, List<SchematicElement>>>() {
            }.getType();
            Object fromJson = gson.fromJson(json, type);
            // A null parse result throws here and is caught, giving an empty map.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (Map<Integer, List<LineSchematicElement>>) fromJson;
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }
}
