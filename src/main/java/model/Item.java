/*
 * Holds an immutable id and link; premiumIds gates by the id, and launch opens the link.
 */
package model;

/**
 * An item the user can open: its id and the link that opens it.
 */
public class Item {

  private final int id;
  private final String link;

  public Item(int id, String link) {
    this.id = id;
    this.link = link;
  }

  public int getId() {
    return id;
  }

  public String getLink() {
    return link;
  }
}
