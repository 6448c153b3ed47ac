package ir.dalmelin.rafsanjani.data.model;

/**
 * A diary record. Lists build it by hand from their rows; the record screen reads it whole with
 * Gson, so the field names are the JSON keys.
 */
public class Record {

    private int id;
    private String title;
    private String image_url;
    private String date;
    private String excerpt;
    private String place;
    private String body;
    /**
     * Set only by Gson, like place, body, tags and attachments. Both constructors leave these
     * null.
     */
    private String soutitr;
    private Category category;
    private Tag[] tags;
    private Attachments[] attachments;
    /**
     * The list constructor leaves all five counts at 0, so every is* method returns false for
     * those rows.
     */
    private int pdf, audio, document, image, video;

    /**
     * A list row: category, tags and attachments stay null.
     */
    public Record(int id, String title, String image_url, String date, String excerpt) {
        this.id = id;
        this.title = title;
        this.image_url = image_url;
        this.date = date;
        this.excerpt = excerpt;
    }

    /**
     * A search row: the description is the excerpt, and each attachment count says whether the
     * record holds that kind of file.
     */
    public Record(int id, String title, String description, String image_url, int pdf, int audio, int document,
                  int image, int video, String date, String category_name) {
        // Note the argument order: description becomes the excerpt, and image_url comes before
        // date.
        this(id, title, image_url, date, description);
        this.pdf = pdf;
        this.audio = audio;
        this.document = document;
        this.image = image;
        this.video = video;
        // id 0 because the row carries only the category name.
        this.category = new Category(0, category_name);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getDate() {
        return date;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getPlace() {
        return place;
    }

    public String getBody() {
        return body;
    }

    public String getSoutitr() {
        return soutitr;
    }

    public Category getCategory() {
        return category;
    }

    public Tag[] getTags() {
        // Null when the record was built by a constructor or the JSON has no tags.
        return tags;
    }

    public Attachments[] getAttachments() {
        return attachments;
    }

    public boolean isPdf() {
        // Any non-zero count gives true; for example, pdf = 3 means the record has a PDF.
        return pdf != 0;
    }

    public boolean isAudio() {
        return audio != 0;
    }

    public boolean isDocument() {
        return document != 0;
    }

    public boolean isImage() {
        return image != 0;
    }

    public boolean isVideo() {
        return video != 0;
    }
}
