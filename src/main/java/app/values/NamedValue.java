package app.values;

/**
 * The value NamedValuesKt.createValue builds, holding the name it was given as its value.
 */
public final class NamedValue implements ValueHolder {

    private final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
