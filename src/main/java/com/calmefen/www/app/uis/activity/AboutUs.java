/*
 * Declares a screen that uses BaseWebViewActivity's behaviour unchanged.
 */
package com.calmefen.www.app.uis.activity;

public class AboutUs extends BaseWebViewActivity {
}
