package customer;

/** What the bindings call on their CustomerEditModel variable (the type is defined nowhere in the first commit). */
public interface CustomerEditModel {
}
