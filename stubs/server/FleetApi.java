// Part of the stand-in for the app's own server (see StubServer): a fleet owner's drivers and cars, binding
// drivers to cars, the car dictionaries, and the photo recognition calls (which recognise nothing).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Drivers are users (user_type 03) whose czbh is the owner's user_id; a car's czbh is its owner. A car's yhid
 * holds the ids of the drivers bound to it (";"-separated); a bound driver's clpzh and bdsj are that car's plate
 * and the binding time. A driver is bound to one car at a time.
 */
final class FleetApi {
    private FleetApi() {
    }

    static void routes() {
        StubServer.on("sj", "getsjlist", q -> drivers(q, d -> true));
        StubServer.on("sj", "getsjlistbycar", q -> {
            // bdstate 0: the drivers bound to the car (to unbind), 1: the others (to bind)
            List<String> bound = ids(car(q, q.s("clzj")));
            return drivers(q, d -> bound.contains(State.str(d, "user_id")) == "0".equals(q.s("bdstate")));
        });
        // without yhbh: the logged-in user's own record (the certification screens)
        StubServer.on("sj", "getsjxq", q -> {
            JsonObject d = (q.s("yhbh").isEmpty() ? q.user() : driver(q, q.s("yhbh"))).deepCopy();
            d.remove("password");
            return d;
        });
        StubServer.on("sj", "editsj", FleetApi::editDriver);
        StubServer.on("user", "isuseable", q -> set(driver(q, q.s("yhbh")), "enabled", q.s("enabled")));
        StubServer.on("sj", "delsj", q -> {
            JsonObject d = driver(q, q.s("sjbh"));
            unbind(d);
            State.list("users").remove(d);
            return null;
        });
        StubServer.on("user", "getcarlist", FleetApi::cars);
        StubServer.on("user", "getcar", q -> List.of(car(q, q.s("zj"))));
        StubServer.on("user", "editcar", FleetApi::editCar);
        StubServer.on("user", "isusable", q -> set(car(q, q.s("clzj")), "sfqy", q.s("type")));
        StubServer.on("user", "delcar", q -> {
            JsonObject car = car(q, q.s("zj"));
            for (String id : ids(car)) {
                unbind(driver(q, id));
            }
            State.list("cars").remove(car);
            return null;
        });
        StubServer.on("sj", "bindcars", FleetApi::bind);
        StubServer.on("sj", "unbindcar", q -> {
            JsonObject car = car(q, q.s("clzj")), d = driver(q, q.s("sjbh"));
            if (!ids(car).contains(q.s("sjbh"))) {
                throw new StubServer.Fail("该司机未绑定此车辆");
            }
            unbind(d);
            return null;
        });
        StubServer.on("wb", "clwb", q -> State.list("cartypes"));
        StubServer.on("wb", "dim_plat_colors", q -> State.list("platecolors"));
        StubServer.on("wb", "dim_vehicleenergytype", q -> State.list("energytypes"));
        StubServer.on("photo", "getvehiclelicense", q -> blank(q, "hszsyr", "use_character", "register_date",
                "issue_date", "vehicle_type", "engine_num", "plate_num", "vin"));
        StubServer.on("photo", "getvehiclelicenseback", q -> blank(q, "plate_num", "approved_load", "traction_mass",
                "file_no", "gross_mass", "appproved_passenger_capacity", "unladen_mass", "inspection_record",
                "overall_dimension", "config_str"));
        StubServer.on("photo", "getdrivinglicense", q -> blank(q, "num", "vehicle_type", "start_date", "end_date"));
        StubServer.on("photo", "getidcard", q -> blank(q, "num", "start_date", "end_date"));
        StubServer.on("photo", "getbank", q -> blank(q, "card_num"));
    }

    /** The owner's driver with this user_id; Fail when there is none. */
    static JsonObject driver(Req q, String id) {
        JsonObject d = State.find("users", "user_id", id);
        if (d == null || !"03".equals(State.str(d, "user_type")) || !q.uid().equals(State.str(d, "czbh"))) {
            throw new StubServer.Fail("司机不存在");
        }
        return d;
    }

    /** The owner's car with this zj; Fail when there is none. */
    static JsonObject car(Req q, String zj) {
        JsonObject car = State.find("cars", "zj", zj);
        if (car == null || !q.uid().equals(State.str(car, "czbh"))) {
            throw new StubServer.Fail("车辆不存在");
        }
        return car;
    }

    /** The ids of the drivers bound to the car. */
    static List<String> ids(JsonObject car) {
        List<String> ids = new ArrayList<>(Arrays.asList(State.str(car, "yhid").split(";")));
        ids.remove("");
        return ids;
    }

    private static Object set(JsonObject record, String field, String value) {
        record.addProperty(field, value);
        return null;
    }

