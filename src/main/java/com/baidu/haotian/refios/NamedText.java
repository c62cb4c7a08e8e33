/*
 * Holds a name and a single-line text: the constructor turns each newline, carriage return and tab
 * into a space, and a null text leaves the empty default. Equality compares both fields, while
 * hashing uses the name only.
 */
package com.baidu.haotian.refios;

public class NamedText {

    public String name;
    public String text = "";

    public NamedText(String name, String text){
        this.name = name;
        if (text!=null){
            this.text = text.replace("\n", " ");
            this.text = this.text.replace("\r", " ");
            this.text = this.text.replace("\t", " ");
        }
    }

    public boolean equals(Object o){
        if (o instanceof NamedText){
            NamedText p = (NamedText) o;
            if (name==null) name = "";
            if (this.text==null) this.text = "";
            return name.equals(p.name) && text.equals(p.text);
        }
        return super.equals(o);
    }

    public int hashCode(){
        return name == null ? 0 : name.hashCode();
    }
}
