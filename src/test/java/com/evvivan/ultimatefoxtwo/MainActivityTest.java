/*
 * Robolectric tests launch MainActivity and read the main looper's last scheduled task time to see
 * whether the launch queued delayed work.
 */
package com.evvivan.ultimatefoxtwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsTitleAndPostsNoExit() {
        assertEquals("Program", Robolectric.setupActivity(MainActivity.class).getTitle().toString());
        // A last scheduled time of zero means nothing was posted during launch.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis());
    }

    @Test
    public void foreignSignaturePostsExit() {
        // Overwrites the signatures reported for this package before launch, so the check sees a
        // different signer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.evvivan.ultimatefoxtwo").signatures = new Signature[] {new Signature("00")};
        long launch = SystemClock.uptimeMillis();
        Robolectric.setupActivity(MainActivity.class);
        // Subtracting launch uptime gives the delay: a task at launch+3000 yields 3000, within
        // 2000–6000.
        long delay = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - launch;
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
