/*
 * Declares a web-view screen with no members of its own; all its behaviour comes from
 * BaseWebViewActivity.
 */
package com.calmefen.www.app.uis.activity;

public class MemberActivity extends BaseWebViewActivity {
}
