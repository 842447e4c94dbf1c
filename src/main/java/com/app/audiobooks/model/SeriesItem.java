/*
 * A BookItem shown as one entry of a series.
 */
package com.app.audiobooks.model;

public class SeriesItem extends BookItem {
  public SeriesItem(String url, String name) {
    super(url, name);
  }
}
