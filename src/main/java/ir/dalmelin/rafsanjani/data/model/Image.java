package ir.dalmelin.rafsanjani.data.model;

/**
 * One slide of a gallery.
 */
public class Image {

    private String title;
    private String description;
    private String image_original_url;
    /**
     * Both URLs come from the JSON keys of the same names.
     */
    private String image_cropped_url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_original_url() {
        return image_original_url;
    }

    public String getImage_cropped_url() {
        return image_cropped_url;
    }
}
