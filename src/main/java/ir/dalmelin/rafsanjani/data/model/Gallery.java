/*
 * Holds one photo gallery: its id, title, description, date text, slide count, cover image URL
 * and, optionally, the slide images. Both constructors set the six scalar fields the same way, and
 * only the longer one also fills the slides array.
 */
package ir.dalmelin.rafsanjani.data.model;

public class Gallery {

    private int id;
    private String title;
    private String description;
    private String date;
    /**
     * Set on its own, so nothing ties it to slides.length, and it may be non-zero while slides is
     * still null.
     */
    private int slides_count;
    private String cover_url;
    /**
     * Stays null when the six-argument constructor is used, until setSlides is called.
     */
    private Image[] slides;

    public Gallery(int id, String title, String description, String date, int slides_count, String cover_url) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.slides_count = slides_count;
        this.cover_url = cover_url;
    }

    public Gallery(int id, String title, String description, String date, int slides_count, String cover_url, Image[] slides) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.slides_count = slides_count;
        this.cover_url = cover_url;
        this.slides = slides;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSlides_count() {
        return slides_count;
    }

    public void setSlides_count(int slides_count) {
        this.slides_count = slides_count;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    /**
     * Returns the held array itself, so a caller that changes its elements also changes this
     * gallery's slides.
     */
    public Image[] getSlides() {
        return slides;
    }

    public void setSlides(Image[] slides) {
        this.slides = slides;
    }
}
