package com.calmefen.www.app.mvp.entity;

import java.io.Serializable;

/**
 * The reply to covenant/create; the app reads nothing from it.
 */
public class PublishCustomEntity implements Serializable {
}
