package ai.cuadra.api;

/**
 * The servers of the API. value() is the name under which the core library's base-URI function
 * asks for a server's URL.
 */
public enum Server {
    /**
     * The API itself.
     */
    ENUM_DEFAULT("default"),

    /**
     * The OAuth 2 server, with its /authorize and /token endpoints.
     */
    AUTH_SERVER("auth server");

    private String value;

    private Server(String value) {
        this.value = value;
    }

    /**
     * @return The name of this server
     */
    public String value() {
        return value;
    }
}