    /**
     * DriverBean's rows: the owner's drivers that pass the filter and match the search text "key" (name or
     * phone) when sent; status is the audit state's name.
     */
    private static List<JsonObject> drivers(Req q, java.util.function.Predicate<JsonObject> filter) {
        String key = q.s("key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : State.list("users")) {
            if ("03".equals(State.str(d, "user_type")) && q.uid().equals(State.str(d, "czbh")) && filter.test(d)
                    && (State.str(d, "user_name").contains(key) || State.str(d, "phone").contains(key))) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"user_id", "user_name", "phone", "clpzh", "bdsj"}) {
                    row.addProperty(f, State.str(d, f));
                }
                row.addProperty("status", State.str(d, "statusname"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds (sjbh empty) or changes a driver from the form's fields; a new driver awaits audit. */
    private static Object editDriver(Req q) {
        if (q.s("user_name").isEmpty() || q.s("phone").isEmpty()) {
            throw new StubServer.Fail("请填写司机姓名和手机号");
        }
        JsonObject d = q.s("sjbh").isEmpty() ? null : driver(q, q.s("sjbh"));
        JsonObject other = State.find("users", "phone", q.s("phone"));
        if (other != null && other != d) {
            throw new StubServer.Fail("该手机号已注册");
        }
        if (d == null) {
            d = State.obj("defaults").getAsJsonObject("users").deepCopy();
            d.addProperty("user_id", "U" + State.newId());
            d.addProperty("user_type", "03");
            d.addProperty("user_typeval", "司机");
            d.addProperty("czbh", q.uid());
            d.addProperty("status", "1");
            d.addProperty("statusname", "待审核");
            State.list("users").add(d);
        }
        copy(q, d, "sjbh");
        return null;
    }

    /** BdCarListBean's rows: the owner's cars with the names of their drivers (sjname). */
    private static Object cars(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : State.list("cars")) {
            if (q.uid().equals(State.str(car, "czbh"))) {
                List<String> names = new ArrayList<>();
                for (String id : ids(car)) {
                    names.add(State.str(State.find("users", "user_id", id), "user_name"));
                }
                JsonObject row = car.deepCopy();
                row.addProperty("sjname", String.join("、", names));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds (zj empty) or changes a car from the form's fields; the stand-in has no auditor, so a new car is audited. */
    private static Object editCar(Req q) {
        if (q.s("clpzh").isEmpty()) {
            throw new StubServer.Fail("请填写车牌号");
        }
        JsonObject car = q.s("zj").isEmpty() ? null : car(q, q.s("zj"));
        JsonObject other = State.find("cars", "clpzh", q.s("clpzh"));
        if (other != null && other != car) {
            throw new StubServer.Fail("该车牌号已存在");
        }
        if (car == null) {
            car = State.obj("defaults").getAsJsonObject("cars").deepCopy();
            car.addProperty("zj", "C" + State.newId());
            car.addProperty("czbh", q.uid());
            State.list("cars").add(car);
        }
        copy(q, car, "zj");
        for (String id : ids(car)) {
            State.find("users", "user_id", id).addProperty("clpzh", q.s("clpzh"));
        }
        return null;
    }

    /** Copies the request's fields into the record, all but the call's own and the record's key. */
    private static void copy(Req q, JsonObject record, String key) {
        for (Map.Entry<String, JsonElement> e : q.p.entrySet()) {
            if (!Arrays.asList("method", "succez_sso_code", key).contains(e.getKey())) {
                record.addProperty(e.getKey(), State.str(q.p, e.getKey()));
            }
        }
    }

    /** Binds the drivers sjbhs (";"-separated) to the car clzj, each leaving the car it was bound to. */
    private static Object bind(Req q) {
        JsonObject car = car(q, q.s("clzj"));
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : q.s("sjbhs").split(";")) {
            if (!id.isEmpty()) {
                chosen.add(driver(q, id));
            }
        }
        if (chosen.isEmpty()) {
            throw new StubServer.Fail("请选择司机");
        }
        String now = State.now();
        for (JsonObject d : chosen) {
            unbind(d);
            List<String> ids = ids(car);
            ids.add(State.str(d, "user_id"));
            car.addProperty("yhid", String.join(";", ids));
            car.addProperty("bdsj", now);
            d.addProperty("clpzh", State.str(car, "clpzh"));
            d.addProperty("bdsj", now);
        }
        return null;
    }

    /** Takes the driver off the car it is bound to, if any. */
    private static void unbind(JsonObject d) {
        String id = State.str(d, "user_id");
        for (JsonObject car : State.list("cars")) {
            List<String> ids = ids(car);
            if (ids.remove(id)) {
                car.addProperty("yhid", String.join(";", ids));
                if (ids.isEmpty()) {
                    car.addProperty("bdsj", "");
                }
            }
        }
        d.addProperty("clpzh", "");
        d.addProperty("bdsj", "");
    }

    /** A recognition answer: the stand-in reads nothing from the image, so every field is empty. */
    private static Object blank(Req q, String... fields) {
        if (q.s("image").isEmpty()) {
            throw new StubServer.Fail("请上传图片");
        }
        JsonObject result = new JsonObject();
        for (String f : fields) {
            result.addProperty(f, "");
        }
        return result;
    }
}
