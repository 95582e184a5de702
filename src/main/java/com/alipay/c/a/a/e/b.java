/*
 * Cleans a log directory: it picks the newest log that is not today's and passes the callback a
 * JSON wrapper around what com.alipay.c.a.a.a.b.a returns for that file. It then deletes the older
 * files. b() does the work under the instance lock, and a() runs task c on a new thread.
 */
package com.alipay.c.a.a.e;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    private File a = null;
    private com.alipay.c.a.a.c.b.a_2 b_4 = null;

    public b(String logPath, com.alipay.c.a.a.c.b.a_2 callback) {
        this.a = new File(logPath);
        this.b_4 = callback;
    }

    /**
     * Returns {"type":"id","error":errorInfo} as text, or an empty string if building it throws.
     */
    private static String a(String errorInfo) {
        String finalRet = "";
        JSONObject result = new JSONObject();
        try {
            result.put("type", "id");
            result.put("error", errorInfo);
            return result.toString();
        } catch (Exception e) {
            return finalRet;
        }
    }

    /**
     * Synchronized, so two runs on the same instance never scan and delete at the same time.
     */
    final synchronized void b() throws JSONException {
        if (this.a != null && this.a.exists() && this.a.isDirectory()) {
            if (this.a.list().length != 0) {
                List fileNames = new ArrayList();
                for (String fileName : this.a.list()) {
                    fileNames.add(fileName);
                }
                // Lexical sort; for yyyyMMdd.log names this is oldest-to-newest order.
                Collections.sort(fileNames);
                String fileName = (String) fileNames.get(fileNames.size() - 1);
                // Count of names, taken from the oldest, that are deleted at the end.
                int fileCount = fileNames.size();
                Date now = Calendar.getInstance().getTime();
                // today's log is kept; the newest older log is reported instead
                if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(now) + ".log")) {
                    if (fileNames.size() < 2) {
                        return;
                    }
                    fileName = (String) fileNames.get(fileNames.size() - 2);
                    fileCount--;
                }
                // keep the reported log when the report fails
                if (!this.b_4.a(a(com.alipay.c.a.a.a.b.a(this.a.getAbsolutePath(), fileName)))) {
                    fileCount--;
                }
                // Example with three files whose newest is today's: fileCount drops to 2. On
                // success indices 0 and 1 are deleted, including the reported log; on failure only
                // index 0 is deleted.
                for (int i = 0; i < fileCount; i++) {
                    String deleteFile = (String) fileNames.get(i);
                    new File(this.a, deleteFile).delete();
                }
            }
        }
    }

    /**
     * Starts a new thread running task c with this instance and returns at once without waiting.
     */
    public final void a() {
        new Thread(new c(this)).start();
    }
}
