package ir.dalmelin.rafsanjani.data.model;

/**
 * Immutable once built; nothing checks that formDate is not after toDate.
 */
public class PeriodTime {
  private String title;
  private int formDate,toDate;

  public PeriodTime(String title, int formDate, int toDate) {
    this.title = title;
    this.formDate = formDate;
    this.toDate = toDate;
  }

  public String getTitle() {
    return title;
  }

  public int getFormDate() {
    return formDate;
  }

  public int getToDate() {
    return toDate;
  }
}
