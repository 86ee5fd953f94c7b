/*
 * Checks the entry screens under Robolectric: start, splash, privacy, the category hub and exit,
 * plus the AdHelper flag. Permission tests steer the start screen through the shadow package
 * manager. By default it asks for the three permissions at once, and when a rationale is due it
 * first shows a dialog. On a later visit it offers the app's settings page. Network tests call
 * Screens.offline before a screen is created, since each screen picks between its ad and its
 * notice during setup.
 */
package com.taltenia;

import static com.taltenia.Screens.click;
import static com.taltenia.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * The order matters, because firstVisitAsksForCameraAndStorage compares the requested list
     * with this array as it stands.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Idling after the click lets work posted by the button's listener run before the test looks.
     */
    private static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Marks a rationale as due for every permission, which turns the start screen's direct request
     * into a dialog.
     */
    private static void rationaleDue() {
        for (String permission : PERMISSIONS) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(permission, true);
        }
    }

    @Test
    public void startButtonsOpenTheHubPrivacyTheirPageAndBackTheExitScreen() {
        DPMakerTemplate_Start start = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        for (int id : new int[]{R.id.start, R.id.start1}) {
            // Stateful backgrounds change their look with the pressed state and other view states.
            assertTrue(start.findViewById(id).getBackground().isStateful());
        }
        click(start, R.id.start);
        assertEquals(".DPMakerTemplate_SelectCategory", next(start));
        click(start, R.id.start1);
        assertEquals(".DPMakerTemplate_SelectCategory", next(start));
        click(start, R.id.privacy);
        assertEquals(".DPMakerTemplate_PrivacyPolicy", next(start));
        click(start, R.id.privacy1);
        assertEquals(".DPMakerTemplate_PrivacyPolicy", next(start));
        // Back on the start screen opens the exit screen and finishes start.
        start.onBackPressed();
        assertEquals(".DPMakerTemplate_Exit", next(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void splashHandsOffAfterItsDelayUnlessTheUserLeftIt() {
        ActivityController<DPMakerTemplate_Splash> splash = Robolectric.buildActivity(DPMakerTemplate_Splash.class).setup();
        // Stopped before the three-second delay ends, the splash starts nothing.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Brought back, it waits the full delay again, then starts Start and Exit in that order
        // and finishes.
        splash.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(".DPMakerTemplate_Start", next(splash.get()));
        assertEquals(".DPMakerTemplate_Exit", next(splash.get()));
        assertTrue(splash.get().isFinishing());

        ActivityController<DPMakerTemplate_Splash> left = Robolectric.buildActivity(DPMakerTemplate_Splash.class).setup();
        // Back followed by destroy leaves nothing started, even after the delay.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void firstVisitAsksForCameraAndStorage() {
        DPMakerTemplate_Start start = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // Request code 100 carries all three permissions together, and no dialog comes before it.
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rationaleDialogGrantAsksAgainAndCancelCloses() {
        rationaleDue();
        DPMakerTemplate_Start start = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Multiple Permissions", shadowOf(dialog).getTitle().toString());
        // With a rationale due, the dialog comes instead of the request. The request follows only
        // on the positive button, which also closes the dialog.
        assertNull(shadowOf(start).getLastRequestedPermission());
        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(100, shadowOf(start).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());

        // checkPermissions shows a fresh dialog. The empty loop drains started intents, so the
        // final check sees only what the negative tap starts.
        start.checkPermissions();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        while (shadowOf(start).getNextStartedActivity() != null) {
        }
        tap(again, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(again.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void laterVisitAfterRefusalOffersTheSettingsPage() {
        // The first start asks without the permissions being granted. A second start then skips
        // the request and shows a dialog whose positive button opens this app's details page in
        // settings with request code 101.
        Robolectric.setupActivity(DPMakerTemplate_Start.class);
        DPMakerTemplate_Start later = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        assertNull(shadowOf(later).getLastRequestedPermission());
        tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult settings = shadowOf(later).getNextStartedActivityForResult();
        assertEquals(101, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:com.taltenia", settings.intent.getData().toString());
    }

    @Test
    public void permissionResultShowsTheDialogOnlyForARefusalWithRationale() {
        DPMakerTemplate_Start start = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        // Grant results of 0 mean granted and -1 means denied. Neither all-granted nor a denial
        // without rationale shows a dialog; a denial with a rationale due does.
        start.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, -1, 0});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        rationaleDue();
        start.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, -1, 0});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void onlineShowsHeadingAndAdOfflineTheNotice() {
        DPMakerTemplate_Start online = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        // When online, the heading is shown, the notice is hidden and the ad layout has one child.
        assertEquals(View.VISIBLE, online.findViewById(R.id.button_heading).getVisibility());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.without_internet).getVisibility());
        assertEquals(1, ((LinearLayout) online.findViewById(R.id.recyclerView_layout)).getChildCount());

        // Clearing the active network before the next screen is created makes it hide the heading,
        // show the notice and set the ad layout to GONE.
        Screens.offline();
        DPMakerTemplate_Start offline = Robolectric.setupActivity(DPMakerTemplate_Start.class);
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.button_heading).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.without_internet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.recyclerView_layout).getVisibility());
        assertFalse(ConnectionChecker.getInstance(offline).isConnected());
    }

    @Test
    public void privacyPageLoadsThePolicyAndBackReturnsToStart() {
        DPMakerTemplate_PrivacyPolicy privacy = Robolectric.setupActivity(DPMakerTemplate_PrivacyPolicy.class);
        WebView webview = privacy.findViewById(R.id.webview);
        // The page loads the policy address into its WebView once created, and back returns to
        // start.
        assertEquals("https://policy.example/privacy", shadowOf(webview).getLastLoadedUrl());
        privacy.onBackPressed();
        assertEquals(".DPMakerTemplate_Start", next(privacy));
    }

    @Test
    public void hubOpensPhotoCreationsAndPreview() {
        DPMakerTemplate_SelectCategory hub = Robolectric.setupActivity(DPMakerTemplate_SelectCategory.class);
        // Each hub button opens its own screen.
        click(hub, R.id.selectphoto);
        assertEquals(".DPMakerTemplate_SelectPhoto", next(hub));
        click(hub, R.id.mypics);
        assertEquals(".DPMakerTemplate_MyPics", next(hub));
        click(hub, R.id.preview);
        assertEquals(".DPMakerTemplate_Preview", next(hub));
    }

    @Test
    public void exitScreenButtonsAndBack() {
        DPMakerTemplate_Exit exit = Robolectric.setupActivity(DPMakerTemplate_Exit.class);
        // The exit screen shows its ad when online. Back does not finish it; only the exit button
        // does.
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        click(exit, R.id.home);
        assertEquals(".DPMakerTemplate_Start", next(exit));
        click(exit, R.id.rate);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=com.taltenia", store.getDataString());
        click(exit, R.id.exit);
        assertTrue(exit.isFinishing());

        Screens.offline();
        DPMakerTemplate_Exit offline = Robolectric.setupActivity(DPMakerTemplate_Exit.class);
        assertEquals(View.GONE, offline.findViewById(R.id.recyclerView_layout).getVisibility());
    }

    @Test
    public void flagIsKeptAcrossHelperInstances() {
        // Separate helper instances see the same value, so the flag lives outside the helper
        // object and can be turned both on and off.
        new AdHelper().setFlag(RuntimeEnvironment.getApplication(), "iamNextActivty", true);
        assertTrue(new AdHelper().getFlag(RuntimeEnvironment.getApplication(), "iamNextActivty"));
        new AdHelper().setFlag(RuntimeEnvironment.getApplication(), "iamNextActivty", false);
        assertFalse(new AdHelper().getFlag(RuntimeEnvironment.getApplication(), "iamNextActivty"));
    }
}
