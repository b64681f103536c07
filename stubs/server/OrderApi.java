// Part of the stand-in for the app's own server (see StubServer): the waybill lists, a waybill's detail and
// its transport contract.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class OrderApi {
    private OrderApi() {
    }

    static void routes() {
        StubServer.on("order", "getorders", q -> rows(q, q.s("hyzts").isEmpty() ? null : Arrays.asList(q.s("hyzts").split(","))));
        StubServer.on("order", "getorderall", q -> rows(q, null));
        StubServer.on("order", "getorderallbysj", q -> rows(q, null));
        StubServer.on("order", "getorderdetails", OrderApi::details);
        StubServer.on("ht", "ht", q -> UserApi.page(q, "hwysxy", q.s("zj"), order(q.s("zj"))));
    }

    /** The order with this zj; Fail when there is none. */
    public static JsonObject order(String zj) {
        JsonObject o = State.find("orders", "zj", zj);
        if (o == null) {
            throw new StubServer.Fail("运单不存在");
        }
        return o;
    }

    /** Whether the logged-in user carries the order (yhid) or drives it (sjbh). */
    public static boolean mine(Req q, JsonObject o) {
        return q.uid().equals(State.str(o, "yhid")) || q.uid().equals(State.str(o, "sjbh"));
    }

    /** An order as the lists show it: its fields plus hyzt_name and jszt_caption. */
    public static JsonObject row(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.addProperty("hyzt_name", State.name("hyzt", State.str(o, "hyzt")));
        row.addProperty("jszt_caption", State.name("jszt", State.str(o, "jszt")));
        return row;
    }

    /**
     * The user's orders in the given statuses (null = all), newest first, narrowed to one driver's (sjbh) and
     * by the search text "key" (waybill number, addresses, sender, recipient, driver or plate) when sent.
     */
    private static List<JsonObject> rows(Req q, List<String> statuses) {
        String key = q.s("key"), driver = q.s("sjbh");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : State.list("orders")) {
            if (mine(q, o) && (statuses == null || statuses.contains(State.str(o, "hyzt")))
                    && (driver.isEmpty() || driver.equals(State.str(o, "sjbh")))
                    && (key.isEmpty() || Arrays.stream(new String[]{"ysdh", "fhdz", "shdz", "fhr", "shr", "sjmc", "cyr"})
                    .anyMatch(f -> State.str(o, f).contains(key)))) {
                rows.add(row(o));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> State.str(o, "fhjzsj")).reversed());
        return rows;
    }

    /** YunDanDetilsBean's result: a one-item list whose hyzt is the status's name (e.g. 已完成). */
    private static Object details(Req q) {
        JsonArray result = new JsonArray();
        JsonObject o = State.find("orders", "zj", q.s("zj"));
        if (o != null && (mine(q, o) || State.str(o, "yhid").isEmpty())) {
            JsonObject detail = o.deepCopy();
            detail.addProperty("hyzt", State.name("hyzt", State.str(o, "hyzt")));
            result.add(detail);
        }
        return result;
    }
}
