/*
 * Drives the app end to end under Robolectric: each test seeds or reads the pays table through
 * MySQLiteHelper, launches MainActivity as the launcher does, then follows the intents each screen
 * starts. Every navigation leaves an intent on the application's started list, started() takes it
 * off, and open() builds that screen so later taps act on it. Rows are rendered as title/author
 * strings for compact asserts, and two tests exercise the helper's own CRUD and cursor closing.
 */
package com.quasalin.urgencemaroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the app, each through the screens and buttons as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as the phone does. */
    private Activity launch() throws Exception {
        // Explicitly targets MainActivity so that open() can resolve a class from the component.
        return open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class));
    }

    private Activity open(Intent intent) throws Exception {
        // Needs an explicit intent: a dial or link intent has no component and would end in a
        // NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume and makes the window visible, so buttons exist
        // and any intent started in onCreate is already queued.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the app started last, or null; taken off the list. */
    private Intent started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity pops one entry only, so leftovers from an earlier screen are
        // cleared to keep the next call from returning them.
        shadowOf(app).clearNextStartedActivities();
        return intent;
    }

    private String startedScreen() {
        // Throws if nothing was started, so a missing navigation becomes a test error.
        return started().getComponent().getClassName();
    }

    /** Taps the button that shows this word and returns what the tap started. */
    private Intent tap(Activity screen, String word) {
        ArrayList<View> views = new ArrayList<>();
        // The search matches substrings regardless of case, so the exact comparison below keeps
        // only the button whose whole label is this word.
        screen.getWindow().getDecorView().findViewsWithText(views, word, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(word)) view.performClick();
        }
        // Null when the click started no activity, as for a toast-only button.
        return started();
    }

    private String rows() {
        List<String> rows = new ArrayList<>();
        for (Pays pays : new MySQLiteHelper(app).getAllpayss()) rows.add(pays.getTitle() + "/" + pays.getAuthor());
        return rows.toString();
    }

    /** Stores the row (title, "ok") and launches; returns the screen that MainActivity opened, or itself. */
    private Activity screenFor(String title) throws Exception {
        // Seeded before launch so that MainActivity routes on this row.
        new MySQLiteHelper(app).addpays(new Pays(title, "ok"));
        Activity main = launch();
        Intent next = started();
        // A null intent means MainActivity started nothing for this country, so the main screen
        // itself is returned.
        return next == null ? main : open(next);
    }

    @Test
    public void firstLaunchStoresDefaultRowAndOpensPolicy() throws Exception {
        launch();
        // An empty table gets the default row selectpay/ko, and ko leads to the policy screen.
        assertEquals("[selectpay/ko]", rows());
        assertEquals(lapolitique.class.getName(), startedScreen());
    }

    @Test
    public void launchRoutesOnRowZeroWithPolicyFirst() throws Exception {
        // Each case is title, answer, expected screen: ko wins over any title, selectpay/ok opens
        // the picker, other ok titles open the screen of that name.
        String[][] cases = {{"maroc", "ko", "lapolitique"}, {"selectpay", "ok", "selectpays"},
                {"maroc", "ok", "maroc"}, {"egypte", "ok", "egypte"}};
        MySQLiteHelper db = new MySQLiteHelper(app);
        for (String[] c : cases) {
            for (Pays pays : db.getAllpayss()) db.deletepays(pays);
            db.addpays(new Pays(c[0], c[1]));
            // A second row with another answer shows that only the first row routes: maroc/ok
            // followed by france/ko still opens maroc.
            db.addpays(new Pays("france", "ko"));
            launch();
            assertEquals(c[0] + "/" + c[1], "com.quasalin.urgencemaroc." + c[2], startedScreen());
        }
    }

    @Test
    public void policyOkLeadsToPickerAndKoBringsPolicyBack() throws Exception {
        launch();
        Activity policy = open(started());
        open(tap(policy, "Accepter"));
        assertEquals("[selectpay/ok]", rows());
        assertEquals(selectpays.class.getName(), startedScreen());
        // The same policy screen is reused after Accepter to check that Refuser writes ko back and
        // reopens the policy.
        open(tap(policy, "Refuser"));
        assertEquals("[selectpay/ko]", rows());
        assertEquals(lapolitique.class.getName(), startedScreen());
    }

    @Test
    public void pickingCountryReplacesRowAndOpensItsScreen() throws Exception {
        Activity picker = screenFor("selectpay");
        // Picking rewrites the single row as the country with ok rather than adding a row.
        open(tap(picker, "Egypte"));
        assertEquals("[egypte/ok]", rows());
        assertEquals(egypte.class.getName(), startedScreen());
    }

    @Test
    public void marocDialsShowsToastStoresNoteAndOpensPicker() throws Exception {
        Activity maroc = screenFor("maroc");
        Intent dial = tap(maroc, "Centre Antipoison 0801000180");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0801000180", dial.getDataString());
        // Garde starts nothing, so only its toast is checked.
        assertNull(tap(maroc, "Garde"));
        assertEquals("En cours de realisation...", ShadowToast.getTextOfLatestToast());
        tap(maroc, "Ecrire");
        // Ecrire is observed only through preferences file MyFile, key pays.
        assertEquals("france", app.getSharedPreferences("MyFile", 0).getString("pays", ""));
        assertEquals(selectpays.class.getName(), tap(maroc, "Changer de pays").getComponent().getClassName());
    }

    @Test
    public void egypteDialsOpensComplaintLinkAndPicker() throws Exception {
        Activity egypte = screenFor("egypte");
        assertEquals("tel:+34902008631", tap(egypte, "Trenes +34902008631").getDataString());
        Intent link = tap(egypte, "Chakwa");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=idsc.shakwa", link.getDataString());
        assertEquals(selectpays.class.getName(), tap(egypte, "Changer de pays").getComponent().getClassName());
    }

    @Test
    public void countryWithoutScreenKeepsMainScreenWithNoteAndPicker() throws Exception {
        Activity main = screenFor("france");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("tel:19", tap(main, "Police 19").getDataString());
        tap(main, "Ecrire");
        tap(main, "Lire");
        assertEquals("egypte", ((TextView) main.findViewById(R.id.txtname)).getText().toString());
        assertEquals(selectpays.class.getName(), tap(main, "Changer de pays").getComponent().getClassName());
    }

    @Test
    public void helperReadsUpdatesAndDeletesById() {
        MySQLiteHelper db = new MySQLiteHelper(app);
        db.addpays(new Pays("maroc", "ok"));
        Pays row = db.getAllpayss().get(0);
        assertEquals("maroc", db.getpays(row.getId()).getTitle());
        row.setTitle("egypte");
        // updatepays returns the number of rows changed: 1 for this id, 0 below for the id one
        // past it.
        assertEquals(1, db.updatepays(row));
        assertEquals("egypte", db.getpays(row.getId()).getTitle());
        Pays missing = new Pays("uk", "ok");
        missing.setId(row.getId() + 1);
        assertEquals(0, db.updatepays(missing));
        // Deleting an absent id must not throw and must leave the real row, which is removed next.
        db.deletepays(missing);
        db.deletepays(row);
        assertEquals("[]", rows());
    }

    @Test
    public void readsLeaveNothingOpenAfterClose() {
        MySQLiteHelper helper = new MySQLiteHelper(app);
        helper.addpays(new Pays("maroc", "ok"));
        // Resetting here drops guards from the insert, so an empty list after close means every
        // cursor the two reads opened was closed.
        ShadowCloseGuard.reset();
        helper.getpays(helper.getAllpayss().get(0).getId());
        helper.close();
        assertEquals("[]", ShadowCloseGuard.getErrors().toString());
    }
}
