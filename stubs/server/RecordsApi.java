// Part of the stand-in for the app's own server (see StubServer): complaints (ts), feedback (yjfk) and waybill
// reviews (ydpj) on the user's orders, and the freight and monthly statistics counted from the user's orders
// (the count getydnum answers the 我的 tab too).
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class RecordsApi {
    /** Orders counted as accepted (yjd): 待装货, 已装货, 待卸货, 已完成. */
    private static final List<String> ACCEPTED = Arrays.asList("3", "4", "5", "7");

    private RecordsApi() {
    }

    static void routes() {
        String[][] kinds = {{"ts", "complaints"}, {"yjfk", "feedback"}, {"ydpj", "reviews"}};
        for (String[] kind : kinds) {
            String table = kind[1];
            StubServer.on(kind[0], "addts", q -> add(q, table));
            StubServer.on(kind[0], "getts", q -> mine(q, table, "tydh", q.s("tydh")));
            StubServer.on(kind[0], "gettss", q -> mine(q, table, "zt", q.s("zt")));
            StubServer.on(kind[0], "tsmyd", q -> satisfaction(q, table));
        }
        StubServer.on("order", "getydnum", q -> {
            JsonObject result = new JsonObject();
            result.addProperty("count", orders(q, "").size());
            return result;
        });
        StubServer.on("order", "getydyf", q -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject o : orders(q, "")) {
                sum = sum.add(freight(o));
            }
            JsonObject result = new JsonObject();
            result.addProperty("sum", plain(sum));
            return result;
        });
        StubServer.on("order", "getydmonthnum", q -> months(q, false));
        StubServer.on("order", "getydyfmonth", q -> months(q, true));
    }

    /** A new record on one of the user's waybills (tydh, or ysdh), one per waybill; zt 0 = 待处理. */
    private static Object add(Req q, String table) {
        String ysdh = q.s("tydh").isEmpty() ? q.s("ysdh") : q.s("tydh");
        JsonObject order = State.find("orders", "ysdh", ysdh);
        if (order == null || !OrderApi.mine(q, order)) {
            throw new StubServer.Fail("运单不存在");
        }
        if (q.s("tsnr").trim().isEmpty()) {
            throw new StubServer.Fail("请输入内容");
        }
        if (!mine(q, table, "tydh", ysdh).isEmpty()) {
            throw new StubServer.Fail("该运单已提交过");
        }
        JsonObject r = new JsonObject();
        r.addProperty("zj", State.newId());
        r.addProperty("tsr", q.uid());
        r.addProperty("tsr_name", State.str(q.user(), "user_name"));
        r.addProperty("btsr", State.str(order, "fhr"));
        r.addProperty("tydh", ysdh);
        r.addProperty("tsnr", q.s("tsnr"));
        r.addProperty("zt", "0");
        r.addProperty("tsjg", "");
        r.addProperty("mybmy", "");
        r.addProperty("tssj", State.now());
        State.list(table).add(r);
        q.message = "提交成功";
        return null;
    }

    /** The user's records whose field equals value, newest first. */
    private static List<JsonObject> mine(Req q, String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : State.list(table)) {
            if (q.uid().equals(State.str(r, "tsr")) && value.equals(State.str(r, field))) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(State.str(r, "tssj"))).reversed());
        return rows;
    }

    /** 满意/不满意 (myd) on one of the user's handled records (tszj), once. */
    private static Object satisfaction(Req q, String table) {
        JsonObject r = State.find(table, "zj", q.s("tszj"));
        if (r == null || !q.uid().equals(State.str(r, "tsr"))) {
            throw new StubServer.Fail("记录不存在");
        }
        if ("0".equals(State.str(r, "zt"))) {
            throw new StubServer.Fail("尚未处理，不能评价");
        }
        if (!State.str(r, "mybmy").isEmpty()) {
            throw new StubServer.Fail("已评价");
        }
        if (!Arrays.asList("满意", "不满意").contains(q.s("myd"))) {
            throw new StubServer.Fail("请选择满意或不满意");
        }
        r.addProperty("mybmy", q.s("myd"));
        return null;
    }

    /**
     * The user's orders in status hyzt (yjd = accepted; when not sent, status "all", "" being any) whose
     * arrival time (dhsj) falls in the year and month sent (each only when sent).
     */
    private static List<JsonObject> orders(Req q, String all) {
        String hyzt = q.s("hyzt").isEmpty() ? all : q.s("hyzt"), year = q.s("year"), month = q.s("month");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : State.list("orders")) {
            String status = State.str(o, "hyzt");
            ZonedDateTime at = time(o);
            if (OrderApi.mine(q, o) && (hyzt.isEmpty() || ("yjd".equals(hyzt) ? ACCEPTED.contains(status) : hyzt.equals(status)))
                    && (year.isEmpty() || at != null && at.getYear() == Integer.parseInt(year))
                    && (month.isEmpty() || at != null && at.getMonthValue() == Integer.parseInt(month))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** m1..m12: per month of the year, the number (or the freight) of the completed orders that orders picks. */
    private static Object months(Req q, boolean freight) {
        BigDecimal[] m = new BigDecimal[12];
        Arrays.fill(m, BigDecimal.ZERO);
        for (JsonObject o : orders(q, "7")) {
            ZonedDateTime at = time(o);
            if (at == null) {
                continue;
            }
            int i = at.getMonthValue() - 1;
            m[i] = m[i].add(freight ? freight(o) : BigDecimal.ONE);
        }
        JsonObject result = new JsonObject();
        for (int i = 0; i < 12; i++) {
            if (freight) {
                result.addProperty("m" + (i + 1), plain(m[i]));
            } else {
                result.addProperty("m" + (i + 1), m[i].intValue());
            }
        }
        return result;
    }

    private static ZonedDateTime time(JsonObject o) {
        String dhsj = State.str(o, "dhsj");
        return dhsj.isEmpty() ? null : Instant.ofEpochMilli(Long.parseLong(dhsj)).atZone(ZoneId.systemDefault());
    }

    /** The freight paid (sjzfje), else the estimate (ygyf). */
    private static BigDecimal freight(JsonObject o) {
        String paid = State.str(o, "sjzfje");
        String fee = paid.isEmpty() ? State.str(o, "ygyf") : paid;
        return fee.isEmpty() ? BigDecimal.ZERO : new BigDecimal(fee);
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
