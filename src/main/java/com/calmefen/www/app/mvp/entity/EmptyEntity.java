/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.calmefen.www.app.mvp.entity;

public class EmptyEntity {


}
