/*
 * Holds one token string as a value object; equality, hash code and the debug string all derive
 * from that single field.
 */
package auth;

import com.google.android.gms.common.internal.Objects;

public class AuthToken
{
    private String token;

    public AuthToken(String token)
    {
        this.token = token;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        // Objects.equal accepts nulls, so two tokens that both hold null compare equal.
        return Objects.equal(token, other.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(token);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("token", token)
                .toString();
    }


}
