package com.torlevia.utils;

import java.util.HashMap;

public class R extends HashMap<String, Object> {

    public R() {
        put("code", 0);
        put("msg", "success");
    }

    public static R ok() {
        return new R();
    }

    public static R error(int code, String msg) {
        R r = new R();
        r.put("code", code);
        r.put("msg", msg);
        return r;
    }

    public R putData(Object data) {
        put("data", data);
        return this;
    }
}
