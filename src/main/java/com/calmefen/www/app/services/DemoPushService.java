/*
 * Subclass of the push SDK's PushService that adds no code of its own.
 */
package com.calmefen.www.app.services;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
