package model;

/** A value JsonConverter hands to its ObjectEncoder to be written as a JSON object. */
public interface EncodableObject {
}
