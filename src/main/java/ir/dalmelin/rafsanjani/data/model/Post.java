/*
 * Holds one post with getters only: id, title, excerpt, full body, two image URLs and a
 * publication time.
 */
package ir.dalmelin.rafsanjani.data.model;

/**
 * A news item, editor quote, decision or viewpoint; read with Gson.
 */
public class Post {

    private int id;
    private String title;
    private String excerpt;
    private String body;
    private String image;
    /**
     * Named as its JSON key, so the underscore must stay for the value to be filled.
     */
    private String cropped_image;
    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    private String published_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }

    public String getCropped_image() {
        return cropped_image;
    }

    public String getPublished_at() {
        return published_at;
    }
}
