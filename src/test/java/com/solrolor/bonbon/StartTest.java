package com.solrolor.bonbon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.login.NewLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the Application from the manifest starts, and the splash routes by the stored user and links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent started(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserIsSentToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        Intent next = started(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deeplinkPushGoesStraightToTheShellWithItsLink() {
        Intent push = new Intent().putExtra("type", "deeplink")
                .putExtra("deeplink", "bonbon://open?action=claimpromocode&code=X1");
        Intent next = started(push);
        assertEquals(BonbonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bonbon://open?action=claimpromocode&code=X1", next.getDataString());
    }
}
