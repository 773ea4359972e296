/*
 * Plain mutable holder for a text string and two int values.
 */
package app.model;

public final class TextEntry {
  public String text;
  public int first;
  public int second;
}
