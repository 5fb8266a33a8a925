/*
 * Declares a web view screen that takes all its behavior from BaseWebViewActivity.
 */
package com.calmefen.www.app.uis.activity;

public class ProtocolActivity extends BaseWebViewActivity {
}
