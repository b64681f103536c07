// Part of the stand-in for the app's own server (see StubServer): orders to accept, the waybill pool and batch
// orders (ydtype 2 and 3, split into fdsl trips of which yfdsl are taken), and reconciliation (jszt).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public final class OrdersApi {
    private OrdersApi() {
    }

    static void routes() {
        // 运单池 / 批量运单: pool and batch orders in status hyzt, the user's or open to all, with trips left
        StubServer.on("order", "getorderheavylist", q -> rows(q, o -> !State.str(o, "ydtype").equals("1")
                && State.str(o, "hyzt").equals(q.s("hyzt")) && left(o) > 0
                && (OrderApi.mine(q, o) || State.str(o, "yhid").isEmpty())));
        StubServer.on("order", "getorderlistbyjszt", q -> rows(q, o -> OrderApi.mine(q, o) && State.str(o, "jszt").equals(q.s("jszt"))));
        StubServer.on("order", "ydjyxq", q -> List.of(OrderApi.row(mine(q, null, null))));
        StubServer.on("order", "modifyydzt", OrdersApi::modifyydzt);
        StubServer.on("order", "modifyjszt", q -> {
            JsonObject o = mine(q, "jszt", "2");
            o.addProperty("jszt", oneOf(q.s("jszt"), "1", "3"));
            return null;
        });
        StubServer.on("order", "splitorder", OrdersApi::splitorder);
    }

    /** The trips of a pool or batch order not yet taken. */
    private static int left(JsonObject o) {
        return num(State.str(o, "fdsl")) - num(State.str(o, "yfdsl"));
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String oneOf(String value, String... allowed) {
        if (!List.of(allowed).contains(value)) {
            throw new StubServer.Fail("参数有误");
        }
        return value;
    }

    /** The user's order zj, whose field (unless null) must hold the value: otherwise the order has moved on. */
    private static JsonObject mine(Req q, String field, String value) {
        JsonObject o = OrderApi.order(q.s("zj"));
        if (!OrderApi.mine(q, o)) {
            throw new StubServer.Fail("运单不存在");
        }
        if (value != null && !State.str(o, field).equals(value)) {
            throw new StubServer.Fail("运单状态已变更");
        }
        return o;
    }

    private static List<JsonObject> rows(Req q, Predicate<JsonObject> which) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : State.list("orders")) {
            if (which.test(o)) {
                rows.add(OrderApi.row(o));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> State.str(o, "fhjzsj")).reversed());
        return rows;
    }

    /** 接单 (hyzt 3, a batch order with fdsl trips) or 拒绝 (hyzt 1, back to the dispatcher) of an order to accept. */
    private static Object modifyydzt(Req q) {
        JsonObject o = mine(q, "hyzt", "2");
        String hyzt = oneOf(q.s("hyzt"), "1", "3");
        if (hyzt.equals("3") && !q.s("fdsl").isEmpty()) {
            if (num(q.s("fdsl")) < 1) {
                throw new StubServer.Fail("分单车次有误");
            }
            o.addProperty("fdsl", String.valueOf(num(q.s("fdsl"))));
            o.addProperty("yfdsl", "0");
        }
        o.addProperty("hyzt", hyzt);
        return null;
    }

    /** 运单池接单: takes one trip of a pool order as the user's own order to load (待装货). */
    private static Object splitorder(Req q) {
        JsonObject pool = OrderApi.order(q.s("zj"));
        if (!State.str(pool, "yhid").isEmpty() && !OrderApi.mine(q, pool) || !State.str(pool, "hyzt").equals("3")) {
            throw new StubServer.Fail("运单不存在");
        }
        int taken = num(State.str(pool, "yfdsl")) + 1;
        if (taken > num(State.str(pool, "fdsl"))) {
            throw new StubServer.Fail("剩余车次不足");
        }
        pool.addProperty("yfdsl", String.valueOf(taken));
        JsonObject trip = pool.deepCopy();
        trip.addProperty("zj", State.newId());
        trip.addProperty("ysdh", State.str(pool, "ysdh") + "-" + taken);
        trip.addProperty("ydtype", "1");
        trip.addProperty("yhid", q.uid());
        trip.addProperty("jsr", State.str(q.user(), "user_name"));
        trip.addProperty("fdsl", "1");
        trip.addProperty("yfdsl", "0");
        trip.addProperty("hwzld", String.valueOf(num(State.str(pool, "hwzld")) / num(State.str(pool, "fdsl"))));
        State.list("orders").add(trip);
        return null;
    }
}
