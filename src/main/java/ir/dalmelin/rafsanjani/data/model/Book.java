/*
 * Holds a book's id, title, collector and cover path, with getters only.
 */
package ir.dalmelin.rafsanjani.data.model;

/**
 * A book of the archive; read with Gson.
 */
public class Book {

    private int id;
    private String title;
    private String collector;
    /**
     * Named as its JSON key, so the underscore must stay for the value to be filled.
     */
    private String cover_path;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCollector() {
        return collector;
    }

    public String getCover_path() {
        return cover_path;
    }
}
