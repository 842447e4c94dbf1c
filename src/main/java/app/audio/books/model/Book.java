/*
 * Serializable book record, parsed from one list entry of a page and passed whole between
 * activities as an intent extra.
 */
package app.audio.books.model;

import org.jsoup.nodes.Element;
import java.io.Serializable;

public class Book implements Serializable {
  public final String name, author, reader, description, seriesUrl;

  public Book(String name, String author, String reader, String description, String seriesUrl) {
    this.name = name;
    this.author = author;
    this.reader = reader;
    this.description = description;
    this.seriesUrl = seriesUrl;
  }

  /**
   * entry must contain an <a> for the name. A missing author, reader, description or series link
   * gives an empty string, so an empty seriesUrl means the book has no series.
   */
  public static Book from(Element entry) {
    Element link = entry.selectFirst("a");
    return new Book(link.text(), entry.select(".author").text(), entry.select(".reader").text(),
        entry.select("p").text(), entry.select("a.serie").attr("abs:href"));
  }
}
