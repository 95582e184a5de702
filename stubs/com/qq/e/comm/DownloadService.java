package com.qq.e.comm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the GDT ads SDK's download service: a plain started service that binds nothing.
 */
public class DownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
