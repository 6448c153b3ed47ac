package ir.dalmelin.rafsanjani.data.model;

/**
 * Immutable; imagePath is an int, not a path string, and link may be whatever the caller passed,
 * including null.
 */
public class Timeline {
  private int id;
  private String Title,period;
  private int imagePath;
  private String link;

  public Timeline(int id, String title, String period, int imagePath,String link) {
    this.id = id;
    Title = title;
    this.period = period;
    this.imagePath = imagePath;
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

  public int getImagePath() {
    return imagePath;
  }

  public String getLink() {
        return link;
    }
}
