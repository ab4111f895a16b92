/*
 * Robolectric tests that start Screen2 from the package's launcher intent and drive it through its
 * Android views, Robolectric shadows and the App Inventor event dispatcher. Before each test,
 * launch() builds a new activity and keeps its WebView, and every test starts from that screen at
 * HOME. The helpers accept components as Object and cast them to AndroidViewComponent, so they
 * only work for components that have a view. Time-based behaviour is tested by advancing the
 * paused main looper with idle(), which runs the clocks' posted ticks and any queued broadcasts
 * and dialog actions.
 */
package com.drasavan.xbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.ghostfox.moliata.ExtendedWebViewer;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    /**
     * The page the viewer opens at start and that Home loads; the trailing slash is part of what
     * web.getUrl() reports, so the equality checks depend on it.
     */
    private static final String HOME = "https://www.google.com/";
    private Screen2 screen;
    private WebView web;

    /**
     * Checks first that Screen2 is the manifest's launcher activity, so every test fails if the
     * launcher changes; setup() then takes the activity through create, start and resume.
     */
    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Screen2.class.getName(), launcher.getComponent().getClassName());
        screen = Robolectric.buildActivity(Screen2.class, launcher).setup().get();
        web = (WebView) screen.Web_Viewer1.getView();
    }

    private static View view(Object component) {
        return ((AndroidViewComponent) component).getView();
    }

    private static boolean shown(Object component) {
        return view(component).getVisibility() == View.VISIBLE;
    }

    /**
     * Collects the visible children of a container in child order and casts each one to TextView,
     * so a visible child of any other view type throws ClassCastException; an empty text box
     * appears as "".
     */
    private static List<String> shownTexts(Object container) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) view(container);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    private static void click(Object button) {
        view(button).performClick();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Object textBox, String text) {
        ((EditText) view(textBox)).setText(text);
    }

    private static String text(Object textBox) {
        return ((EditText) view(textBox)).getText().toString();
    }

    /**
     * Focuses the box and opens the soft keyboard, so that a test can later assert that an action
     * hid it again.
     */
    private InputMethodManager keyboard(Object textBox) {
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        view(textBox).requestFocus();
        keyboard.showSoftInput(view(textBox), 0);
        return keyboard;
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then, such as
     * Clock ticks posted with postDelayed; idle(0) runs only the tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Checks the latest alert dialog; the call throws NullPointerException if no alert has been
     * shown.
     */
    private static void assertAlert(String title, String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(title, shadowOf(alert).getTitle().toString());
        assertEquals(message, shadowOf(alert).getMessage().toString());
    }

    /**
     * Counts the log lines of one tag that begin with "LoadAd"; the logs build up over the
     * activity's life, so the counts include the loads made at start.
     */
    private static int loadAds(String tag) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith("LoadAd")).count();
    }

    @Test
    public void startShowsTheScreen() {
        assertFalse(screen.getActionBar().isShowing());
        // The full-screen window flag is a bit in the flags mask, so the test checks it with a
        // bitwise AND rather than equality.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup root = screen.$layout();
        assertNotNull(root.getBackground());
        // The root's first four children must be the banner, Base, the web viewer and Down_Bar, in
        // that order.
        assertEquals(Arrays.asList(view(screen.AdMob_Banner1), view(screen.Base), web, view(screen.Down_Bar)),
                Arrays.asList(root.getChildAt(0), root.getChildAt(1), root.getChildAt(2), root.getChildAt(3)));
        assertEquals(Arrays.asList("Search", "OR", "Type Url"), shownTexts(screen.Bottom_Bar));
        assertEquals(HOME, web.getUrl());
        assertEquals(Arrays.asList("arrow_back", "home", "arrow_forward"), shownTexts(screen.Down_Bar));
        assertEquals("MaterialIcons-Regular.ttf", ((ShadowLegacyTypeface) Shadow.extract(
                ((TextView) view(screen.Back)).getTypeface())).getFontDescription().getFamilyName());
        // The web view client must be a class declared inside ExtendedWebViewer, which shows that
        // the extension has attached to this viewer.
        assertSame(ExtendedWebViewer.class, shadowOf(web).getWebViewClient().getClass().getEnclosingClass());
        // At start, one banner ad load and two interstitial ad loads are logged.
        assertEquals(1, loadAds("ThunkableAdMobBanner"));
        assertEquals(2, loadAds("ThunkableAdMobInterstitial"));
    }

    @Test
    public void searchOpensQueryMode() {
        click(screen.Serc);
        // The first text is the empty query box, shown in place of the three choice buttons.
        assertEquals(Arrays.asList("", "mic", "search"), shownTexts(screen.Bottom_Bar));
        assertTrue(shown(screen.qtextbox) && shown(screen.Speech_Search) && shown(screen.Search));
    }

    @Test
    public void typeUrlOpensUrlMode() {
        click(screen.url);
        assertEquals(Arrays.asList("", "search"), shownTexts(screen.Bottom_Bar));
        assertTrue(shown(screen.urltextbox) && shown(screen.urlsearch));
    }

    @Test
    public void searchLoadsTheQuery() {
        click(screen.Serc);
        click(screen.Search);
        // Searching with an empty box only shows a toast; the viewer stays at HOME.
        assertEquals("Please Enter Something To Search", ShadowToast.getTextOfLatestToast());
        assertEquals(HOME, web.getUrl());
        type(screen.qtextbox, "cats");
        InputMethodManager keyboard = keyboard(screen.qtextbox);
        click(screen.Search);
        assertEquals("https://www.google.com/search?q=cats", web.getUrl());
        assertEquals("", text(screen.qtextbox));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        type(screen.qtextbox, "fish & chips #1");
        click(screen.Search);
        // The query is form-encoded: each space becomes +, & becomes %26 and # becomes %23, so
        // "fish & chips #1" gives q=fish+%26+chips+%231.
        assertEquals("https://www.google.com/search?q=fish+%26+chips+%231", web.getUrl());
    }

    @Test
    public void urlSearchLoadsTheUrl() {
        click(screen.url);
        click(screen.urlsearch);
        assertEquals("Please Enter Url Or Link To Search", ShadowToast.getTextOfLatestToast());
        assertEquals(HOME, web.getUrl());
        type(screen.urltextbox, "https://example.org/a?b=c");
        InputMethodManager keyboard = keyboard(screen.urltextbox);
        click(screen.urlsearch);
        // A URL is loaded exactly as typed, with no encoding.
        assertEquals("https://example.org/a?b=c", web.getUrl());
        assertEquals("", text(screen.urltextbox));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void micFillsTheQueryBox() {
        click(screen.Serc);
        InputMethodManager keyboard = keyboard(screen.qtextbox);
        click(screen.Speech_Search);
        // Pressing the mic hides the keyboard before the speech activity starts.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The recogniser returns two candidates; only the first one, "red cats", goes into the
        // box.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("red cats", "bed cats"))));
        assertEquals("red cats", text(screen.qtextbox));
    }

    @Test
    public void backButton() {
        click(screen.Back);
        // With no history, Back only shows a toast.
        assertEquals("Can't Go Back", ShadowToast.getTextOfLatestToast());
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory("https://example.org/");
        click(screen.Back);
        assertEquals(HOME, web.getUrl());
    }

    @Test
    public void homeButton() {
        click(screen.Home);
        // The toast is shown when the viewer is already at HOME; from any other page, Home loads
        // HOME.
        assertEquals("You Are Already At Home Page", ShadowToast.getTextOfLatestToast());
        web.loadUrl("https://example.org/");
        click(screen.Home);
        assertEquals(HOME, web.getUrl());
    }

    @Test
    public void forwardButton() {
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory("https://example.org/");
        // After going back to HOME, Forward returns to the page that was left.
        web.goBack();
        click(screen.forward);
        assertEquals("https://example.org/", web.getUrl());
    }

    @Test
    public void deviceBackTwiceCloses() {
        click(screen.Serc);
        // The first device back press leaves query mode, restores the three choices and warns the
        // user; the activity keeps running.
        screen.onBackPressed();
        assertEquals(Arrays.asList("Search", "OR", "Type Url"), shownTexts(screen.Bottom_Bar));
        assertEquals("Press Again To Exit This Application", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // A press 4000 ms later still falls before the 5000 ms clear that
        // exitFlagIsClearedByClock2AfterFiveSeconds checks, so the second press finishes the
        // activity.
        idle(4000);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deviceBackOffHomeGoesBackAndShowsViewerOnHome() {
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory("https://example.org/");
        shadowOf(web).pushEntryToHistory("https://example.org/2");
        screen.onBackPressed();
        // Away from HOME, each press goes back one page: three entries and two presses end at HOME
        // without the app finishing.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(HOME, web.getUrl());
        web.setVisibility(View.GONE);
        screen.onBackPressed();
        assertTrue(web.isShown());
        // At HOME with the viewer hidden, the press makes the viewer visible again without a third
        // goBack, so the count stays at 2.
        assertEquals(2, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void exitFlagIsClearedByClock2AfterFiveSeconds() {
        screen.onBackPressed();
        // Clearing old toasts makes sure that the toast checked below comes from the second press.
        ShadowToast.reset();
        // After 5000 ms the exit flag has been cleared, so the second press warns again instead of
        // finishing.
        idle(5000);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("Press Again To Exit This Application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinnerWhileThePageLoads() {
        // Calling the client directly raises OnLoadingStarted, and Screen2 shows a "Please Wait"
        // ProgressDialog that OnLoadingFinished dismisses.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/", null);
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        assertEquals("Please Wait", shadowOf(spinner).getTitle().toString());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/");
        assertFalse(spinner.isShowing());
    }

    @Test
    public void downloadLink() {
        String url = "https://example.org/files/report.pdf";
        // With an empty content disposition, the file name comes from the URL path, so the file
        // lands in Downloads as report.pdf.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "agent", "", "application/pdf", 123L);
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("Please Wait Downloading Your Content...", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/report.pdf"));
        // The test sends the completion broadcast for id 0, which it takes to be the id of the
        // first enqueued request; idle(0) delivers it, and the handler then shows the finished
        // toast.
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle(0);
        assertEquals("Congrulations ! Your Content Successfully Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsReloadAndTheBannerHides() {
        idle(1000);
        // After 1000 ms a second banner load has been logged; the banner is still shown, and it is
        // hidden 500 ms later.
        assertEquals(2, loadAds("ThunkableAdMobBanner"));
        assertTrue(shown(screen.AdMob_Banner1));
        idle(500);
        assertFalse(shown(screen.AdMob_Banner1));
    }

    @Test
    public void failingHandlerAlertsAndEndsTheApp() {
        // A Package is passed where the handler expects recognised text; the handler's failure
        // shows an alert, and pressing its neutral button ends the activity once the looper runs.
        EventDispatcher.dispatchEvent(screen.Speech_Recognizer1, "AfterGettingText", Package.getPackage("java.lang"));
        assertAlert("Unbound Variable", "The variable $result is not bound in the current context");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void symbolAppend() throws Throwable {
        // readResolve interns each symbol, so assertSame shows that joining Back and $Click gives
        // the same interned symbol as Back$Click.
        SimpleSymbol joined = Screen2.symbolAppend(new Object[] {new SimpleSymbol("Back").readResolve(),
                new SimpleSymbol("$Click").readResolve()});
        assertSame(new SimpleSymbol("Back$Click").readResolve(), joined);
    }

    @Test
    public void badArgumentsReachTheErrorAlert() {
        // A list result gives a Type Error alert; a one-argument OnDownloadNeeded reaches the
        // five-argument handler and gives a wrong-arity Runtime Error.
        EventDispatcher.dispatchEvent(screen.Speech_Recognizer1, "AfterGettingText", LList.list1("cats"));
        assertEquals("Type Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        EventDispatcher.dispatchEvent(screen.ExtendedWebViewer1, "OnDownloadNeeded", "https://example.org/");
        assertAlert("Runtime Error", "call to 'ExtendedWebViewer1$OnDownloadNeeded' has the wrong number of arguments (1)");
    }

    @Test
    public void eventsReachOnlyTheComponentBoundToTheirName() {
        // The event comes from Search but is named Serc, so dispatchEvent returns false and query
        // mode stays closed.
        assertFalse(screen.dispatchEvent(screen.Search, "Serc", "Click", new Object[0]));
        assertFalse(shown(screen.qtextbox));
        SimpleSymbol ghost = (SimpleSymbol) new SimpleSymbol("Ghost").readResolve();
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        click(screen.Home);
        // Even after Ghost is bound to Home and Ghost$Click is bound to the Serc handler, clicking
        // Home does not open query mode.
        screen.addToFormEnvironment(ghost, screen.Home);
        screen.addToFormEnvironment((SimpleSymbol) new SimpleSymbol("Ghost$Click").readResolve(), screen.Serc$Click);
        click(screen.Home);
        assertFalse(shown(screen.qtextbox));
    }

    @Test
    public void sizesAndColours() {
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        // Percent sizes use integer division, so the test repeats that order of operations: a
        // screen 470 pixels high gives 470 * 8 / 100 = 37.
        assertEquals(height * 8 / 100, view(screen.Bottom_Bar).getLayoutParams().height);
        assertEquals(width * 65 / 100, view(screen.qtextbox).getLayoutParams().width);
        LinearLayout.LayoutParams fill = (LinearLayout.LayoutParams) view(screen.Serc).getLayoutParams();
        // A fill-parent width in a horizontal row appears as width 0 with weight 1, so the row's
        // spare width is shared.
        assertEquals(0, fill.width);
        assertEquals(1f, fill.weight, 0);
        assertEquals(1f, ((LinearLayout.LayoutParams) web.getLayoutParams()).weight, 0);
        // Colours are compared as ARGB ints, with the alpha byte FF meaning opaque.
        assertEquals(0xFFFFFFFF, ((TextView) view(screen.Search)).getCurrentTextColor());
        assertEquals(0xFF444444, ((TextView) view(screen.Label1)).getCurrentTextColor());
        assertEquals(0xFF9E9E9E, view(screen.qtextbox).getBackgroundTintList().getDefaultColor());
    }
}
