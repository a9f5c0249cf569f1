/*
 * Stand-in for Firebase Cloud Messaging's service: a message arrives as the intent that starts
 * the service, its fields as extras, and is handed to c().
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import q6.v_2;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        c(new v_2(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void c(v_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
