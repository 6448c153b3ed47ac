package ir.dalmelin.rafsanjani.data.model;

/**
 * A subject category of the archive; the search filter lists them and each record names one.
 */
public class Category {

    private int id;
    private String name;

    /**
     * Search rows build one with id 0 because they carry only the name.
     */
    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
