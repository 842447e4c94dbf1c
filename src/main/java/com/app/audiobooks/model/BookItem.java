/*
 * Immutable pair of a book's address and its display name.
 */
package com.app.audiobooks.model;

public class BookItem {
  public final String url, name;

  public BookItem(String url, String name) {
    this.url = url;
    this.name = name;
  }
}
