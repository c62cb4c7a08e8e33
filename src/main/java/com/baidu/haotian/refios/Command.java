/*
 * Plain mutable holder for one command: an int key and operator plus string value, type and label,
 * all public fields that can also be reached through the getters and setters.
 */
package com.baidu.haotian.refios;

public class Command {

    public int key;

    public int operator;

    public String value;

    public String type;
    public String label;
    public String getLabel() { return label; }

    public String getValue() {
        return value;
    }

    public int getOperator() {
        return operator;
    }

    public int getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
    /*
     * 格式化输出
     */
    @Override
    public String toString() {
        // The printed prefix and field labels are fixed text, and label is left out of this
        // output, so anything that reads these logs depends on exactly this form.
        return "Commond [key=" + key + ", oprator=" + operator + ", value="
                + value + ", type=" + type + "]";
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
