/*
 * Sends one feedback entry as a background job. It reads the feed type and content extras, posts
 * them with sendFeedback, and stops itself both when data arrives and when the observer reports
 * the call finished.
 */
package com.calmefen.www.app.services;

import android.content.Intent;

import app.network.IoMainTransformer;
import app.network.JsonResponseObserver;
import app.network.RetrofitClient;

import com.calmefen.www.app.base.BaseServices;

import api.FeedbackApi;

public class FeedBackUploadServices extends BaseServices {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The keys are "extra_feed_type" and "extra_feed_context"; a missing extra is read as null
        // and sent as such.
        String feed_type = intent.getStringExtra("extra_feed_type");
        String feed_content = intent.getStringExtra("extra_feed_context");

            disposables.add(RetrofitClient.create(FeedbackApi.class).sendFeedback(feed_type,feed_content)
                    .compose(new IoMainTransformer<>()).subscribeWith(new JsonResponseObserver() {
                        @Override
                        protected void onFinished() {
                            super.onFinished();
                            stopSelf();

                        }

                        @Override
                        public void onData(String data) {

                            stopSelf();
                        }

                    }));
        return super.onStartCommand(intent, flags, startId);
    }

}
