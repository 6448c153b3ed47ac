package ir.dalmelin.rafsanjani.data.model;

/**
 * A push message kept in the local database (table MESSAGE, see MessageDao); shown turns true once
 * the message list has been opened.
 */
public class Message {

    /**
     * Long, so null means not yet inserted. An insert fills it through updateKeyAfterInsert.
     */
    private Long id;
    private String title;
    private String description;
    /**
     * Stored as INTEGER 0 or 1 in a NOT NULL column.
     */
    private boolean shown;

    public Message(Long id, String title, String description, boolean shown) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.shown = shown;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
