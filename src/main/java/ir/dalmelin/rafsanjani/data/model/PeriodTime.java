package ir.dalmelin.rafsanjani.data.model;

/**
 * Immutable once built; nothing checks that fromDate is not after toDate.
 */
public class PeriodTime {
  private String title;
  private int fromDate,toDate;

  public PeriodTime(String title, int fromDate, int toDate) {
    this.title = title;
    this.fromDate = fromDate;
    this.toDate = toDate;
  }

  public String getTitle() {
    return title;
  }

  public int getFromDate() {
    return fromDate;
  }

  public int getToDate() {
    return toDate;
  }
}
