/*
 * Holds a channel name and its title id as an item for the multi-type adapter base class it
 * extends; both constructors store these two values.
 */
package com.calmefen.www.app.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SecondChannel extends MultiItemEntity implements Serializable {
  private String name;
  private String titleId;
  
  /**
   * Delegates to the three-argument constructor with an empty string as the last argument.
   */
  public SecondChannel(String name, String titleId) {
    this(name, titleId, "");
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getTitleId() {
    return this.titleId;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
  public void setTitleId(String titleId) {
    this.titleId = titleId;
  }
  
  public SecondChannel(String name, String titleId, String userId) {
    this.name = name;
    this.titleId = titleId;
  }
}
