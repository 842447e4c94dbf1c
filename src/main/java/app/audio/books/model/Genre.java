/*
 * Name and absolute address of one entry in a names list.
 */
package app.audio.books.model;

public class Genre {
  public final String name, url;

  public Genre(String name, String url) {
    this.name = name;
    this.url = url;
  }
}
