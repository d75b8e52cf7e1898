/*
 * Compares a hash of the app's first signing certificate with a fixed expected value and, on a
 * mismatch, schedules the process to exit on the main thread after a short random delay. If the
 * certificate cannot be read, it returns without doing anything.
 */
package com.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureCheck {
    public static void verifySignature(Context context) {
        final String signature="386333006";

        Signature[] signatures = null;

        try {
            signatures = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;

        } catch (Exception e) {
        }
        // A failed lookup leaves this null, so the check is skipped. Only the first signature is
        // compared.
        if (signatures == null || signatures[0] == null) {
            return;
        }
        String currentSignature = signatures[0].toCharsString();
        if(currentSignature==null){
            return;
        }
        // Exit the process after a random 2-6 second delay when the signing certificate hash does not match
        if(currentSignature.hashCode()!=Integer.valueOf(signature).intValue()) {
            Handler handler = new Handler(Looper.getMainLooper());
            // nextInt(5) yields 0 to 4, so the delay is 2 to 6 seconds. For example, a draw of 3
            // gives 5 seconds, posted as 5000 ms.
            int delay= new Random().nextInt(5)+2;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    System.exit(0);
                }
            };
            handler.postDelayed(r, (delay) * 1000);
        }
    }

}
