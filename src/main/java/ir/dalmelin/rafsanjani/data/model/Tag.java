/*
 * One tag, holding only its name as read from JSON.
 */
package ir.dalmelin.rafsanjani.data.model;

public class Tag {

    private String name;

    public String getName() {
        return name;
    }
}
