/*
 * Holds a single string in a public field that callers can reassign.
 */
package sdk.model;

public class Value {
    public String value;

    public Value(String str) {
        this.value = str;
    }
}
