// The form fields of a form post, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormFields {
    public Map<String, String> fields = new LinkedHashMap<String, String>();

    public FormFields put(String name, String value) {
        fields.put(name, value);
        return this;
    }
}
