// Part of the stand-in for the app's own server (see StubServer): one call as a handler sees it.
package server;

import com.google.gson.JsonObject;

public final class Req {
    /** The host the request named (the app names the server under many). */
    public final String host;
    /** The request's jsessionid header (EasyHttp sends the app's with every request). */
    public final String jsessionid;
    /** The parameters: the JSON body (or form body) and the query string together. */
    public final JsonObject p;
    /** The logged-in user's record, for calls that need a token. */
    JsonObject user;
    /** The reply's message; a handler may change it. */
    public String message = "成功";

    Req(String host, String jsessionid, JsonObject p) {
        this.host = host;
        this.jsessionid = jsessionid;
        this.p = p;
    }

    /** A parameter as a string, "" when absent. */
    public String s(String name) {
        return State.str(p, name);
    }

    public JsonObject user() {
        return user;
    }

    /** The logged-in user's user_id. */
    public String uid() {
        return State.str(user, "user_id");
    }

    /** An absolute address on the host this request named, e.g. url("/files/x.html"). */
    public String url(String path) {
        return "https://" + host + path;
    }
}
