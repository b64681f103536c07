// Part of the stand-in for the app's own server (see StubServer): loading and signing a waybill with their
// photos, the photos shown back, the location platform's credentials, GPS points and a waybill's track.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class WaybillApi {
    private WaybillApi() {
    }

    static void routes() {
        StubServer.on("order", "stayloading", q -> {
            JsonObject o = mine(q, "3");
            keep(o, q, "cpzp_file", "zhxczp_file");
            o.addProperty("hyzt", "5");
            return null;
        });
        StubServer.on("order", "staysign", q -> {
            JsonObject o = mine(q, "4", "5");
            keep(o, q, "xhdzp_file", "xhxczp_file", "hwzlqs", "hwtjqs", "hwslqs");
            o.addProperty("hyzt", "7");
            o.addProperty("jszt", "2");
            String[][] settle = {{"ydfqyf", "ygyf"}, {"sjjsje", "sjzfje"}, {"yfjs", "yfpd"}, {"tyfjs", "tyfpt"}, {"xjjs", "xjpd"}};
            for (String[] f : settle) {
                o.addProperty(f[0], State.str(o, f[1]));
            }
            o.addProperty("yfcesm", "");
            JsonObject card = State.find("bankcards", "yhid", State.str(o, "yhid"));
            o.addProperty("jsyhkh", card == null ? "" : State.str(card, "yhkh"));
            return null;
        });
        StubServer.on("order", "showydtplist", WaybillApi::photos);
        StubServer.on("user", "getsjssgsxx", q -> {
            mine(q);
            return State.obj("locationapi");
        });
        StubServer.on("gps", "addgps", WaybillApi::addgps);
        StubServer.on("gps", "getydgj", WaybillApi::track);
    }

    /** The user's order zj, in one of the given statuses when any are given. */
    private static JsonObject mine(Req q, String... statuses) {
        JsonObject o = OrderApi.order(q.s("zj"));
        if (!OrderApi.mine(q, o)) {
            throw new StubServer.Fail("无权操作该运单");
        }
        if (statuses.length > 0 && !Arrays.asList(statuses).contains(State.str(o, "hyzt"))) {
            throw new StubServer.Fail("运单状态为" + State.name("hyzt", State.str(o, "hyzt")) + "，不能操作");
        }
        return o;
    }

    /** Stores the sent fields on the order; a photo is kept as bare base64, without its "data:…," prefix. */
    private static void keep(JsonObject o, Req q, String... fields) {
        for (String f : fields) {
            String v = q.s(f);
            o.addProperty(f, v.startsWith("data:") ? v.substring(v.indexOf(',') + 1) : v);
        }
    }

    /** ChaKanImageBean: the loading (type 装货) or unloading photos, none when neither was taken. */
    private static Object photos(Req q) {
        JsonObject o = mine(q);
        boolean loading = "装货".equals(q.s("type"));
        String[] keys = loading ? new String[]{"zhxczp", "cpzp"} : new String[]{"xhxczp", "xhdzp"};
        JsonObject item = new JsonObject();
        for (String k : keys) {
            item.addProperty(k, State.str(o, k + "_file"));
        }
        JsonArray result = new JsonArray();
        if (!State.str(item, keys[0]).isEmpty() || !State.str(item, keys[1]).isEmpty()) {
            result.add(item);
        }
        return result;
    }

    /**
     * A GPS point joins the track of each of the user's waybills in transit (待卸货); with none, state "0" tells
     * the app to stop reporting. sjjg is the reporting interval in ms.
     */
    private static Object addgps(Req q) {
        boolean transit = false;
        for (JsonObject o : State.list("orders")) {
            if (OrderApi.mine(q, o) && Arrays.asList("4", "5").contains(State.str(o, "hyzt"))) {
                JsonObject p = new JsonObject();
                p.addProperty("zj", State.newId());
                p.addProperty("yhid", q.uid());
                p.addProperty("ysdh", State.str(o, "ysdh"));
                for (String k : new String[]{"jd", "wd", "csxx", "xxdz"}) {
                    p.addProperty(k, q.s(k));
                }
                p.addProperty("sj", State.now());
                State.list("gps").add(p);
                transit = true;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", transit ? "1" : "0");
        result.addProperty("sjjg", State.str(State.obj("gpsjg"), "sjjg"));
        return result;
    }

    /** The waybill's recorded points, oldest first. */
    private static Object track(Req q) {
        String ysdh = State.str(mine(q), "ysdh");
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject p : State.list("gps")) {
            if (ysdh.equals(State.str(p, "ysdh"))) {
                points.add(p);
            }
        }
        points.sort(Comparator.comparing((JsonObject p) -> Long.parseLong(State.str(p, "sj"))));
        return points;
    }
}
