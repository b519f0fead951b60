package model;

/**
 * The same row contract as qr.Identifiable, under the name some callers import.
 */
public interface Identifiable<T> extends qr.Identifiable<T> {
}
