// Part of the stand-in for the app's own server (see StubServer): the community (BBS) call of the BBS model.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MiscApi {
    private MiscApi() {
    }

    static void routes() {
        StubServer.whole("focusBbsPost", MiscApi::focusBbsPost);
    }

    /**
     * bbsPlate/focusBbsPost: page pageNum (from 1) of pageSize posts of the followed boards, newest first. The
     * community interface answers in its own form, {code: 100, msg, data: {total, list}}.
     */
    private static Object focusBbsPost(Req q) {
        int num = Math.max(1, Integer.parseInt(q.s("pageNum"))), size = Math.max(1, Integer.parseInt(q.s("pageSize")));
        List<JsonObject> posts = State.list("bbsposts");
        posts.sort((a, b) -> State.str(b, "fbsj").compareTo(State.str(a, "fbsj")));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(posts.size(), num * size); i++) {
            list.add(posts.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", posts.size());
        data.add("list", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 100);
        reply.addProperty("msg", "成功");
        reply.add("data", data);
        return reply;
    }
}
