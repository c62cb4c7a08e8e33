// A report parameter section: a JSON object tied to its parameter spec and context, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import org.json.JSONObject;

public class ParamBuilder extends JSONObject {

    public static class Spec {
    }

    public final Spec spec;
    public final Context context;

    public ParamBuilder(Spec spec, Context context) {
        this.spec = spec;
        this.context = context;
    }
}
