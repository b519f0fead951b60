/*
 * Inner data of a service reply: id, message, isset flag, name, status and token. None of the
 * fields is null-checked. toString joins them with semicolons, and RequestResponse's own toString
 * uses that form when it prints the data.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

public final class RequestData {
    public static final int $stable = 8;
    private String id;
    private String message;
    private boolean isset;
    private String name;
    private Integer status;

    public final String getId() {
        return this.id;
    }

    public final boolean getIsset() {
        return this.isset;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setIsset(boolean isset) {
        this.isset = isset;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        String name = this.name;
        String message = this.message;
        Integer status = this.status;
        String id = this.id;
        boolean isset = this.isset;
        String token = this.token;
        // Fields are joined in the fixed order name, message, status, id, isset, token, and a null
        // prints as the word null. For example, name a, status 200 and everything else unset gives
        // a;null;200;null;false;null.
        return name + ";" + message + ";" + status + ";" + id + ";" + isset + ";" + token;
    }

    private String token;
}
