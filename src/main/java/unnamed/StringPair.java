/*
 * Serializable key and value, both strings; the empty constructor leaves both null for setters or
 * a deserializer to fill.
 */
package unnamed;

import java.io.Serializable;

public class StringPair implements Serializable {
    private String key;
    private String value;

    public StringPair() {
    }

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
