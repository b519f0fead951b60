/*
 * Immutable wrapper around an optional uid, where a null uid marks a user without an id and
 * equality depends on the uid alone.
 */
package app.auth4;

public final class User {
    /**
     * Shared instance with a null uid, so hasUid reports false for it.
     */
    public static final User ANONYMOUS = new User(null);

    private final String uid;

    public User(String str) {
        this.uid = str;
    }

    public String getUid() {
        return this.uid;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    @Override
    public String toString() {
        return "User(uid:" + this.uid + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || User.class != obj.getClass()) {
            return false;
        }
        String uid = this.uid;
        String otherUid = ((User) obj).uid;
        // Null-tolerant comparison: a null uid equals only another null uid.
        return uid != null ? uid.equals(otherUid) : otherUid == null;
    }

    @Override
    public int hashCode() {
        String str = this.uid;
        // Null maps to 0, matching equals for null-uid users.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
