/*
 * Holds seal records typed as AuthenBookEntity together with a tip title and its tip lines, all
 * passed through plain accessors with no checks.
 */
package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;
import java.util.List;

public class SealEntity implements Serializable {
  private static final long serialVersionUID = 1L;
  private List<AuthenBookEntity> seals;
  /**
   * One string per tip line, kept in the order received.
   */
  private List<String> tipItems;
  private String tipTitle;

  public List<AuthenBookEntity> getSeals() {
    return this.seals;
  }

  public List<String> getTipItems() {
    return this.tipItems;
  }

  public String getTipTitle() {
    return this.tipTitle;
  }

  public void setSeals(List<AuthenBookEntity> seals) {
    this.seals = seals;
  }

  public void setTipItems(List<String> tipItems) {
    this.tipItems = tipItems;
  }

  public void setTipTitle(String tipTitle) {
    this.tipTitle = tipTitle;
  }
}
