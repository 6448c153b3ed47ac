package ir.dalmelin.rafsanjani.data.model;

/**
 * Immutable; imageResId is a drawable resource id, and link may be whatever the caller passed,
 * including null.
 */
public class Timeline {
  private int id;
  private String Title,period;
  private int imageResId;
  private String link;

  public Timeline(int id, String title, String period, int imageResId,String link) {
    this.id = id;
    Title = title;
    this.period = period;
    this.imageResId = imageResId;
    this.link = link;
  }

  public int getId() {
        return id;
    }

  public String getTitle() {
    return Title;
  }

  public String getPeriod() {
    return period;
  }

  public int getImageResId() {
    return imageResId;
  }

  public String getLink() {
        return link;
    }
}
