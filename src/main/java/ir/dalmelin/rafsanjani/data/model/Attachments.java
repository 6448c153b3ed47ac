package ir.dalmelin.rafsanjani.data.model;

/**
 * A file attached to a record; type is "pdf", "image", "audio" or "video" and path its URL.
 */
public class Attachments {

    /**
     * No setters: Gson fills each field from the JSON key of the same name, and it stays null when
     * that key is absent.
     */
    private String type;
    private String path;
    private String title;
    private String description;

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
