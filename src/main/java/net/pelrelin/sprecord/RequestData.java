/*
 * Carries the data part of a service reply, with one nullable field for each value the account and
 * record calls may return, plus a boolean that defaults to false.
 */
package net.pelrelin.sprecord;

public final class RequestData {
    private Integer status;
    private String token;
    private String message;
    private String id;
    private boolean isset;
    private String name;

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final boolean getIsset() {
        return isset;
    }

    public final void setIsset(boolean isset) {
        this.isset = isset;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Joins the fields with semicolons in the order name, message, status, id, isset, token,
        // and a null field prints as null, so a reply with only token "t" set reads
        // null;null;null;null;false;t.
        String text = new StringBuilder(name + ";").append(message).toString();
        text = new StringBuilder(text + ";").append(status).toString();
        text = new StringBuilder(text + ";").append(id).toString();
        text = new StringBuilder(text + ";").append(isset).toString();
        text = new StringBuilder(text + ";").append(token).toString();
        return text;
    }
}
