/*
 * Opens the main activity and runs a signing-signature check as it is created.
 */
package com.evvivan.ultimatefoxtwo;

import android.app.Activity;
import android.os.Bundle;

import com.security.SignatureCheck;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureCheck.verifySignature(this);
    }
}
