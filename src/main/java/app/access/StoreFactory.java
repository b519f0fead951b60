/*
 * A single shared factory whose create returns a new ColumnReader on every call, typed as a
 * ReadWriter over any owner object.
 */
package app.access;

public final class StoreFactory extends Object {
 
 
    public static final StoreFactory INSTANCE = new StoreFactory();
 
 
    private StoreFactory()
    {
        super();
    }
 
    public final <T extends Object> ReadWriter<Object,T> create()
    {
        return new ColumnReader<>();
    }
}
